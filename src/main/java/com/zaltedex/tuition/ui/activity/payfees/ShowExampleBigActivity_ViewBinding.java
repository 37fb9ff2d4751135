/*
 * Finds the PhotoView of a ShowExampleBigActivity by id under the given root and stores it in the
 * activity's image field; unbind sets that field back to null.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import uk.co.senab.photoview.PhotoView;

/**
 * Binds only the PhotoView. Its close tap is set in onViewReady, so unbind has no listener to clear.
 */
public class ShowExampleBigActivity_ViewBinding implements Unbinder {
  public ShowExampleBigActivity target;

  @UiThread
  public ShowExampleBigActivity_ViewBinding(ShowExampleBigActivity target) {
    // Because the decor view is the root, the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowExampleBigActivity_ViewBinding(ShowExampleBigActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowExampleBigActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
