/*
 * Drives HomeActivity under Robolectric onto the personal tab and checks its completion figure,
 * level view, avatar, avatar popup and the screens its rows open. Every activity is built through
 * personal(), which records its controller in opened so close() can tear them all down, including
 * a second activity built partway through a test. Preferences written with SpUtils are the shared
 * state: a test stores keys, then either rebuilds the tab or simulates a return from
 * MyDataActivity so the fragment recomputes from them. Activity results are delivered by taking
 * the next started-for-result intent from the shadow activity and handing it back through
 * receiveResult.
 */
package cn.galnoza.jints.fragment;

import static cn.galnoza.jints.Ui.click;
import static cn.galnoza.jints.Ui.image;
import static cn.galnoza.jints.Ui.next;
import static cn.galnoza.jints.Ui.popup;
import static cn.galnoza.jints.Ui.text;
import static cn.galnoza.jints.fragment.HomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.galnoza.jints.R;
import cn.galnoza.jints.activity.AwardActivity;
import cn.galnoza.jints.activity.BindingActivity;
import cn.galnoza.jints.activity.EarningsActivity;
import cn.galnoza.jints.activity.HelpActivity;
import cn.galnoza.jints.activity.HomeActivity;
import cn.galnoza.jints.activity.InviteActivity;
import cn.galnoza.jints.activity.MakeMoneyActivity;
import cn.galnoza.jints.activity.MakeMoneyHistoryActivity;
import cn.galnoza.jints.activity.MyDataActivity;
import cn.galnoza.jints.activity.MyEventActivity;
import cn.galnoza.jints.activity.MyTaskActivity;
import cn.galnoza.jints.activity.PayExchangeActivity;
import cn.galnoza.jints.activity.SetActivity;
import cn.galnoza.jints.common.UrlAddress;
import cn.galnoza.jints.utils.SpUtils;
import cn.galnoza.jints.view.TreasureProgressBarView;

