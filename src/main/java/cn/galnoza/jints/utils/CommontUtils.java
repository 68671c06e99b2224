/*
 * Static helpers that screens call directly, with no shared state. The popup helpers build a
 * PopupWindow, show it on the decor view of an activity and hand it back, except the share sheet,
 * so the caller can dismiss it. setBackgroundAlpha is the separate call that dims or restores the
 * window behind a popup. getRealFilePath turns a picked picture's Uri into a file path, and
 * getMyBitmap rescales a bitmap.
 */
package cn.galnoza.jints.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.galnoza.jints.R;

/**
 * Shared helpers for screens: screen width, popups, toasts, window dimming and picture files.
 */
public class CommontUtils {

    /**
     * Width in pixels from the resources' display metrics; ScreenUtils gives the matching height.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shows the share sheet at the bottom of the activity. Each row only closes the sheet.
     */
    public static void showSharePop(Activity activity, View parent) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The last constructor argument makes the popup focusable, so it takes key events while it
        // is showing.
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        };
        int padding = DensityUtil.dip2px(activity, 14);
        String[] labels = {"分享到", "微信好友", "微信朋友圈", "QQ好友", "新浪微博", "取消"};
        for (int i = 0; i < labels.length; i++) {
            TextView item = new TextView(activity);
            item.setText(labels[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextSize(16);
            // Row 0 is a grey header; the other rows use the darker text colour.
            item.setTextColor(i == 0 ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // The header row gets no listener, so tapping it leaves the sheet open; every other
            // row, cancel included, just dismisses it.
            if (i > 0) {
                item.setOnClickListener(dismiss);
            }
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A background drawable is set together with setOutsideTouchable because on older platform
        // versions PopupWindow ignores outside touches without one; being transparent, it shows
        // nothing.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.photopopwindow_anim_style);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds and shows a full-screen popup holding content, over the window of the activity that
     * parent belongs to, and returns it so the caller can dismiss it. parent may be a layout that
     * was inflated but never attached: only its activity is used.
     */
    public static PopupWindow getPopupWindow(View content, View parent) {
        // Fills the window and is focusable; setOutsideTouchable(false) keeps touches outside the
        // content from closing it, so the caller dismisses it through the returned popup.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Only the activity is taken from parent, and getActivity unwraps its context to find it.
        Activity activity = getActivity(parent.getContext());
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /**
     * Same as getPopupWindow, but the content keeps its own height and sits at the bottom of the
     * activity's window; a touch outside closes it.
     */
    public static PopupWindow getPopupWindowBottom(Activity activity, View content, View parent) {
        // Unlike getPopupWindow, the height wraps the content, and the transparent background with
        // outside touch lets a tap beside the content close it.
        PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.photopopwindow_anim_style);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the alpha of the activity's window: 0.6 dims it behind a popup, 1 restores it.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        // Changing the returned attributes alone shows nothing: setAttributes must hand them back
        // for the window to apply the new alpha.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * File path behind a file:// or content:// (media store) Uri; null when a content Uri has no
     * file.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equals(scheme)) {
            // Asks the content resolver only for the DATA column, which holds a file path for
            // media-store rows.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                // Only the first row is read, and an empty result leaves path null. Any scheme
                // other than file or content also returns null.
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Returns the bitmap scaled to width x height.
     */
    public static Bitmap getMyBitmap(Bitmap bitmap, int width, int height) {
        // With filter set to true the result is smoothed. width and height are the exact output
        // size, so the aspect ratio changes when they are not in the source's proportion.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Walks the wrapper chain through getBaseContext until it reaches an Activity, e.g. an
     * inflater's ContextThemeWrapper around the activity.
     */
    private static Activity getActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
