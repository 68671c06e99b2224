/*
 * Shows a money string as two parts in separate TextViews.
 */
package cn.galnoza.jints.utils;

import android.widget.TextView;

public class SetMoneyUtils {

    public static void setMoney(String money, TextView tvBig, TextView tvSmall) {
        // money needs a dot: "12.50" shows "12." and "50", while "12" makes mon[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] mon = money.split("[.]");
        tvBig.setText(mon[0] + ".");
        tvSmall.setText(mon[1]);
    }
}
