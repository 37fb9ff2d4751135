/*
 * Binds the list, the title bar and the empty-state layout of a TransRecordFragment into its
 * fields, and clears them on unbind. With no click bindings, there is no listener to remove.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

public class TransRecordFragment_ViewBinding implements Unbinder {
  public TransRecordFragment target;

  @UiThread
  public TransRecordFragment_ViewBinding(TransRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", IRecycleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransRecordFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.titleBar = null;
    target.ivNull = null;
  }
}
