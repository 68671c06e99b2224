package kr.co.namee.permissiongen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in, written from this app's callers, for the PermissionGen library: asks only for the
 * permissions not yet granted, then calls the target's @PermissionSuccess or @PermissionFail method
 * of that request code (right away when everything is already granted).
 */
public class PermissionGen {

    public static void needPermission(Activity activity, int requestCode, String[] permissions) {
        String[] missing = notGranted(activity, permissions);
        if (missing.length == 0) {
            call(activity, requestCode, true);
        } else {
            ActivityCompat.requestPermissions(activity, missing, requestCode);
        }
    }

    public static void needPermission(Fragment fragment, int requestCode, String[] permissions) {
        String[] missing = notGranted(fragment.getActivity(), permissions);
        if (missing.length == 0) {
            call(fragment, requestCode, true);
        } else {
            fragment.requestPermissions(missing, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        call(activity, requestCode, allGranted(grantResults));
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        call(fragment, requestCode, allGranted(grantResults));
    }

    private static String[] notGranted(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** An empty result (the request was cancelled) counts as refused. */
    private static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // An empty grantResults gives false here, so the @PermissionFail method runs, whereas
        // PermissionGen only collects the refused entries and so calls the @PermissionSuccess
        // method when the array is empty.
        return grantResults.length > 0;
    }

    private static void call(Object target, int requestCode, boolean success) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            PermissionSuccess ok = method.getAnnotation(PermissionSuccess.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            if ((success && ok != null && ok.requestCode() == requestCode)
                    || (!success && fail != null && fail.requestCode() == requestCode)) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (Exception e) {
                    // Wrapping the failure in RuntimeException passes an exception from the
                    // annotated method on to the caller, whereas PermissionGen catches the
                    // reflection exceptions and only prints them.
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
