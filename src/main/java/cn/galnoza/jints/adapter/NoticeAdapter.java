/*
 * Binds notice records to list rows, each showing a fixed picture plus the notice's title, intro,
 * time and view count. setList swaps the backing list and redraws it, and a null list yields no
 * rows. Rows are recycled: the five views are looked up once per inflation, kept in a holder in
 * the view's tag, and refilled on every bind.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.NoticeBean;

import java.util.List;

/*公告的ListView适配器*/
public class NoticeAdapter extends BaseAdapter{
    private Context context;
    private List<NoticeBean> list;
    public NoticeAdapter(Context context, List<NoticeBean> list){
        this.context = context;
        this.list = list;
    }
    /**
     * Stores the list by reference and calls notifyDataSetChanged so the visible rows are rebound
     * from it.
     */
    public void setList(List<NoticeBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        // Positions stay below getCount, so a null list never reaches this line.
        NoticeBean bean = list.get(i);
        ViewHolder viewHolder;
        if(view == null){
            view = View.inflate(context, R.layout.item_notice,null);
            viewHolder = new ViewHolder();
            viewHolder.img = (ImageView) view.findViewById(R.id.img_notice);
            viewHolder.title = (TextView) view.findViewById(R.id.tv_notice_title);
            viewHolder.intro = (TextView) view.findViewById(R.id.tv_notice_intro);
            viewHolder.time = (TextView) view.findViewById(R.id.tv_notice_time);
            viewHolder.watchNum = (TextView) view.findViewById(R.id.tv_notice_watchnum);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // The picture is reset on each bind to the same drawable, so a recycled row keeps no
        // earlier image.
        viewHolder.img.setImageResource(R.mipmap.zixuntupian);
        viewHolder.title.setText(bean.getTitle());
        viewHolder.intro.setText(bean.getIntro());
        viewHolder.time.setText(bean.getTime());
        viewHolder.watchNum.setText(bean.getWatchNum());
        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ViewHolder{
        ImageView img;
        TextView title,intro,time,watchNum;
    }
}
