/*
 * Supplies pages to a ViewPager from a fixed list of ready-made views. The first two pages are
 * filled with the two strings, and the third becomes a records list. instantiateItem attaches the
 * view at that position to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and why destroyItem removes the same view by its position.
 * The third page is given the outer ScrollView and a capped height so it can scroll inside it.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.galnoza.jints.base.IndianaRecordBean;
import cn.galnoza.jints.utils.DensityUtil;
import cn.galnoza.jints.view.InnerListView;

import java.util.ArrayList;
import java.util.List;

/*消息详情的ViewPager适配器*/
public class MessageVPAdapter extends PagerAdapter{
    private Context context;
    private List<View> list;
    private String data1,data2;
    private ScrollView sc;
    private InnerListView listview;

    /**
     * The views are reused rather than created here. Each must have the type instantiateItem casts
     * it to: a TextView at positions 0 and 1 and an InnerListView at position 2.
     */
    public MessageVPAdapter(Context context,List<View> list,String data1,String data2,ScrollView sc){
        this.context = context;
        this.list = list;
        this.data1 = data1;
        this.data2 = data2;
        this.sc = sc;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view frees it from its parent, so addView can attach it again when the
        // pager comes back to this position.
        container.removeView(list.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = list.get(position);
        switch (position){
            case 0:
                ((TextView) view).setText(data1);
                break;
            case 1:
                ((TextView) view).setText(data2);
                break;
            case 2:
                // Builds 21 beans. Row 0 carries header text set through setTime, setName, setIp
                // and setNum, and rows 1 to 20 are empty beans.
                List<IndianaRecordBean> records = new ArrayList<>();
                for(int i=0;i < 21;i++){
                    IndianaRecordBean bean;
                    if(i == 0){
                        bean = new IndianaRecordBean();
                        bean.setTime("夺宝时间");
                        bean.setName("用户名称");
                        bean.setIp("用户IP");
                        bean.setNum("参与人次");
                    }else{
                        bean =new IndianaRecordBean();
                    }
                    records.add(bean);
                }
                listview = (InnerListView) view;
                IndianaRecordAdapter adapter = new IndianaRecordAdapter(context,records);
                listview.setAdapter(adapter);
                // Handing the list the enclosing ScrollView lets the inner list and the outer
                // scroll share touch scrolling. The maximum height below keeps the list from
                // growing to its full content size.
                listview.setParentScrollView(sc);
                int height = DensityUtil.dip2px(context,310);
                listview.setMaxHeight(height);
                listview.setOnRefreshListener(new InnerListView.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onLoadMore() {

                    }
                });
                break;
        }
        // Each page fills the pager.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A position outside 0 to 2 is still attached with full-size params, only with no content
        // set.
        container.addView(view,params);
        return view;
    }
}
