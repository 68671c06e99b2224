/*
 * Shows a task screen with a progress bar and a list that switches between two sets of task
 * entries, and can hand a result code back to the screen that opened it. onCreate inflates the
 * layout and binds the annotated views before initView runs, because initView uses those fields at
 * once. initView builds both adapters from locally made NewTask objects; the first is shown
 * straight away, the second only after its tab is tapped. onClick tells the bound views apart by
 * id.
 */
package cn.galnoza.jints.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.NewTaskAdapter;
import cn.galnoza.jints.bean.NewTask;
import cn.galnoza.jints.dom.TaskBean;
import cn.galnoza.jints.view.TreasureProgressBarView;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends AppCompatActivity {

    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_mytask_task)
    TextView tvMytaskTask;
    @BindView(R.id.img3)
    ImageView image;
    @BindView(R.id.pg_mytask_integral)
    TreasureProgressBarView pgMytaskIntegral;
    @BindView(R.id.pg_mytask_integral_num)
    TextView pgMytaskIntegralNum;
    @BindView(R.id.tv_mytask_yet)
    TextView tvMytaskYet;
    @BindView(R.id.tv_mytask_no)
    TextView tvMytaskNo;
    @BindView(R.id.list_exchange_task)
    ListView listExchangeTask;

    //兑换任务
    private NewTaskAdapter newTaskAdapter_yet;
    /**
     * Built in initView but not attached to the list until the tv_mytask_no tab is tapped.
     */
    private NewTaskAdapter newTaskAdapter_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        // Must follow setContentView so the ids exist in the inflated view tree, and precede
        // initView, whose first line uses pgMytaskIntegral.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {


        pgMytaskIntegral.setValue(100, 60);
        // NewTask objects are added to a list typed by TaskBean.JtsTaskListBean.ListBean, so
        // NewTask must be assignable to that type for this to compile.
        List<TaskBean.JtsTaskListBean.ListBean> taskData = new ArrayList<TaskBean.JtsTaskListBean.ListBean>();
        // Ten identical entries with state 2; the second loop makes ten more that differ only in
        // having state 3.
        for (int i = 0; i < 10; i++) {
            NewTask newTask = new NewTask();
            newTask.setDiamond("5");
            newTask.setTitle("乐享积分宝");
            newTask.setHavaNum("10");
            newTask.setIntegral("20");
            newTask.setSSGI("30");
            newTask.setState(2);
            taskData.add(newTask);
        }

        newTaskAdapter_yet = new NewTaskAdapter(this, taskData);
        listExchangeTask.setAdapter(newTaskAdapter_yet);

        List<TaskBean.JtsTaskListBean.ListBean> noList = new ArrayList<TaskBean.JtsTaskListBean.ListBean>();
        for (int i = 0; i < 10; i++) {
            NewTask newTask = new NewTask();
            newTask.setDiamond("5");
            newTask.setTitle("乐享积分宝");
            newTask.setHavaNum("10");
            newTask.setIntegral("20");
            newTask.setSSGI("30");
            newTask.setState(3);
            noList.add(newTask);
        }
        newTaskAdapter_no = new NewTaskAdapter(this, noList);


    }

    @OnClick({R.id.tv_mytask_task, R.id.tv_mytask_no, R.id.tv_mytask_yet, R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mytask_task:
                // Result code 101 reaches the caller's onActivityResult once this activity
                // finishes.
                setResult(101);
                finish();
                break;
            case R.id.tv_mytask_yet:
                // Both tab colours are reset first so that only the tapped tab ends up with the
                // text_task colour.
                initTitleState();
                tvMytaskYet.setTextColor(getResources().getColor(R.color.text_task));
                // Swapping adapters replaces the list contents. Each adapter keeps its own list,
                // so switching back shows the same ten items again.
                listExchangeTask.setAdapter(newTaskAdapter_yet);

                break;
            case R.id.tv_mytask_no:
                initTitleState();
                tvMytaskNo.setTextColor(getResources().getColor(R.color.text_task));
                listExchangeTask.setAdapter(newTaskAdapter_no);

                break;

            case R.id.img_title_back:
                finish();
                break;

        }
    }

    private void initTitleState() {
        tvMytaskYet.setTextColor(getResources().getColor(R.color.textColor));
        tvMytaskNo.setTextColor(getResources().getColor(R.color.textColor));
    }
}
