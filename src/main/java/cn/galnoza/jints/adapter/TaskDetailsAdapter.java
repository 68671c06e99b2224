/*
 * Inherits all paging from HomeTitleVPAdapter; only its constructor differs, taking a Context
 * before the list of ImageViews.
 */
package cn.galnoza.jints.adapter;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Picture pager of the detail screens: one page for each given ImageView, as HomeTitleVPAdapter
 * pages them.
 */
public class TaskDetailsAdapter extends HomeTitleVPAdapter {

    public TaskDetailsAdapter(Context context, List<ImageView> list) {
        super(list);
    }
}
