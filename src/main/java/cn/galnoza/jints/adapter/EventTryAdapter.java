/*
 * Binds TryListBean items to rows of item_even_try; a null list gives no rows. Each row shows the
 * title and two numbers from the bean, and a fixed picture that differs only between the first row
 * and the rest. It also has a button that opens TryThingDetailsActivity. Row views are reused
 * through a ViewHolder stored as the view's tag, so the view lookups run once per inflated view.
 */
package cn.galnoza.jints.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.TryThingDetailsActivity;
import cn.galnoza.jints.bean.TryListBean;
import cn.galnoza.jints.utils.ActivityUtils;

import java.util.List;

/**
 * EventTryAdapter:申请试用
 */
public class EventTryAdapter extends BaseAdapter {
    private List<TryListBean> list;
    private Context context;

    public EventTryAdapter(Context context, List<TryListBean> list) {
        this.list = list;
        this.context = context;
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
        // Read first; the position must be within the list.
        TryListBean tryListBean = list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_even_try, null);
            holder = new ViewHolder();
            //初始化组件
            holder.img = (ImageView) convertView.findViewById(R.id.img_even_try);
            holder.title = (TextView) convertView.findViewById(R.id.tv_even_try_title);
            holder.p_num = ((TextView) convertView.findViewById(R.id.tv_even_try_personnum));
            holder.t_num = ((TextView) convertView.findViewById(R.id.tv_even_try_tnum));
            holder.goon = ((TextView) convertView.findViewById(R.id.tv_even_try_exchange));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row 0 shows one picture and every other row shows the second; the bean has no say in the
        // image.
        if (position == 0) {
            holder.img.setImageResource(R.mipmap.shenqingshiyong1);
        } else {
            holder.img.setImageResource(R.mipmap.shenqingshiyong2);
        }
        // Replaced on each bind. The context is cast to Activity on click, so the adapter must be
        // built with an Activity, or the click throws ClassCastException.
        holder.goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity((Activity) context, TryThingDetailsActivity.class);
            }
        });
        holder.title.setText(tryListBean.getTitle());
        // Concatenating with "" turns the numbers into text for setText.
        holder.p_num.setText(tryListBean.getP_num() + "");
        holder.t_num.setText(tryListBean.getT_num() + "");
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView p_num;
        TextView t_num;
        TextView goon;
    }
}
