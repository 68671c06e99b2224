/*
 * Shows six grid cells, each pairing a label from its with an amount from money at the same index.
 * setData swaps both arrays and redraws the grid. Because the count is fixed, both arrays need at
 * least six entries, or binding that cell throws ArrayIndexOutOfBoundsException.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galnoza.jints.R;

/*余额明细的gridView适配器*/
public class MoneyGridViewAdapter extends BaseAdapter{
    private Context context;
    private String[] money;
    private String[] its;
    public MoneyGridViewAdapter(Context context,String[] its, String[] money){
        this.context = context;
        this.money = money;
        this.its = its;
    }

    public void setData(String[] its,String[] money){
        this.money = money;
        this.its = its;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The count stays at 6 whatever the arrays' lengths are.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated on every call and convertView is ignored, so nothing carries over
        // between cells.
        view = View.inflate(context, R.layout.item_grid_money,null);
        TextView tv_it = (TextView) view.findViewById(R.id.tv_grid_money_it);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_grid_money_money);
        tv_it.setText(its[i]);
        tv_money.setText(money[i]);
        return view;
    }
}
