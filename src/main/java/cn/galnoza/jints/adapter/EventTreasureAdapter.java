/*
 * Lists the goods inside one EventPager.JtsYydbGoodsListBean, one row per entry of its inner list.
 * Each row shows the goods image, the name, and the total, joined and remaining people counts,
 * plus a progress bar built from the total and joined counts. The whole bean can be replaced
 * through setT_data, which triggers a redraw. Each row's action button opens
 * TreasureDetailActivity. Row views are reused through a ViewHolder stored as the view's tag.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.TreasureDetailActivity;
import cn.galnoza.jints.common.UrlAddress;
import cn.galnoza.jints.dom.EventPager;
import cn.galnoza.jints.view.TreasureProgressBarView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * EventTreasureAdapter:夺宝活动
 */
public class EventTreasureAdapter extends BaseAdapter {
    private Context context;
    private EventPager.JtsYydbGoodsListBean e_data;

    public EventTreasureAdapter(Context context, int type, EventPager.JtsYydbGoodsListBean data) {
        this.context = context;
        this.e_data = data;
    }

    /**
     * Replaces the bean and calls notifyDataSetChanged, so the list view asks getCount and getView
     * again; a null bean gives zero rows.
     */
    public void setT_data(EventPager.JtsYydbGoodsListBean data) {
        this.e_data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Gives zero rows when either the bean or its inner list is null, so getView only runs
        // when both exist.
        return e_data == null ? 0 : (e_data.getList() == null ? 0 : e_data.getList().size());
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_even_treasure, null);
            holder = new ViewHolder();
            //初始化控件
            holder.img = ((SimpleDraweeView) convertView.findViewById(R.id.img_even_treasure));
            holder.title = (TextView) convertView.findViewById(R.id.tv_even_treasure_title);
            holder.all_num = (TextView) convertView.findViewById(R.id.tv_even_treasure_allnum);
            holder.yet_num = (TextView) convertView.findViewById(R.id.tv_even_treasure_yetnum);
            holder.residue_num = (TextView) convertView.findViewById(R.id.tv_even_treasure_residuenum);
            holder.type = (TextView) convertView.findViewById(R.id.tv_even_treasure_do);
            holder.progress = ((TreasureProgressBarView) convertView.findViewById(R.id.pg_even_treasure_progress));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Looked up after the holder is ready; a nonzero getCount means e_data and its list are
        // both non-null whenever a row is requested.
        EventPager.JtsYydbGoodsListBean.ListBean bean = e_data.getList().get(position);
        Uri uri = Uri.parse(UrlAddress.URL_SERVER + bean.getGoodsImage());
        holder.img.setImageURI(uri);
        holder.title.setText(bean.getGoodsName());
        holder.all_num.setText(bean.getTotalPeople() + "");
        holder.yet_num.setText(bean.getDbRenshu() + "");
        holder.residue_num.setText(bean.getRestPeople() + "");
        // The progress bar gets the total people and the number already joined, the same two
        // values shown in all_num and yet_num.
        holder.progress.setValue(bean.getTotalPeople(), bean.getDbRenshu());
        // Every bind installs a new listener. The click starts TreasureDetailActivity with the
        // string extra "type" set to "0", and with no extra naming which goods row was clicked.
        holder.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TreasureDetailActivity.class);
                intent.putExtra("type", "0");
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView img;
        TextView title;
        TextView all_num;
        TextView yet_num;
        TextView residue_num;
        TextView type;
        TreasureProgressBarView progress;

    }

}
