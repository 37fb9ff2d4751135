/*
 * Binds the views of an EditVerificationActivity layout into the activity's fields, and wires a
 * debounced click on the idcard view to clickId. Any required view that is missing or of the wrong
 * type makes the binding fail at once. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches whatever root it is given. unbind nulls every field it
 * set and detaches the click listener, so it can run once per binding; a second call throws
 * IllegalStateException.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.PointImageView;
import com.zaltedex.tuition.ui.widget.StepView;

public class EditVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null once unbinding has happened, which
   * is how a repeated unbind is detected.
   */
  public EditVerificationActivity target;

  /**
   * Kept apart from target.idcard so unbind can still remove the click listener after that field
   * has been nulled.
   */
  public View idcardView;

  @UiThread
  public EditVerificationActivity_ViewBinding(EditVerificationActivity target) {
    // Uses the whole window's view tree as the search root, so this must run after the activity
    // has set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVerificationActivity_ViewBinding(final EditVerificationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.rlUploadInstruction = Utils.findRequiredViewAsType(source, R.id.rl_upload_instruction, "field 'rlUploadInstruction'", RelativeLayout.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.ivAddInstruction = Utils.findRequiredViewAsType(source, R.id.iv_add_instruction, "field 'ivAddInstruction'", ImageView.class);
    target.pointviewInstruction = Utils.findRequiredViewAsType(source, R.id.pointview_instruction, "field 'pointviewInstruction'", PointImageView.class);
    target.ivAddOffer = Utils.findRequiredViewAsType(source, R.id.iv_add_offer, "field 'ivAddOffer'", ImageView.class);
    target.pointviewOffer = Utils.findRequiredViewAsType(source, R.id.pointview_offer, "field 'pointviewOffer'", PointImageView.class);
    target.ivAddIdcard = Utils.findRequiredViewAsType(source, R.id.iv_add_idcard, "field 'ivAddIdcard'", ImageView.class);
    target.pointviewIdcard = Utils.findRequiredViewAsType(source, R.id.pointview_idcard, "field 'pointviewIdcard'", PointImageView.class);
    target.ivAddOthers = Utils.findRequiredViewAsType(source, R.id.iv_add_others, "field 'ivAddOthers'", ImageView.class);
    target.pointviewOthers = Utils.findRequiredViewAsType(source, R.id.pointview_others, "field 'pointviewOthers'", PointImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
    target.editframe = Utils.findRequiredViewAsType(source, R.id.editframe, "field 'editframe'", RelativeLayout.class);
    target.offer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offer'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    // The idcard view is looked up once and serves both as a field and as the click source, so its
    // error text names both the field and clickId.
    view = Utils.findRequiredView(source, R.id.idcard, "field 'idcard' and method 'clickId'");
    target.idcard = Utils.castView(view, R.id.idcard, "field 'idcard'", TextView.class);
    idcardView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a rapid double tap calls clickId once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickId();
      }
    });
    // lineform is bound as a plain View, so only its presence is checked, not its type.
    target.lineform = Utils.findRequiredView(source, R.id.lineform, "field 'lineform'");
    target.iform = Utils.findRequiredViewAsType(source, R.id.iform, "field 'iform'", TextView.class);
    target.pointviewForm = Utils.findRequiredViewAsType(source, R.id.pointview_form, "field 'pointviewForm'", PointImageView.class);
    target.ivAddForm = Utils.findRequiredViewAsType(source, R.id.iv_add_form, "field 'ivAddForm'", ImageView.class);
    target.rlForm = Utils.findRequiredViewAsType(source, R.id.rl_form, "field 'rlForm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity once unbind
    // returns.
    this.target = null;

    target.titleBar = null;
    target.btnNext = null;
    target.rlUploadInstruction = null;
    target.stepView = null;
    target.ivAddInstruction = null;
    target.pointviewInstruction = null;
    target.ivAddOffer = null;
    target.pointviewOffer = null;
    target.ivAddIdcard = null;
    target.pointviewIdcard = null;
    target.ivAddOthers = null;
    target.pointviewOthers = null;
    target.frame = null;
    target.editframe = null;
    target.offer = null;
    target.tvExample = null;
    target.idcard = null;
    target.lineform = null;
    target.iform = null;
    target.pointviewForm = null;
    target.ivAddForm = null;
    target.rlForm = null;

    // Removing the listener drops the view's reference to the anonymous listener, which itself
    // refers to the activity.
    idcardView.setOnClickListener(null);
    idcardView = null;
  }
}
