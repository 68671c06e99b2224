/*
 * Search screen that keeps a comma-separated query history in SpUtils under "history", shows it in
 * a list, and on search swaps in a result adapter chosen by the category picked from a popup.
 * initData rebuilds both the history list from storage and fifteen sample notes. It is re-run
 * after every history write, so SearchAdapter, which reads the mSearchList field on each call,
 * sees the new list once notified. onClick handles the back, category, search and clear views by
 * id. NoteAdaapter and NoteHolder render note rows, and HistoryListener handles taps on history
 * rows.
 */
package cn.galnoza.jints.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.NewTaskAdapter;
import cn.galnoza.jints.bean.NewTask;
import cn.galnoza.jints.bean.NoteBean;
import cn.galnoza.jints.dom.TaskBean;
import cn.galnoza.jints.utils.CommontUtils;
import cn.galnoza.jints.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.tv_search_choose)
    TextView tvSearchChoose;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.lv_search_history)
    ListView lvSearchHistory;
    @BindView(R.id.bt_search_del)
    ImageView btSearchDel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_search_null)
    TextView ivSearchNull;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    /**
     * Replaced by a new list on each initData call, with the newest query first.
     */
    private List<String> mSearchList;
    private SearchAdapter mSearchAdapter;
    /**
     * Category used when a search runs; it starts as NOTICE and changes only through the popup's
     * three choices.
     */
    private int code = NOTICE;//当前的类别查询
    private static final int NOTE = 1;
    private static final int NOTICE = 2;
    private static final int TASK = 3;
    //********************************帖子模块*************************************************
    private List<NoteBean> mNoteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initData();
        mSearchAdapter = new SearchAdapter();
        lvSearchHistory.setAdapter(mSearchAdapter);
        HistoryListener historyListener = new HistoryListener();
        lvSearchHistory.setOnItemClickListener(historyListener);

    }

    private void initData() {
        mSearchList = new ArrayList<>();
        // Reads with "" as the default. The stored value is built by prepending "query,", so
        // "b,a," splits to [b, a], because String.split drops trailing empty strings.
        String history = (String) SpUtils.get(this, "history", "");
        if (history != null) {
            // An empty stored string splits to one empty string, [""], which
            // SearchAdapter.getCount treats as no history.
            String[] his = history.split(",");
            for (int i = 0; i < his.length; i++) {
                mSearchList.add(his[i]);
            }
        }

        mNoteList = new ArrayList<>();

        // Fifteen sample notes, numbered 0 to 14 by appending i to the title and date text.
        for (int i = 0; i < 15; i++) {
            NoteBean noteBean = new NoteBean("瑟夫车站美女车站诶哦" + i, "2015-23-1" + i, "昨日清晨7时50分，“妮妲”从东莞越过珠江主航道在南沙区境内登陆，中心风力11级（强热带风暴级），相较于登陆深圳、珠海等地区时的猛烈，“妮妲”来到南沙后，逐渐“温柔”起来。和凌晨时分电闪雷鸣不同的是，清早的进港大道上，仅飘下毛毛细雨。南都记者从气象部门了解到，昨日上午8时许，“妮妲”盘旋南沙上空，南沙正处台风风眼之中。\n“台风风眼范围内通常是晴空区。”如市气象台预报员王志远所描述的一样，此时金洲地铁站上空几无降水。而不少市民却对这一信息并不了解，他们像往常一样，早早来到地铁站，希望在此处乘车前往广州市区，却被告知地铁在当天上午全部停运。\n实际上，台风过境的残暴往往在其离开时展示。“风球右半侧往往影响更大。”果然，数小时后，即上午11时，尽管台风越过南沙、番禺等地已到达佛山境内，大角山东南麓的天后宫，却迎来极强降水。景区内路面基本无积水，但景区沙滩已被潮水淹没，海面上波涛汹涌。现场值守的工作人员告诉南都记者，水位最高时，海水漫过了沙滩上几个雕塑，不过没有漫过挡水堤。");
            mNoteList.add(noteBean);
        }
    }

    @OnClick({R.id.iv_search_back, R.id.tv_search_choose, R.id.tv_search, R.id.bt_search_del})
    public void onClick(View view) {
        // All four clickable views bound by the generated binder arrive here and are told apart by
        // id.
        switch (view.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.tv_search_choose:

                //点击弹出pup
                View contentView = LayoutInflater.from(this).inflate(R.layout.pop_search, null);
                // A new popup is inflated on every tap. A background drawable is set so that,
                // together with outside-touchable, a touch outside the popup dismisses it.
                final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView tvNote = (TextView) contentView.findViewById(R.id.tv_search_note);
                TextView tvNotice = (TextView) contentView.findViewById(R.id.tv_search_notice);
                TextView tvTask = (TextView) contentView.findViewById(R.id.tv_search_task);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // Anchored under the whole search bar, not under the tapped label.
                popupWindow.showAsDropDown(llSearch);
                // Each choice updates the label, sets code for the next search and closes the
                // popup; no search runs here.
                tvNote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvSearchChoose.setText("帖子");
                        code = NOTE;
                        popupWindow.dismiss();
                    }
                });
                tvNotice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvSearchChoose.setText("资讯");
                        code = NOTICE;
                        popupWindow.dismiss();
                    }
                });
                tvTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvSearchChoose.setText("任务");
                        code = TASK;
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.id.tv_search:
                // Trimmed, so input made only of spaces counts as empty and is rejected before any
                // history is written.
                String search = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    Toast.makeText(this, "搜索不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                llSearchHistory.setVisibility(View.GONE);
                String oldHistory = (String) SpUtils.get(this, "history", "");
                // The new query is prepended, so the stored string lists the newest first, and
                // repeats are stored again. For example, old "a," and query "b" store "b,a,".
                SpUtils.put(this, "history", search + "," + oldHistory);
                // Re-reading storage gives SearchAdapter the updated list before it is notified.
                initData();
                mSearchAdapter.notifyDataSetChanged();

                // A query of exactly "1" takes the empty-result branch; any other query shows the
                // list with the chosen category's result.
                if (!search.equals("1")) {
                    lvSearchHistory.setVisibility(View.VISIBLE);
                    ivSearchNull.setVisibility(View.GONE);
                    // code decides the outcome. NOTICE only shows a toast and leaves the current
                    // adapter. NOTE replaces it with NoteAdaapter over mNoteList. TASK replaces it
                    // with NewTaskAdapter over one fixed NewTask.
                    switch (code) {
                        case NOTICE:
                            Toast.makeText(this, "资讯结果", Toast.LENGTH_SHORT).show();
                            break;
                        case NOTE:
                            Toast.makeText(this, "帖子结果", Toast.LENGTH_SHORT).show();
                            NoteAdaapter noteAdaapter = new NoteAdaapter();
                            lvSearchHistory.setAdapter(noteAdaapter);

                            break;
                        case TASK:
                            // A NewTask is added to a list typed for
                            // TaskBean.JtsTaskListBean.ListBean, so NewTask must be assignable to
                            // that type for this to compile.
                            List<TaskBean.JtsTaskListBean.ListBean> mTaskList = new ArrayList<>();
                            NewTask newTask = new NewTask();
                            newTask.setDiamond("14444");
                            newTask.setHavaNum("14444");
                            newTask.setImgUrl("");
                            newTask.setIntegral("1444");
                            newTask.setSSGI("1444");
                            newTask.setState(1);
                            newTask.setTitle("1444");
                            mTaskList.add(newTask);
                            lvSearchHistory.setAdapter(new NewTaskAdapter(this, mTaskList));
                            break;
                    }
                } else {
                    //显示搜索结果为空
                    lvSearchHistory.setVisibility(View.GONE);
                    ivSearchNull.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_search_del:
                // Storing "" makes initData produce [""], which SearchAdapter.getCount reports as
                // zero rows.
                SpUtils.put(this, "history", "");
                initData();
                mSearchAdapter.notifyDataSetChanged();
                break;
        }
    }

    //************************************帖子模块*****************************************************
    private class NoteAdaapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mNoteList.size();
        }

        /**
         * getItem and getItemId return null and 0; getView reads mNoteList by position directly.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            NoteHolder noteHolder = null;
            View view;
            // Rows are recycled. A new row gets a NoteHolder stored as its tag, and a reused row
            // takes its holder back from the tag, so ids are looked up only once per row view.
            if (convertView == null) {
                view = View.inflate(SearchActivity.this, R.layout.item_note, null);
                noteHolder = new NoteHolder(view);
                view.setTag(noteHolder);
            } else {
                view = convertView;
                noteHolder = (NoteHolder) view.getTag();
            }
            NoteBean noteBean = mNoteList.get(position);

            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_pro));
            //设置不同字体颜色

            SpannableStringBuilder builder = new SpannableStringBuilder(noteBean.getTitle());
            // Only the first occurrence of "车站" is coloured. For the title "瑟夫车站美女车站诶哦0", index is
            // 2 and the span covers characters 2 up to 4, end exclusive.
            int index = noteBean.getTitle().indexOf("车站");
            if (index != -1) {
                builder.setSpan(blueSpan, index, index + "车站".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noteHolder.tvItemNoteTitle.setText(builder);
            } else {
                // Titles without the substring are set as plain text with no span.
                noteHolder.tvItemNoteTitle.setText(noteBean.getTitle());
            }


            noteHolder.tvItemNoteTime.setText(noteBean.getTime());
            noteHolder.tvItemNoteContent.setText(noteBean.getContent());
            // The listener is set again on every bind, so a recycled row reports its current
            // position, not the one it was created for.
            noteHolder.llItemNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommontUtils.showShortToast(SearchActivity.this, "车站" + position);
                }
            });

            return view;
        }
    }

    /**
     * Static, so it holds no reference to the activity; its fields are filled by the generated
     * NoteHolder binder.
     */
    static class NoteHolder {
        @BindView(R.id.tv_item_note_title)
        TextView tvItemNoteTitle;
        @BindView(R.id.tv_item_note_time)
        TextView tvItemNoteTime;
        @BindView(R.id.tv_item_note_content)
        TextView tvItemNoteContent;
        @BindView(R.id.ll_item_note)
        LinearLayout llItemNote;

        NoteHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private class HistoryListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String history = (String) SpUtils.get(SearchActivity.this, "history", "");
            // The index matches mSearchList's rows because both come from splitting the same
            // stored string by ",".
            String[] his = history.split(",");
            String old = his[position];
            Toast.makeText(SearchActivity.this, old, Toast.LENGTH_SHORT).show();
        }
    }

    private class SearchAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // An empty history splits to [""], so a first element of "" means zero rows; otherwise
            // every split entry becomes a row.
            return (!"".equals(mSearchList.get(0))) ? mSearchList.size() : 0;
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
            View view = null;
            if (convertView == null) {
                // Inflates only when no row is offered for reuse. The text view is found again on
                // each call because no holder is kept.
                view = View.inflate(SearchActivity.this, R.layout.item_search, null);
            } else {
                view = convertView;
            }
            TextView tvSearchHistory = (TextView) view.findViewById(R.id.tv_item_search);
            tvSearchHistory.setText(mSearchList.get(position));
            return view;
        }
    }
}
