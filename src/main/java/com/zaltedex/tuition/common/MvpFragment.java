/*
 * Gives a fragment a presenter from MvpActivity.createPresenter, detaches it on destroy, and
 * routes the base initViews hook to initView.
 */
package com.zaltedex.tuition.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.presenter.BasePresenter;

import com.zaltedex.tuition.ui.base.BaseFragment;

/**
 * A tab or page with the presenter that its @BindPresenter(P = …) names, made before its view.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike MvpActivity, the presenter is made after super.onCreate, so it is still null
        // while the base onCreate runs.
        presenter = MvpActivity.createPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void initViews() {
        initView();
    }

    public void initView() {
    }

    public Activity getHostActivity() {
        return hostActivity;
    }
}
