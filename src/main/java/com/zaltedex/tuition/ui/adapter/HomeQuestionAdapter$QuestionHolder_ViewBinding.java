/*
 * Looks up the question row's background ImageView and title TextView in a row view and stores
 * them into a HomeQuestionAdapter.QuestionHolder, clearing both on unbind. The constructor throws
 * from Utils.findRequiredViewAsType when either id is missing or of another type. A second unbind
 * finds target null and throws IllegalStateException.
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

public class HomeQuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
  public HomeQuestionAdapter.QuestionHolder target;

  @UiThread
  public HomeQuestionAdapter$QuestionHolder_ViewBinding(HomeQuestionAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeQuestionAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvQuestionTitle = null;
  }
}
