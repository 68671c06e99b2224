/*
 * Feeds a grid of function entries: cell i shows the drawable gv_img[i] and the label gv_name[i],
 * so the two arrays must line up by index. A fresh view is inflated on every getView call, with no
 * reuse of convertView.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galnoza.jints.R;

/**
 * GvHomeFunctionAdapter:首页功能展示的gridviewAdapter
 */
public class GvHomeFunctionAdapter extends BaseAdapter {
    private Context context;
    private String[] gv_name;
    private int[] gv_img;

    public GvHomeFunctionAdapter(Context context, String[] gv_name, int[] gv_img) {
        this.context = context;
        this.gv_name = gv_name;
        this.gv_img = gv_img;
    }

    @Override
    public int getCount() {
        // The count follows gv_img's length, so gv_name needs at least as many entries; a null
        // gv_name gives an empty grid.
        return gv_name == null ? 0 : gv_img.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_home_gridview, null);
        ImageView img= (ImageView) view.findViewById(R.id.img_home_gridview);
        TextView name= (TextView) view.findViewById(R.id.tv_home_gridview);
        img.setImageResource(gv_img[position]);
        name.setText(gv_name[position]);
        return view;
    }
}
