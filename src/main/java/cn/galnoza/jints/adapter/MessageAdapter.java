/*
 * Binds a list of message records to list rows, one row per record, each showing the record's
 * type, intro and time. setMessageBeanList swaps the backing list and asks the list to redraw, and
 * a null list shows as zero rows. Rows are recycled: the three text views are looked up once when
 * a row is inflated, kept in a holder stored in the view's tag, and refilled on each later bind.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.MessageBean;

import java.util.List;

/*消息的ListView适配器*/
public class MessageAdapter extends BaseAdapter{
    private Context context;
    private List<MessageBean> messageBeanList;

    public MessageAdapter(Context context, List<MessageBean> messageBeanList){
        this.messageBeanList = messageBeanList;
        this.context = context;
    }

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so the list asks getCount
     * again and rebinds the rows on screen.
     */
    public void setMessageBeanList(List<MessageBean> messageBeanList){
        this.messageBeanList = messageBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messageBeanList == null ? 0 : messageBeanList.size();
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
        // The list view only asks for positions from 0 to getCount()-1, so a null list never
        // reaches this lookup.
        MessageBean currentMsg = messageBeanList.get(i);
        ViewHolder viewHolder;
        if(view == null){
            view = View.inflate(context, R.layout.item_message,null);
            viewHolder = new ViewHolder();
            viewHolder.type = ((TextView)view.findViewById(R.id.tv_message_type));
            viewHolder.intro = ((TextView)view.findViewById(R.id.tv_message_intro));
            viewHolder.time = ((TextView)view.findViewById(R.id.tv_message_time));
            view.setTag(viewHolder);
        }else{
            // A recycled row is one this method inflated earlier, so its tag holds the holder set
            // at inflation.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.type.setText(currentMsg.getType());
        viewHolder.intro.setText(currentMsg.getIntro());
        viewHolder.time.setText(currentMsg.getTime());
        return view;
    }

    static class ViewHolder{
        TextView type,intro,time;
    }
}
