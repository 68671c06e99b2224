package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

/**
 * Stand-in, written from this app's callers, for OptionPicker of the AndroidPicker library: a dialog
 * with one wheel of the given options; 确定 gives the chosen option to the listener.
 */
public class OptionPicker extends WheelPicker {
    private final String[] options;
    private int selectedIndex;
    private OnOptionPickListener listener;
    private NumberPicker wheel;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
    }

    /**
     * Items shown on each side of the selected one in the library's wheel. NumberPicker always shows
     * one, so the value has no effect here.
     */
    public void setOffset(int offset) {
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected NumberPicker[] makeWheels() {
        wheel = newWheel();
        setLabels(wheel, options, selectedIndex);
        return new NumberPicker[]{wheel};
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onOptionPicked(picked(wheel));
        }
    }

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}
