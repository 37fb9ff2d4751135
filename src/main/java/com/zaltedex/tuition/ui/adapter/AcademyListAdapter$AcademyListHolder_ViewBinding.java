/*
 * Looks up the school icon, school name and arrow views of an AcademyListAdapter.AcademyListHolder
 * row, stores them in the holder, and nulls them on unbind.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class AcademyListAdapter$AcademyListHolder_ViewBinding implements Unbinder {
  public AcademyListAdapter.AcademyListHolder target;

  /**
   * Throws, naming the field, if any id is missing from the row or the view there has the wrong
   * class.
   */
  @UiThread
  public AcademyListAdapter$AcademyListHolder_ViewBinding(
      AcademyListAdapter.AcademyListHolder target, View source) {
    this.target = target;

    target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AcademyListAdapter.AcademyListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSchoolIcon = null;
    target.tvSchoolName = null;
    target.ivArrow = null;
  }
}
