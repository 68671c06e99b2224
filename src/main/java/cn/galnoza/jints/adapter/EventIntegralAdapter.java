/*
 * Binds a list of IntegralListBean items to rows of item_even_integral, one row per item. Each row
 * shows the item's title and three numbers as text, and a fixed picture chosen by whether the row
 * is the first one. It also has an exchange button that opens ThingDetailsActivity. Row views are
 * reused: the ViewHolder is stored as the view's tag on inflation and read back on reuse, so
 * findViewById runs only once per row view.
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
import cn.galnoza.jints.activity.ThingDetailsActivity;
import cn.galnoza.jints.bean.IntegralListBean;
import cn.galnoza.jints.utils.ActivityUtils;

import java.util.List;

/**
 * EventIntegralAdapter:兑积分
 */
public class EventIntegralAdapter extends BaseAdapter {
    private Context context;
    private List<IntegralListBean> list;

    public EventIntegralAdapter(Context context, List<IntegralListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getView never touches it.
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
        // Read before inflation; the position must be below the list size.
        IntegralListBean integralListBean = list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_even_integral, null);
            holder = new ViewHolder();
            //初始化组件
            holder.img = (ImageView) convertView.findViewById(R.id.img_even_integral);
            holder.title = ((TextView) convertView.findViewById(R.id.tv_even_integral_title));
            holder.p_num = ((TextView) convertView.findViewById(R.id.tv_even_integral_personnum));
            holder.t_num = ((TextView) convertView.findViewById(R.id.tv_even_integral_tnum));
            holder.i_num = ((TextView) convertView.findViewById(R.id.tv_even_integral_integralnum));
            holder.goon = ((TextView) convertView.findViewById(R.id.tv_even_integral_exchange));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first row gets one picture and every later row the other; nothing in the bean picks
        // the image.
        if (position == 0) {
            holder.img.setImageResource(R.mipmap.jifenduihuan1);
        } else {
            holder.img.setImageResource(R.mipmap.jifenduihuan2);
        }
        // A new listener is set on each bind, replacing the one a reused view carried. The cast
        // requires the adapter to have been built with an Activity as its context; otherwise the
        // click throws ClassCastException.
        holder.goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity((Activity) context, ThingDetailsActivity.class);
            }
        });
        holder.title.setText(integralListBean.getTitle());
        // Concatenating with "" turns the value into text, so setText gets a CharSequence rather
        // than a number, which it would take as a string resource id.
        holder.p_num.setText(integralListBean.getP_num() + "");
        holder.t_num.setText(integralListBean.getT_num() + "");
        holder.i_num.setText(integralListBean.getI_num() + "");
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView title;
        TextView p_num;
        TextView t_num;
        TextView i_num;
        TextView goon;
    }
}
