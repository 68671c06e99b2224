/*
 * Binds a list of IndianaRecordBean to rows of item_indiana_record, one row per bean in list
 * order. A ViewHolder kept in each row's tag means the four TextViews are looked up once per row
 * view, not on every scroll.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.base.IndianaRecordBean;

import java.util.List;

/**
 * Participation records: one row per bean with the columns time, user name, IP and count. The
 * caller puts the column headings in the first bean.
 */
public class IndianaRecordAdapter extends BaseAdapter {
    private Context context;
    private List<IndianaRecordBean> list;

    public IndianaRecordAdapter(Context context, List<IndianaRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means the ListView has no recycled row to offer, so a new one is inflated
        // and its holder is filled and stored as the tag; otherwise the holder from that tag is
        // reused.
        if (view == null) {
            view = View.inflate(context, R.layout.item_indiana_record, null);
            viewHolder = new ViewHolder();
            viewHolder.time = (TextView) view.findViewById(R.id.tv_item_indiana_record_time);
            viewHolder.name = (TextView) view.findViewById(R.id.tv_item_indiana_record_name);
            viewHolder.ip = (TextView) view.findViewById(R.id.tv_item_indiana_record_ip);
            viewHolder.num = (TextView) view.findViewById(R.id.tv_item_indiana_record_num);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        IndianaRecordBean bean = list.get(i);
        // All four are set on every bind, so a recycled row keeps no text of its previous bean.
        viewHolder.time.setText(bean.getTime());
        viewHolder.name.setText(bean.getName());
        viewHolder.ip.setText(bean.getIp());
        viewHolder.num.setText(bean.getNum());
        return view;
    }

    /**
     * Holds the field references of one row view; it is static, so it keeps no reference to the
     * adapter.
     */
    static class ViewHolder {
        TextView time, name, ip, num;
    }
}
