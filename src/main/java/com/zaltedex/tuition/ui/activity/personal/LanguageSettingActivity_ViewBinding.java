/*
 * Connects LanguageSettingActivity to its inflated layout. The constructor finds each view by id
 * and writes it into the activity's fields. It also makes the two language rows call
 * clickCNLanguage and clickENLanguage. unbind undoes all of this. The row views are also kept in
 * viewCn and viewEn, so unbind can still detach their listeners after it clears the activity's
 * fields.
 */
package com.zaltedex.tuition.ui.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class LanguageSettingActivity_ViewBinding implements Unbinder {
  public LanguageSettingActivity target;

  public View viewCn;

  public View viewEn;

  @UiThread
  public LanguageSettingActivity_ViewBinding(LanguageSettingActivity target) {
    // With only the activity given, lookups search its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSettingActivity_ViewBinding(final LanguageSettingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    View view;
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_cn, "field 'layoutCn' and method 'clickCNLanguage'");
    target.layoutCn = Utils.castView(view, R.id.layout_cn, "field 'layoutCn'", RelativeLayout.class);
    viewCn = view;
    // The debouncing listener drops quick repeat taps, so a double tap selects the row only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCNLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_en, "field 'layoutEn' and method 'clickENLanguage'");
    target.layoutEn = Utils.castView(view, R.id.layout_en, "field 'layoutEn'", RelativeLayout.class);
    viewEn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickENLanguage();
      }
    });
    target.ivCn = Utils.findRequiredViewAsType(source, R.id.iv_cn, "field 'ivCn'", ImageView.class);
    target.ivEn = Utils.findRequiredViewAsType(source, R.id.iv_en, "field 'ivEn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutCn = null;
    target.layoutEn = null;
    target.ivCn = null;
    target.ivEn = null;

    // Removing the listeners frees the row views from the anonymous listeners, which capture the
    // activity.
    viewCn.setOnClickListener(null);
    viewCn = null;
    viewEn.setOnClickListener(null);
    viewEn = null;
  }
}
