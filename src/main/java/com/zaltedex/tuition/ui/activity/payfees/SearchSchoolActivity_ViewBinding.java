/*
 * Wires a SearchSchoolActivity to its layout. Eight views are looked up by id and stored in the
 * activity's fields. The back arrow, the search text and the add-by-yourself text get click
 * listeners that call clickBack, clickSearch and clickAddSelf. These three clickable views are
 * also kept in fields of this object, so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
  public SearchSchoolActivity target;

  public View viewIvBack;

  public View viewTvSearch;

  public View viewTvByself;

  @UiThread
  public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
    // Looks up views under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once and then cast, so one missing id reports both the field
    // and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'clickBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'clickSearch'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    target.llSearchbar = Utils.findRequiredViewAsType(source, R.id.ll_searchbar, "field 'llSearchbar'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", IRecycleView.class);
    target.llAddself = Utils.findRequiredViewAsType(source, R.id.ll_addself, "field 'llAddself'", LinearLayout.class);
    // Stored as a plain View, so no type check is made on it.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.tv_byself, "field 'tvByself' and method 'clickAddSelf'");
    target.tvByself = Utils.castView(view, R.id.tv_byself, "field 'tvByself'", TextView.class);
    viewTvByself = view;
    // DebouncingOnClickListener ignores further taps on debounced views until the main thread runs
    // its queued re-enable step. This keeps a double tap from starting the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddSelf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSchoolActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so calling again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.et_keyword = null;
    target.tvSearch = null;
    target.llSearchbar = null;
    target.recycleView = null;
    target.llAddself = null;
    target.statusBarView = null;
    target.tvByself = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvByself.setOnClickListener(null);
    viewTvByself = null;
  }
}
