/*
 * Supplies horizontally scrolled forum cards. onCreateViewHolder inflates a card and caches its
 * views in the holder, and onBindViewHolder sets only the card image, from a bundled drawable. The
 * number of cards is fixed at eight, whatever the list passed in holds.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galnoza.jints.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * HorizontalRecyclerViewAdapter:首页底下的横向滑动的RecyclerView适配器
 */
public class HorizontalRecyclerViewAdapter extends RecyclerView.Adapter<HorizontalRecyclerViewAdapter.ViewHolder>  {
    private List<String> list;
    private LayoutInflater inflater;
    private Context context;

    public HorizontalRecyclerViewAdapter(Context context,List<String> list){
        this.list=list;
        this.context=context;
        this.inflater= LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card layout params from
        // the RecyclerView without adding it; RecyclerView attaches the view itself.
        View v=inflater.inflate(R.layout.item_home_furm_rlist,parent,false);
        ViewHolder viewHolder=new ViewHolder(v);
        viewHolder.img= (SimpleDraweeView) v.findViewById(R.id.img_home_bottom_rlist);
        viewHolder.type= (TextView) v.findViewById(R.id.tv_home_frum_type);
        viewHolder.frum_news1= (TextView) v.findViewById(R.id.tv_home_frum_news1);
        viewHolder.frum_news2= (TextView) v.findViewById(R.id.tv_home_frum_news2);
        viewHolder.frum_news3= (TextView) v.findViewById(R.id.tv_home_frum_news3);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //为imageView绑定图像
        Uri uri= Uri.parse("res://cn.galnoza.jints/" + R.mipmap.forum_pic);
        holder.img.setImageURI(uri);
    }

    @Override
    public int getItemCount() {
        // Eight cards are always reported, independent of the list given to the constructor.
        return  8;
    }

    public static class  ViewHolder extends RecyclerView.ViewHolder{
        public SimpleDraweeView img;
        public TextView type;
        public TextView frum_news1;
        public TextView frum_news2;
        public TextView frum_news3;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


}
