/*
 * Renders one row per Period, reusing row views through a ViewHolder kept in the view's tag, so
 * the five TextViews are looked up only when a row is first inflated. getView reads the Period at
 * the row's position and writes its three counts. It also writes a period label built from the
 * position, and status text chosen by the Period's type code. The list is held by reference, so
 * getCount and getView see whatever the caller's list holds at the time of each call.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.Period;

import java.util.List;

/**
 * EarningsListAdapter: 挣零花列表
 */
public class EarningsListAdapter extends BaseAdapter {
    List<Period> periodDataList;
    Context context;

    /**
     * Labels for type codes 0 and 1; getView writes the same two strings as literals rather than
     * reading this array.
     */
    private String[] type = {"已完成", "未完成"};

    public EarningsListAdapter(Context context, List<Period> periodDataList) {
        this.context = context;
        this.periodDataList = periodDataList;
    }

    /**
     * One row per period in periodDataList.
     */
    @Override
    public int getCount() {
        return periodDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fetched before the recycle check; a position outside the list throws here.
        Period period = periodDataList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_earnings_list, null);
            holder = new ViewHolder();
            holder.num1 = (TextView) convertView.findViewById(R.id.tv_earnings_list_all_num);
            holder.num2 = (TextView) convertView.findViewById(R.id.tv_earnings_list_yet_num);
            holder.num3 = (TextView) convertView.findViewById(R.id.tv_earnings_list_residue_num);
            holder.type = (TextView) convertView.findViewById(R.id.tv_earnings_list_type);
            holder.phase_num = (TextView) convertView.findViewById(R.id.tv_earnings_list_phase_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Periods are numbered from 1: position 0 shows "第1期" and position 2 shows "第3期".
        holder.phase_num.setText("第" + (position + 1) + "期");
        holder.num1.setText("总任务" + period.getNum1() + "次  |  ");
        holder.num2.setText("已完成" + period.getNum2() + "次  |  ");
        holder.num3.setText("未完成" + period.getNum3());
        // Only codes 0 and 1 set the status text; for any other code the TextView keeps whatever
        // text it already had.
        switch (period.getType()) {
            case 0:
                holder.type.setText("已完成");
                break;
            case 1:
                holder.type.setText("未完成");
                break;
        }
        return convertView;
    }

    class ViewHolder {
        private TextView num1;
        private TextView num2;
        private TextView num3;
        private TextView phase_num;
        private TextView type;
    }
}