/**
 * The 我 tab (Page_Personal) in HomeActivity: completion figure, level, avatar and its popup, and
 * the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * The URI the avatar view reports when no head_img is stored; every step that must leave the
     * avatar unchanged compares against it.
     */
    private static final String DEFAULT_AVATAR = "res://cn.galnoza.jints/2130903180";
    /**
     * One test builds two activities, so a list rather than a single field is needed or the first
     * would never be destroyed.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void noServer() {
        // Sends server requests to loopback port 1 so no test depends on a remote server;
        // TaskHallTest sets the same value.
        UrlAddress.URL_SERVER = "http://127.0.0.1:1";
    }

    @After
    public void close() {
        // Pause, stop, destroy in lifecycle order, so no activity outlives its test.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** HomeActivity on the 我 tab. */
    private HomeActivity personal() {
        // setup() runs create, start and resume, so the tab buttons exist before the click.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(c);
        click(c.get(), R.id.rb_home_tab_personal);
        return c.get();
    }

    private static String figure(Activity a) {
        // Searches from the content root for the completion label, which belongs to the fragment's
        // views.
        return text(a.findViewById(android.R.id.content), R.id.tv_personal_my_info_complete);
    }

    private static String avatar(Activity a) {
        return image(a.findViewById(R.id.iv_personal_person));
    }

    /**
     * Takes the next started-for-result record and fails unless it targets cls; the record is
     * returned so callers can read its intent or request code.
     */
    private static ShadowActivity.IntentForResult nextForResult(Activity a, Class<?> cls) {
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        return r;
    }

    /** Opens 我的资料 and comes back from it. */
    private static void backFromMyData(Activity a) {
        click(a, R.id.rl_personal_my_info);
        // The same intent is handed back so the shadow can pair the result with the pending
        // request.
        Intent request = nextForResult(a, MyDataActivity.class).intent;
        // RESULT_OK with no data; the fragment must recompute completion and reload the avatar on
        // this return.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, null);
    }

    /** Picks 相册 or 拍照 in the avatar popup and answers the request it starts. */
    private static void pickAndAnswer(Activity a, int choice, int resultCode, Intent data) {
        // choice is a popup row id, so one helper serves both gallery and camera.
        tapAvatar(a).getContentView().findViewById(choice).performClick();
        // With the camera the permission must already be granted, or the next started intent is
        // the permission request rather than the capture.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, resultCode, data);
    }

    private static PopupWindow tapAvatar(Activity a) {
        click(a, R.id.iv_personal_person);
        return popup();
    }

    /** With nothing stored 0%, the level placeholders, the packaged avatar; all keys 100%. */
    @Test
    public void personalTabShowsCompletionLevelAndAvatar() {
        HomeActivity a = personal();
        // With no keys stored the figure is 0 and the same number is written back under complete.
        assertEquals("资料完成度0%", figure(a));
        assertEquals(0, SpUtils.get(a, "complete", -1));
        TreasureProgressBarView gp = a.findViewById(R.id.gp_personal);
        // Max 35000 and now 20000 are fixed level values shown whatever is stored; the point label
        // repeats now.
        assertEquals(35000, gp.getMax());
        assertEquals(20000, gp.getNow());
        assertEquals("20000", text(a.findViewById(android.R.id.content), R.id.tv_personal_point_2));
        assertEquals("5", text(a.findViewById(android.R.id.content), R.id.tv_personal_wc_2));
        assertEquals("25", text(a.findViewById(android.R.id.content), R.id.tv_personal_wc_4));
        assertEquals(DEFAULT_AVATAR, avatar(a));

        // All seven keys with real values add up to 10+10+10+20+20+20+10 = 100.
        SpUtils.put(a, "sex", "男");
        SpUtils.put(a, "data", "1990-1-1");
        SpUtils.put(a, "username", "nick");
        SpUtils.put(a, "mail", "a@b.cn");
        SpUtils.put(a, "address", "北京");
        SpUtils.put(a, "certification", true);
        SpUtils.put(a, "head_img", "/sdcard/h.jpg");
        // Rebuilt so the new activity reads the keys at creation; both controllers are closed
        // afterwards.
        a = personal();
        assertEquals("资料完成度100%", figure(a));
        assertEquals(100, SpUtils.get(a, "complete", -1));
        assertEquals("file:///sdcard/h.jpg", avatar(a));
    }

    /**
     * The completion rule: back from 我的资料 the figure counts each stored key (sex,
     * birthday, nickname 10; mail, address, certification 20; a stored avatar 10), and not
     * the placeholders; the avatar is reloaded.
     */
    @Test
    public void myInfoReturnRecomputesCompletionFromEachKey() {
        HomeActivity a = personal();
        // Placeholder texts, an empty mail and a false certification are stored first to prove
        // they count as unset.
        SpUtils.put(a, "sex", "请选择");
        SpUtils.put(a, "data", "请选择");
        SpUtils.put(a, "username", "请设置");
        SpUtils.put(a, "mail", "");
        SpUtils.put(a, "address", "请选择");
        SpUtils.put(a, "certification", false);
        backFromMyData(a);
        assertEquals("资料完成度0%", figure(a));
        // Each step stores one more key and gives the running total: three 10s reach 30, mail and
        // address add 20 each to 70, certification 20 to 90, head_img the last 10.
        Object[][] steps = {{"sex", "女", 10}, {"data", "1990-1-1", 20}, {"username", "nick", 30},
                {"mail", "a@b.cn", 50}, {"address", "北京", 70}, {"certification", true, 90},
                {"head_img", "/sdcard/h.jpg", 100}};
        for (Object[] step : steps) {
            // The avatar stays the packaged one until head_img is stored in the last step.
            assertEquals(DEFAULT_AVATAR, avatar(a));
            SpUtils.put(a, (String) step[0], step[1]);
            backFromMyData(a);
            assertEquals("资料完成度" + step[2] + "%", figure(a));
            // complete is kept as an int, so the boxed Integer in step[2] compares equal.
            assertEquals(step[2], SpUtils.get(a, "complete", -1));
        }
        assertEquals("file:///sdcard/h.jpg", avatar(a));
    }

    /** The avatar is read again when the tab is shown again. */
    @Test
    public void avatarReloadsWhenTabShownAgain() {
        HomeActivity a = personal();
        assertEquals(DEFAULT_AVATAR, avatar(a));
        SpUtils.put(a, "head_img", "/sdcard/new.jpg");
        // No new activity is built, so the new avatar must come from the fragment being shown
        // again.
        click(a, R.id.rb_home_tab_home);
        click(a, R.id.rb_home_tab_personal);
        assertEquals("file:///sdcard/new.jpg", avatar(a));
    }

    /**
     * The avatar popup dims the screen; 取消 toasts and closes it; 相册 picks an image; 拍照
     * asks for the camera, says so when refused, and opens the camera once granted.
     */
    @Test
    public void avatarPopupOffersGalleryCameraAndCancel() {
        HomeActivity a = personal();
        PopupWindow pop = tapAvatar(a);
        assertTrue(pop.isShowing());
        // Alpha drops to 0.6 while the popup is up and returns to 1 once it is dismissed.
        assertEquals(0.6f, a.getWindow().getAttributes().alpha, 0.001);
        pop.getContentView().findViewById(R.id.tv_pop_personal_cancel).performClick();
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());
        assertEquals(1f, a.getWindow().getAttributes().alpha, 0.001);

        pop = tapAvatar(a);
        pop.getContentView().findViewById(R.id.tv_pop_personal_pic).performClick();
        // The gallery row starts a pick for images in external storage and closes the popup.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        assertFalse(pop.isShowing());

        pop = tapAvatar(a);
        pop.getContentView().findViewById(R.id.tv_pop_personal_take_pic).performClick();
        // Without a grant the camera row only requests the permission.
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        // Denial is delivered by hand with the request code the activity used.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请求权限失败", ShadowToast.getTextOfLatestToast());
        // The popup stays open after a denial; the permission request also shows up as a started
        // intent, taken here so the next poll sees the capture.
        assertTrue(pop.isShowing());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        // After a grant the same row goes straight to the capture intent.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pop.getContentView().findViewById(R.id.tv_pop_personal_take_pic).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        assertFalse(pop.isShowing());
    }

    /**
     * A picked or taken picture is put in the media store, its path stored as head_img and
     * shown; a cancelled pick or shot changes nothing.
     */
    @Test
    public void galleryAndCameraResultsBecomeTheAvatar() {
        HomeActivity a = personal();
        // A cancelled pick toasts 图库 and stores nothing, so the nopic default comes back.
        pickAndAnswer(a, R.id.tv_pop_personal_pic, Activity.RESULT_CANCELED, null);
        assertEquals("图库", ShadowToast.getTextOfLatestToast());
        assertEquals("nopic", SpUtils.get(a, "head_img", "nopic"));
        assertEquals(DEFAULT_AVATAR, avatar(a));

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The resolver must serve bytes for the picked URI, or there is nothing to copy into the
        // media store.
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        pickAndAnswer(a, R.id.tv_pop_personal_pic, Activity.RESULT_OK, new Intent().setData(picked));
        String first = (String) SpUtils.get(a, "head_img", "nopic");
        // The stored value is a path to an existing file, and the avatar shows it as a file URI.
        assertTrue(new File(first).isFile());
        assertEquals("file://" + first, avatar(a));

        // Granted first so the camera row starts the capture that pickAndAnswer answers.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pickAndAnswer(a, R.id.tv_pop_personal_take_pic, Activity.RESULT_CANCELED, null);
        assertEquals("相机", ShadowToast.getTextOfLatestToast());
        assertEquals(first, SpUtils.get(a, "head_img", "nopic"));
        // The camera result carries its bitmap in the data extra.
        Bitmap thumb = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        pickAndAnswer(a, R.id.tv_pop_personal_take_pic, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
        String second = (String) SpUtils.get(a, "head_img", "nopic");
        assertTrue(new File(second).isFile());
        // The shot is written to a new file, so its path differs from the gallery one.
        assertFalse(second.equals(first));
        // After a shot the avatar shows a media store content URI rather than the file URI.
        assertTrue(avatar(a).startsWith("content://media/external/images/media/"));
        // A later cancelled pick keeps the camera path.
        pickAndAnswer(a, R.id.tv_pop_personal_pic, Activity.RESULT_CANCELED, null);
        assertEquals(second, SpUtils.get(a, "head_img", "nopic"));
    }

    /** The rows and buttons of 我 open their screens; 获取更多 opens the task hall. */
    @Test
    public void buttonsOpenTheirScreens() {
        HomeActivity a = personal();
        // ids and screens are parallel: entry i of ids must open entry i of screens.
        int[] ids = {R.id.tv_personal_money_history, R.id.bt_personal_binding, R.id.bt_personal_make_money,
                R.id.rl_personal_gains, R.id.rl_personal_deposit, R.id.rl_personal_register,
                R.id.rl_personal_event, R.id.rl_personal_my_award, R.id.rl_personal_help, R.id.rl_personal_set};
        Class<?>[] screens = {MakeMoneyHistoryActivity.class, BindingActivity.class, MakeMoneyActivity.class,
                EarningsActivity.class, PayExchangeActivity.class, InviteActivity.class, MyEventActivity.class,
                AwardActivity.class, HelpActivity.class, SetActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            next(a, screens[i]);
        }
        // 获取更多 switches tabs inside HomeActivity instead of starting an activity, so the shown
        // page is checked.
        click(a, R.id.bt_personal_get_more);
        assertEquals(Page_Task.class, shown(a));
    }

    /** 我的任务 is started for result 100; its 去任务大厅 (101) lands on the task hall. */
    @Test
    public void myTaskGoToHallLandsOnTaskHall() {
        HomeActivity a = personal();
        click(a, R.id.rl_personal_my_task);
        ShadowActivity.IntentForResult r = nextForResult(a, MyTaskActivity.class);
        // 100 is the request code the fragment's result handling reacts to.
        assertEquals(100, r.requestCode);
        // MyTaskActivity is built from the same intent to see what its button sends back.
        MyTaskActivity task = Robolectric.buildActivity(MyTaskActivity.class, r.intent).setup().get();
        click(task, R.id.tv_mytask_task);
        // 101 is the result code that sends the home screen to the task hall.
        assertEquals(101, shadowOf(task).getResultCode());
        assertTrue(task.isFinishing());

        // A cancelled result keeps the personal tab; only 101 switches.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Page_Personal.class, shown(a));
        shadowOf(a).receiveResult(r.intent, 101, null);
        assertEquals(Page_Task.class, shown(a));
    }
}
