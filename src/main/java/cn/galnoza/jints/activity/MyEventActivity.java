/*
 * Shows a screen of the user's event entries on three pager pages: an indiana list, an exchange
 * list and a trial list, chosen with three radio buttons, plus a back image. onCreate binds views,
 * fills three bean lists with initData, then initView inflates one page per list and attaches a
 * BaseAdapter to each ListView. EventPageAdapter hands those three prebuilt pages to the pager.
 * The row adapters read the activity's list fields on every call, so the lists must exist before
 * any ListView lays out rows. Row buttons start GetTreasureActivity or SubmitTryThingActivity with
 * extras taken from that row's bean.
 */
package cn.galnoza.jints.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.MyEventExchangeBean;
import cn.galnoza.jints.bean.MyEventIndianaBean;
import cn.galnoza.jints.bean.MyEventTrialBean;
import cn.galnoza.jints.view.NoScrollViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class MyEventActivity extends AppCompatActivity {

    /**
     * Values of the "data" extra checked in onCreate; the same values go out as the "type" extra
     * when a row starts GetTreasureActivity.
     */
    private static final int TYPE_INDIANA = 1;
    private static final int TYPE_TRIAL = 2;

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.vp_my_event)
    NoScrollViewPager vpMyEvent;
    @BindView(R.id.rb_my_event_indiana)
    RadioButton rbMyEventIndiana;
    @BindView(R.id.rb_my_event_exchange)
    RadioButton rbMyEventExchange;
    @BindView(R.id.rb_my_event_trial)
    RadioButton rbMyEventTrial;
    @BindView(R.id.img_title_back)
    ImageView imgTitleBack;
    /**
     * Kept as fields so onCreate can notify the first page's adapter after it reloads the lists.
     */
    private IndianaAdapter mIndianaAdapter;
    private ExchangeAdapter mExchangeAdapter;
    private TrialAdapter mTrialAdapter;
    /**
     * Row data for the three pages. Each initData call replaces these lists with new ones, and the
     * adapters read them through these fields on each call.
     */
    private List<MyEventExchangeBean> mExchangeList;
    private List<MyEventIndianaBean> mIndianaList;
    private List<MyEventTrialBean> mTrialList;
    /**
     * The three inflated pages in pager order: index 0 indiana, 1 exchange, 2 trial. The radio
     * buttons, onCreate and EventPageAdapter all rely on this order.
     */
    private List<View> mViewList;

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event);
        // Must follow setContentView, because binding looks up the @BindView ids in the layout
        // that call inflated.
        ButterKnife.bind(this);
        // initData runs first so the lists exist when initView attaches the adapters. initView
        // must run before the pager gets its adapter, because instantiateItem reads mViewList.
        initData();
        initView();
        tvTitleTitle.setText("我的活动");
        EventPageAdapter eventPageAdapter = new EventPageAdapter();
        vpMyEvent.setAdapter(eventPageAdapter);
        // The default state is page 0 with the first radio button checked. The extra below may
        // override this.
        vpMyEvent.setCurrentItem(0);
        rbMyEventIndiana.setChecked(true);
        // The caller may ask for a specific page to be shown
        int tag = getIntent().getIntExtra("data", -1);
        // -1 is the default when the extra is absent. Any value other than the two cases also
        // leaves page 0 showing. For example, data=2 rebuilds the lists, moves to page 2 and
        // checks the trial button.
        if (tag != -1) {
            switch (tag) {
                case TYPE_INDIANA:
                    // initData builds fresh lists, and the adapters read the fields, so notifying
                    // the first page's adapter makes its ListView redraw from the new list.
                    initData();
                    mIndianaAdapter.notifyDataSetChanged();
                    vpMyEvent.setCurrentItem(0);
                    break;
                case TYPE_TRIAL:
                    // No notify here. The trial adapter reads mTrialList through the field
                    // whenever its ListView asks for rows.
                    initData();
                    vpMyEvent.setCurrentItem(2);
                    rbMyEventTrial.setChecked(true);
                    break;
            }
        }
    }

    /**
     * Fills each of the three lists with ten fixed entries. Only the boolean flags vary by index,
     * so each page shows several row states. Indiana rows 0 to 3 each get their own flag set and
     * rows 4 to 9 share one. Exchange row 1 alone gets true. Trial rows 0 to 2 differ, and rows 3
     * to 9 share all false.
     */
    private void initData() {
        mIndianaList = new ArrayList<>();
        MyEventIndianaBean myEventIndianaBean;
        for (int i = 0; i < 10; i++) {
            if (i == 0) {
                // The index is appended to the name and time strings, so with i from 0 to 9, row
                // i's strings end in the digit i.
                myEventIndianaBean = new MyEventIndianaBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "跌落跌的钱钱钱钱钱去去去" + i, "2345-34-23 40:43:4" + i, false, false, false, false);
            } else if (i == 1) {
                myEventIndianaBean = new MyEventIndianaBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "跌落跌的钱钱钱钱钱去去去" + i, "2345-34-23 40:43:4" + i, true, false, false, false);
            } else if (i == 2) {
                myEventIndianaBean = new MyEventIndianaBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "跌落跌的钱钱钱钱钱去去去" + i, "2345-34-23 40:43:4" + i, true, true, true, false);
            } else if (i == 3) {
                myEventIndianaBean = new MyEventIndianaBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "跌落跌的钱钱钱钱钱去去去" + i, "2345-34-23 40:43:4" + i, true, true, false, false);
            } else {
                myEventIndianaBean = new MyEventIndianaBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "跌落跌的钱钱钱钱钱去去去" + i, "2345-34-23 40:43:4" + i, true, true, true, true);
            }
            mIndianaList.add(myEventIndianaBean);
        }
        mExchangeList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MyEventExchangeBean myEventExchangeBean;
            if (i == 1) {
                myEventExchangeBean = new MyEventExchangeBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "兑换物品", "3333-33-33 33:22", "93K", true);
            } else {
                myEventExchangeBean = new MyEventExchangeBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "兑换物品", "3333-33-33 33:22", "93K", false);

            }
            mExchangeList.add(myEventExchangeBean);
        }
        mTrialList = new ArrayList<>();
        MyEventTrialBean myEventTrialBean;
        for (int i = 0; i < 10; i++) {
            if (i == 0) {
                myEventTrialBean = new MyEventTrialBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "兑换物品", "3333-33-33 33:22", true, true, true, true);
            } else if (i == 1) {
                myEventTrialBean = new MyEventTrialBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "兑换物品", "3333-33-33 33:22", true, true, false, false);
            } else if (i == 2) {
                myEventTrialBean = new MyEventTrialBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "兑换物品", "3333-33-33 33:22", true, false, false, false);
            } else {
                myEventTrialBean = new MyEventTrialBean("http://pic41.nipic.com/20140527/2131749_195511402164_2.jpg", "兑换物品", "3333-33-33 33:22", false, false, false, false);
            }
            mTrialList.add(myEventTrialBean);
        }
    }

    /**
     * Inflates each page layout without a parent, finds its ListView and attaches a new adapter.
     * The pages are added to mViewList only at the end, in the fixed order indiana, exchange,
     * trial.
     */
    private void initView() {
        mViewList = new ArrayList<>();
        View viewIndiana = View.inflate(this, R.layout.page_indiana, null);
        ListView lvIndiana = (ListView) viewIndiana.findViewById(R.id.lv_indiana);
        mIndianaAdapter = new IndianaAdapter();
        lvIndiana.setAdapter(mIndianaAdapter);
        View viewExchange = View.inflate(this, R.layout.page_exchange, null);
        ListView lvExchange = (ListView) viewExchange.findViewById(R.id.lv_exchange);
        mExchangeAdapter = new ExchangeAdapter();
        lvExchange.setAdapter(mExchangeAdapter);
        View viewTrial = View.inflate(this, R.layout.page_trial, null);
        ListView lvTrial = (ListView) viewTrial.findViewById(R.id.lv_trial);
        mTrialAdapter = new TrialAdapter();
        lvTrial.setAdapter(mTrialAdapter);
        mViewList.add(viewIndiana);
        mViewList.add(viewExchange);
        mViewList.add(viewTrial);
    }

    /**
     * The three radio buttons map to pager positions 0, 1 and 2, matching mViewList. The back
     * image closes the activity.
     */
    @OnClick({R.id.rb_my_event_indiana, R.id.rb_my_event_exchange, R.id.rb_my_event_trial, R.id.img_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_my_event_indiana:
                vpMyEvent.setCurrentItem(0);
                break;
            case R.id.rb_my_event_exchange:
                vpMyEvent.setCurrentItem(1);
                break;
            case R.id.rb_my_event_trial:
                vpMyEvent.setCurrentItem(2);
                break;
            case R.id.img_title_back:
                finish();
                break;

        }
    }

    /**
     * Serves the three prebuilt views of mViewList instead of creating new ones, so the same View
     * objects go in and out of the pager.
     */
    private class EventPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Fixed at 3 to match the three views initView adds to mViewList. A larger count would
            // make instantiateItem index past the end of the list.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so matching is by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same instance is added again when the page comes back. ViewGroup.addView throws
            // if the view still has a parent, so it must be removed here.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViewList.get(position);
            container.addView(view);
            return view;
        }
    }

    /**
     * Rows for the first page, in four states. isstart false shows a pending label. Started but
     * not isSucceed shows only the result image. Succeeded but not isGet shows a claim button that
     * opens GetTreasureActivity. Succeeded and got shows a gray received button and a
     * shipped-or-waiting status.
     */
    private class IndianaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mIndianaList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public View getView(int i, View view, ViewGroup viewGroup) {
            IndianaHolder indianaHolder;
            // Rows are recycled. A new row is inflated only when none is offered, and its holder
            // is stored in the tag, so views are bound once per inflated row.
            if (view == null) {
                view = View.inflate(MyEventActivity.this, R.layout.item_myevent_indiana, null);
                indianaHolder = new IndianaHolder(view);
                view.setTag(indianaHolder);
            } else {
                indianaHolder = (IndianaHolder) view.getTag();
            }
            // Final so the click listener below can read this row's bean when it fires.
            final MyEventIndianaBean indianaBean = mIndianaList.get(i);
            indianaHolder.fbItemMyeventIndiana.setImageURI(Uri.parse(indianaBean.getImUrl()));
            indianaHolder.tvItemMyeventIndianaName.setText(indianaBean.getName());
            indianaHolder.tvItemMyeventIndianaTime.setText(indianaBean.getTime());
            // Each of the four outcomes sets the visibility of all three: the result image, the
            // button and the status text. A recycled row may still carry another state's look.
            if (indianaBean.isstart()) {
                if (indianaBean.isSucceed()) {
                    indianaHolder.ivItemMyeventIndianaResult.setVisibility(View.INVISIBLE);
                    if (indianaBean.isGet()) {
                        // Clicks are switched off on the button for an entry that has been
                        // received.
                        indianaHolder.btItemMyeventIndianaGet.setClickable(false);
                        indianaHolder.tvItemMyeventIndianaStatue.setVisibility(View.VISIBLE);
                        indianaHolder.btItemMyeventIndianaGet.setVisibility(View.VISIBLE);
                        indianaHolder.btItemMyeventIndianaGet.setTextColor(getResources().getColor(R.color.white));
                        indianaHolder.btItemMyeventIndianaGet.setText("已领取");
                        indianaHolder.btItemMyeventIndianaGet.setBackground(getResources().getDrawable(R.drawable.bg_common_gray_bt));
                        // The status text and its color come from isSend alone: one label and
                        // color when shipped, another when waiting.
                        if (indianaBean.isSend()) {
                            indianaHolder.tvItemMyeventIndianaStatue.setText("已发货");
                            indianaHolder.tvItemMyeventIndianaStatue.setTextColor(getResources().getColor(R.color.text_task));
                        } else {
                            indianaHolder.tvItemMyeventIndianaStatue.setText("待发货");
                            indianaHolder.tvItemMyeventIndianaStatue.setTextColor(getResources().getColor(R.color.gray));
                        }
                    } else {
                        indianaHolder.btItemMyeventIndianaGet.setVisibility(View.VISIBLE);
                        indianaHolder.tvItemMyeventIndianaStatue.setVisibility(View.INVISIBLE);
                        indianaHolder.btItemMyeventIndianaGet.setText("领取宝物");
                        indianaHolder.btItemMyeventIndianaGet.setTextColor(getResources().getColor(R.color.white));
                        indianaHolder.btItemMyeventIndianaGet.setBackground(getResources().getDrawable(R.drawable.bg_common_red_bt));
                        // setOnClickListener also makes the button clickable again, undoing a
                        // setClickable(false) left by a recycled row. The intent carries this
                        // row's image URL, name and TYPE_INDIANA.
                        indianaHolder.btItemMyeventIndianaGet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(MyEventActivity.this, GetTreasureActivity.class);
                                intent.putExtra("url", indianaBean.getImUrl());
                                intent.putExtra("name", indianaBean.getName());
                                intent.putExtra("type", TYPE_INDIANA);
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    indianaHolder.ivItemMyeventIndianaResult.setVisibility(View.VISIBLE);
                    indianaHolder.btItemMyeventIndianaGet.setVisibility(View.INVISIBLE);
                    indianaHolder.tvItemMyeventIndianaStatue.setVisibility(View.INVISIBLE);
                }
            } else {
                indianaHolder.btItemMyeventIndianaGet.setVisibility(View.VISIBLE);
                indianaHolder.btItemMyeventIndianaGet.setText("待揭晓");
                indianaHolder.btItemMyeventIndianaGet.setTextColor(getResources().getColor(R.color.blue_pro));
                indianaHolder.btItemMyeventIndianaGet.setBackgroundColor(getResources().getColor(R.color.touming));
                // A recycled row may bring a claim listener; the pending label takes no taps.
                indianaHolder.btItemMyeventIndianaGet.setOnClickListener(null);
                // Set after the listener is cleared, because setOnClickListener, even with null,
                // turns clicking back on.
                indianaHolder.btItemMyeventIndianaGet.setClickable(false);
                indianaHolder.ivItemMyeventIndianaResult.setVisibility(View.INVISIBLE);
                indianaHolder.tvItemMyeventIndianaStatue.setVisibility(View.INVISIBLE);
            }
            return view;
        }
    }

    /**
     * Rows for the second page: image, name, time and point text, plus a status line chosen only
     * by isSend. These rows have no buttons, so there are no listeners to reset when a row is
     * reused.
     */
    private class ExchangeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mExchangeList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ExchangeHolder exchangeHolder;
            if (view == null) {
                // Same recycling scheme as the indiana rows: inflate only when no row is offered,
                // then keep the holder in the tag.
                view = View.inflate(MyEventActivity.this, R.layout.item_myevent_exchange, null);
                exchangeHolder = new ExchangeHolder(view);
                view.setTag(exchangeHolder);
            } else {
                exchangeHolder = (ExchangeHolder) view.getTag();
            }
            final MyEventExchangeBean exchangeBean = mExchangeList.get(i);
            exchangeHolder.fbItemMyeventExchange.setImageURI(Uri.parse(exchangeBean.getUrl()));
            exchangeHolder.tvItemMyeventExchangeName.setText(exchangeBean.getName());
            exchangeHolder.tvItemMyeventExchangeTime.setText(exchangeBean.getTime());
            exchangeHolder.tvItemMyeventExchangePoint.setText(exchangeBean.getPoint());
            // Both branches set the text and its color, so a reused row never keeps the other
            // state's color.
            if (exchangeBean.isSend()) {
                exchangeHolder.tvItemMyeventIndianaStatue.setText("已发货");
                exchangeHolder.tvItemMyeventIndianaStatue.setTextColor(getResources().getColor(R.color.text_task));
            } else {
                exchangeHolder.tvItemMyeventIndianaStatue.setText("待发货");
                exchangeHolder.tvItemMyeventIndianaStatue.setTextColor(getResources().getColor(R.color.gray));
            }
            return view;
        }
    }

    /**
     * Rows for the third page. Without isSucceed, only the result image shows. With it, the get
     * button, the report button and the status text show. The get button claims through
     * GetTreasureActivity until isGet. The report button depends on isPost and takes taps only
     * when the entry is got and sent.
     */
    private class TrialAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTrialList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            TrialHolder trialHolder;
            if (view == null) {
                view = View.inflate(MyEventActivity.this, R.layout.item_myevent_trial, null);
                trialHolder = new TrialHolder(view);
                view.setTag(trialHolder);
            } else {
                trialHolder = (TrialHolder) view.getTag();
            }
            final MyEventTrialBean trialBean = mTrialList.get(i);
            trialHolder.fbItemMyeventTrial.setImageURI(Uri.parse(trialBean.getUrl()));
            trialHolder.tvItemMyeventTrialName.setText(trialBean.getName());
            trialHolder.tvItemMyeventTrialTime.setText(trialBean.getTime());
            // All four widgets get an explicit visibility in both branches, because a recycled row
            // may come from the other branch.
            if (trialBean.isSucceed()) {
                trialHolder.ivItemMyeventTrialResult.setVisibility(View.INVISIBLE);
                trialHolder.btItemMyeventTrialGet.setVisibility(View.VISIBLE);
                trialHolder.btItemMyeventTrialPost.setVisibility(View.VISIBLE);
                trialHolder.tvItemMyeventTrialStatue.setVisibility(View.VISIBLE);
                // The received state grays the get button. The status text then depends on isSend,
                // as on the first page.
                if (trialBean.isGet()) {
                    trialHolder.btItemMyeventTrialGet.setClickable(false);
                    trialHolder.btItemMyeventTrialGet.setText("已领取");
                    trialHolder.btItemMyeventTrialGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_common_gray_bt));
                    if (trialBean.isSend()) {
                        trialHolder.tvItemMyeventTrialStatue.setText("已发货");
                        trialHolder.tvItemMyeventTrialStatue.setTextColor(getResources().getColor(R.color.text_task));
                        trialHolder.btItemMyeventTrialPost.setClickable(true);
                    } else {
                        trialHolder.tvItemMyeventTrialStatue.setText("待发货");
                        trialHolder.tvItemMyeventTrialStatue.setTextColor(getResources().getColor(R.color.gray));
                    }
                } else {
                    trialHolder.tvItemMyeventTrialStatue.setVisibility(View.INVISIBLE);
                    trialHolder.btItemMyeventTrialPost.setClickable(false);
                    // Clickable is set before the listener. setOnClickListener would also enable
                    // it.
                    trialHolder.btItemMyeventTrialGet.setClickable(true);
                    trialHolder.btItemMyeventTrialGet.setText("领取商品");
                    trialHolder.btItemMyeventTrialGet.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_common_blue_bt));
                    // The intent carries this row's image URL, name and TYPE_TRIAL, the same keys
                    // the first page uses with TYPE_INDIANA.
                    trialHolder.btItemMyeventTrialGet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MyEventActivity.this, GetTreasureActivity.class);
                            intent.putExtra("url", trialBean.getUrl());
                            intent.putExtra("name", trialBean.getName());
                            intent.putExtra("type", TYPE_TRIAL);
                            startActivity(intent);
                        }
                    });
                }
                // Without a report, the button opens SubmitTryThingActivity and passes the row's
                // image URL under "imgurl". With a report, the label changes and a recycled row's
                // listener is cleared. Either way it takes taps only once received and shipped.
                if (trialBean.isPost()) {
                    trialHolder.btItemMyeventTrialPost.setTextColor(getResources().getColor(R.color.blue_pro));
                    trialHolder.btItemMyeventTrialPost.setText("查看报告");
                    trialHolder.btItemMyeventTrialPost.setOnClickListener(null);
                } else {
                    trialHolder.btItemMyeventTrialPost.setTextColor(getResources().getColor(R.color.red));
                    trialHolder.btItemMyeventTrialPost.setText("提交报告");
                    trialHolder.btItemMyeventTrialPost.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MyEventActivity.this, SubmitTryThingActivity.class);
                            intent.putExtra("imgurl", trialBean.getUrl());
                            startActivity(intent);
                        }
                    });
                }
                // Placed after both listener calls because setOnClickListener, even with null,
                // makes the button clickable. This line decides the final state. For example,
                // isGet true and isSend false gives false, so a fresh report listener is present
                // but the button takes no taps.
                trialHolder.btItemMyeventTrialPost.setClickable(trialBean.isGet() && trialBean.isSend());
            } else {
                // The unsuccessful state hides both buttons and the status text and shows only the
                // result image.
                trialHolder.ivItemMyeventTrialResult.setVisibility(View.VISIBLE);
                trialHolder.btItemMyeventTrialGet.setVisibility(View.INVISIBLE);
                trialHolder.btItemMyeventTrialPost.setVisibility(View.INVISIBLE);
                trialHolder.tvItemMyeventTrialStatue.setVisibility(View.INVISIBLE);

            }
            return view;
        }
    }

    /**
     * Holds the bound child views of one indiana row. One is built per inflated row and kept in
     * that row's tag.
     */
    static class IndianaHolder {
        @BindView(R.id.fb_item_myevent_indiana)
        SimpleDraweeView fbItemMyeventIndiana;

        @BindView(R.id.tv_item_myevent_indiana_name)
        TextView tvItemMyeventIndianaName;
        @BindView(R.id.tv_item_myevent_indiana_time)
        TextView tvItemMyeventIndianaTime;
        @BindView(R.id.iv_item_myevent_indiana_result)
        ImageView ivItemMyeventIndianaResult;
        @BindView(R.id.bt_item_myevent_indiana_get)
        Button btItemMyeventIndianaGet;
        @BindView(R.id.tv_item_myevent_indiana_statue)
        TextView tvItemMyeventIndianaStatue;

        /**
         * ButterKnife.bind with a target and a view fills the annotated fields from that view's
         * children. A required id missing from the row layout fails at bind time.
         */
        IndianaHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the bound child views of one exchange row. The status field uses an id named like the
     * indiana one, looked up inside the exchange row layout.
     */
    static class ExchangeHolder {
        @BindView(R.id.fb_item_myevent_exchange)
        SimpleDraweeView fbItemMyeventExchange;
        @BindView(R.id.tv_item_myevent_exchange_name)
        TextView tvItemMyeventExchangeName;
        @BindView(R.id.tv_item_myevent_exchange_time)
        TextView tvItemMyeventExchangeTime;
        @BindView(R.id.tv_item_myevent_exchange_point)
        TextView tvItemMyeventExchangePoint;
        @BindView(R.id.tv_xx)
        TextView tvXx;
        @BindView(R.id.tv_item_myevent_indiana_statue)
        TextView tvItemMyeventIndianaStatue;

        ExchangeHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the bound child views of one trial row, including both buttons whose listeners and
     * clickability TrialAdapter resets on each getView.
     */
    static class TrialHolder {
        @BindView(R.id.fb_item_myevent_trial)
        SimpleDraweeView fbItemMyeventTrial;
        @BindView(R.id.tv_item_myevent_trial_name)
        TextView tvItemMyeventTrialName;
        @BindView(R.id.tv_item_myevent_trial_time)
        TextView tvItemMyeventTrialTime;
        @BindView(R.id.bt_item_myevent_trial_get)
        Button btItemMyeventTrialGet;
        @BindView(R.id.bt_item_myevent_trial_post)
        Button btItemMyeventTrialPost;
        @BindView(R.id.iv_item_myevent_trial_result)
        ImageView ivItemMyeventTrialResult;
        @BindView(R.id.tv_item_myevent_trial_statue)
        TextView tvItemMyeventTrialStatue;


        TrialHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
