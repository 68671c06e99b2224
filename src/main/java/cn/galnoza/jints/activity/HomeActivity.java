/*
 * Hosts four pages in one container and switches between them from the bottom tabs. Each page is
 * created the first time its tab is chosen, except the home page, which onCreate creates.
 * showFragment hides the page on screen and shows or adds the chosen one, and selectTab then
 * checks the tab and recolours its text. currentFragment is the state these methods share.
 * selectTaskFragment and selectTaskFragmentnum are public so they can be called from outside the
 * activity.
 */
package cn.galnoza.jints.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.fragment.Page_Frum;
import cn.galnoza.jints.fragment.Page_Home;
import cn.galnoza.jints.fragment.Page_Personal;
import cn.galnoza.jints.fragment.Page_Task;

/**
 * 主界面：底部四个标签 首页 / 任务大厅 / 论坛 / 我
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.rb_home_tab_home)
    RadioButton rbHomeTabHome;
    @BindView(R.id.rb_home_tab_task)
    RadioButton rbHomeTabTask;
    @BindView(R.id.rb_home_tab_frum)
    RadioButton rbHomeTabFrum;
    @BindView(R.id.rb_home_tab_personal)
    RadioButton rbHomeTabPersonal;

    /**
     * Created lazily and kept for the activity's life, so each page is built at most once.
     * pageHome is made in onCreate and is never null after that.
     */
    private Page_Home pageHome;
    private Page_Task pageTask;
    private Page_Frum pageFrum;
    private Page_Personal pagePersonal;
    /**
     * The fragment on screen; it is hidden, not removed, when another tab is chosen, so each tab
     * keeps its state and gets onHiddenChanged.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // After a screen turn the restored pages are dropped, and so is the restored check of
            // the tabs: the screen starts again on 首页 below.
            findViewById(R.id.rg_home_tab).setSaveFromParentEnabled(false);
            // Without this step the restored pages would stay in fl_home_content under the new
            // ones, because the fresh page fields know nothing about them.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                transaction.remove(fragment);
            }
            // commitNow finishes the removal before showFragment below adds the new pageHome.
            transaction.commitNow();
        }
        pageHome = new Page_Home();
        // Its view does not exist yet: the uri is kept and shown when the view is created.
        pageHome.setHeadImg(this);
        // currentFragment is still null here, so nothing is hidden and pageHome is added.
        showFragment(pageHome);
        selectTab(rbHomeTabHome);
    }

    @OnClick({R.id.rb_home_tab_home, R.id.rb_home_tab_task, R.id.rb_home_tab_frum, R.id.rb_home_tab_personal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_home_tab_home://首页
                selectHomeFragment();
                break;
            case R.id.rb_home_tab_task://任务大厅
                selectTaskFragment();
                break;
            case R.id.rb_home_tab_frum://论坛
                selectFrunFragment();
                break;
            case R.id.rb_home_tab_personal://我
                selectPersonalFragment();
                break;
        }
    }

    private void selectHomeFragment() {
        // The avatar may have been changed on the 我 tab meanwhile.
        pageHome.setHeadImg(this);
        showFragment(pageHome);
        selectTab(rbHomeTabHome);
    }

    /**
     * 任务大厅
     */
    public void selectTaskFragment() {
        if (pageTask == null) {
            pageTask = new Page_Task();
        }
        showFragment(pageTask);
        selectTab(rbHomeTabTask);
    }

    /**
     * 任务大厅的某个分类：0 最新任务，1 推荐任务，2 限时任务
     */
    public void selectTaskFragmentnum(int num) {
        selectTaskFragment();
        // Runs after selectTaskFragment, which creates pageTask if needed and adds it with
        // commitNow, so the page and its view exist when selectTab(num) runs.
        pageTask.selectTab(num);
    }

    /**
     * 论坛
     */
    public void selectFrunFragment() {
        if (pageFrum == null) {
            pageFrum = new Page_Frum();
        }
        showFragment(pageFrum);
        selectTab(rbHomeTabFrum);
    }

    private void selectPersonalFragment() {
        if (pagePersonal == null) {
            pagePersonal = new Page_Personal();
        }
        showFragment(pagePersonal);
        selectTab(rbHomeTabPersonal);
    }

    /**
     * Hides the current fragment and shows the given one, adding it on first use. The transaction
     * runs at once, so the fragment's view exists when this returns.
     */
    private void showFragment(Fragment fragment) {
        // Choosing the tab that is already on screen leaves the fragments alone, though the caller
        // still reselects and recolours the tab.
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // isAdded is false only on a page's first visit. For example, the first tap on 论坛 adds
        // pageFrum, and later taps only show it.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_home_content, fragment);
        }
        transaction.commitNow();
        // Recorded after the commit, so the next call hides this page.
        currentFragment = fragment;
    }

    private void selectTab(RadioButton tab) {
        // Resets all four tabs to textColor first, so only the chosen tab ends up in text_task.
        initTabState();
        tab.setChecked(true);
        tab.setTextColor(getResources().getColor(R.color.text_task));
    }

    private void initTabState() {
        rbHomeTabHome.setTextColor(getResources().getColor(R.color.textColor));
        rbHomeTabTask.setTextColor(getResources().getColor(R.color.textColor));
        rbHomeTabFrum.setTextColor(getResources().getColor(R.color.textColor));
        rbHomeTabPersonal.setTextColor(getResources().getColor(R.color.textColor));
    }

    /**
     * MyTaskActivity is started by Page_Personal through this activity with request 100 and
     * answers 101 for 去任务大厅. super passes the fragments' own requests on to them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a plain back from MyTaskActivity, leaves the current tab as it
        // is.
        if (requestCode == 100 && resultCode == 101) {
            selectTaskFragment();
        }
    }
}
