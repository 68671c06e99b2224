/*
 * Drives the account screens through Ui and checks only what a user sees: toasts, texts, colours,
 * which screen starts next, whether the current one finishes, and what SpUtils has stored. Each
 * test opens fresh activities, and a check that must not see an earlier toast resets ShadowToast
 * first. The send-code tests move the paused main looper's clock with idleFor to step the
 * countdown second by second.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.open;
import static cn.galnoza.jints.Ui.text;
import static cn.galnoza.jints.Ui.toast;
import static cn.galnoza.jints.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.galnoza.jints.R;
import cn.galnoza.jints.utils.SpUtils;

/**
 * Login, registration, password, feedback, invite and withdrawal-account screens, and the send-code
 * countdown they share.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /** Asserts the screen started cls (and nothing else) and says whether it finished itself. */
    private static void assertNext(Activity a, Class<?> cls, boolean finishing) {
        // next consumes the first started intent and checks its class; a second poll that returns
        // null proves nothing else was started.
        next(a, cls);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(finishing, a.isFinishing());
    }

    private static void assertNothingStarted(Activity a) {
        // No screen started and the current one still open: the rejected input left the user where
        // they were.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    // ---- login entry points and the way back to them

    @Test
    public void loginRegisterAndForgetLeadThereAndBackToLogin() {
        LoginActivity login = open(LoginActivity.class);
        // Register replaces login: it starts step one and finishes the login screen.
        click(login, R.id.tv_login_register);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterOneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        RegisterOneActivity one = open(RegisterOneActivity.class, next);
        assertEquals("注册", text(one, R.id.tv_title_title));
        // The title back arrow and the system back both start login again and finish step one.
        click(one, R.id.img_title_back);
        assertNext(one, LoginActivity.class, true);
        // A new instance is needed because the first one has already finished.
        one = open(RegisterOneActivity.class);
        one.onBackPressed();
        assertNext(one, LoginActivity.class, true);

        login = open(LoginActivity.class);
        click(login, R.id.tv_login_forget);
        next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetActivity.class.getName(), next.getComponent().getClassName());
        // The forget screen is opened with the very intent that login sent.
        ForgetActivity forget = open(ForgetActivity.class, next);
        assertEquals("找回密码", text(forget, R.id.tv_title_title));
        click(forget, R.id.img_title_back);
        assertNext(forget, LoginActivity.class, true);
        forget = open(ForgetActivity.class);
        forget.onBackPressed();
        assertNext(forget, LoginActivity.class, true);
    }

    // ---- RegisterOneActivity

    @Test
    public void registerOneSendCodeCountsDownFiftySecondsThenRestoresButton() {
        RegisterOneActivity a = open(RegisterOneActivity.class);
        Button send = a.findViewById(R.id.bt_register_sendcode);
        // One tap shows the toast, sets the counter to 50 and locks the button: it becomes
        // unclickable and grey.
        click(a, R.id.bt_register_sendcode);
        assertEquals("验证码已发送，请注意查收", toast());
        assertEquals("重新发送(50)", send.getText().toString());
        assertFalse(send.isClickable());
        assertEquals(Color.rgb(205, 205, 205), ((ColorDrawable) send.getBackground()).getColor());
        // The main looper is paused, so idleFor moves the clock on; one second takes the label
        // from 50 to 49.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新发送(49)", send.getText().toString());
        // 48 more seconds bring the label to 1 with the button still locked. The 50th second
        // restores the label, the clickability and the blue background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(48));
        assertEquals("重新发送(1)", send.getText().toString());
        assertFalse(send.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("发送验证码", send.getText().toString());
        assertTrue(send.isClickable());
        assertEquals(Color.rgb(0, 173, 240), ((ColorDrawable) send.getBackground()).getColor());
        // a tap after the end starts a new countdown
        ShadowToast.reset();
        click(a, R.id.bt_register_sendcode);
        assertEquals("验证码已发送，请注意查收", toast());
        assertEquals("重新发送(50)", send.getText().toString());
    }

    @Test
    public void registerOneNextNeedsTheAgreement() {
        RegisterOneActivity a = open(RegisterOneActivity.class);
        // With the agreement radio unchecked, next refuses with a toast and the screen stays.
        click(a, R.id.bt_register_next);
        assertEquals("尚未同意许可", toast());
        assertNothingStarted(a);
        // Tapping the radio checks it, and then next moves to step two and finishes step one.
        click(a, R.id.rb_register_agree);
        click(a, R.id.bt_register_next);
        assertNext(a, RegisterTwoActivity.class, true);
    }

    @Test
    public void registerOneAgreementTextDoesNothing() {
        RegisterOneActivity a = open(RegisterOneActivity.class);
        // Tapping the agreement text shows no toast and opens nothing.
        click(a, R.id.tv_register_one);
        assertNull(toast());
        assertNothingStarted(a);
    }

    // ---- RegisterTwoActivity

    @Test
    public void registerTwoOkRegistersAndOpensMyData() {
        RegisterTwoActivity a = open(RegisterTwoActivity.class);
        assertEquals("注册", text(a, R.id.tv_title_title));
        type(a, R.id.et_register_username_two, "tom");
        type(a, R.id.et_register_password_two, "pw");
        // The passwords pw and px differ, so ok shows the mismatch toast and stays.
        type(a, R.id.et_register_password_two_two, "px");
        click(a, R.id.bt_register_ok);
        assertEquals("两次密码输入不一致", toast());
        assertNothingStarted(a);
        // With both fields equal the screen registers, shows a toast and moves to MyDataActivity,
        // finishing itself.
        type(a, R.id.et_register_password_two_two, "pw");
        click(a, R.id.bt_register_ok);
        assertEquals("注册成功", toast());
        assertNext(a, MyDataActivity.class, true);
    }

    @Test
    public void registerTwoBackReturnsToStepOne() {
        // Both the back arrow and the system back return from step two to step one.
        RegisterTwoActivity a = open(RegisterTwoActivity.class);
        click(a, R.id.img_title_back);
        assertNext(a, RegisterOneActivity.class, true);
        a = open(RegisterTwoActivity.class);
        a.onBackPressed();
        assertNext(a, RegisterOneActivity.class, true);
    }

    // ---- ForgetActivity

    @Test
    public void forgetOkNeedsCodeThenGoesToLogin() {
        ForgetActivity a = open(ForgetActivity.class);
        click(a, R.id.bt_forget_ok);
        assertEquals("请填写验证码", toast());
        assertNothingStarted(a);
        // A code of spaces only counts as empty, so the code is trimmed before the check.
        type(a, R.id.et_forget_code, "  ");
        click(a, R.id.bt_forget_ok);
        assertEquals("请填写验证码", toast());
        assertNothingStarted(a);
        // The checks run in order: code, then new password, then whether the two passwords match.
        type(a, R.id.et_forget_code, "1234");
        click(a, R.id.bt_forget_ok);
        assertEquals("新密码不能为空", toast());
        assertNothingStarted(a);
        type(a, R.id.et_forget_password, "new");
        // new and neW differ only in case, and the comparison is case-sensitive.
        type(a, R.id.et_forget_password_two, "neW");
        click(a, R.id.bt_forget_ok);
        assertEquals("两次密码输入不一致", toast());
        assertNothingStarted(a);
        // When every check passes, the screen shows a toast, starts login and finishes.
        type(a, R.id.et_forget_password_two, "new");
        click(a, R.id.bt_forget_ok);
        assertEquals("密码修改成功", toast());
        assertNext(a, LoginActivity.class, true);
    }

    /** Forget, Bao and Ka each start the shared countdown on their own send button. */
    @Test
    public void sendCodeStartsTheCountdownOnForgetBaoAndKa() {
        // Only the forget screen gets a phone number typed before the tap; Bao and Ka start the
        // countdown with their fields empty.
        Activity[] screens = {open(ForgetActivity.class), open(BaoActivity.class), open(KaActivity.class)};
        int[] buttons = {R.id.bt_forget_sendcode, R.id.bt_bao_sendcode, R.id.bt_ka_sendcode};
        for (int i = 0; i < screens.length; i++) {
            // The reset on each round makes toast() report this screen's toast.
            ShadowToast.reset();
            if (i == 0) {
                type(screens[i], R.id.et_forget_tel, "13800000000");
            }
            click(screens[i], buttons[i]);
            assertEquals("验证码已发送，请注意查收", toast());
            assertEquals("重新发送(50)", text(screens[i], buttons[i]));
            assertFalse(screens[i].findViewById(buttons[i]).isClickable());
        }
    }

    // ---- ResetPasswordActivity

    @Test
    public void resetPasswordChecksFieldsInOrder() {
        ResetPasswordActivity a = open(ResetPasswordActivity.class);
        assertEquals("修改密码", text(a, R.id.tv_title_title));
        // Each missing field gives its own toast in turn: original password, then new, then
        // confirm.
        click(a, R.id.bt_reset_password_ok);
        assertEquals("原始密码不能为空", toast());
        type(a, R.id.et_reset_password_per, "old");
        click(a, R.id.bt_reset_password_ok);
        assertEquals("新密码不能为空", toast());
        type(a, R.id.et_reset_password_new, "abc");
        // A confirm field of spaces only counts as empty.
        type(a, R.id.et_reset_password_new_ok, "   ");
        click(a, R.id.bt_reset_password_ok);
        assertEquals("确认密码不能为空", toast());
        // ABC against abc is a mismatch, because case counts.
        type(a, R.id.et_reset_password_new_ok, "ABC");
        click(a, R.id.bt_reset_password_ok);
        assertEquals("两次密码输入不一致", toast());
        ShadowToast.reset();
        // " abc " matches "abc" once trimmed. Success shows no toast and neither starts nor
        // finishes anything, so the count after the reset stays 0.
        type(a, R.id.et_reset_password_new_ok, " abc ");
        click(a, R.id.bt_reset_password_ok);
        assertEquals(0, ShadowToast.shownToastCount());
        assertNothingStarted(a);
    }

    @Test
    public void backFinishesResetAdvanceInviteBaoKa() {
        List<Activity> screens = new ArrayList<>();
        screens.add(open(ResetPasswordActivity.class));
        screens.add(open(AdvanceActivity.class));
        screens.add(open(InviteActivity.class));
        screens.add(open(BaoActivity.class));
        screens.add(open(KaActivity.class));
        for (Activity a : screens) {
            // The title back arrow finishes each of these five screens.
            click(a, R.id.img_title_back);
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
        // In update mode, set by the extra value 1, the cancel button also finishes the screen.
        BaoActivity bao = open(BaoActivity.class, new Intent().putExtra("baoUpdate", 1));
        click(bao, R.id.bt_binding_bao_update_cancel);
        assertTrue(bao.isFinishing());
        KaActivity ka = open(KaActivity.class, new Intent().putExtra("kaUpdate", 1));
        click(ka, R.id.bt_binding_ka_update_cancel);
        assertTrue(ka.isFinishing());
    }

    // ---- AdvanceActivity

    @Test
    public void advanceNeedsOpinionThenPhone() {
        AdvanceActivity a = open(AdvanceActivity.class);
        assertEquals("意见反馈", text(a, R.id.tv_title_title));
        // A phone number alone is not enough: the opinion is checked first, and this click shows
        // exactly one toast.
        type(a, R.id.et_advance_tel, "13800000000");
        click(a, R.id.bt_advance_Ok);
        assertEquals("请输入意见", toast());
        assertEquals(1, ShadowToast.shownToastCount());
        type(a, R.id.et_advance, "good");
        // A phone field holding one space counts as empty and gives the second toast.
        type(a, R.id.et_advance_tel, " ");
        click(a, R.id.bt_advance_Ok);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_advance_tel, "13800000000");
        // With both fields filled, ok shows no further toast, so the count stays 2, and nothing is
        // started.
        click(a, R.id.bt_advance_Ok);
        assertEquals(2, ShadowToast.shownToastCount());
        assertNothingStarted(a);
    }

    // ---- InviteActivity

    @Test
    public void inviteShowsCodeAndLink() {
        InviteActivity a = open(InviteActivity.class);
        assertEquals("邀请注册", text(a, R.id.tv_title_title));
        // Without any input the screen shows a fixed code and a fixed link text.
        assertEquals("1111", text(a, R.id.tv_invite_code));
        assertEquals("地址连接", text(a, R.id.et_invite));
    }

    @Test
    public void inviteCopyPutsTrimmedTextOnClipboard() {
        InviteActivity a = open(InviteActivity.class);
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the field's current text on the clipboard and shows a toast.
        click(a, R.id.bt_invite_copy);
        assertEquals("地址连接", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", toast());
        // Surrounding spaces are trimmed before the text is copied.
        type(a, R.id.et_invite, "  http://x/y  ");
        click(a, R.id.bt_invite_copy);
        assertEquals("http://x/y", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteShareShowsSharePopup() {
        InviteActivity a = open(InviteActivity.class);
        // The share button shows a popup whose content child 1 is the first share row.
        click(a, R.id.bt_invite_share);
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ViewGroup content = (ViewGroup) pop.getContentView();
        assertEquals("微信好友", ((TextView) content.getChildAt(1)).getText().toString());
        // The last row closes the popup.
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void inviteHistoryOpensHistory() {
        InviteActivity a = open(InviteActivity.class);
        click(a, R.id.tv_invite_history);
        // History opens on top, and the invite screen stays open.
        assertNext(a, InviteHistoryActivity.class, false);
    }

    // ---- BaoActivity

    @Test
    public void baoModeFollowsUpdateExtra() {
        // Without the update extra the screen is in bind mode, and only the bind button is
        // visible.
        BaoActivity bind = open(BaoActivity.class);
        assertEquals("绑定支付宝", text(bind, R.id.tv_title_title));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.bt_binding_bao_binding).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.bt_binding_bao_update_ok).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.bt_binding_bao_update_cancel).getVisibility());

        // Values stored in SpUtils beforehand are what update mode fills in.
        SpUtils.put(bind, "baoAccount", "a@b.c");
        SpUtils.put(bind, "baoTel", "139");
        SpUtils.put(bind, "baoName", "张三");
        BaoActivity update = open(BaoActivity.class, new Intent().putExtra("baoUpdate", 1));
        assertEquals("修改支付宝绑定", text(update, R.id.tv_title_title));
        assertEquals(View.GONE, update.findViewById(R.id.bt_binding_bao_binding).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.bt_binding_bao_update_ok).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.bt_binding_bao_update_cancel).getVisibility());
        assertEquals("a@b.c", text(update, R.id.et_bao_account));
        assertEquals("139", text(update, R.id.et_bao_tel));
        assertEquals("张三", text(update, R.id.et_bao_name));
    }

    @Test
    public void baoAgreementTogglesOnEachTap() {
        BaoActivity a = open(BaoActivity.class);
        android.widget.RadioButton rb = a.findViewById(R.id.rb_bao);
        // A plain RadioButton stays checked when clicked again, so the second tap unchecking it
        // shows that the screen flips the state itself.
        click(a, R.id.rb_bao);
        assertTrue(rb.isChecked());
        click(a, R.id.rb_bao);
        assertFalse(rb.isChecked());
    }

    /**
     * Each step fills one field (text) or taps it (null), then taps ok and expects the toast; the
     * key stays unstored until the last step.
     */
    private static void fillInOrder(Activity a, int ok, String key, Object[][] steps) {
        for (Object[] step : steps) {
            // An id of 0 leaves every field as it is, so that step taps ok on the form unchanged.
            int id = (Integer) step[0];
            if (id != 0 && step[1] == null) {
                click(a, id);
            } else if (id != 0) {
                type(a, id, (String) step[1]);
            }
            // Checked before each tap, so this proves that earlier, failed taps stored nothing;
            // the caller reads the stored values after the last tap.
            assertEquals("", SpUtils.get(a, key, ""));
            click(a, ok);
            assertEquals(step[2], toast());
        }
    }

    @Test
    public void baoBindChecksEachFieldThenStores() {
        BaoActivity a = open(BaoActivity.class);
        // Fields are checked in the order account, name, phone, code, agreement, and only then is
        // the code compared. The code 2 passes the empty check but is refused once the agreement
        // is on, and " 1 " is accepted, so the code is trimmed.
        fillInOrder(a, R.id.bt_binding_bao_binding, "baoAccount", new Object[][]{
                {0, null, "支付宝帐号不能为空"},
                {R.id.et_bao_account, "a@b.c", "姓名不能为空"},
                {R.id.et_bao_name, "张三", "电话号码不能为空"},
                {R.id.et_bao_tel, "139", "验证码不能为空"},
                {R.id.et_bao_identifying, "2", "未同意协议"},
                {R.id.rb_bao, null, "验证码错误"},
                {R.id.et_bao_identifying, " 1 ", "绑定成功"},
        });
        // Success stores account, name and phone, each under its own key.
        assertEquals("a@b.c", SpUtils.get(a, "baoAccount", ""));
        assertEquals("张三", SpUtils.get(a, "baoName", ""));
        assertEquals("139", SpUtils.get(a, "baoTel", ""));
    }

    @Test
    public void baoModifyStoresTheNewAccount() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        SpUtils.put(c, "baoAccount", "old@b.c");
        SpUtils.put(c, "baoTel", "139");
        SpUtils.put(c, "baoName", "张三");
        // Update mode starts from the stored values, so only the account and the code are typed
        // here.
        BaoActivity a = open(BaoActivity.class, new Intent().putExtra("baoUpdate", 1));
        type(a, R.id.et_bao_account, "new@b.c");
        type(a, R.id.et_bao_identifying, "1");
        // Without the agreement the update is refused and the old account stays stored.
        click(a, R.id.bt_binding_bao_update_ok);
        assertEquals("未同意协议", toast());
        assertEquals("old@b.c", SpUtils.get(a, "baoAccount", ""));
        click(a, R.id.rb_bao);
        // After agreeing, the new account is saved and the untouched phone keeps its value.
        click(a, R.id.bt_binding_bao_update_ok);
        assertEquals("修改成功", toast());
        assertEquals("new@b.c", SpUtils.get(a, "baoAccount", ""));
        assertEquals("139", SpUtils.get(a, "baoTel", ""));
    }

    // ---- KaActivity

    @Test
    public void kaModeFollowsUpdateExtraAndAgreementToggles() {
        KaActivity bind = open(KaActivity.class);
        assertEquals("绑定银行卡", text(bind, R.id.tv_title_title));
        assertEquals(View.GONE, bind.findViewById(R.id.bt_binding_ka_update_ok).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.bt_binding_ka_update_cancel).getVisibility());
        android.widget.RadioButton rb = bind.findViewById(R.id.rb_ka);
        // Ka's agreement radio toggles on each tap, like Bao's.
        click(bind, R.id.rb_ka);
        assertTrue(rb.isChecked());
        click(bind, R.id.rb_ka);
        assertFalse(rb.isChecked());

        SpUtils.put(bind, "kaAccount", "6222");
        SpUtils.put(bind, "kaBank", "工行");
        SpUtils.put(bind, "kaTel", "139");
        SpUtils.put(bind, "kaName", "李四");
        // Update mode fills account, bank, phone and name from the stored keys and hides the bind
        // button.
        KaActivity update = open(KaActivity.class, new Intent().putExtra("kaUpdate", 1));
        assertEquals("修改银行卡绑定", text(update, R.id.tv_title_title));
        assertEquals(View.GONE, update.findViewById(R.id.bt_binding_ka_binding).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.bt_binding_ka_update_ok).getVisibility());
        assertEquals("6222", text(update, R.id.et_ka_account));
        assertEquals("工行", text(update, R.id.et_ka_bank));
        assertEquals("139", text(update, R.id.et_ka_tel));
        assertEquals("李四", text(update, R.id.et_ka_name));
    }

    @Test
    public void kaBindChecksEachFieldThenStores() {
        KaActivity a = open(KaActivity.class);
        // Ka checks account, bank, name, phone, code and agreement in that order, and then
        // compares the code.
        fillInOrder(a, R.id.bt_binding_ka_binding, "kaAccount", new Object[][]{
                {0, null, "银行卡号不能为空"},
                {R.id.et_ka_account, "6222", "开户银行不能为空"},
                {R.id.et_ka_bank, "工行", "姓名不能为空"},
                {R.id.et_ka_name, "李四", "电话号码不能为空"},
                {R.id.et_ka_tel, "139", "验证码不能为空"},
                {R.id.et_ka_identifying, "9", "未同意协议"},
                {R.id.rb_ka, null, "验证码错误"},
                {R.id.et_ka_identifying, "1", "绑定成功"},
        });
        assertEquals("6222", SpUtils.get(a, "kaAccount", ""));
        assertEquals("工行", SpUtils.get(a, "kaBank", ""));
        assertEquals("李四", SpUtils.get(a, "kaName", ""));
        assertEquals("139", SpUtils.get(a, "kaTel", ""));

        // In update mode, a new bank together with the code and the agreement is saved over the
        // bound values.
        KaActivity update = open(KaActivity.class, new Intent().putExtra("kaUpdate", 1));
        type(update, R.id.et_ka_bank, "农行");
        type(update, R.id.et_ka_identifying, "1");
        click(update, R.id.rb_ka);
        click(update, R.id.bt_binding_ka_update_ok);
        assertEquals("修改成功", toast());
        // Read through the first screen's context, because all contexts share the one config file.
        assertEquals("农行", SpUtils.get(a, "kaBank", ""));
    }
}
