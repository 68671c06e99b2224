/*
 * Binds ranking entries to list rows, each showing a fixed picture with the entry's name and
 * money. The list is given only at construction and has no setter. To change what is shown, edit
 * that same list object and then call notifyDataSetChanged. A null list shows no rows. Rows are
 * recycled through a holder kept in the view's tag, so view lookups happen only on inflation.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.TalentList;

import java.util.List;

/*达人榜的ListView适配器*/
public class TalentListAdapter extends BaseAdapter {
    private Context context;
    private List<TalentList> list;

    public TalentListAdapter(Context context, List<TalentList> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return list != null ? list.size() : 0;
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
        ViewHolder viewHolder;
        // Positions stay below getCount, so this lookup always finds an entry.
        TalentList talent = list.get(i);
        if(view == null){
            view = View.inflate(context, R.layout.item_talentlist,null);
            viewHolder = new ViewHolder();
            viewHolder.img = (ImageView) view.findViewById(R.id.img_talentlist);
            viewHolder.img_no = (ImageView) view.findViewById(R.id.img_talentlist_no);
            viewHolder.img_grade = (ImageView) view.findViewById(R.id.img_talentlist_grade);
            viewHolder.name = (TextView) view.findViewById(R.id.tv_talentlist_name);
            viewHolder.money = (TextView) view.findViewById(R.id.tv_talentlist_money);
            viewHolder.background = ((RelativeLayout)view.findViewById(R.id.rl_talentlist));
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The picture is reset on every bind, so each recycled row shows the same drawable.
        viewHolder.img.setImageResource(R.mipmap.daren);
        viewHolder.name.setText(talent.getName());
        viewHolder.money.setText(talent.getMoney());


        return view;
    }

    /**
     * Static, so holders keep no reference to the adapter; the fields are filled once per inflated
     * row.
     */
    static class ViewHolder{
        ImageView img,img_no,img_grade;
        TextView name,money;
        RelativeLayout background;
    }
}
