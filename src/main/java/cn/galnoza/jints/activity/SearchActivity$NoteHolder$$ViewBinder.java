/*
 * Fills a SearchActivity.NoteHolder's four row-view fields by id from a list row when bind is
 * called, and clears them on unbind. A second unbind throws because the first one nulls the stored
 * target.
 */
package cn.galnoza.jints.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.galnoza.jints.R;

public class SearchActivity$NoteHolder$$ViewBinder<T extends cn.galnoza.jints.activity.SearchActivity.NoteHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends cn.galnoza.jints.activity.SearchActivity.NoteHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the row lacks the id or the view is not of the given class. A row
      // layout missing any of these views therefore fails at bind time.
      target.tvItemNoteTitle = finder.findRequiredViewAsType(source, R.id.tv_item_note_title, "field 'tvItemNoteTitle'", TextView.class);
      target.tvItemNoteTime = finder.findRequiredViewAsType(source, R.id.tv_item_note_time, "field 'tvItemNoteTime'", TextView.class);
      target.tvItemNoteContent = finder.findRequiredViewAsType(source, R.id.tv_item_note_content, "field 'tvItemNoteContent'", TextView.class);
      target.llItemNote = finder.findRequiredViewAsType(source, R.id.ll_item_note, "field 'llItemNote'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference is the unbinder's only state, so a null target marks a finished
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvItemNoteTitle = null;
      target.tvItemNoteTime = null;
      target.tvItemNoteContent = null;
      target.llItemNote = null;

      this.target = null;
    }
  }
}
