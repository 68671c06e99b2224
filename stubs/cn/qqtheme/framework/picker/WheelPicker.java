package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Part of the stand-in, written from this app's callers, for the AndroidPicker library: the shared
 * dialog of the pickers, a row of NumberPicker wheels with 取消 and 确定; 确定 hands the picked
 * values on through onConfirm.
 */
abstract class WheelPicker {
    protected final Activity activity;
    private int textSize;

    WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Text size of the wheels in sp; NumberPicker takes it from Android 10 on. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : makeWheels()) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })
                .show();
    }

    /** Builds the wheels, preselected, left to right. */
    protected abstract NumberPicker[] makeWheels();

    protected abstract void onConfirm();

    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        // the values are picked by turning the wheel, not typed
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (textSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    /** Shows these labels on the wheel with the one at index selected; an empty list shows one blank. */
    protected static void setLabels(NumberPicker wheel, String[] labels, int index) {
        if (labels.length == 0) {
            labels = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(index, labels.length - 1)));
    }

    /** The label the wheel shows now. */
    protected static String picked(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
