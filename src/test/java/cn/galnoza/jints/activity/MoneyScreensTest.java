/*
 * Exercises the money screens: withdrawing from the two withdraw screens, earnings, pay/exchange
 * with VIP rows, the recharge and exchange grids, and exchanging lottery chances. Tests open an
 * activity, act by clicks, typed text or grid item clicks, and check toasts, the latest popup,
 * backgrounds and icons by resource id, and the intents started next. withdraw runs one
 * check-then-popup sequence on both withdraw screens, and tapGrid with assertHighlighted checks
 * that exactly one of six grid cells carries the pressed background.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.image;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.open;
import static cn.galnoza.jints.Ui.popup;
import static cn.galnoza.jints.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.galnoza.jints.R;
import cn.galnoza.jints.adapter.EarningsListAdapter;
import cn.galnoza.jints.bean.Period;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.GradeProgressBarView;
import cn.galnoza.jints.view.TreasureProgressBarView;

/**
 * Withdraw, earnings, recharge/exchange screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {

    /**
     * Reads the resource a drawable was created from, so icons and backgrounds are compared by id
     * rather than by object.
     */
    private static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /** Types text one key at a time into the field, as the keyboard does. */
    private static void type(EditText et, String s) {
        // Appends one character per edit, so the field passes through each intermediate value, for
        // example 1, 12, 123, 1234 and then 12345; setText would skip straight to the final text.
        for (char c : s.toCharArray()) {
            et.getText().append(c);
        }
    }

    /** Runs the withdraw flow on a withdraw screen. */
    private void withdraw(Activity a, int radio, int make) {
        // Submitting before the confirm radio is checked must only toast and show no popup.
        click(a, make);
        assertEquals("您没有核对信息", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        // With the radio checked, the submit shows the success popup, whose text names the amount
        // 50 in white.
        click(a, radio);
        click(a, make);
        PopupWindow pw = popup();
        assertTrue(pw.isShowing());
        TextView msg = pw.getContentView().findViewById(R.id.tv_pop_message);
        assertEquals("申请提现成功，本次提现\n金额50元，请耐心等待。", msg.getText().toString());
        assertEquals(a.getResources().getColor(R.color.white), msg.getCurrentTextColor());
        // The out button only dismisses the popup; the screen stays open.
        pw.getContentView().findViewById(R.id.tv_pop_submit_success_out).performClick();
        assertFalse(pw.isShowing());
        assertFalse(a.isFinishing());
        // Submits again for a new popup; its do button dismisses it, opens EarningsActivity and
        // finishes this screen.
        click(a, make);
        popup().getContentView().findViewById(R.id.tv_pop_submit_success_do).performClick();
        assertFalse(popup().isShowing());
        next(a, EarningsActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void alipayConfirmRadioToggles() {
        MMAlipayActivity a = open(MMAlipayActivity.class);
        RadioButton rb = a.findViewById(R.id.rb_bao);
        // Each click flips the radio, unlike a plain RadioButton, which stays checked when clicked
        // again.
        click(a, R.id.rb_bao);
        assertTrue(rb.isChecked());
        click(a, R.id.rb_bao);
        assertFalse(rb.isChecked());
        click(a, R.id.rb_bao);
        assertTrue(rb.isChecked());
    }

    @Test
    public void alipayWithdrawNeedsCheckThenPopup() {
        // Same flow as the bank screen, with the alipay screen's radio and submit ids.
        withdraw(open(MMAlipayActivity.class), R.id.rb_bao, R.id.bt_mm_bao_make);
    }

    @Test
    public void bankConfirmRadioToggles() {
        MMBankActivity a = open(MMBankActivity.class);
        RadioButton rb = a.findViewById(R.id.rb_mm_ka);
        click(a, R.id.rb_mm_ka);
        assertTrue(rb.isChecked());
        click(a, R.id.rb_mm_ka);
        assertFalse(rb.isChecked());
    }

    @Test
    public void bankWithdrawNeedsCheckThenPopup() {
        withdraw(open(MMBankActivity.class), R.id.rb_mm_ka, R.id.bt_mm_ka_make);
    }

    /** The head image comes from SP head_img (default: the packaged picture). */
    @Test
    public void earningsAndPayExchangeShowAvatarAndGrade() throws Exception {
        EarningsActivity e = open(EarningsActivity.class);
        assertEquals("收益/提现", text(e, R.id.tv_title_title));
        // With no head_img stored, the packaged default picture is shown; the grade bar shows 50
        // of 100.
        assertEquals("res://cn.galnoza.jints/2130903180", image(e.findViewById(R.id.img_earnings_head)));
        GradeProgressBarView gp = e.findViewById(R.id.gp_earnings_grade_progress);
        assertEquals(100, gp.getMax());
        assertEquals(50, gp.getNow());

        SpUtils.put(e, "head_img", "/sdcard/head.jpg");
        PayExchangeActivity p = open(PayExchangeActivity.class);
        assertEquals("充值/兑换", text(p, R.id.tv_title_title));
        assertEquals("file:///sdcard/head.jpg", image(p.findViewById(R.id.img_payexchange_head)));
        gp = p.findViewById(R.id.gp_payexchange_grade_progress);
        assertEquals(100, gp.getMax());
        assertEquals(50, gp.getNow());
        // Reopened because the first EarningsActivity read head_img before it was stored.
        e = open(EarningsActivity.class);
        assertEquals("file:///sdcard/head.jpg", image(e.findViewById(R.id.img_earnings_head)));

        // built in code with only a context, both bars draw
        for (View bar : new View[]{new GradeProgressBarView(e), new TreasureProgressBarView(e)}) {
            // Both bars are laid out at 200×20 and drawn into a bitmap to show they draw when
            // built with only a context; no pixels are asserted.
            bar.layout(0, 0, 200, 20);
            bar.draw(new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void earningsPeriodPopupListsTwelveRanges() {
        EarningsActivity a = open(EarningsActivity.class);
        // The popup lists 12 ranges of ten periods: position 0 is 1-10 and position 11 is 111-120
        // (11×10+1 to 12×10). Clicking one keeps the popup open and starts nothing.
        click(a, R.id.tv_earnings_period);
        PopupWindow pw = popup();
        assertTrue(pw.isShowing());
        ListView list = pw.getContentView().findViewById(R.id.list_common);
        ListAdapter ad = list.getAdapter();
        assertEquals(12, ad.getCount());
        assertEquals("1-10期", text(ad.getView(0, null, list), android.R.id.text1));
        assertEquals("111-120期", text(ad.getView(11, null, list), android.R.id.text1));
        shadowOf(list).performItemClick(3);
        assertTrue(pw.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void earningsListShowsTenPeriods() {
        EarningsActivity a = open(EarningsActivity.class);
        ListView list = a.findViewById(R.id.list_earnings_list);
        assertEquals(10, list.getAdapter().getCount());
        // Position 9 is period 10, so the label is position plus 1; the three count texts are
        // joined to compare them as one string.
        View row = list.getAdapter().getView(9, null, list);
        assertEquals("第10期", text(row, R.id.tv_earnings_list_phase_num));
        assertEquals("总任务30次  |  已完成0次  |  未完成0", text(row, R.id.tv_earnings_list_all_num)
                + text(row, R.id.tv_earnings_list_yet_num) + text(row, R.id.tv_earnings_list_residue_num));
        assertEquals("已完成", text(row, R.id.tv_earnings_list_type));

        // the rows follow the periods given
        List<Period> three = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            three.add(new Period());
        }
        // Three identical blank Periods give three rows labelled 1 to 3, so the count follows the
        // list size and the period number follows the position.
        EarningsListAdapter ad = new EarningsListAdapter(a, three);
        assertEquals(3, ad.getCount());
        assertEquals("第3期", text(ad.getView(2, null, list), R.id.tv_earnings_list_phase_num));
    }

    @Test
    public void earningsButtonsOpenScreens() {
        EarningsActivity a = open(EarningsActivity.class);
        click(a, R.id.tv_earnings_make_money);
        next(a, MakeMoneyActivity.class);
        click(a, R.id.tv_earnings_money_history);
        next(a, MakeMoneyHistoryActivity.class);
        assertFalse(a.isFinishing());
        click(a, R.id.tv_earnings_binding);
        next(a, BindingActivity.class);
        assertTrue(a.isFinishing());
        EarningsActivity b = open(EarningsActivity.class);
        click(b, R.id.img_title_back);
        assertTrue(b.isFinishing());
    }

    @Test
    public void payExchangeVipRowsBelowGradeThreeAreReached() {
        PayExchangeActivity a = open(PayExchangeActivity.class);
        ListView list = a.findViewById(R.id.list_payexchange_list);
        // Six VIP rows; the first three (i < 3) count as reached: they show the reached mark and
        // hide buy and exchange, the rest the opposite. Only the last row hides its separator
        // line, and icons run vip1 to vip6 in order.
        assertEquals(6, list.getAdapter().getCount());
        int[] vip = {R.mipmap.vip1, R.mipmap.vip2, R.mipmap.vip3, R.mipmap.vip4, R.mipmap.vip5, R.mipmap.vip6};
        for (int i = 0; i < 6; i++) {
            View row = list.getAdapter().getView(i, null, list);
            boolean reached = i < 3;
            assertEquals(reached ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_vip_grade_yet).getVisibility());
            assertEquals(reached ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_vip_grade_buy).getVisibility());
            assertEquals(reached ? View.GONE : View.VISIBLE, row.findViewById(R.id.tv_vip_grade_exchange).getVisibility());
            assertEquals(i == 5 ? View.GONE : View.VISIBLE, row.findViewById(R.id.img_vip_grade_line).getVisibility());
            assertEquals(vip[i], resId(((ImageView) row.findViewById(R.id.img_vip_grade_vip)).getDrawable()));
        }
        // Row 0's message names 100 yuan and VIP1, row 5's 2100 yuan and VIP6.
        assertEquals("会员充值100元升级到VIP1用户,获得V1礼包:2万积分,50钻石,2000元宝",
                text(list.getAdapter().getView(0, null, list), R.id.tv_vip_grade_message));
        assertEquals("会员充值2100元升级到VIP6用户,获得V6礼包:7万积分,300钻石,7000元宝",
                text(list.getAdapter().getView(5, null, list), R.id.tv_vip_grade_message));
    }

    @Test
    public void payExchangeRowBuyAndExchangeOpenBuyVip() {
        PayExchangeActivity a = open(PayExchangeActivity.class);
        ListView list = a.findViewById(R.id.list_payexchange_list);
        // Row 4 is unreached, so its buy and exchange are visible; buy passes data 0 and exchange
        // 1, and BuyVipActivity's title follows that extra.
        View row = list.getAdapter().getView(4, null, list);
        row.findViewById(R.id.tv_vip_grade_buy).performClick();
        Intent buy = next(a, BuyVipActivity.class);
        assertEquals(0, buy.getIntExtra("data", -1));
        row.findViewById(R.id.tv_vip_grade_exchange).performClick();
        Intent exchange = next(a, BuyVipActivity.class);
        assertEquals(1, exchange.getIntExtra("data", -1));
        BuyVipActivity b = Robolectric.buildActivity(BuyVipActivity.class, buy).setup().get();
        assertEquals("购买", text(b, R.id.tv_title_title));
        b = Robolectric.buildActivity(BuyVipActivity.class, exchange).setup().get();
        assertEquals("兑换", text(b, R.id.tv_title_title));
        click(b, R.id.img_title_back);
        assertTrue(b.isFinishing());
    }

    @Test
    public void payExchangeHeaderOpensExchangeAndRecharge() {
        PayExchangeActivity a = open(PayExchangeActivity.class);
        click(a, R.id.tv_pay_exchange_exchange);
        next(a, ExchangeActivity.class);
        click(a, R.id.tv_pay_exchange_pay);
        next(a, RechargeActivity.class);
        assertFalse(a.isFinishing());
        click(a, R.id.img_title_back);
        assertTrue(a.isFinishing());
    }

    /**
     * Reads children 0 to 5, so all six cells must be laid out as children starting at position 0.
     */
    private static void assertHighlighted(GridView gv, int selected) {
        for (int i = 0; i < 6; i++) {
            assertEquals(i == selected ? R.drawable.bg_money_down : R.drawable.bg_money_up,
                    resId(gv.getChildAt(i).getBackground()));
        }
    }

    /**
     * Uses the child at pos both as the view and as the position, which holds only while the grid
     * shows position 0 as its first child.
     */
    private static void tapGrid(GridView gv, int pos) {
        gv.performItemClick(gv.getChildAt(pos), pos, 0);
    }

    @Test
    public void rechargeGridShowsPackagesAndHighlightsTap() {
        RechargeActivity a = open(RechargeActivity.class);
        assertEquals("充值", text(a, R.id.tv_title_title));
        GridView gv = a.findViewById(R.id.gv_recharge_grid);
        // All six packages are laid out, so child index equals position here.
        assertEquals(6, gv.getChildCount());
        assertEquals("50钻石", text(gv.getChildAt(0), R.id.tv_grid_money_it));
        assertEquals("售价:5.00元", text(gv.getChildAt(0), R.id.tv_grid_money_money));
        assertEquals("2000钻石", text(gv.getChildAt(5), R.id.tv_grid_money_it));
        assertEquals("售价:200.00元", text(gv.getChildAt(5), R.id.tv_grid_money_money));
        // Each tap moves the pressed background, and the cell tapped before returns to the up
        // background.
        tapGrid(gv, 2);
        assertHighlighted(gv, 2);
        tapGrid(gv, 5);
        assertHighlighted(gv, 5);
    }

    @Test
    public void rechargeInputGivesIntegralAndCapsAtFourDigits() {
        RechargeActivity a = open(RechargeActivity.class);
        EditText et = a.findViewById(R.id.et_recharge_input);
        // Each yuan typed gives ten integral: 12 shows 120 and 1234 shows 12340, with no toast.
        type(et, "12");
        assertEquals("120", text(a, R.id.tv_recharge_integral_num));
        assertNull(ShadowToast.getTextOfLatestToast());
        type(et, "34");
        assertEquals("12340", text(a, R.id.tv_recharge_integral_num));
        assertNull(ShadowToast.getTextOfLatestToast());
        // A fifth digit, making 12345, toasts and leaves 9999 shown rather than 123450.
        type(et, "5");
        assertEquals("超过最大充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals("9999", text(a, R.id.tv_recharge_integral_num));
    }

    @Test
    public void rechargeBuyNeedsSelectionThenShowsPayPopup() {
        RechargeActivity a = open(RechargeActivity.class);
        // Buying before any cell is chosen toasts and shows no popup.
        click(a, R.id.tv_recharge_buy);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        GridView gv = a.findViewById(R.id.gv_recharge_grid);
        // price[i] is the amount expected for cell i, matching the 5.00 and 200.00 labels of cells
        // 0 and 5.
        int[] price = {5, 10, 30, 50, 100, 200};
        for (int i = 0; i < 6; i++) {
            tapGrid(gv, i);
            click(a, R.id.tv_recharge_buy);
            assertEquals("即将支付:" + price[i], ShadowToast.getTextOfLatestToast());
            PopupWindow pw = popup();
            assertTrue(pw.isShowing());
            // Even cells close the popup through one payment row and odd cells through the other;
            // either only dismisses it, and no screen is started.
            pw.getContentView().findViewById(i % 2 == 0 ? R.id.rl_make_money_alipay : R.id.rl_make_money_bank).performClick();
            assertFalse(pw.isShowing());
        }
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void exchangeTabsSwitchGridIconAndHint() {
        ExchangeActivity a = open(ExchangeActivity.class);
        assertEquals("兑换", text(a, R.id.tv_title_title));
        GridView gv = a.findViewById(R.id.gv_exchange_grid);
        ListAdapter ad = gv.getAdapter();
        EditText et = a.findViewById(R.id.et_exchange_input);
        // The integral tab shows packages from 100 to 5000 integral, a hint asking for multiples
        // of 100, the integral icon, and the on colour on this tab.
        click(a, R.id.tv_exchange_integral);
        assertEquals("100积分", text(ad.getView(0, null, gv), R.id.tv_grid_money_it));
        assertEquals("5000积分", text(ad.getView(5, null, gv), R.id.tv_grid_money_it));
        assertEquals("仅需:50钻石", text(ad.getView(5, null, gv), R.id.tv_grid_money_money));
        assertEquals("请输入100的倍数", et.getHint().toString());
        assertEquals(R.mipmap.jifen, resId(((ImageView) a.findViewById(R.id.img_exchange_img)).getDrawable()));
        int on = a.getResources().getColor(R.color.text_exchange);
        int off = a.getResources().getColor(R.color.textColor);
        assertEquals(on, ((TextView) a.findViewById(R.id.tv_exchange_integral)).getCurrentTextColor());
        assertEquals(off, ((TextView) a.findViewById(R.id.tv_exchange_gold)).getCurrentTextColor());
        // The gold tab changes the packages, the hint to multiples of 10, the icon and the
        // colours, while the grid keeps the same adapter object read through ad.
        click(a, R.id.tv_exchange_gold);
        assertEquals("50元宝", text(ad.getView(0, null, gv), R.id.tv_grid_money_it));
        assertEquals("仅需:5钻石", text(ad.getView(0, null, gv), R.id.tv_grid_money_money));
        assertEquals("请输入10的倍数", et.getHint().toString());
        assertEquals(R.mipmap.yuanbao, resId(((ImageView) a.findViewById(R.id.img_exchange_img)).getDrawable()));
        assertEquals(on, ((TextView) a.findViewById(R.id.tv_exchange_gold)).getCurrentTextColor());
        assertEquals(off, ((TextView) a.findViewById(R.id.tv_exchange_integral)).getCurrentTextColor());
    }

    @Test
    public void exchangeGridTapHighlightsAndInputRuleBuyDoNothing() {
        ExchangeActivity a = open(ExchangeActivity.class);
        GridView gv = a.findViewById(R.id.gv_exchange_grid);
        // Runs pending main-looper tasks before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tapGrid(gv, 4);
        assertHighlighted(gv, 4);
        // Typed input, the rule link and the buy button are all expected to have no visible
        // effect: no toast, popup, started screen or finish.
        type((EditText) a.findViewById(R.id.et_exchange_input), "30");
        click(a, R.id.tv_exchange_rule);
        click(a, R.id.tv_exchange_buy);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /** A grid showing one row, scrolled to the second, highlights the tapped position. */
    @Test
    public void gridsHighlightTheTappedPositionWhenPartlyShown() {
        Activity[] screens = {open(ExchangeActivity.class), open(RechargeActivity.class)};
        int[] grids = {R.id.gv_exchange_grid, R.id.gv_recharge_grid};
        for (int k = 0; k < 2; k++) {
            GridView gv = screens[k].findViewById(grids[k]);
            // Shrinks the grid to one cell's height and scrolls to position 3, so fewer than six
            // children remain and child 1 stands for position 4.
            gv.getLayoutParams().height = gv.getChildAt(0).getHeight();
            gv.requestLayout();
            gv.setSelection(3);
            // Gives the layout and selection requests 100 ms of main-looper time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(3, gv.getFirstVisiblePosition());
            assertTrue(gv.getChildCount() < 6);
            // Clicks position 4 through child 1; only child 1 may show the pressed background, so
            // the highlight must follow the adapter position, not the child index.
            gv.performItemClick(gv.getChildAt(1), 4, 0);
            for (int i = 0; i < gv.getChildCount(); i++) {
                assertEquals(i == 1 ? R.drawable.bg_money_down : R.drawable.bg_money_up,
                        resId(gv.getChildAt(i).getBackground()));
            }
        }
    }

    @Test
    public void exchangeChanceCountLimits() {
        ExchangeChanceActivity a = open(ExchangeChanceActivity.class);
        assertEquals("兑换抽奖机会", text(a, R.id.tv_title_title));
        EditText et = a.findViewById(R.id.et_exchange_num);
        View bt = a.findViewById(R.id.tv_exchange_do);
        // The count starts at 0 with the button off; 00 collapses to 0, while an empty field stays
        // empty.
        assertEquals("0", et.getText().toString());
        assertFalse(bt.isSelected());
        et.setText("00");
        assertEquals("0", et.getText().toString());
        assertFalse(bt.isSelected());
        et.setText("");
        assertEquals("", et.getText().toString());
        // Any count from 1 up selects the button and gives it the blue-grey background.
        et.setText("1");
        assertTrue(bt.isSelected());
        assertEquals(R.drawable.btn_blue_grey, resId(bt.getBackground()));
        et.setText("1000");
        assertEquals("1000", et.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // 1001 is over the 1000 cap: a toast, the text reset to 1000, and the button stays
        // selected.
        et.setText("1001");
        assertEquals("每次最多只能兑换1000次", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", et.getText().toString());
        assertTrue(bt.isSelected());
        // cleared or back to 0, the button is deselected; text that is no number counts as 0
        et.setText("");
        assertFalse(bt.isSelected());
        // The deselected button uses the grey task-state background.
        assertEquals(R.drawable.bg_task_state_grey, resId(bt.getBackground()));
        et.setText("7");
        et.setText("0");
        assertFalse(bt.isSelected());
        et.setText("-");
        assertEquals("0", et.getText().toString());
        assertFalse(bt.isSelected());
    }

    @Test
    public void exchangeChanceConfirmShowsSuccessPopup() {
        ExchangeChanceActivity a = open(ExchangeChanceActivity.class);
        // With the starting 0 the button does nothing, so no popup appears.
        click(a, R.id.tv_exchange_do);
        assertNull(popup());
        ((EditText) a.findViewById(R.id.et_exchange_num)).setText("5");
        click(a, R.id.tv_exchange_do);
        PopupWindow pw = popup();
        assertTrue(pw.isShowing());
        assertEquals("恭喜您,兑换成功", text(pw.getContentView(), R.id.tv_pop_message));
        // The out button dismisses and keeps the screen; the do button dismisses and finishes it.
        pw.getContentView().findViewById(R.id.tv_pop_submit_success_out).performClick();
        assertFalse(pw.isShowing());
        assertFalse(a.isFinishing());
        click(a, R.id.tv_exchange_do);
        popup().getContentView().findViewById(R.id.tv_pop_submit_success_do).performClick();
        assertFalse(popup().isShowing());
        assertTrue(a.isFinishing());
    }
}
