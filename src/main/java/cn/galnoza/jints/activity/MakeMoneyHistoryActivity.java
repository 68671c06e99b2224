/*
 * Supplies 提现记录 as the title that TitleOnlyActivity takes from getTitleText.
 */
package cn.galnoza.jints.activity;

/**
 * Withdrawal history screen (提现记录); so far only its title bar.
 */
public class MakeMoneyHistoryActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        return "提现记录";
    }
}
