/*
 * Binds the seven views of a TabStudentFragment layout into its fields and sends debounced clicks
 * on the edit view to clickEdit. unbind clears the fields and the listener, and throws if called
 * twice.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class TabStudentFragment_ViewBinding implements Unbinder {
  public TabStudentFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  public View editStuinfoView;

  @UiThread
  public TabStudentFragment_ViewBinding(final TabStudentFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.edit_stuinfo, "field 'editStuinfo' and method 'clickEdit'");
    target.editStuinfo = Utils.castView(view, R.id.edit_stuinfo, "field 'editStuinfo'", TextView.class);
    editStuinfoView = view;
    // Debounced, so a quick double tap on the edit view starts the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEdit();
      }
    });
    target.tvChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_name, "field 'tvChineseName'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvIdcardNum = Utils.findRequiredViewAsType(source, R.id.tv_idcard_num, "field 'tvIdcardNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // All six display fields are required TextViews; a wrong view type fails here rather than
    // later in showStudent.
    target.tvStuid = Utils.findRequiredViewAsType(source, R.id.tv_stuid, "field 'tvStuid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above and throws.
    this.target = null;

    target.editStuinfo = null;
    target.tvChineseName = null;
    target.tvEnglishName = null;
    target.tvIdcardNum = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvStuid = null;

    // Detaching the listener drops its reference to the fragment.
    editStuinfoView.setOnClickListener(null);
    editStuinfoView = null;
  }
}
