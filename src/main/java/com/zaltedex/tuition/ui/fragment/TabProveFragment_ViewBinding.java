/*
 * Wires the views of a TabProveFragment layout into the fragment's public fields when constructed,
 * and clears them again in unbind. The constructor looks up each view under the given source view.
 * It also attaches a debounced click listener to the edit view that calls the fragment's
 * clickEdit. unbind reverses all of this and can succeed only once per binding.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class TabProveFragment_ViewBinding implements Unbinder {
  public TabProveFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's own editProve field is
   * nulled separately.
   */
  public View editProveView;

  @UiThread
  public TabProveFragment_ViewBinding(final TabProveFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout without the edit view fails
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.edit_prove, "field 'editProve' and method 'clickEdit'");
    target.editProve = Utils.castView(view, R.id.edit_prove, "field 'editProve'", TextView.class);
    editProveView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls clickEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdit();
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    target.tvOthers = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tvOthers'", TextView.class);
    target.tvI20 = Utils.findRequiredViewAsType(source, R.id.tv_i20, "field 'tvI20'", TextView.class);
    target.rlIform = Utils.findRequiredViewAsType(source, R.id.rl_iform, "field 'rlIform'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabProveFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editProve = null;
    target.tvNote = null;
    target.tvOffer = null;
    target.tvStudent = null;
    target.tvOthers = null;
    target.tvI20 = null;
    target.rlIform = null;

    // Uses this binding's own reference to the edit view, so it still works after the fragment's
    // fields were nulled above.
    editProveView.setOnClickListener(null);
    editProveView = null;
  }
}
