/*
 * Binds task records from TaskBean's nested list type to list rows. Each row shows a fixed task
 * image, the task's name and four numeric amounts. Tapping a row's layout opens
 * TaskDetailsActivity. setNewTasks swaps the list and redraws it, and a null list yields zero
 * rows. Rows are recycled through a holder kept in the view's tag, so view lookups happen only
 * when a row is inflated.
 */
package cn.galnoza.jints.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.TaskDetailsActivity;
import cn.galnoza.jints.dom.TaskBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/*新手任务适配器*/
public class NewTaskAdapter extends BaseAdapter{
    private Context context;
    private List<TaskBean.JtsTaskListBean.ListBean> newTasks;

    /**
     * The list is held by reference, so changes to it show only after notifyDataSetChanged, which
     * setNewTasks calls.
     */
    public NewTaskAdapter(Context context,List<TaskBean.JtsTaskListBean.ListBean> newTasks){
        this.context = context;
        this.newTasks = newTasks;
    }
    public void setNewTasks(List<TaskBean.JtsTaskListBean.ListBean> newTasks){
        this.newTasks = newTasks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return newTasks == null ? 0 : newTasks.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself.
        return i;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        TaskBean.JtsTaskListBean.ListBean task = newTasks.get(i);
        if(view == null){
            view = View.inflate(context, R.layout.item_task_list_new,null);
            viewHolder = new ViewHolder();
            viewHolder.img_task = (SimpleDraweeView) view.findViewById(R.id.img_task_item_img);
            viewHolder.title = (TextView) view.findViewById(R.id.tv_task_item_title);
            viewHolder.integral = (TextView) view.findViewById(R.id.tv_task_item_integral);
            viewHolder.diamond = (TextView) view.findViewById(R.id.tv_task_item_diamond);
            viewHolder.SSGI = (TextView) view.findViewById(R.id.tv_task_item_SSGI);
            viewHolder.havaNum = (TextView) view.findViewById(R.id.tv_task_item_havaNum);
            viewHolder.state = (TextView) view.findViewById(R.id.tv_task_item_state);
            viewHolder.rl = (RelativeLayout) view.findViewById(R.id.rl_newtask_item);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.img_task.setImageResource(R.mipmap.task);
        viewHolder.title.setText(task.getTaskName());
        // Appending "" turns the number into a String, so the CharSequence overload of setText is
        // used. Passing an int instead would be read as a string resource id.
        viewHolder.integral.setText(task.getJifenAmount()+"");
        viewHolder.diamond.setText(task.getDiamondAmount()+"");
        viewHolder.SSGI.setText(task.getYuanbaoAmount()+"");
        viewHolder.havaNum.setText(task.getRwRenshu()+"");
        // A new listener is set on every bind and replaces the one left by the row's previous
        // task.
        viewHolder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so every row starts the same details screen.
                Intent intent = new Intent(context, TaskDetailsActivity.class);
                context.startActivity(intent);
            }
        });
        return view;
    }
    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder{
        private SimpleDraweeView img_task;
        private TextView title,integral,diamond,SSGI,havaNum,state;
        private RelativeLayout rl;
    }
}
