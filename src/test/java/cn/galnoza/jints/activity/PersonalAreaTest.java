/*
 * Exercises the personal-area activities under Robolectric by following each flow across screens.
 * A test taps a view, takes the Intent the activity started, and opens the target with that
 * Intent, so extras are checked on the same path the app uses. Several checks need data to outlive
 * a single activity: bound accounts appear on withdraw screens opened with no extras, and the
 * saved address is read back through SpUtils and from GetTreasureActivity and MyDataActivity. For
 * screens started for a result, the form's result code and data are handed back by hand with
 * receiveResult. Messages are checked as the latest ShadowToast text.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.color;
import static cn.galnoza.jints.Ui.image;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.open;
import static cn.galnoza.jints.Ui.text;
import static cn.galnoza.jints.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.AddressBean;
import cn.galnoza.jints.utils.SpUtils;

/**
 * Personal-area screens: binding, withdraw choice, addresses, certification, help and
 * the plain-title screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalAreaTest {

    /**
     * The baoUpdate and kaUpdate extras are 0 while nothing is bound and 1 once an account is
     * saved. In modify mode the forms change their title and prefill their fields.
     */
    @Test
    public void bindingAlipayAndCardShowsThemAndReopensInModifyMode() {
        ActivityController<BindingActivity> c = Robolectric.buildActivity(BindingActivity.class).setup();
        BindingActivity b = c.get();
        assertEquals("绑定", text(b, R.id.tv_title_title));
        assertEquals("未绑定", text(b, R.id.tv_binding_bao_account));
        assertEquals("未绑定", text(b, R.id.tv_binding_ka_account));

        click(b, R.id.rl_binding_bao);
        Intent toBao = next(b, BaoActivity.class);
        assertEquals(0, toBao.getIntExtra("baoUpdate", -1));
        BaoActivity bao = open(BaoActivity.class, toBao);
        assertEquals("绑定支付宝", text(bao, R.id.tv_title_title));
        type(bao, R.id.et_bao_account, "ali@x.cn");
        type(bao, R.id.et_bao_name, "张三");
        type(bao, R.id.et_bao_tel, "13800000000");
        // A one-character code plus the ticked rb_bao radio is enough here to reach the success
        // toast.
        type(bao, R.id.et_bao_identifying, "1");
        click(bao, R.id.rb_bao);
        click(bao, R.id.bt_binding_bao_binding);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        click(b, R.id.rl_binding_ka);
        Intent toKa = next(b, KaActivity.class);
        assertEquals(0, toKa.getIntExtra("kaUpdate", -1));
        KaActivity ka = open(KaActivity.class, toKa);
        assertEquals("绑定银行卡", text(ka, R.id.tv_title_title));
        type(ka, R.id.et_ka_account, "6222000011112222");
        type(ka, R.id.et_ka_bank, "农业银行");
        type(ka, R.id.et_ka_name, "张三");
        type(ka, R.id.et_ka_tel, "13800000000");
        type(ka, R.id.et_ka_identifying, "1");
        click(ka, R.id.rb_ka);
        click(ka, R.id.bt_binding_ka_binding);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // the withdraw screens show the bound accounts
        MMAlipayActivity toAlipay = open(MMAlipayActivity.class, null);
        // These screens were opened with no extras, so the values can only come from what the bind
        // forms stored.
        assertEquals("ali@x.cn", text(toAlipay, R.id.tv_mm_bao_account));
        assertEquals("张三", text(toAlipay, R.id.tv_mm_bao_name));
        assertEquals("13800000000", text(toAlipay, R.id.tv_mm_bao_tel));
        MMBankActivity toBank = open(MMBankActivity.class, null);
        assertEquals("6222000011112222", text(toBank, R.id.tv_mm_ka_account));
        assertEquals("农业银行", text(toBank, R.id.tv_mm_ka_band));
        assertEquals("张三", text(toBank, R.id.tv_mm_ka_name));
        assertEquals("13800000000", text(toBank, R.id.tv_mm_ka_tel));

        // Takes b through pause and back to resume, as when returning from the forms, before the
        // labels are read again.
        c.pause().stop().restart().start().resume();
        assertEquals("ali@x.cn", text(b, R.id.tv_binding_bao_account));
        assertEquals("6222000011112222", text(b, R.id.tv_binding_ka_account));

        click(b, R.id.rl_binding_bao);
        toBao = next(b, BaoActivity.class);
        assertEquals(1, toBao.getIntExtra("baoUpdate", -1));
        bao = open(BaoActivity.class, toBao);
        assertEquals("修改支付宝绑定", text(bao, R.id.tv_title_title));
        assertEquals("ali@x.cn", text(bao, R.id.et_bao_account));
        // In modify mode the bind button is GONE, so it takes no space, rather than merely
        // INVISIBLE.
        assertEquals(View.GONE, bao.findViewById(R.id.bt_binding_bao_binding).getVisibility());

        click(b, R.id.rl_binding_ka);
        toKa = next(b, KaActivity.class);
        assertEquals(1, toKa.getIntExtra("kaUpdate", -1));
        ka = open(KaActivity.class, toKa);
        assertEquals("修改银行卡绑定", text(ka, R.id.tv_title_title));
        assertEquals("6222000011112222", text(ka, R.id.et_ka_account));
        assertEquals("农业银行", text(ka, R.id.et_ka_bank));

        click(b, R.id.img_title_back);
        assertTrue(b.isFinishing());
    }

    @Test
    public void makeMoneyRowsReachBothWithdrawScreens() {
        // A null Intent opens the screen the way a plain start would.
        MakeMoneyActivity a = open(MakeMoneyActivity.class, null);
        assertEquals("提现", text(a, R.id.tv_title_title));
        click(a, R.id.rl_make_money_to_alipay);
        // Each row's started Intent is opened, and the title shows which withdraw screen was
        // reached.
        assertEquals("提现到支付宝", text(open(MMAlipayActivity.class, next(a, MMAlipayActivity.class)), R.id.tv_title_title));
        click(a, R.id.rl_make_money_to_bank);
        assertEquals("提现到银行卡", text(open(MMBankActivity.class, next(a, MMBankActivity.class)), R.id.tv_title_title));
        click(a, R.id.img_title_back);
        assertTrue(a.isFinishing());
    }

    /** Adds an address through the form (region picked in the picker) and hands the result back. */
    private static void addAddress(AddressManagerActivity m, int viewId, String name, boolean pickRegion) {
        // viewId must be a view whose tap starts AddressPersonManagerActivity for a result. The
        // missing editorAddress bundle proves the form opens in add mode.
        click(m, viewId);
        ShadowActivity.IntentForResult started = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(AddressPersonManagerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertNull(started.intent.getBundleExtra("editorAddress"));
        AddressPersonManagerActivity p = open(AddressPersonManagerActivity.class, started.intent);
        type(p, R.id.et_address_person_name, name);
        type(p, R.id.et_address_person_tel, "13900000000");
        type(p, R.id.et_address_person_address, "人民路1号");
        if (pickRegion) {
            click(p, R.id.tv_address_person_manager_address);
            // Accepting the picker's initial selection with its positive button gives the region
            // "北京市 北京市 东城区". Idling the main looper runs any posted work, so the choice reaches
            // the form before it is saved.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(p, R.id.bt_address_person_manager_save);
        assertTrue(p.isFinishing());
        // Passes the form's result code and intent to the manager's result handling, as the system
        // would on return.
        shadowOf(m).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    @Test
    public void addressAddedAppearsOnTreasureConfirm() {
        AddressManagerActivity m = open(AddressManagerActivity.class, null);
        assertEquals("收货地址", text(m, R.id.tv_title_title));
        // Placeholder text shown while no address is saved.
        assertEquals("暂无收货地址，请添加", text(m, R.id.tv_address_manager_address));
        addAddress(m, R.id.bt_address_manager_add, "李四", true);
        assertEquals("李四", text(m, R.id.tv_address_manager_name));
        assertEquals("13900000000", text(m, R.id.tv_address_manager_tel));
        // The address line is the region and the detail joined by a space: "北京市 北京市 东城区" + " " +
        // "人民路1号".
        assertEquals("北京市 北京市 东城区 人民路1号", text(m, R.id.tv_address_manager_address));

        // Opens GetTreasureActivity directly with the same extras a claim row sends, to check that
        // it finds the saved address.
        Intent i = new Intent().putExtra("name", "奖品").putExtra("url", "res://cn.galnoza.jints/2130903180")
                .putExtra("type", 1);
        GetTreasureActivity g = open(GetTreasureActivity.class, i);
        assertEquals("李四", text(g, R.id.tv_treasure_name));
        assertEquals("13900000000", text(g, R.id.tv_treasure_tel));
        assertEquals("北京市 北京市 东城区 人民路1号", text(g, R.id.tv_treasure_address));
        // With an address present, opening the confirm screen raises no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addressEditPrefillsAndCancelKeepsIt() {
        AddressManagerActivity m = open(AddressManagerActivity.class, null);
        // with nothing saved the row adds, like the button; without a region the detail stands alone
        addAddress(m, R.id.rl_address_manager_address, "王五", false);
        // With no region picked, the line is the detail alone, with no leading space.
        assertEquals("人民路1号", text(m, R.id.tv_address_manager_address));
        // The second add replaces the first, so the manager still shows a single address.
        addAddress(m, R.id.bt_address_manager_add, "王五", true);

        click(m, R.id.rl_address_manager_address);
        ShadowActivity.IntentForResult edit = shadowOf(m).getNextStartedActivityForResult();
        // Once an address exists, the row opens the form in edit mode: an AddressBean under the
        // "editor" key keeps the region and the detail as separate fields.
        Bundle bundle = edit.intent.getBundleExtra("editorAddress");
        AddressBean bean = (AddressBean) bundle.getSerializable("editor");
        assertEquals("王五", bean.getAddressName());
        assertEquals("北京市 北京市 东城区", bean.getAddressAddress());
        assertEquals("人民路1号", bean.getAddressAddressDet());
        AddressPersonManagerActivity p = open(AddressPersonManagerActivity.class, edit.intent);
        assertEquals("王五", text(p, R.id.et_address_person_name));
        assertEquals("北京市 北京市 东城区", text(p, R.id.tv_address_person_manager_address));
        type(p, R.id.et_address_person_address, "新街2号");
        click(p, R.id.bt_address_person_manager_save);
        shadowOf(m).receiveResult(edit.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // Only the detail changed, so the line becomes the same region with "新街2号".
        assertEquals("北京市 北京市 东城区 新街2号", text(m, R.id.tv_address_manager_address));

        // back from the form without saving changes nothing
        click(m, R.id.rl_address_manager_address);
        // A cancelled form sends RESULT_CANCELED with no data, and the stored address string stays
        // as it was.
        shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("北京市 北京市 东城区 新街2号", SpUtils.get(m, "addressAddress", ""));
        click(m, R.id.img_title_back);
        assertTrue(m.isFinishing());
    }

    /** The default address opens ticked, one tap unticks it, and its edit reaches 我的资料. */
    @Test
    public void editedDefaultAddressKeepsItsFlagAndUpdatesMyData() {
        AddressManagerActivity m = open(AddressManagerActivity.class, null);
        addAddress(m, R.id.bt_address_manager_add, "王五", true);
        // a first edit makes it the default
        click(m, R.id.rl_address_manager_address);
        AddressPersonManagerActivity p = open(AddressPersonManagerActivity.class, shadowOf(m).getNextStartedActivity());
        // A freshly added address is not the default.
        assertFalse(((RadioButton) p.findViewById(R.id.rb_address_person)).isChecked());
        click(p, R.id.rb_address_person);
        click(p, R.id.bt_address_person_manager_save);

        click(m, R.id.rl_address_manager_address);
        p = open(AddressPersonManagerActivity.class, shadowOf(m).getNextStartedActivity());
        RadioButton rb = p.findViewById(R.id.rb_address_person);
        // A plain RadioButton stays checked when it is tapped again, so unticking on a second tap
        // comes from the form's own handling.
        assertTrue(rb.isChecked());
        click(p, R.id.rb_address_person);
        assertFalse(rb.isChecked());
        // Ticked again before saving, so the edited address keeps its default flag.
        click(p, R.id.rb_address_person);
        type(p, R.id.et_address_person_address, "新街2号");
        click(p, R.id.bt_address_person_manager_save);
        // 我的资料 shows only the detail of the default address, not the region.
        assertEquals("新街2号", text(open(MyDataActivity.class, null), R.id.tv_my_data_address));
    }

    @Test
    public void certificationShowsCertifiedInMyData() {
        // The controller is kept so the same MyDataActivity can be restarted after certification.
        ActivityController<MyDataActivity> back = Robolectric.buildActivity(MyDataActivity.class).setup();
        MyDataActivity d = back.get();
        assertEquals("未认证", text(d, R.id.tv_my_data_certification));
        click(d, R.id.rl_my_data_certification);
        CertificationActivity c = open(CertificationActivity.class, next(d, CertificationActivity.class));
        assertEquals("实名认证", text(c, R.id.tv_title_title));
        type(c, R.id.et_certification_name, "张三");
        type(c, R.id.et_certification_number, "110101199001011234");
        click(c, R.id.bt_certification_ok);
        assertTrue(c.isFinishing());
        // Success stores the "certification" flag as true and finishes the form.
        assertEquals(true, SpUtils.get(c, "certification", false));
        back.pause().stop().restart().start().resume();
        assertEquals("已认证", text(d, R.id.tv_my_data_certification));
        // The certified label also switches to the text_task colour.
        assertEquals(d.getResources().getColor(R.color.text_task), color(d, R.id.tv_my_data_certification));
    }

    @Test
    public void certificationEmptyFieldsToastInOrder() {
        CertificationActivity c = open(CertificationActivity.class, null);
        // The name is checked before the ID number. A name of spaces only is still treated as
        // empty, and the ID number is reported only once the name passes.
        click(c, R.id.bt_certification_ok);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_certification_number, "110101199001011234");
        type(c, R.id.et_certification_name, "   ");
        click(c, R.id.bt_certification_ok);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(c, R.id.et_certification_name, "张三");
        type(c, R.id.et_certification_number, "");
        click(c, R.id.bt_certification_ok);
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        // Failed checks keep the form open and leave the stored flag false.
        assertFalse(c.isFinishing());
        assertEquals(false, SpUtils.get(c, "certification", false));
        click(c, R.id.img_title_back);
        assertTrue(c.isFinishing());
    }

    @Test
    public void helpReachesFeedback() {
        HelpActivity h = open(HelpActivity.class, null);
        assertEquals("帮助中心", text(h, R.id.tv_title_title));
        // The help row starts AdvanceActivity, which is opened with that Intent and left through
        // its back button.
        click(h, R.id.rl_help_advance);
        AdvanceActivity adv = open(AdvanceActivity.class, next(h, AdvanceActivity.class));
        click(adv, R.id.img_title_back);
        assertTrue(adv.isFinishing());
    }

    @Test
    public void submitTryThingShowsImage() throws Exception {
        // A resource URI is used so the drawee can be given an image without network access; the
        // same string must come back from the view.
        String url = "res://cn.galnoza.jints/2130903180";
        SubmitTryThingActivity s = open(SubmitTryThingActivity.class,
                new Intent().putExtra("imgurl", url));
        assertEquals("提交报告", text(s, R.id.tv_title_title));
        SimpleDraweeView img = s.findViewById(R.id.fb_submit_try_thing);
        assertEquals(url, image(img));
        click(s, R.id.img_title_back);
        assertTrue(s.isFinishing());
    }

    @Test
    public void plainScreensOpenWithTheirTitle() {
        // Pairs of activity class and expected title; each screen only needs to open, show its
        // title and finish on back.
        Object[][] screens = {{SetActivity.class, "设置"}, {AwardActivity.class, "我的奖励"},
                {MakeMoneyHistoryActivity.class, "提现记录"}, {InviteHistoryActivity.class, "邀请记录"},
                {SubmitDocumentsActivity.class, "提交凭证"}};
        for (Object[] s : screens) {
            // The cast is unchecked because the class is stored in an Object[] entry.
            @SuppressWarnings("unchecked")
            Activity a = open((Class<? extends Activity>) s[0], null);
            assertEquals(s[1], text(a, R.id.tv_title_title));
            click(a, R.id.img_title_back);
            assertTrue(a.isFinishing());
        }
    }
}
