/*
 * Supplies only the title; TitleOnlyActivity handles the layout, binding and back click.
 */
package cn.galnoza.jints.activity;

/**
 * Beginner's guide screen (新手入门); so far only its title bar.
 */
public class NewEntryActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        return "新手入门";
    }
}
