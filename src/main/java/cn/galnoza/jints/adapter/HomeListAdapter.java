/*
 * Builds the home screen's section list, with at most three rows, one per index of the parallel
 * arrays captions, imgs and img_show1. Each row shows the section caption with a small icon to its
 * left and the section picture in both image slots. It also has a "more" button that asks the
 * owning HomeActivity to switch to the task fragment with the same index. The task list only
 * decides how many sections appear; no task fields are written into the rows. Row views are reused
 * through a ViewHolder kept in the view's tag.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.bean.NewTask;

import java.util.List;

/**
 * HomeListAdapter:首页的ListView适配器
 */
public class HomeListAdapter extends BaseAdapter {
    /**
     * Index 0, 1 and 2 of this array, imgs and img_show1 describe the same section, so all three
     * arrays must keep the same order and length.
     */
    private String[] captions = new String[]{"最新任务", "推荐任务", "限时任务"};
    private int[] imgs = new int[]{R.mipmap.home_zuixinrw, R.mipmap.home_tuijianrw, R.mipmap.home_xianshirw};
    private int[] img_show1 = new int[]{R.mipmap.home_zuixinrw_pic, R.mipmap.home_tuijianrw_pic, R.mipmap.home_xianshirw_pic};
    private List<NewTask> newTasks;
    private Context context;
    /**
     * Receives the "more" clicks; a null value here throws when the button is pressed.
     */
    HomeActivity ac=null;

    public HomeListAdapter(HomeActivity ac,Context context, List<NewTask> newTasks) {
       this.ac=ac;
        this.context = context;
        this.newTasks = newTasks;
    }

    @Override
    public int getCount() {
        // With no task list, the three sections still show. With a list, its size is the row
        // count, up to the three sections the arrays hold.
        return newTasks == null ? captions.length : Math.min(newTasks.size(), captions.length);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_show, null);
            holder = new ViewHolder();
            //初始化组件，即将converview各个组件加载进行
            holder.img_show1 = ((ImageView) convertView.findViewById(R.id.img_home_newtask_img1));
            holder.img_show2 = ((ImageView) convertView.findViewById(R.id.img_home_newtask_img2));
            holder.caption = (TextView) convertView.findViewById(R.id.tv_home_list_title);
            holder.title1 = ((TextView) convertView.findViewById(R.id.tv_home_newtask_name1));
            holder.title2 = (TextView) convertView.findViewById(R.id.tv_home_newtask_name2);
            holder.num1 = (TextView) convertView.findViewById(R.id.tv_home_newtask_num1);
            holder.num2 = (TextView) convertView.findViewById(R.id.tv_home_newtask_num2);
            holder.more = (TextView) convertView.findViewById(R.id.tv_home_list_more);
            //tag绑定
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //为组件绑定数据
        holder.caption.setText(captions[position]);
        //为小撇撇绘制图片
        Drawable drawable = context.getResources().getDrawable(imgs[position]);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its own minimum size before it is attached to the caption's left side.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.caption.setCompoundDrawables(drawable, null, null, null);
        //为图片本身绑定图片
        holder.img_show1.setImageResource(img_show1[position]);
        // Both picture slots show the same section picture from img_show1.
        holder.img_show2.setImageResource(img_show1[position]);
        // The row position is stored on the button, so a click reads the section this view is
        // currently bound to, even after the view has been reused for another row.
        holder.more.setTag(position);
        // A final copy lets the anonymous listener reach the holder.
        final ViewHolder viewHolder=holder;
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag was stored as an Integer, so the cast unboxes it. Tags 0, 1 and 2 pass
                // the same number on to selectTaskFragmentnum, and any other value does nothing.
                switch ((int)viewHolder.more.getTag()){
                    case 0:
                        ac.selectTaskFragmentnum(0);
                        break;
                    case 1:
                        ac.selectTaskFragmentnum(1);
                        break;
                    case 2:
                        ac.selectTaskFragmentnum(2);
                        break;
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        private TextView more;
        private TextView title1;
        private TextView title2;
        private TextView num1;
        private TextView num2;
        private ImageView img_show1;
        private ImageView img_show2;
        private TextView caption;
    }
}
