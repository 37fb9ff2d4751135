/*
 * Binds the preview activity's list, page counter, delete button, bottom bar, app bar and title
 * views into its fields, and throws if any is missing or of the wrong type. Clicks on the delete
 * button are debounced and routed to onClickDelete. unbind nulls those fields and removes the
 * click listener, and it throws if called a second time.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

public class EnclosurePreviewActivity_ViewBinding implements Unbinder {
  public EnclosurePreviewActivity target;

  public View deleteView;

  @UiThread
  public EnclosurePreviewActivity_ViewBinding(EnclosurePreviewActivity target) {
    // Searches the whole window's view tree, so the activity's content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnclosurePreviewActivity_ViewBinding(final EnclosurePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_preview, "field 'recyclerView'", IRecycleView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // Kept so unbind can detach the listener after target.tvDelete has been cleared.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDelete();
      }
    });
    target.rlBottomBar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rlBottomBar'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnclosurePreviewActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCurrent = null;
    target.tvDelete = null;
    target.rlBottomBar = null;
    target.appBarLayout = null;
    target.title = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
