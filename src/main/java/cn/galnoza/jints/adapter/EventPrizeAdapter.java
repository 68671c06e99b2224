/*
 * Shows a list of PrizeListBean items as rows, each with a remotely loaded image, a title, a count
 * and a button that opens GetPrizeActivity. The list can be replaced later through setT_data,
 * which also makes the attached list view redraw; a null list shows no rows. Row views are reused
 * through a ViewHolder kept in the view's tag.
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
import cn.galnoza.jints.activity.GetPrizeActivity;
import cn.galnoza.jints.bean.PrizeListBean;
import cn.galnoza.jints.common.UrlAddress;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * EventPrizeAdapter:有奖活动
 */
public class EventPrizeAdapter extends BaseAdapter {
    private Context context;
    private List<PrizeListBean> list;

    public EventPrizeAdapter(Context context, List<PrizeListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in the new list by reference and calls notifyDataSetChanged, so getCount and getView
     * run again against it; passing null empties the list view.
     */
    public void setT_data(List<PrizeListBean> ts) {
        this.list = ts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        PrizeListBean bean = list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_even_prize, null);
            holder = new ViewHolder();
            //组件初始化
            holder.img = (SimpleDraweeView) convertView.findViewById(R.id.img_even_prize);
            holder.title = (TextView) convertView.findViewById(R.id.tv_even_prize_title);
            holder.all_num = (TextView) convertView.findViewById(R.id.tv_even_prize_personnum);
            holder.goon = (TextView) convertView.findViewById(R.id.tv_even_prize_more_do);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // No separator is inserted, so the bean's image path must fit directly after
        // UrlAddress.URL_SERVER; SimpleDraweeView then loads the image for that Uri.
        Uri uri = Uri.parse(UrlAddress.URL_SERVER+bean.getImgUrl());
        holder.img.setImageURI(uri);
        holder.title.setText(bean.getTitle());
        holder.all_num.setText(bean.getNum() + "");
        // Each bind sets a fresh listener. The click opens GetPrizeActivity with the extra "type"
        // set to the string "0", not a number, so the receiving screen has to read it as a String.
        holder.goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GetPrizeActivity.class);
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
        TextView goon;
    }
}
