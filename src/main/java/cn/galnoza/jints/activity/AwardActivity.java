/*
 * Shows only a title bar reading 我的奖励, which it supplies to TitleOnlyActivity through
 * getTitleText.
 */
package cn.galnoza.jints.activity;

/**
 * My rewards screen (我的奖励); so far only its title bar.
 */
public class AwardActivity extends TitleOnlyActivity {
    @Override
    protected String getTitleText() {
        return "我的奖励";
    }
}
