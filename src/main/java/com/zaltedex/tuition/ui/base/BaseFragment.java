/*
 * Base for fragments that inflate getLayoutId into a root view, bind it with ButterKnife, then
 * call initViews so subclasses can set up views and start loading. Lifecycle and visibility
 * callbacks are forwarded to a SimpleImmersionProxy, which relies on immersionBarEnabled and
 * initImmersionBar to style the status bar. Loading dialogs go through the host activity, which
 * must be a BaseActivity for getBaseActivity's cast to succeed. onDestroy passes the host to
 * HttpClients.cancel.
 */
package com.zaltedex.tuition.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import app.net.HttpClients;
import app.ui.dialog.FragmentCallbacks;

public abstract class BaseFragment extends Fragment implements FragmentCallbacks, SimpleImmersionOwner {

    public Activity hostActivity;//宿主Activity
    public View rootView;
    /**
     * Built with this fragment as its owner; the five lifecycle overrides below each forward their
     * call to it.
     */
    public SimpleImmersionProxy lifecycleHelper = new SimpleImmersionProxy(this);

    /**
     * 给子类设置自定义事件的拦截
     * {@link #shouldInterceptFirst()} for the first custom intercept point, default implements is return false.
     * {@link #shouldInterceptSecond()} for the second custom intercept point,default implements is return false.
     *
     * @param pos 1 for the first intercept point, any other value for the second
     * @return the result of the chosen intercept point
     */
    @Override
    public boolean onCustomEvent(int pos) {
        // A pos of 1 selects the first point, and any other value, such as 0 or 2, falls through
        // to the second.
        return pos == 1 ? shouldInterceptFirst() : shouldInterceptSecond();
    }


    /**
     * for the first custom intercept point, default implements is return false.
     */
    public boolean shouldInterceptFirst() {
        return false;
    }

    /**
     * for the second custom intercept point, default implements is return false.
     */
    public boolean shouldInterceptSecond() {
        return false;
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    /**
     * 声明状态栏的样式
     */
    @Override
    public void initImmersionBar() {
        // Dark status-bar font, applied by the proxy when immersionBarEnabled returns true.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f)
                .init();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    /**
     * 等待对话框
     */
    public void showLoading() {
        // The null check covers a detached fragment, where getActivity returns null.
        if (null != getBaseActivity())
            getBaseActivity().showLoading();
    }

    /**
     * 等待对话框
     */
    public void hideLoading() {
        if (null != getBaseActivity())
            getBaseActivity().hideLoading();
    }

    /**
     * 父类Activity
     */
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    public ViewGroup getContentView() {
        // Returns the window's android.R.id.content container, which holds BaseActivity's
        // framework layout rather than this fragment's rootView.
        return (ViewGroup) getActivity().findViewById(android.R.id.content);
    }

    /**
     * 显示内容布局之前的回调方法，譬如界面关联的数据初始化等
     */
    public abstract void initViews();

    /**
     * 获取布局文件
     */
    public abstract int getLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleHelper.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context given to onAttach is an Activity.
        hostActivity = (Activity) context;
        ImmersionBar.with(hostActivity).init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        lifecycleHelper.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
        }
        // initViews runs even when getLayoutId is 0; in that case nothing is inflated here and the
        // superclass's view is returned.
        initViews();
        if (rootView != null) {
            return rootView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.onDestroy();
        // getActivity is still set at this point, because onDetach comes after onDestroy.
        HttpClients.getInstance().cancel(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lifecycleHelper.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lifecycleHelper.setUserVisibleHint(isVisibleToUser);
    }
}
