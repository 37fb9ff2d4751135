/*
 * Home screen fragment: initViews styles the status bar, wires a scroll listener, prepares three
 * list adapters and sends four HomePresenter requests, for rates, questions, news and the home
 * advert. The presenter answers through the HomeView callbacks; each one posts its work to the UI
 * thread, appends non-empty results to the matching adapter and sets item clicks that open
 * ForeBrowserActivity on the tapped item's URL. A successful advert response that is marked to
 * show and has a picture opens EnterAdvertDialogFragment, at most once per fragment instance. The
 * other click handlers show TipDialogs, open fixed AppConfig pages, start RateCalcActivity with
 * the latest rates, or hand payment to MainActivity.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.annotation.BindPresenter;
import app.presenter.HomePresenter;
import app.presenter.view.HomeView;
import app.common.UserPrefs;
import app.config.AppConfig;
import app.config.IntentKeys;
import app.news.bean.ForeignNews;
import app.ui.dialog.TipDialog;
import app.util2.DeviceUtils;
import app.util2.StringUtils;
import app.util2.language.LanguageUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.app.MyApplication;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.HomeAdvertRequest;
import com.zaltedex.tuition.entity.HomeAdvertResponse;
import com.zaltedex.tuition.entity.QuestionRespone;
import com.zaltedex.tuition.entity.RateRequest;
import com.zaltedex.tuition.entity.RateRespone;
import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.activity.payfees.RateCalcActivity;
import com.zaltedex.tuition.ui.adapter.HomeNewsAdapter;
import com.zaltedex.tuition.ui.adapter.HomeQuestionAdapter;
import com.zaltedex.tuition.ui.adapter.HomeRateAdapter;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import java.util.List;

@BindPresenter(P = HomePresenter.class)
public class MainFragment extends MvpFragment<HomePresenter> implements HomeView {

    @BindView(R.id.iv_app_icon)
    public ImageView ivAppIcon;
    @BindView(R.id.tv_app_name)
    public TextView tvAppName;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.tv_app_title)
    public TextView tvAppTitle;
    @BindView(R.id.view_arrive)
    public View viewArrive;
    @BindView(R.id.view_service)
    public View viewService;
    @BindView(R.id.view_support_country)
    public View viewSupportCountry;
    @BindView(R.id.view_convenient)
    public View viewConvenient;
    @BindView(R.id.view_quota)
    public View viewQuota;
    @BindView(R.id.list_qustion)
    public IRecycleView listQustion;
    @BindView(R.id.list_news)
    public IRecycleView listNews;
    @BindView(R.id.layout_step)
    public LinearLayout layoutStep;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.iv_step)
    public ImageView ivStep;
    @BindView(R.id.iv_about)
    public ImageView ivAbout;
    @BindView(R.id.list_currecy)
    public IRecycleView listCurrecy;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    @BindView(R.id.layout_header)
    public RelativeLayout layoutHeader;
    @BindView(R.id.layout_advantage)
    public RelativeLayout layoutAdvantage;
    @BindView(R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(R.id.layout_qustion)
    public LinearLayout layoutQustion;
    @BindView(R.id.layout_new_loadmore)
    public RelativeLayout layoutNewLoadmore;
    @BindView(R.id.layout_foregin_news)
    public LinearLayout layoutForeginNews;
    @BindView(R.id.tv_home_foreign_pay_tip)
    public TextView tvHomeForeignPayTip;
    @BindView(R.id.layout_question_loadmore)
    public RelativeLayout layoutQuestionLoadmore;
    @BindView(R.id.tv_rate_calc)
    public TextView tvRateCalc;

    /**
     * Created in initViews; the presenter callbacks below use these adapters and assume they
     * already exist.
     */
    public HomeQuestionAdapter questionAdapter;
    public HomeNewsAdapter newsAdapter;
    public HomeRateAdapter rateAdapter;
    /**
     * The latest non-null rate response, passed to RateCalcActivity.
     */
    public RateRespone rateRespone;
    /**
     * Kept per instance, so a new MainFragment starts with this flag false.
     */
    public boolean advertShown = false;
    public EnterAdvertDialogFragment advertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    private void showAdvert(HomeAdvertResponse response) {
        if (!advertShown) {
            advertDialog = EnterAdvertDialogFragment.newInstance(response);
            // With no fragment manager the dialog is not shown and advertShown stays false, so a
            // later response can try again.
            if (getFragmentManager() != null) {
                advertDialog.show(getFragmentManager(), "EnterAdvertDialog");
                // Shown once: a view made again asks for the advert again but shows no second one.
                advertShown = true;
            }
        }
    }

    private void requestHomeAdvert() {
        HomeAdvertRequest request = new HomeAdvertRequest();
        // The request carries the device IP, the current app language and the stored user id.
        request.setClientIp(DeviceUtils.getIpAddress(MyApplication.getContext()));
        request.setLanage(LanguageUtils.getInstance().getLanguage());
        // user_uid is empty while logged out.
        request.setUid(UserPrefs.getInstance().getString("user_uid"));
        presenter.loadAdvert(request);

    }

    @OnClick({R.id.view_arrive, R.id.view_quota, R.id.view_convenient,
            R.id.view_service, R.id.view_support_country, R.id.view_paizhao})
    public void clickAdvantage(View view) {

        // Each advantage item opens a TipDialog with its own title, text and image; view_paizhao
        // shows only a title, with empty text and image 0.
        switch (view.getId()) {
            case R.id.view_arrive://精准到账
                TipDialog dialog = new TipDialog(getActivity(), getActivity().getString(R.string.home_arrive_title),
                        getActivity().getString(R.string.home_arrive_content), R.mipmap.home_quanerdaozhang);
                dialog.show();
                break;

            case R.id.view_quota://专业汇率
                TipDialog dialogRate = new TipDialog(getActivity(), getActivity().getString(R.string.home_rate_title),
                        getActivity().getString(R.string.home_rate_content), R.mipmap.home_gaoxiao);
                dialogRate.show();
                break;

            case R.id.view_convenient://快速便捷
                TipDialog dialogQuick = new TipDialog(getActivity(), getActivity().getString(R.string.home_convenient_title),
                        getActivity().getString(R.string.home_convenient_content), R.mipmap.home_gaoxiao);
                dialogQuick.show();
                break;

            case R.id.view_service:
                TipDialog dialogSafe = new TipDialog(getActivity(), getActivity().getString(R.string.home_service_title),
                        getActivity().getString(R.string.home_service_content), R.mipmap.home_anxin);
                dialogSafe.show();
                break;

            case R.id.view_support_country://支持多国
                TipDialog dialogCountry = new TipDialog(getActivity(), getActivity().getString(R.string.home_suport_country_title),
                        getActivity().getString(R.string.home_suport_country_content), R.mipmap.home_zhichiguojia);
                dialogCountry.show();
                break;

            case R.id.view_paizhao://一卡全能
                TipDialog dialogCard = new TipDialog(getActivity(), getActivity().getString(R.string.home_pay_card), "", 0);
                dialogCard.show();
                break;
        }
    }

    @OnClick(2131296881)
    public void clickHeaderTips() {

        // Opens the AppConfig process page in the in-app browser.
        Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
        mIntent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getProcessUrl());
        startActivity(mIntent);

    }

    /**
     * Delegates to MainActivity.toPay, the same as the pay button; the host must be a
     * MainActivity, or the cast throws.
     */
    @OnClick(2131296524)
    public void clickPayStep() {

        ((MainActivity) getActivity()).toPay();

    }

    @Override
    public void initViews() {
        // Sets the fragment's status-bar colour and dark font each time its view is created.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_0285F0)
                .statusBarDarkFont(true)
                .init();

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar appears once the page scrolls past 150 px: a scrollY of 151 shows
                // it, and 150 or less hides it.
                if (scrollY > 150) {
                    titleBar.setVisibility(View.VISIBLE);
                } else {
                    titleBar.setVisibility(View.GONE);
                }
            }
        });

        // The lists cannot take focus and hand scrolling to the outer NestedScrollView, so the
        // page scrolls as one piece.
        listQustion.setFocusable(false);
        listQustion.setHasFixedSize(true);
        listQustion.setNestedScrollingEnabled(false);
        questionAdapter = new HomeQuestionAdapter();
        questionAdapter.bindToRecyclerView(listQustion);

        listNews.setFocusable(false);
        listNews.setHasFixedSize(true);
        listNews.setNestedScrollingEnabled(false);
        newsAdapter = new HomeNewsAdapter();
        newsAdapter.bindToRecyclerView(listNews);

        listCurrecy.setHasFixedSize(true);
        listCurrecy.setNestedScrollingEnabled(false);
        rateAdapter = new HomeRateAdapter(getActivity());
        rateAdapter.bindToRecyclerView(listCurrecy);

        if (AppConfig.isLogEnabled) {
            // In builds with logging enabled, the app name shows TESTV followed by versionName.
            tvAppName.setText("TESTV" + AppConfig.versionName);
        }

        RateRequest rcvRequest = new RateRequest();
        rcvRequest.setCurrency("");

        // Each request is sent without waiting for an earlier result; data arrives later through
        // the callbacks below.
        presenter.loadRate(rcvRequest);
        presenter.loadQuestions(getActivity());
        presenter.loadNews();

        requestHomeAdvert();
    }

    @OnClick(R.id.iv_about)
    public void toAboutUs() {
        Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
        mIntent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getProcessUrl());
        startActivity(mIntent);
    }

    @OnClick(R.id.btn_pay)
    public void toPay() {
        ((MainActivity) getActivity()).toPay();
    }


    @OnClick(R.id.tv_rate_calc)
    public void toRateCalcPage() {

        Intent intent = new Intent(getActivity(), RateCalcActivity.class);
        // The extra is null if onRate has not yet stored a response.
        intent.putExtra(IntentKeys.RATE_DATA, rateRespone);
        startActivity(intent);

    }

    @Override
    public void onRate(RateRespone respone) {
        // Posted to the UI thread so the adapter and views are only changed there.
        getBaseActivity().runOnUiThread(() -> {

            if (respone != null) {
                // Kept even when the merchant list is empty, so the rate calculator still receives
                // the response.
                rateRespone = respone;
                // Clicking a rate item opens nothing.
                rateAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (respone.getMerchantList() != null) {
                        respone.getMerchantList().size();
                    }
                });
                if (respone.getMerchantList() != null && respone.getMerchantList().size() > 0) {
                    // addData appends, so each further onRate call adds its merchants after the
                    // earlier ones.
                    rateAdapter.addData(respone.getMerchantList());
                    rateRespone = respone;
                }
            }
        });
    }

    @Override
    public void onQuestions(List<QuestionRespone> data) {
        getBaseActivity().runOnUiThread(() -> {
            // The listener looks up the tapped position in this call's list, and only when that
            // list is non-empty.
            questionAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (data != null && data.size() > 0) {
                    Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
                    mIntent.putExtra(IntentKeys.BROWSER_KEY, data.get(position).getDetailURL());
                    // The browser page is titled with the questions heading.
                    mIntent.putExtra("title", getString(R.string.home_qustion));
                    startActivity(mIntent);
                }
            });
            if (data != null && data.size() > 0) {
                questionAdapter.addData(data);
            }
        });
    }

    @Override
    public void onItemList(List<ForeignNews> resultList) {
        getBaseActivity().runOnUiThread(() -> {

            newsAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Looks up the tapped position in this call's news list and opens that item's
                // detail URL under the foreign-news title.
                if (resultList != null && resultList.size() > 0) {
                    Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
                    mIntent.putExtra(IntentKeys.BROWSER_KEY, resultList.get(position).getDetailUrl());
                    mIntent.putExtra("title", getString(R.string.home_foregin_news));
                    startActivity(mIntent);
                }
            });
            if (resultList != null && resultList.size() > 0) {
                newsAdapter.addData(resultList);
            }
        });
    }

    @Override
    public void onHomeAdvert(HomeAdvertResponse data) {
        getBaseActivity().runOnUiThread(() -> {
            // The comparison starts from the success code; only a success response with isShow
            // true and a non-empty picture URL reaches showAdvert.
            if (ResponseCode.SUCCESS.getCode().equals(data.resultCode)) {
                if (data.isShow() && !StringUtils.isEmpty(data.getPicUrl())) {
                    showAdvert(data);
                }
            }

        });
    }

    @OnClick(R.id.layout_question_loadmore)
    public void loadMoreQuesions() {
        // Opens the full question page from AppConfig, with the same title used for single
        // questions.
        Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
        mIntent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getProblemUrl());
        mIntent.putExtra("title", getString(R.string.home_qustion));
        startActivity(mIntent);
    }


    @OnClick(R.id.layout_new_loadmore)
    public void loadMoreNews() {
        // The more-news link opens the AppConfig policy page under the foreign-news title.
        Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
        mIntent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getPolicyPageUrl());
        mIntent.putExtra("title", getString(R.string.home_foregin_news));
        startActivity(mIntent);
    }

}
