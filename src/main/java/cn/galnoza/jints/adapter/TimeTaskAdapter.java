/*
 * Binds timed tasks to list rows. Each row has a state label, a task image, a title, four amount
 * texts and a countdown view. On each bind the countdown is set from getServiceTime minus the
 * device clock, split into days, hours, minutes and seconds by getStrTime, and then started.
 * setTimeTasks replaces the list and redraws it, and a null list yields no rows. Rows are recycled
 * through a holder in the view's tag. Tapping the state label opens TaskDetailsActivity.
 */
package cn.galnoza.jints.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.TaskDetailsActivity;
import cn.galnoza.jints.bean.TimeTask;
import cn.galnoza.jints.view.RushBuyCountDownTimerView;

import java.util.List;

/*实时任务适配器*/
public class TimeTaskAdapter extends BaseAdapter{
    private Context context;
    private List<TimeTask> timeTasks;

    public TimeTaskAdapter(Context context,List<TimeTask> timeTasks){
        this.context = context;
        this.timeTasks = timeTasks;
    }
    /**
     * Stores the list by reference and calls notifyDataSetChanged, which rebinds the visible rows
     * and so recomputes their countdowns.
     */
    public void setTimeTasks(List<TimeTask> timeTasks){
        this.timeTasks = timeTasks;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return timeTasks == null ? 0 : timeTasks.size();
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        TimeTask timeTask = timeTasks.get(i);
        if(view == null){
            view = View.inflate(context, R.layout.item_task_list_time,null);
            viewHolder = new ViewHolder();
            viewHolder.time = (RushBuyCountDownTimerView) view.findViewById(R.id.tv_task_item_time);
            viewHolder.img_task = (ImageView) view.findViewById(R.id.img_task_item_img);
            viewHolder.title = (TextView) view.findViewById(R.id.tv_task_item_title);
            viewHolder.integral = (TextView) view.findViewById(R.id.tv_task_item_integral);
            viewHolder.diamond = (TextView) view.findViewById(R.id.tv_task_item_diamond);
            viewHolder.SSGI = (TextView) view.findViewById(R.id.tv_task_item_SSGI);
            viewHolder.havaNum = (TextView) view.findViewById(R.id.tv_task_item_havaNum);
            viewHolder.state = (TextView) view.findViewById(R.id.tv_task_item_state);
            viewHolder.bottom = view.findViewById(R.id.view_task_bottom);

            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The state label is set on every bind, from the task at this position, so a recycled row
        // shows its new task's state. States other than 0 and 1 keep the label the row had.
        switch (timeTask.getState()){
            case 0:
                viewHolder.state.setText("进行中");
                // View.setBackground exists from API 16 onward, which is why getView is marked
                // with TargetApi for Jelly Bean.
                viewHolder.state.setBackground(context.getResources().getDrawable(R.drawable.bg_task_state_blue));
                break;
            case 1:
                viewHolder.state.setText("未开始");
                viewHolder.state.setBackground(context.getResources().getDrawable(R.drawable.bg_task_state_or));
                break;
        }
        viewHolder.img_task.setImageResource(R.mipmap.task);
        viewHolder.title.setText(timeTask.getTitle());
        viewHolder.integral.setText(timeTask.getIntegral());
        viewHolder.diamond.setText(timeTask.getDiamond());
        viewHolder.SSGI.setText(timeTask.getSSGI());
        viewHolder.havaNum.setText(timeTask.getHavaNum());
        // Hidden on every bind, so the bottom view never shows in this list.
        viewHolder.bottom.setVisibility(View.GONE);

        // The remaining time is measured against System.currentTimeMillis() and recomputed each
        // time the row is bound, such as when it scrolls back into view.
        long startTime = timeTask.getServiceTime();
        long curTime = System.currentTimeMillis();
        long tmMillis = startTime - curTime;
        String[] time = getStrTime(tmMillis);
        // Each part comes back as a decimal string and is parsed again here. A service time
        // already past gives negative parts; for example, -90,000 ms gives {"0","0","-1","-30"}.
        viewHolder.time.setTime(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), Integer.parseInt(time[3]));
        // start follows setTime on every bind, so the countdown runs from the values just
        // computed.
        viewHolder.time.start();

        // A new listener replaces the previous one on each bind. The intent has no extras, so
        // every row opens the same screen.
        viewHolder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TaskDetailsActivity.class);
                context.startActivity(intent);
            }
        });


        return view;
    }
    /**
     * Splits the duration into its days, hours, minutes and seconds. For example, 90,000 ms gives
     * {"0","0","1","30"}.
     */
    private String[] getStrTime(Long daoTime){
        // Integer division drops the milliseconds; for example, 1,999 ms becomes 1 s. The modulo
        // steps then keep the remainder within a day (86,400 s), an hour (3,600 s) and a minute.
        // The parameter is a boxed Long, so null throws NullPointerException here on unboxing.
        long seconds = daoTime / 1000;
        return new String[]{seconds / 86400 + "", seconds % 86400 / 3600 + "", seconds % 3600 / 60 + "", seconds % 60 + ""};
    }
    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder{
        private ImageView img_task;
        private TextView title,integral,diamond,SSGI,havaNum,state;
        private RushBuyCountDownTimerView time;
        private View bottom;
    }
}
