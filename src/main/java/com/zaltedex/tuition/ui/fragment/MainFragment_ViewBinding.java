/*
 * Binds the views of MainFragment's inflated layout to the fragment's fields and routes their
 * clicks to fragment methods. The constructor looks up each id in the source view and stores it in
 * the fragment. For each clickable view it adds a debounced click listener and keeps that view in
 * a field of this class. unbind() later clears the fragment's view fields, removes every listener
 * it added, and can run only once.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(), which sets it to null; a second unbind() call then finds
   * null and throws.
   */
  public MainFragment target;

  /**
   * Each View field below keeps one clickable view, so unbind() can remove its listener even when
   * the fragment has no field for that view.
   */
  public View foreignPayTipView;

  public View questionLoadmoreView;

  public View newLoadmoreView;

  public View rateCalcView;

  public View payView;

  public View aboutView;

  public View stepView;

  public View arriveView;

  public View convenientView;

  public View quotaView;

  public View serviceView;

  public View supportCountryView;

  /**
   * Kept only here, because view_paizhao is bound for its click alone and has no matching field in
   * the fragment.
   */
  public View paizhaoView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the untyped view is needed both for the typed fragment field
    // and for the listener.
    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    // Looked up untyped, then cast separately, so the same View object can serve as the TextView
    // field and as the click target kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_home_foreign_pay_tip, "field 'tvHomeForeignPayTip' and method 'clickHeaderTips'");
    target.tvHomeForeignPayTip = Utils.castView(view, R.id.tv_home_foreign_pay_tip, "field 'tvHomeForeignPayTip'", TextView.class);
    foreignPayTipView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap on the tip triggers
    // clickHeaderTips only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the fragment captured by the constructor; unbind() removes this listener, so it
        // can no longer reach the fragment after that.
        target.clickHeaderTips();
      }
    });
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.layoutStep = Utils.findRequiredViewAsType(source, R.id.layout_step, "field 'layoutStep'", LinearLayout.class);
    target.layoutQustion = Utils.findRequiredViewAsType(source, R.id.layout_qustion, "field 'layoutQustion'", LinearLayout.class);
    target.layoutForeginNews = Utils.findRequiredViewAsType(source, R.id.layout_foregin_news, "field 'layoutForeginNews'", LinearLayout.class);
    target.listQustion = Utils.findRequiredViewAsType(source, R.id.list_qustion, "field 'listQustion'", IRecycleView.class);
    target.listNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'listNews'", IRecycleView.class);
    target.layoutAdvantage = Utils.findRequiredViewAsType(source, R.id.layout_advantage, "field 'layoutAdvantage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_question_loadmore, "field 'layoutQuestionLoadmore' and method 'loadMoreQuesions'");
    target.layoutQuestionLoadmore = Utils.castView(view, R.id.layout_question_loadmore, "field 'layoutQuestionLoadmore'", RelativeLayout.class);
    questionLoadmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMoreQuesions();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_new_loadmore, "field 'layoutNewLoadmore' and method 'loadMoreNews'");
    target.layoutNewLoadmore = Utils.castView(view, R.id.layout_new_loadmore, "field 'layoutNewLoadmore'", RelativeLayout.class);
    newLoadmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadMoreNews();
      }
    });
    // A plain field binding with no click, like the other findRequiredViewAsType calls; only views
    // found with findRequiredView get listeners.
    target.listCurrecy = Utils.findRequiredViewAsType(source, R.id.list_currecy, "field 'listCurrecy'", IRecycleView.class);
    view = Utils.findRequiredView(source, R.id.tv_rate_calc, "field 'tvRateCalc' and method 'toRateCalcPage'");
    target.tvRateCalc = Utils.castView(view, R.id.tv_rate_calc, "field 'tvRateCalc'", TextView.class);
    rateCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRateCalcPage();
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'toPay'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_about, "field 'ivAbout' and method 'toAboutUs'");
    target.ivAbout = Utils.castView(view, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_step, "field 'ivStep' and method 'clickPayStep'");
    target.ivStep = Utils.castView(view, R.id.iv_step, "field 'ivStep'", ImageView.class);
    stepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPayStep();
      }
    });
    // The field is a plain View, so no cast is needed. Six views share clickAdvantage(v) and pass
    // the clicked view, so the fragment can tell which one was tapped, for example by its id.
    view = Utils.findRequiredView(source, R.id.view_arrive, "field 'viewArrive' and method 'clickAdvantage'");
    target.viewArrive = view;
    arriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvantage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_convenient, "field 'viewConvenient' and method 'clickAdvantage'");
    target.viewConvenient = view;
    convenientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvantage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_quota, "field 'viewQuota' and method 'clickAdvantage'");
    target.viewQuota = view;
    quotaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvantage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_service, "field 'viewService' and method 'clickAdvantage'");
    target.viewService = view;
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvantage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_country, "field 'viewSupportCountry' and method 'clickAdvantage'");
    target.viewSupportCountry = view;
    supportCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvantage(v);
      }
    });
    // Found only for its click, so a missing view_paizhao is reported against method
    // 'clickAdvantage' rather than a field.
    view = Utils.findRequiredView(source, R.id.view_paizhao, "method 'clickAdvantage'");
    paizhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAdvantage(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared before any other work, so a repeated unbind() fails at
    // the null check rather than nulling fields twice.
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment view field set in the constructor, so the fragment holds no views from
    // this layout after unbind.
    target.ivIcon = null;
    target.tvAppName = null;
    target.tvHomeForeignPayTip = null;
    target.layoutHeader = null;
    target.layoutStep = null;
    target.layoutQustion = null;
    target.layoutForeginNews = null;
    target.listQustion = null;
    target.listNews = null;
    target.layoutAdvantage = null;
    target.layoutQuestionLoadmore = null;
    target.layoutNewLoadmore = null;
    target.listCurrecy = null;
    target.tvRateCalc = null;
    target.scrollview = null;
    target.ivAppIcon = null;
    target.tvAppTitle = null;
    target.titleBar = null;
    target.btnPay = null;
    target.ivAbout = null;
    target.ivStep = null;
    target.viewArrive = null;
    target.viewConvenient = null;
    target.viewQuota = null;
    target.viewService = null;
    target.viewSupportCountry = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable and from calling it after unbind.
    foreignPayTipView.setOnClickListener(null);
    foreignPayTipView = null;
    questionLoadmoreView.setOnClickListener(null);
    questionLoadmoreView = null;
    newLoadmoreView.setOnClickListener(null);
    newLoadmoreView = null;
    rateCalcView.setOnClickListener(null);
    rateCalcView = null;
    payView.setOnClickListener(null);
    payView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    stepView.setOnClickListener(null);
    stepView = null;
    arriveView.setOnClickListener(null);
    arriveView = null;
    convenientView.setOnClickListener(null);
    convenientView = null;
    quotaView.setOnClickListener(null);
    quotaView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    supportCountryView.setOnClickListener(null);
    supportCountryView = null;
    paizhaoView.setOnClickListener(null);
    paizhaoView = null;
  }
}
