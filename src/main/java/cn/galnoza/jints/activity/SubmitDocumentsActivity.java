/*
 * Supplies only the title that TitleOnlyActivity shows in its shared title bar.
 */
package cn.galnoza.jints.activity;

/**
 * Proof submission screen (提交凭证); so far only its title bar.
 */
public class SubmitDocumentsActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        return "提交凭证";
    }
}
