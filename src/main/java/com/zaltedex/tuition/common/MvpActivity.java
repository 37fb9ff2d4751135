/*
 * Creates the presenter reflectively from the screen's @BindPresenter annotation, attaches the
 * screen as its view and keeps it in presenter. Screens without the annotation get null, and
 * MvpFragment uses the same factory.
 */
package com.zaltedex.tuition.common;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.annotation.BindPresenter;
import app.presenter.BasePresenter;

import com.zaltedex.tuition.ui.base.BaseActivity;

/**
 * A screen with the presenter that its @BindPresenter(P = …) names, made and attached before the
 * screen's own onCreate sets its layout, and detached when it is destroyed.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;

    static <P extends BasePresenter> P createPresenter(Object view) {
        BindPresenter bind = view.getClass().getAnnotation(BindPresenter.class);
        if (bind == null) {
            return null;
        }
        try {
            // bind.P() needs an accessible no-argument constructor; any reflective failure becomes
            // IllegalStateException, so the screen fails while being created.
            P presenter = (P) bind.P().newInstance();
            presenter.attachView(view);
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so code reached from the base onCreate can already use
        // presenter.
        presenter = createPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detached after the base teardown, and only when a presenter was made.
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }

    /**
     * Runs once the layout is set and bound, through the hooks the screens override.
     */
    @Override
    public void onViewReady() {
        initView();
        initViews();
        initData();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void closeLoadingDialog() {
        hideLoading();
    }
}
