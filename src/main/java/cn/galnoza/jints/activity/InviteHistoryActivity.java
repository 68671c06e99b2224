/*
 * Supplies 邀请记录 as the title that TitleOnlyActivity asks for through getTitleText.
 */
package cn.galnoza.jints.activity;

/**
 * Invitation history screen (邀请记录); so far only its title bar.
 */
public class InviteHistoryActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        return "邀请记录";
    }
}
