/*
 * Shows six fixed membership-level rows. Each row has a text line from vip_str, a level badge, and
 * buy, exchange and owned markers. The grade given at construction decides how many leading rows
 * show the owned marker in place of the buy and exchange buttons: grade g marks rows 0 to g-1.
 * Tapping buy or exchange starts BuyVipActivity through ActivityUtils with 0 or 1, so the context
 * must be a PayExchangeActivity for the casts in those listeners to succeed.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.BuyVipActivity;
import cn.galnoza.jints.activity.PayExchangeActivity;
import cn.galnoza.jints.utils.ActivityUtils;
import cn.galnoza.jints.view.DashedLineView;

/*储值兑换vip的listview的适配器*/
public class PayExchangeListAdapter extends BaseAdapter{
    Context context;
    /**
     * Each getView call overwrites these, so they only refer to the most recently bound row. Every
     * click listener is attached while that row's views are current.
     */
    private TextView buy,exchange,yet;
    /**
     * Values 1 to 6 mark rows as owned. Any other value, including 0, leaves buy and exchange
     * showing on every row.
     */
    int grade;
    public PayExchangeListAdapter(Context context,int grade){
        this.context = context;
        this.grade = grade;
    }

    /**
     * One line of text per level, in row order 0 to 5. getCount returns 6, so this array must keep
     * six entries.
     */
    String[] vip_str = {
            "会员充值100元升级到VIP1用户,获得V1礼包:2万积分,50钻石,2000元宝",
            "会员充值300元升级到VIP2用户,获得V2礼包:3万积分,100钻石,3000元宝",
            "会员充值600元升级到VIP3用户,获得V3礼包:4万积分,150钻石,4000元宝",
            "会员充值1000元升级到VIP4用户,获得V4礼包:5万积分,200钻石,5000元宝",
            "会员充值1500元升级到VIP5用户,获得V5礼包:6万积分,250钻石,6000元宝",
            "会员充值2100元升级到VIP6用户,获得V6礼包:7万积分,300钻石,7000元宝"};
    /**
     * Six identical placeholders. The switch in getView covers all six positions and replaces each
     * with the level's badge.
     */
    int[] vip_img = {
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
    };

    @Override
    public int getCount() {
        return 6;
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
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        // A fresh row is inflated each call and convertView is ignored. Because of this, rows that
        // are not owned need no visibility reset; they keep the layout's defaults.
        view = View.inflate(context, R.layout.item_vip_grade,null);
        TextView tv_vip = (TextView) view.findViewById(R.id.tv_vip_grade_message);
        ImageView img_vip = (ImageView) view.findViewById(R.id.img_vip_grade_vip);
        buy = (TextView) view.findViewById(R.id.tv_vip_grade_buy);
        exchange = (TextView) view.findViewById(R.id.tv_vip_grade_exchange);
        yet = (TextView) view.findViewById(R.id.tv_vip_grade_yet);
        DashedLineView line = (DashedLineView) view.findViewById(R.id.img_vip_grade_line);
        tv_vip.setText(vip_str[i]);
        img_vip.setImageResource(vip_img[i]);
        // Only the last row hides its dashed separator line.
        if(i == 5){
            line.setVisibility(View.GONE);
        }
        switch (i){
            case 0:
                img_vip.setImageResource(R.mipmap.vip1);
                break;
            case 1:
                img_vip.setImageResource(R.mipmap.vip2);
                break;
            case 2:
                img_vip.setImageResource(R.mipmap.vip3);
                break;
            case 3:
                img_vip.setImageResource(R.mipmap.vip4);
                break;
            case 4:
                img_vip.setImageResource(R.mipmap.vip5);
                break;
            case 5:
                img_vip.setImageResource(R.mipmap.vip6);
                break;
        }

        // For grades 1 to 6 this works out to i < grade. For example, grade 3 hides buy and
        // exchange and shows yet on rows 0, 1 and 2, while rows 3 to 5 keep buy and exchange.
        switch (grade){
            case 1:
                if(i == 0 ){
                    buy.setVisibility(View.GONE);
                    exchange.setVisibility(View.GONE);
                    yet.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if(i == 0 || i == 1){
                    buy.setVisibility(View.GONE);
                    exchange.setVisibility(View.GONE);
                    yet.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if(i == 0 || i == 1 || i == 2){
                    buy.setVisibility(View.GONE);
                    exchange.setVisibility(View.GONE);
                    yet.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if(i == 0 || i == 1 || i == 2 || i == 3){
                    buy.setVisibility(View.GONE);
                    exchange.setVisibility(View.GONE);
                    yet.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                if(i == 0 || i == 1 || i == 2 || i == 3 || i == 4){
                    buy.setVisibility(View.GONE);
                    exchange.setVisibility(View.GONE);
                    yet.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                if(i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5){
                    buy.setVisibility(View.GONE);
                    exchange.setVisibility(View.GONE);
                    yet.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The cast throws ClassCastException on tap if the adapter was built with any context
        // other than a PayExchangeActivity.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivityForIntData(
                            (PayExchangeActivity)context, BuyVipActivity.class, 0);
            }
        });
        // Opens the same screen as buy and differs only in passing 1 instead of 0.
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivityForIntData(
                            (PayExchangeActivity)context, BuyVipActivity.class, 1);
            }
        });
        return view;
    }
}
