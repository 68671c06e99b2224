/*
 * Shows the task hall as three radio tabs over one ListView, whose adapter changes with the tab.
 * onCreateView binds the views, then initView builds both adapters and applies the stored tab,
 * then getData fetches the server's tasks into newTaskAdapter. That order is needed: selectTab
 * uses the bound views and the adapters, and the reply uses newTaskAdapter. Calling selectTab
 * before the view exists only stores the tab.
 */
package cn.galnoza.jints.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.NewTaskAdapter;
import cn.galnoza.jints.adapter.TimeTaskAdapter;
import cn.galnoza.jints.bean.TimeTask;
import cn.galnoza.jints.common.UrlAddress;
import cn.galnoza.jints.dom.TaskBean;
import cn.galnoza.jints.utils.NetworkUtils;
import cn.galnoza.jints.utils.okhttputils.JsonCallback;

import com.lzy.okhttputils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 任务大厅：最新任务 / 推荐任务 / 限时任务
 */
public class Page_Task extends Fragment {

    @BindView(R.id.rb_task_new)
    RadioButton rbTaskNew;
    @BindView(R.id.rb_task_recommend)
    RadioButton rbTaskRecommend;
    @BindView(R.id.rb_task_time)
    RadioButton rbTaskTime;
    @BindView(R.id.lv_task_list)
    ListView lvTaskList;

    /**
     * 最新任务 and 推荐任务 both show the server's task list.
     */
    private NewTaskAdapter newTaskAdapter;
    private TimeTaskAdapter timeTaskAdapter;
    /**
     * The sub-tab to show: 0 最新任务, 1 推荐任务, 2 限时任务. Kept so a tab chosen before the view
     * exists is applied when it is created.
     */
    private int tab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_task, container, false);
        ButterKnife.bind(this, view);
        initView();
        getData();
        return view;
    }

    private void initView() {
        // Created with a null list; the reply from getData later supplies the rows through
        // setNewTasks.
        newTaskAdapter = new NewTaskAdapter(getActivity(), null);

        // 限时任务 has no server path: local sample rows, alternately 进行中 (state 0) and 未开始
        // (state 1), starting one to five hours from now.
        List<TimeTask> timeTasks = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            TimeTask timeTask = new TimeTask();
            timeTask.setTitle("限时任务" + (i + 1));
            // Integer addition runs before the join with "", so for i = 2 this gives "22", not
            // "202".
            timeTask.setIntegral(20 + i + "");
            timeTask.setDiamond(5 + i + "");
            timeTask.setSSGI(30 + i + "");
            timeTask.setHavaNum(10 + i + "");
            // i % 2 gives 0, 1, 0, 1, 0, so three rows are 进行中 and two are 未开始.
            timeTask.setState(i % 2);
            // 3600000 ms is one hour, and the L suffix keeps the product in long arithmetic, so
            // row i starts i + 1 hours from now: the first one hour ahead, the fifth five hours
            // ahead.
            timeTask.setTime(System.currentTimeMillis() + (i + 1) * 3600000L);
            // The same offset is used but the clock is read a second time, so this can differ from
            // time by the milliseconds between the two calls.
            timeTask.setServiceTime(System.currentTimeMillis() + (i + 1) * 3600000L);
            timeTasks.add(timeTask);
        }
        timeTaskAdapter = new TimeTaskAdapter(getActivity(), timeTasks);

        // Applies a tab chosen before the view existed, or 0 on first show.
        selectTab(tab);
    }

    private void getData() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            OkHttpUtils.get(UrlAddress.URL_SERVER + UrlAddress.TASK_HOME)
                    .tag(this)
                    .execute(new JsonCallback<TaskBean>(TaskBean.class) {
                        @Override
                        public void onResponse(boolean isFromCache, TaskBean taskBean, Request request, @Nullable Response response) {
                            // Runs with the parsed reply; newTaskAdapter already exists because
                            // initView ran before getData.
                            newTaskAdapter.setNewTasks(taskBean.getJtsTaskList().getList());
                        }
                    });
        } else {
            // Without a connection no request is made and nothing here retries later; only the
            // toast appears.
            Toast.makeText(getActivity(), "网络连接失败，请检查网络设置", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 选择分类：0 最新任务，1 推荐任务，2 限时任务
     */
    public void selectTab(int num) {
        tab = num;
        // Null until onCreateView has bound the views; initView applies the stored tab then.
        if (lvTaskList == null) {
            return;
        }
        // All three colours are reset first, so only the chosen tab is highlighted afterwards.
        initTabState();
        // A value outside 0 to 2 matches no case: every tab is left in the plain colour and the
        // list keeps its current adapter.
        switch (num) {
            case 0:
                rbTaskNew.setChecked(true);
                rbTaskNew.setTextColor(getResources().getColor(R.color.text_task));
                lvTaskList.setAdapter(newTaskAdapter);
                break;
            case 1:
                rbTaskRecommend.setChecked(true);
                rbTaskRecommend.setTextColor(getResources().getColor(R.color.text_task));
                // This is the same adapter as case 0, so switching between these two tabs changes
                // only the highlight, not the rows.
                lvTaskList.setAdapter(newTaskAdapter);
                break;
            case 2:
                rbTaskTime.setChecked(true);
                rbTaskTime.setTextColor(getResources().getColor(R.color.text_task));
                lvTaskList.setAdapter(timeTaskAdapter);
                break;
        }
    }

    private void initTabState() {
        rbTaskNew.setTextColor(getResources().getColor(R.color.textColor));
        rbTaskRecommend.setTextColor(getResources().getColor(R.color.textColor));
        rbTaskTime.setTextColor(getResources().getColor(R.color.textColor));
    }

    @OnClick({R.id.rb_task_new, R.id.rb_task_recommend, R.id.rb_task_time})
    public void onClick(View view) {
        // Each tab id maps to its index for selectTab, and this mapping has to match the cases
        // there.
        switch (view.getId()) {
            case R.id.rb_task_new://最新任务
                selectTab(0);
                break;
            case R.id.rb_task_recommend://推荐任务
                selectTab(1);
                break;
            case R.id.rb_task_time://限时任务
                selectTab(2);
                break;
        }
    }
}
