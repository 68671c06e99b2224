/*
 * Drives a drop-down list where row i shows list.get(i) with the icon imgs[i]. The chosen row is
 * painted with the blue_pro colour and the other rows get white. setCheckItem records the chosen
 * row and triggers a redraw, and fillValue applies the text, icon and background on every getView
 * call. Row views are reused through a ViewHolder in the view's tag.
 */
package cn.galnoza.jints.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galnoza.jints.R;

import java.util.List;

public class ListDropDownAdapter extends BaseAdapter {

    private Context context;

    private List<String> list;

    private int[] imgs;

    /**
     * Starts at 0, so the first row shows as chosen before any call to setCheckItem; -1 means no
     * row is marked.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list, int[] imgs) {
        this.context = context;
        this.list = list;
        this.imgs = imgs;
    }

    /**
     * Any int is accepted: a value matching no row leaves every row white, and -1 skips the
     * background step entirely.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    public int getCount() {
        // imgs must have at least as many entries as list, since row i reads imgs[i].
        return list.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();

        } else {
            // With a null root, the item layout's own root layout params are not applied at
            // inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_talentlist_type, null);

            viewHolder = new ViewHolder();
            viewHolder.mText = (TextView) convertView.findViewById(R.id.tv_talentlist_type);//文字
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img_talentlist_type);//图片
            viewHolder.rl= (RelativeLayout) convertView.findViewById(R.id.rl_dropdown_item);
            convertView.setTag(viewHolder);
        }

        fillValue(position, viewHolder);

        return convertView;
    }

    /**
     * The annotation only silences the lint API-level check for setBackground; it adds no version
     * check at run time.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void fillValue(int position, ViewHolder viewHolder) {
        viewHolder.mText.setText(list.get(position));//list
        viewHolder.img.setImageResource(imgs[position]);//图片
        // With -1 the background is left as it is, so a reused view keeps the colour from its last
        // use.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                viewHolder.rl.setBackground(context.getResources().getDrawable(R.color.blue_pro));
            } else {
                viewHolder.rl.setBackground(context.getResources().getDrawable(R.color.white));
            }
        }
    }

    static class ViewHolder {
        TextView mText;
        ImageView img;
        RelativeLayout rl;
    }
}
