/*
 * Drives the profile screen and the add/edit address screen under Robolectric. Each test seeds
 * SharedPreferences through SpUtils before a screen opens, then checks both the text on screen and
 * the value stored afterwards. Dialog pickers are reached through ShadowAlertDialog's latest
 * dialog, whose NumberPicker wheels are found by walking its view tree. Popups come from the
 * application shadow's latest PopupWindow. Activity results and permission answers are fed in by
 * calling onActivityResult and onRequestPermissionsResult directly, and the address screen's
 * answer is read from the shadow's result intent and result code.
 */
package cn.galnoza.jints.activity;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.idle;
import static cn.galnoza.jints.Ui.open;
import static cn.galnoza.jints.Ui.text;
import static cn.galnoza.jints.Ui.toast;
import static cn.galnoza.jints.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.galnoza.jints.R;
import cn.galnoza.jints.bean.AddressBean;
import cn.galnoza.jints.utils.SpUtils;

/**
 * The profile screen (MyDataActivity) and the add/edit address screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {

    /**
     * Builds a new MyDataActivity from an empty intent. Calling it again after a change makes a
     * second instance that reads SharedPreferences afresh, which is how the tests show a value was
     * stored and not only displayed.
     */
    private static MyDataActivity myData() {
        return open(MyDataActivity.class, new Intent());
    }

    /**
     * Writes through the application context into the same store the screens read, so values can
     * be seeded before any activity exists.
     */
    private static void put(String key, Object value) {
        SpUtils.put(RuntimeEnvironment.getApplication(), key, value);
    }

    /**
     * Passes "" as the default, so a result of "" means the key was never written or was cleared
     * with put(key, "").
     */
    private static Object sp(String key) {
        return SpUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Depth-first walk that appends NumberPickers in child order, so wheels come out in layout
     * order. It does not descend into a NumberPicker's own children.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The wheels of the picker dialog showing now, left to right. */
    private static List<NumberPicker> wheels() {
        // Fails at once if the last click didn't leave a dialog open, instead of collecting wheels
        // from a dismissed one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        List<NumberPicker> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void confirm() {
        // Presses the positive button, then calls idle() before the caller reads the screen or the
        // store.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Indexes the displayed values by the current value, so it only works for wheels built with
     * setDisplayedValues.
     */
    private static String shown(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    // ---- MyDataActivity

    @Test
    public void myDataShowsStoredProfile() {
        // Every key the screen reads is seeded; certification is stored as a boolean, not a
        // string.
        put("account", "13800000000");
        put("sex", "男");
        put("data", "1990-05-21");
        put("username", "tom");
        put("mail", "t@x.cn");
        put("tel", "139");
        put("address", "长安街1号");
        put("certification", true);
        MyDataActivity a = myData();
        assertEquals("我的资料", text(a, R.id.tv_title_title));
        assertEquals("13800000000", text(a, R.id.tv_my_data_account));
        assertEquals("男", text(a, R.id.tv_my_data_sex));
        assertEquals("1990-05-21", text(a, R.id.tv_my_data_date));
        assertEquals("tom", text(a, R.id.tv_my_data_username));
        assertEquals("t@x.cn", text(a, R.id.tv_my_data_mail));
        assertEquals("139", text(a, R.id.tv_my_data_tel));
        assertEquals("长安街1号", text(a, R.id.tv_my_data_address));
        // A true certification shows 已认证 in the fixed color checked next; the empty-store test
        // expects 未认证 in R.color.red.
        assertEquals("已认证", text(a, R.id.tv_my_data_certification));
        assertEquals(0xFF42ADF5, ((TextView) a.findViewById(R.id.tv_my_data_certification)).getCurrentTextColor());
    }

    @Test
    public void myDataShowsPromptsWhenNothingIsStored() {
        // With nothing stored, account, mail and tel stay blank, while sex, date, username and
        // address show a 请选择 or 请设置 prompt, so the two groups fall back differently.
        MyDataActivity a = myData();
        assertEquals("", text(a, R.id.tv_my_data_account));
        assertEquals("请选择", text(a, R.id.tv_my_data_sex));
        assertEquals("请选择", text(a, R.id.tv_my_data_date));
        assertEquals("请设置", text(a, R.id.tv_my_data_username));
        assertEquals("", text(a, R.id.tv_my_data_mail));
        assertEquals("", text(a, R.id.tv_my_data_tel));
        assertEquals("请选择", text(a, R.id.tv_my_data_address));
        TextView cert = a.findViewById(R.id.tv_my_data_certification);
        assertEquals("未认证", cert.getText().toString());
        assertEquals(a.getResources().getColor(R.color.red), cert.getCurrentTextColor());
    }

    @Test
    public void myDataSexPickerStoresTheChoice() {
        MyDataActivity a = myData();
        click(a, R.id.rl_my_data_sex);
        // The sex wheel has two entries and opens on 女; since setValue(0) gives 男, 女 is index 1.
        NumberPicker wheel = wheels().get(0);
        assertEquals("女", shown(wheel));
        assertEquals(2, wheel.getDisplayedValues().length);
        wheel.setValue(0);
        confirm();
        assertEquals("男", text(a, R.id.tv_my_data_sex));
        assertEquals("男", sp("sex"));
        // A second instance shows 男, so confirm() persisted the choice and didn't only set the
        // label.
        assertEquals("男", text(myData(), R.id.tv_my_data_sex));
    }

    @Test
    public void myDataBirthdayPickerSpansYearsAndStoresTheDate() {
        MyDataActivity a = myData();
        click(a, R.id.rl_my_data_date);
        List<NumberPicker> w = wheels();
        assertEquals(3, w.size());
        String[] years = w.get(0).getDisplayedValues();
        assertTrue(years[0].startsWith("1910"));
        assertTrue(years[years.length - 1].startsWith("2020"));
        // Year entries are indexed from 1910, so 1990 is 1990 - 1910 = 80. Month and day are
        // zero-based, so 4 gives 05 and 20 gives 21, which yields 1990-05-21.
        w.get(0).setValue(1990 - 1910);
        w.get(1).setValue(4);
        w.get(2).setValue(20);
        confirm();
        assertEquals("1990-05-21", text(a, R.id.tv_my_data_date));
        assertEquals("1990-05-21", sp("data"));
        assertEquals("1990-05-21", text(myData(), R.id.tv_my_data_date));
    }

    @Test
    public void myDataNicknamePopupNeedsANameAndStoresIt() {
        MyDataActivity a = myData();
        click(a, R.id.rl_my_data_username);
        // While the nickname popup is open the activity window is dimmed to alpha 0.6; a
        // successful save restores 1.0.
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals(0.6f, a.getWindow().getAttributes().alpha, 0.001f);
        View content = pop.getContentView();
        EditText et = content.findViewById(R.id.et_pop_mydata);
        // Whitespace-only input counts as empty: it toasts 昵称不能为空, keeps the popup open and stores
        // nothing.
        et.setText("   ");
        content.findViewById(R.id.tv_pop_mydata).performClick();
        assertEquals("昵称不能为空", toast());
        assertTrue(pop.isShowing());
        assertEquals("", sp("username"));
        // Surrounding spaces are trimmed before the name is shown and stored, so " 小明 " becomes
        // 小明.
        et.setText(" 小明 ");
        content.findViewById(R.id.tv_pop_mydata).performClick();
        assertEquals("小明", text(a, R.id.tv_my_data_username));
        assertEquals("小明", sp("username"));
        assertFalse(pop.isShowing());
        assertEquals(1.0f, a.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void myDataAvatarPopupOffersGalleryCameraAndCancel() {
        MyDataActivity a = myData();
        click(a, R.id.rl_my_data_head_pic);
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertEquals(0.6f, a.getWindow().getAttributes().alpha, 0.001f);
        // Cancel toasts 取消, closes the popup and restores the window alpha, just as a save does.
        pop.getContentView().findViewById(R.id.tv_pop_personal_cancel).performClick();
        assertEquals("取消", toast());
        assertFalse(pop.isShowing());
        assertEquals(1.0f, a.getWindow().getAttributes().alpha, 0.001f);

        click(a, R.id.rl_my_data_head_pic);
        pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_pop_personal_pic).performClick();
        ShadowActivity.IntentForResult pick =
                shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1000, pick.requestCode);
        assertFalse(pop.isShowing());

        // camera refused, then allowed
        click(a, R.id.rl_my_data_head_pic);
        pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        // The camera entry first requests CAMERA with request code 100; the capture intent is only
        // started after a granted answer.
        View camera = pop.getContentView().findViewById(R.id.tv_pop_personal_take_pic);
        camera.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Consumed here so the assertNull after the denial sees only intents the screen itself
        // starts.
        shadowOf(a).getNextStartedActivityForResult(); // the system's permission dialog
        String[] perms = {Manifest.permission.CAMERA};
        // The denial toasts 请求权限失败 and starts nothing. A later grant for the same code starts
        // ACTION_IMAGE_CAPTURE with request code 1001 and closes the popup.
        a.onRequestPermissionsResult(100, perms, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请求权限失败", toast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        a.onRequestPermissionsResult(100, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult shot =
                shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        assertEquals(1001, shot.requestCode);
        assertFalse(pop.isShowing());
    }

    /** Media store stand-in: every insert becomes row 7, whose file path it reports. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Reported in the DATA column of every query; the result test compares the stored head_img
         * with it.
         */
        static final String PATH = "/sdcard/DCIM/7.jpg";

        @Override public boolean onCreate() { return true; }
        /**
         * Every insert returns the given collection URI with id 7 appended, whatever values are
         * passed in.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 7); }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // A one-row cursor holding only the DATA column, so any lookup of an image's file path
            // through this provider returns PATH.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            c.addRow(new Object[]{PATH});
            return c;
        }

        /**
         * Each open is backed by a new empty temp file, removed at JVM exit, so a write through
         * the descriptor has somewhere to go. parseMode turns a mode string such as "w" into open
         * flags. Failures are rethrown unchecked because this override declares no checked
         * exceptions.
         */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File f = File.createTempFile("media", ".jpg");
                f.deleteOnExit();
                return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void myDataAvatarResultsAreStoredAsHeadImage() {
        // Registers FakeMedia under MediaStore.AUTHORITY; head_img coming back equal to PATH shows
        // the saved avatar went through this provider.
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        MyDataActivity a = myData();
        Uri picked = Uri.parse("content://pics/1");
        // A real 300×400 PNG is registered as the content of the picked URI, so the gallery branch
        // has real image bytes to read from the content resolver.
        Bitmap src = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // A gallery result (code 1000, RESULT_OK) toasts 图库 and stores the path FakeMedia reports.
        a.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("图库", toast());
        assertEquals(FakeMedia.PATH, sp("head_img"));

        // head_img is cleared before each case, so each assertion proves that this case alone
        // wrote it.
        put("head_img", "");
        // The camera result carries its picture as a Bitmap in the "data" extra, the form
        // ACTION_IMAGE_CAPTURE uses when no output URI is given.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888));
        a.onActivityResult(1001, Activity.RESULT_OK, shot);
        assertEquals("相机", toast());
        assertEquals(FakeMedia.PATH, sp("head_img"));

        // a cancelled gallery pick after them stores nothing
        put("head_img", "");
        // The cancelled result comes with a null intent as well as RESULT_CANCELED, and it must
        // leave head_img at "".
        a.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertEquals("", sp("head_img"));

        // a cancelled camera stores nothing
        put("head_img", "");
        a.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals("", sp("head_img"));
    }

    /** The mail row takes a mail through the nickname's popup. */
    @Test
    public void myDataMailPopupNeedsAMailAndStoresIt() {
        MyDataActivity a = myData();
        // The click lands on the tv_my_data_mail text view itself, not on a row layout as the
        // other fields do.
        click(a, R.id.tv_my_data_mail);
        PopupWindow pop = shadowOf(a.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        EditText et = content.findViewById(R.id.et_pop_mydata);
        assertEquals("请输入邮箱", et.getHint().toString());
        // Saving with the field untouched counts as empty, and the popup stays open.
        content.findViewById(R.id.tv_pop_mydata).performClick();
        assertEquals("邮箱不能为空", toast());
        assertTrue(pop.isShowing());
        et.setText("a@b.cn");
        content.findViewById(R.id.tv_pop_mydata).performClick();
        assertEquals("a@b.cn", text(a, R.id.tv_my_data_mail));
        assertEquals("a@b.cn", sp("mail"));
        // username is still "", so the shared popup wrote only to mail.
        assertEquals("", sp("username"));
        assertFalse(pop.isShowing());
    }

    @Test
    public void myDataAddressOpensAddressListAndCloses() {
        MyDataActivity a = myData();
        // The address row starts AddressManagerActivity and also finishes this screen, unlike the
        // certification and reset-password rows below.
        click(a, R.id.rl_my_data_address);
        assertEquals(AddressManagerActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void myDataCertificationResetPasswordAndBack() {
        MyDataActivity a = myData();
        click(a, R.id.rl_my_data_certification);
        assertEquals(CertificationActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.rl_my_data_reset_password);
        assertEquals(ResetPasswordActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Starting those two screens leaves this one open; only the title back arrow finishes it.
        assertFalse(a.isFinishing());
        click(a, R.id.img_title_back);
        assertTrue(a.isFinishing());
    }

    // ---- AddressPersonManagerActivity

    private static AddressBean bean(boolean isDefault) {
        // The region is three space-separated parts, the same shape the region picker produces,
        // plus a separate detail line.
        AddressBean b = new AddressBean();
        b.setAddressName("王五");
        b.setAddressTel("137");
        b.setAddressAddress("上海市 上海市 徐汇区");
        b.setAddressAddressDet("漕溪路1号");
        b.setDefault(isDefault);
        return b;
    }

    /**
     * The bean goes into a Bundle under "editor", and the Bundle under the "editorAddress" extra;
     * a plain new Intent() opens the screen for a new address instead.
     */
    private static Intent editing(AddressBean b) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("editor", b);
        return new Intent().putExtra("editorAddress", bundle);
    }

    /**
     * A save finishes with result code 1 and returns the bean under "key" in the "addAddress"
     * Bundle extra; this returns that bean for further checks.
     */
    private static AddressBean saved(Activity a) {
        assertTrue(a.isFinishing());
        assertEquals(1, shadowOf(a).getResultCode());
        return (AddressBean) shadowOf(a).getResultIntent().getBundleExtra("addAddress").getSerializable("key");
    }

    @Test
    public void addressEditPrefillsAndKeepsRegion() {
        // Editing prefills the name, tel, region and detail, and sets the default radio from the
        // bean.
        AddressPersonManagerActivity a = open(AddressPersonManagerActivity.class, editing(bean(false)));
        assertEquals("王五", text(a, R.id.et_address_person_name));
        assertEquals("137", text(a, R.id.et_address_person_tel));
        assertEquals("上海市 上海市 徐汇区", text(a, R.id.tv_address_person_manager_address));
        assertEquals("漕溪路1号", text(a, R.id.et_address_person_address));
        assertFalse(((RadioButton) a.findViewById(R.id.rb_address_person)).isChecked());
        // Saving without opening the region picker keeps the bean's region, not the picker's 北京市
        // start.
        click(a, R.id.bt_address_person_manager_save);
        AddressBean b = saved(a);
        assertEquals("上海市 上海市 徐汇区", b.getAddressAddress());
        assertEquals("王五", b.getAddressName());
        assertFalse(b.isDefault());
        // A non-default address leaves the stored "address" key alone. The default save in the
        // last test writes its detail line there.
        assertEquals("", sp("address"));
    }

    @Test
    public void addressRegionPickerStartsAtBeijing() {
        // The three wheels are province, city and county. They open on 北京市, 北京市, 东城区, and confirm
        // joins them with single spaces.
        AddressPersonManagerActivity a = open(AddressPersonManagerActivity.class, new Intent());
        click(a, R.id.tv_address_person_manager_address);
        List<NumberPicker> w = wheels();
        assertEquals("北京市", shown(w.get(0)));
        assertEquals("北京市", shown(w.get(1)));
        assertEquals("东城区", shown(w.get(2)));
        confirm();
        assertEquals("北京市 北京市 东城区", text(a, R.id.tv_address_person_manager_address));
        click(a, R.id.tv_address_person_manager_address);
        w = wheels();
        // Only the county wheel moves. Its text is read back rather than written into the test,
        // and province and city stay 北京市.
        w.get(2).setValue(1);
        String county = shown(w.get(2));
        confirm();
        assertEquals("北京市 北京市 " + county, text(a, R.id.tv_address_person_manager_address));
    }

    @Test
    public void addressDefaultRadioTogglesOnEachTap() {
        AddressPersonManagerActivity a = open(AddressPersonManagerActivity.class, new Intent());
        RadioButton rb = a.findViewById(R.id.rb_address_person);
        // Each tap flips the radio, so a second tap unchecks it.
        click(a, R.id.rb_address_person);
        assertTrue(rb.isChecked());
        click(a, R.id.rb_address_person);
        assertFalse(rb.isChecked());
        // Back finishes without setting a result intent, so the caller receives no address.
        click(a, R.id.img_title_back);
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void addressSaveChecksFieldsThenReturnsTheAddress() {
        AddressPersonManagerActivity a = open(AddressPersonManagerActivity.class, new Intent());
        // Fields are checked in order name, tel, detail, and only the first empty one is toasted.
        // Whitespace-only detail counts as empty, and the screen stays open.
        click(a, R.id.bt_address_person_manager_save);
        assertEquals("姓名不能为空", toast());
        type(a, R.id.et_address_person_name, " 赵六 ");
        click(a, R.id.bt_address_person_manager_save);
        assertEquals("手机不能为空", toast());
        type(a, R.id.et_address_person_tel, "136");
        type(a, R.id.et_address_person_address, "  ");
        click(a, R.id.bt_address_person_manager_save);
        assertEquals("地址不能为空", toast());
        assertFalse(a.isFinishing());
        type(a, R.id.et_address_person_address, "王府井1号");
        // Confirming the region picker untouched sets 北京市 北京市 东城区, as the picker test shows.
        click(a, R.id.tv_address_person_manager_address);
        confirm();
        click(a, R.id.rb_address_person);
        click(a, R.id.bt_address_person_manager_save);
        AddressBean b = saved(a);
        // The name " 赵六 " comes back trimmed; tel and detail come back as typed.
        assertEquals("赵六", b.getAddressName());
        assertEquals("136", b.getAddressTel());
        assertEquals("北京市 北京市 东城区", b.getAddressAddress());
        assertEquals("王府井1号", b.getAddressAddressDet());
        assertTrue(b.isDefault());
        // Because this address is the default, its detail line is stored under "address".
        assertEquals("王府井1号", sp("address"));
    }
}
