/*
 * Supplies only the title; the layout, binding and back click come from TitleOnlyActivity.
 */
package cn.galnoza.jints.activity;

/**
 * Settings screen (设置); so far only its title bar.
 */
public class SetActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        return "设置";
    }
}
