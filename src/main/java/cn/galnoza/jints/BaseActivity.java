package cn.galnoza.jints;

import android.support.v7.app.AppCompatActivity;

/**
 * Common superclass of screens that extend it (TreasureDetailActivity); it adds nothing to
 * AppCompatActivity, and each subclass binds its own views.
 */
public class BaseActivity extends AppCompatActivity {
}
