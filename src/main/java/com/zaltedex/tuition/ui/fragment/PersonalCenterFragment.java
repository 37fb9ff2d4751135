/*
 * Shows the personal-center page: the stored phone number, plus rows that open login, service,
 * about-us, settings and a recommendation page. Taps on the first four rows start screens for a
 * result, and onActivityResult rereads the phone number from UserPrefs when any of them returns.
 * When the page becomes visible, the presenter is asked for recommendation data, and
 * onRecommendCenter stores the returned URL for clickRecommend to open.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.UserPrefs;
import app.config.AppConfig;
import app.config.IntentKeys;
import app.annotation.BindPresenter;
import app.presenter.RecommendPresenter;
import app.presenter.view.RecommendView;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.RecommendCenterResponse;
import com.zaltedex.tuition.ui.HybridActivity;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.activity.LoginActivity;
import com.zaltedex.tuition.ui.activity.personal.ServiceActivity;
import com.zaltedex.tuition.ui.activity.personal.SettingsActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

/**
 * The annotation names RecommendPresenter as the presenter type. The class implements
 * RecommendView, so the presenter's reply arrives in onRecommendCenter.
 */
@BindPresenter(P = RecommendPresenter.class)
public class PersonalCenterFragment extends MvpFragment<RecommendPresenter> implements RecommendView {
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    @BindView(R.id.layout_personal_info)
    public RelativeLayout layoutPersonalInfo;
    @BindView(R.id.layout_service)
    public RelativeLayout layoutService;
    @BindView(R.id.layout_about_us)
    public RelativeLayout layoutAboutUs;
    @BindView(R.id.layout_settings)
    public RelativeLayout layoutSettings;

    /**
     * Used for every screen started for a result. onActivityResult ignores the code, so the return
     * of any of them refreshes the phone.
     */
    public int requestCode = 10001;
    /**
     * Stays empty until a successful response arrives. A tap on the recommend row before that
     * opens HybridActivity with an empty url.
     */
    public String recommendUrl = "";

    @OnClick(R.id.layout_personal_info)
    public void clickPersonalInfo() {
        // An empty or missing token means nobody is logged in, so the login screen opens. When a
        // token exists, the tap does nothing.
        String token = UserPrefs.getInstance().getString("user_token");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, requestCode);
        }
    }

    @OnClick(R.id.layout_service)
    public void clickService() {
        Intent intent = new Intent(getActivity(), ServiceActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.layout_about_us)
    public void clickAboutus() {
        Intent intent = new Intent(getActivity(), ForeBrowserActivity.class);
        intent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getProcessUrl());
        startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.layout_settings)
    public void clickSettings() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.layout_recommend)
    public void clickRecommend() {
        Intent intent = new Intent(getActivity(), HybridActivity.class);
        intent.putExtra("url", recommendUrl);
        // Started without a result, so returning from this page does not reread the phone number.
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initView() {
        titleBar.setActivity(getActivity())
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitleResource(R.string.personal_center)
                .setLeftVisibility(View.GONE);

        tvPhone.setText(UserPrefs.getInstance().getString("user_mobile"));
    }

    /**
     * Each time the page becomes visible, the phone number is reread and the recommend URL is
     * queried again, so both follow a login or logout done elsewhere. Before the view is bound,
     * initView shows the phone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips calls made before the view is bound, which would otherwise
        // dereference an unbound tvPhone or load too early.
        if(isVisibleToUser && tvPhone != null){
            tvPhone.setText(UserPrefs.getInstance().getString("user_mobile"));
            // The answer comes back asynchronously through onRecommendCenter rather than as a
            // return value.
            presenter.loadRecommendations();
        }
    }

    /**
     * The login screen started from this page has closed: shows the phone that it stored, if any.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code, including a cancelled login. In that case the
        // stored value is shown unchanged.
        tvPhone.setText(UserPrefs.getInstance().getString("user_mobile"));
    }

    @Override
    public void onRecommendCenter(RecommendCenterResponse response) {
        // The update is posted to the UI thread, which covers a presenter that calls back on
        // another thread.
        getHostActivity().runOnUiThread(() -> {
            // Only a result code equal to SUCCESS replaces the URL; a failed response keeps the
            // previous value, which may still be the initial empty string.
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                recommendUrl = response.getRecommdUrl();
            }
        });
    }
}
