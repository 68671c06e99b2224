/*
 * Sets the title from the caller's "data" extra: 1 gives 兑换, while any other value or a missing
 * extra gives 购买.
 */
package cn.galnoza.jints.activity;

/**
 * VIP upgrade screen. The int extra "data" picks the title: 0 buy, 1 exchange.
 */
public class BuyVipActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        // PayExchangeListAdapter puts 0 from a row's buy button and 1 from its exchange button.
        return getIntent().getIntExtra("data", 0) == 1 ? "兑换" : "购买";
    }
}
