/*
 * Drives the app's home screen. It inflates a layout, binds views with ButterKnife, and builds two
 * image pagers with dot indicators, a function grid, two lists, and a search bar whose background
 * fades in as the page scrolls. Taps on the grid and on the bound views either open an activity
 * through ActivityUtils or ask the host HomeActivity to switch tab, so the fragment has to live in
 * a HomeActivity. While it is visible, a Timer fires every 3000 ms and posts to a Handler, which
 * moves both pagers using the shared currentItem. The timer stops on pause, detach and hide, and
 * restarts on resume and show.
 */
package cn.galnoza.jints.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.EventActivity;
import cn.galnoza.jints.activity.EventListActivity;
import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.activity.LoginActivity;
import cn.galnoza.jints.activity.MessageActivity;
import cn.galnoza.jints.activity.NewEntryActivity;
import cn.galnoza.jints.activity.NoticeActivity;
import cn.galnoza.jints.activity.RechargeActivity;
import cn.galnoza.jints.activity.SearchActivity;
import cn.galnoza.jints.activity.TalentListActivity;
import cn.galnoza.jints.adapter.GvHomeFunctionAdapter;
import cn.galnoza.jints.adapter.HomeListAdapter;
import cn.galnoza.jints.adapter.HomeTitleVPAdapter;
import cn.galnoza.jints.adapter.HorizontalRecyclerViewAdapter;
import cn.galnoza.jints.common.Common;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.utils.DensityUtil;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.NoScrollListView;
import cn.galnoza.jints.view.ObservableScrollView;
import cn.galnoza.jints.view.ScrollTextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Page_Home extends Fragment
{
    private View                   v;
    /**
     * Page count of the top pager, which stays 0 until initViewPageTitle sets it. The timer does
     * not advance pages while it is 0, and onPageSelected divides by it.
     */
    private int                    vpNum     = 0;
    /**
     * Page index shared by both pagers; the Timer thread increments it and the Handler wraps it
     * back to 0 when it reaches 3.
     */
    private int                    currentItem=0;
    /**
     * Page count of the bottom pager, used as the modulus in its indicator listener.
     */
    private int                    bottom_vpNum;
    private String                 imgUrl;
    /**
     * Avatar URI prepared by setHeadImg and applied in initView, so a value set before the view
     * exists still appears.
     */
    Uri uri;
    private int                    scrollY   = 0;

    private List<ImageView>        homeTitleVP;
    private List<ImageView>        homeBottomVP;
    /**
     * The running auto-advance timer; it is null before the first start and after onPause or
     * onDetach.
     */
    private Timer                  timer;
	/**
	 * 首页顶部ViewPage
	 */
	@BindView(R.id.vp_home_title)
	ViewPager					   vpHomeTitle; 
	/**
	 * 首页功能按钮区
	 */
	@BindView(R.id.gv_home_function)
	GridView					   gvHomeFunction;
	/**
	 * 首页顶部图像
	 */
	@BindView(R.id.img_home_personal)
	SimpleDraweeView						   imgHomePersonal;
	@BindView(R.id.img_home_search)
	ImageView					   imgHomeSearch;
	@BindView(R.id.tv_home_search)
	TextView					   tvHomeSearch;
	/**
	 * 首页顶部 消息按钮
	 */
	@BindView(R.id.img_home_message)
	ImageView					   imgHomeMessage;
	/**
	 * 首页ViewPagerTitle加载时的标签
	 */
	@BindView(R.id.ll_home_indicator)
	LinearLayout				   llHomeIndicator;

	@BindView(R.id.ll_home_search)
	LinearLayout				   llHomeSearch;
	/**
	 * 首页系统公告文字滚动
	 */
	@BindView(R.id.tv_home_notice)
	ScrollTextView				   tvHomeNotice;
	/**
	 * 首页 "免费试听"文字
	 */
	@BindView(R.id.tv_home_freetry_tname)
	TextView					   tvHomeFreetryTname;
	@BindView(R.id.tv_home_freetry_tnum)
	TextView					   tvHomeFreetryTnum;
	/**
	 * 首页 "私人订制"文字
	 */
	@BindView(R.id.tv_home_integral_tname)
	TextView					   tvHomeIntegralTname;
	
	@BindView(R.id.img_home_expert_img)
	SimpleDraweeView						   imgHomeExpertImg;
	
	@BindView(R.id.tv_home_expert_name)
	TextView					   tvHomeExpertName;	//专家名字
	
	@BindView(R.id.tv_home_expert_grade)
	TextView					   tvHomeExpertGrade;
	
	@BindView(R.id.tv_home_expert_integral)
	TextView					   tvHomeExpertIntegral;

	@BindView(R.id.tv_home_expert_diamond)
	TextView					   tvHomeExpertDiamond;

	@BindView(R.id.tv_home_expert_SSGI)
	TextView					   tvHomeExpertSSGI;
	
	@BindView(R.id.list_home_listview)
	NoScrollListView				   listHomeListview;
	/**
	 * 论坛更多
	 */
	@BindView(R.id.tv_home_frum_more)
	TextView					   tvHomeFrumMore;
	@BindView(R.id.recycler_home_list)
	RecyclerView				   recyclerHomeList;
	/**
	 * 首页 最新大咖
	 */
	@BindView(R.id.vp_home_bottom)
	ViewPager					   vpHomeBottom;
	@BindView(R.id.ll_bottom_indicator)
	LinearLayout				   llBottomIndicator;
	
	@BindView(R.id.rl_home_try)
	RelativeLayout				   rlHomeTry;
	@BindView(R.id.rl_home_integral)
	RelativeLayout				   rlHomeIntegral;
	@BindView(R.id.rl_home_expert)
	RelativeLayout				   rlHomeExpert;
	@BindView(R.id.sv_home_scroll)
	ObservableScrollView					   svHomeScroll;
    /**
     * Created without a Looper argument, so it handles messages on the thread that builds the
     * fragment. The Timer thread posts here rather than touching the views itself.
     */
    private Handler                handler   = new Handler()
                                             {
                                                 @Override
                                                 public void handleMessage(Message msg)
                                                 {
                                                     switch (msg.what)
                                                     {
                                                         // Tick from startAd: it wraps index 3 back to 0 and
                                                         // moves both pagers to the same index, so the top
                                                         // pager cycles 0, 1, 2, 0.
                                                         case 100:
                                                             if(currentItem==3){
                                                                 currentItem=0;
                                                             }
                                                             vpHomeTitle.setCurrentItem(currentItem);
                                                             vpHomeBottom.setCurrentItem(currentItem);
                                                             break;
														 case 101:  //公告滚动动画
															 // Arrives 3500 ms after each tick; it advances the
															 // scrolling notice view and then sets its text.
															 tvHomeNotice.next();

															 tvHomeNotice.setText("金汤勺上线了!!!!!!");
															 break;
														 default:
															 break;
													 }
                                                 }
                                             };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        v = inflater.inflate(R.layout.fragment_page_home, container, false);
        // Binding must come before both init calls, since both read the bound fields.
        ButterKnife.bind(this,v);
        // Runs before initView, so vpNum is already 3 when initView appends it to the notice text.
        initViewPageTitle();
        initView();
        return v;

    }

    private void initView()
    {
		// Uses the same RGB as the scroll listener, so scrolling changes only the alpha.
		llHomeSearch.setBackgroundColor(Color.argb(0, 170, 221, 170));  // 透明度从0开始，随滑动距离变化
        svHomeScroll.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener()
		{
			@Override
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			public void onScrollChanged(ScrollView who, int l, int t,  //ScrollView who：当前滚动的ScrollView
										int oldl, int oldt) //l, t：当前水平滚动条和垂直滚动条的位置    oldl, oldt：之前水平滚动条和垂直滚动条的位置
			{
				// Over the first 314 pixels of scroll the alpha rises linearly: t = 157 gives
				// 157/314*255 = 127.5, cast to 127, and t = 314 gives 255. Past 314 the colour is
				// not updated again.
				int all=314;
				if(t<=all){
					// t is cast to float before the division, so the ratio keeps its fraction
					// instead of being truncated to 0 by integer division.
					float alpha=(float)t/all*255;
					llHomeSearch.setBackgroundColor(Color.argb((int) alpha, 170, 221, 170));
				}

			}
		});
				// Applies whatever uri setHeadImg stored before the view existed; if setHeadImg
				// has not run, uri is still null here.
				imgHomePersonal.setImageURI(uri);

		// Fresco's res scheme loads a drawable by its resource id under the app package.
		Uri uri_co = Uri.parse("res://cn.galnoza.jints/" + R.mipmap.expert_pic);
		imgHomeExpertImg.setImageURI(uri_co);

        // Labels and icon ids are paired by index, and the click switch below depends on the same
        // order, so the two arrays and the switch must change together.
        String[] gv_name = new String[]
        { "任务大厅", "活动专区", "论坛", "资讯", "圈子", "达人榜", "新手入门", "充值" };
        // name id
        GvHomeFunctionAdapter gvHomeFunctionAdapter = new GvHomeFunctionAdapter(getActivity(), gv_name, new int[]
        { R.mipmap.home_renwudt, R.mipmap.home_huodongzq, R.mipmap.home_luntan, R.mipmap.home_gonggao,
                R.mipmap.home_quanzi, R.mipmap.home_darenb, R.mipmap.home_xinshourm, R.mipmap.home_chongzhi, });
        gvHomeFunction.setAdapter(gvHomeFunctionAdapter);
        gvHomeFunction.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Positions 0 and 2 switch tabs in HomeActivity through a cast that needs that
                // host, and the other listed positions open activities. A position without a case
                // does nothing.
                switch (i)
                {
                	case 0:
                		((HomeActivity) getActivity()).selectTaskFragment();
                		break;
                	case 1:
                		ActivityUtils.startActivity(getActivity(), EventActivity.class);
                		break;
                	case 2:
                		((HomeActivity) getActivity()).selectFrunFragment();
                		break;
                	case 3:
                		ActivityUtils.startActivity(getActivity(), NoticeActivity.class);
                		break;
                	case 5:
                		ActivityUtils.startActivity(getActivity(), TalentListActivity.class);
					break;
                	case 6:
                		ActivityUtils.startActivity(getActivity(), NewEntryActivity.class);
                		break;
                	case 7:
                		ActivityUtils.startActivity(getActivity(), RechargeActivity.class);
                		break;

                    default:
                        break;
                }
            }
        });

		tvHomeNotice.setText("'金汤勺'上线了"+vpNum);

        HomeListAdapter homeListAdapter = new HomeListAdapter((HomeActivity) getActivity(), getActivity(), null);
		listHomeListview.setAdapter(homeListAdapter);

		LinearLayoutManager layouManager = new LinearLayoutManager(getActivity());
		// The horizontal orientation makes this RecyclerView scroll sideways instead of down.
		layouManager.setOrientation(LinearLayoutManager.HORIZONTAL);  //控制方向为水平方向
		recyclerHomeList.setLayoutManager(layouManager);

        HorizontalRecyclerViewAdapter horizontalRecyclerViewAdapter = new HorizontalRecyclerViewAdapter(getActivity(), null);
		recyclerHomeList.setAdapter(horizontalRecyclerViewAdapter);

		initBottomVP();

    }

    private void initBottomVP()
    {
        homeBottomVP = new ArrayList<ImageView>();
        // Builds four pages with the same picture; that count sets both bottom_vpNum and the
        // number of dots.
        for (int i = 0; i < 4; i++)
        {
            ImageView iv = new ImageView(getActivity());
            iv.setImageResource(R.mipmap.home_bottom_pic);
            homeBottomVP.add(iv);
        }
        bottom_vpNum = homeBottomVP.size();
        // The dots are added before the adapter is set, so dot 0 is already highlighted for page
        // 0.
        initIndicator(homeBottomVP.size(), llBottomIndicator);

        HomeTitleVPAdapter homeTitleVPAdapter = new HomeTitleVPAdapter(homeBottomVP);
        vpHomeBottom.setAdapter(homeTitleVPAdapter);
        vpHomeBottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // The modulus maps whatever position the pager reports onto a dot index from 0 to
                // 3.
                changeIndicator(position % bottom_vpNum, llBottomIndicator);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

    }

	/**
	 * 初始化ViewPagerTitle
	 */
	private void initViewPageTitle()
    {
        homeTitleVP = new ArrayList<ImageView>();
		// Three banner images, so vpNum becomes 3, the same value at which the Handler wraps
		// currentItem.
		int[] imgs = { R.mipmap.shouyegauanggao, R.mipmap.shouyegauanggao2, R.mipmap.shouyegauanggao3 };
        for (int i = 0; i < imgs.length; i++)
        {
            ImageView iv = new ImageView(getActivity());
            iv.setImageResource(imgs[i]);
            homeTitleVP.add(iv);
        }
        vpNum = homeTitleVP.size();
        initIndicator(homeTitleVP.size(), llHomeIndicator);

        
        HomeTitleVPAdapter homeTitleVPAdapter = new HomeTitleVPAdapter(homeTitleVP);
        vpHomeTitle.setAdapter(homeTitleVPAdapter);

		vpHomeTitle.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{

			}

			@Override
			public void onPageSelected(int position)
			{
				// Here the modulus keeps the dot index between 0 and 2.
				changeIndicator(position % vpNum, llHomeIndicator);
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});
    }
    /**
     * One handler for all seven ids that the view binder wires up, branching on the view id. The
     * two event-list entries open the same activity and differ only in the int tag they pass.
     */
    @OnClick({R.id.rl_home_expert,R.id.rl_home_integral,R.id.ll_home_search,R.id.img_home_personal,R.id.img_home_message,R.id.tv_home_frum_more,R.id.rl_home_try})
    public void onClick(View view){
    	switch (view.getId())
			{
			case R.id.rl_home_try:    //大咖免费试听
				ActivityUtils.startActivityForIntData(getActivity(), EventListActivity.class,Common.TRY_TAG);
				break;
			case R.id.rl_home_integral://大咖订制
				ActivityUtils.startActivityForIntData(getActivity(), EventListActivity.class,Common.INTEGRAL_TAG);
				break;
			case R.id.ll_home_search:
				ActivityUtils.startActivity(getActivity(), SearchActivity.class);
				break;
			case R.id.img_home_personal:	//我
				ActivityUtils.startActivity(getActivity(), LoginActivity.class);
				break;
			case R.id.img_home_message:	//消息
				ActivityUtils.startActivity(getActivity(), MessageActivity.class);
				break;
			case R.id.tv_home_frum_more:	//论坛更多
				((HomeActivity) getActivity()).selectFrunFragment();
				break;
			case R.id.rl_home_expert:	//达人榜最新大咖
				ActivityUtils.startActivity(getActivity(), TalentListActivity.class);
				break;

			default:
				break;
			}
	}
    
    /**
     * 加载标签
     * 
     * @param size
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initIndicator(int size, ViewGroup vg)
    {
        // Each dot is an 8 dp square with a 6 dp left gap, converted to pixels for the current
        // screen, and starts with the unselected drawable.
        for (int i = 0; i < size; i++)
        {
            View v = new View(getActivity());
			Drawable oval_or = this.getActivity().getResources().getDrawable(R.drawable.oval_or);
			v.setBackground(oval_or);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 8));
            params.leftMargin = DensityUtil.dip2px(getActivity(), 6);
            vg.addView(v, params);
        }
        // Highlights the first dot to match page 0; this needs size to be at least 1, because
        // getChildAt(0) is used directly.
        View iv = vg.getChildAt(0);
		Drawable oval_white = this.getActivity().getResources().getDrawable(R.drawable.oval_white);
		iv.setBackground(oval_white);
    }

    /**
     * 改变标签
     * 
     * @param currentPost
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void changeIndicator(int currentPost, ViewGroup vg)
    {
        // Resets every dot and then highlights the one at currentPost, so afterwards exactly one
        // dot is highlighted, provided currentPost is a valid child index.
        for (int i = 0; i < vg.getChildCount(); i++)
        {
            View iv = vg.getChildAt(i);
			// getActivity() returns null when the fragment is not attached, and in that case the
			// dots are left as they were.
			if (getActivity() != null) {
				Drawable oval_or = this.getActivity().getResources().getDrawable(R.drawable.oval_or);
				iv.setBackground(oval_or);
			}
        }
		if (getActivity() != null) {
			View iv = vg.getChildAt(currentPost);
			Drawable oval_white = this.getActivity().getResources().getDrawable(R.drawable.oval_white);
			iv.setBackground(oval_white);
		}
    }
    
    
    private void startAd()
    {
    	// A new Timer on each call; the previous one is cancelled in onPause, onDetach or
    	// onHiddenChanged.
    	timer=new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
              // Runs on the Timer thread, first at once and then every 3000 ms; nothing advances
              // until the top pager has pages.
              if (vpNum != 0)
                {
                  // Both branches send one tick and add one to currentItem. They differ only in
                  // order, so the first tick is sent before the counter leaves 0.
                  if(currentItem==0)
                  {
                      handler.sendEmptyMessage(100);
                      currentItem++;
                  }
                  else
                  {
                      currentItem++;
                      handler.sendEmptyMessage(100);
                  }
                }
              // Every tick also queues a notice update 3.5 s later. With a 3 s period, each of
              // these delayed messages lands after the next tick.
              handler.sendEmptyMessageDelayed(101, 3500);
            }
        }, 0, 3000);
    }

    @Override
    public void onResume()
    {
        super.onResume();
		// A page hidden behind another tab starts its timer when it is shown (onHiddenChanged).
		if(!isHidden())
		{
			startAd();
		}
    }

    @Override
    public void onPause()
    {
    	super.onPause();
		// Cancelling and then nulling lets a later onResume or onDetach see that no timer is
		// running.
		if(timer!=null)
		{
			timer.cancel();
			timer=null;
		}
    }

	@Override
	public void onDetach()
	{
		super.onDetach();
		// Stops a timer that is still set when the fragment detaches, and clears the reference.
		if(timer!=null)
		{
			timer.cancel();
			timer=null;
		}
	}

	public void setHeadImg(Context mContext){
		// Reads the stored avatar path, where the default nopic means that none was saved.
		imgUrl = (String) SpUtils.get(mContext, "head_img","nopic");
		if(!imgUrl.equals("nopic"))
		{
			// A saved value is treated as a path on local storage.
			uri = Uri.parse("file://"+imgUrl);
		}
		else
		{
			uri = Uri.parse("res://cn.galnoza.jints/" + R.mipmap.default_avatar);
		}
		// Before onCreateView has bound the views this field is null, so only uri is kept and
		// initView applies it later.
		if(imgHomePersonal!=null)
		{
			imgHomePersonal.setImageURI(uri);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// When hidden, the timer is cancelled but the reference is kept; showing the fragment
		// again makes a fresh Timer through startAd.
		if(hidden)
		{
			if(timer!=null)
			{
				timer.cancel();
			}
		}
		else
		{
			startAd();
		}
	}

}
