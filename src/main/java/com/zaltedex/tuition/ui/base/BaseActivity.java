/*
 * Base for the app's activities: onCreate wraps the context through LanguageUtils, creates the
 * dialog helper and inflater, and installs a framework layout whose FrameLayout c_content holds
 * each subclass's own layout. Subclasses call setContentView(int), which swaps their layout into
 * that frame, binds ButterKnife views and then calls onViewReady. The activity is registered with
 * the default EventBus from onStart until onDestroy, where it also passes itself to
 * HttpClients.cancel. The loading and progress methods forward to the ActivityDialogs helper and
 * do nothing while it is null.
 */
package com.zaltedex.tuition.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import app.common.ActivityDialogs;
import app.net.HttpClients;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.manager.DialogManager;
import app.util2.StringUtils;
import app.util2.language.LanguageUtils;

import com.zaltedex.tuition.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate and null before that, which is why every dialog method checks it first.
     */
    public ActivityDialogs loadingHelper;
    public FragmentManager fragmentManager;
    public LayoutInflater layoutInflater;
    /**
     * 内容布局
     */
    public FrameLayout contentLayout;

    /**
     * 将xml填充到布局
     *
     * @param layoutId xml layout ID
     * @return 内容的parent
     */
    private View inflateContent(int layoutId) {
        // The first call builds the framework layout; later calls clear the frame, so a second
        // setContentView replaces the old content instead of adding to it.
        if (contentLayout == null) {
            initContentLayout();
        } else {
            contentLayout.removeAllViews();
        }

        // Passing contentLayout as root attaches the inflated views straight into the frame.
        layoutInflater.inflate(layoutId, contentLayout);

        // Returns the view that holds the frame, not the root of the subclass's inflated layout.
        return (View) contentLayout.getParent();
    }

    /**
     * 初始化content
     */
    private void initContentLayout() {
        View view = layoutInflater.inflate(R.layout.framework_base_activity, null);
        // Uses super.setContentView because this class's own override would route back into
        // inflateContent.
        super.setContentView(view);

        contentLayout = (FrameLayout) view.findViewById(R.id.c_content);

        // Throws IllegalStateException at once if the framework layout has no c_content.
        checkContentLayout(R.id.c_content);
    }

    /**
     * Shows a confirm dialog through the dialog helper, if there is one.
     */
    public void showMessageDialog(String title, String message,
                                  String okButtonText,
                                  ConfirmDialog.SureListener listener,
                                  String cancelButtonText,
                                  ConfirmDialog.CancelListener cancelListener,
                                  boolean cancancel) {
        if (loadingHelper != null) {
            loadingHelper.showConfirmDialog(title, message, okButtonText, listener, cancelButtonText, cancelListener, cancancel);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so the activity's resources come
        // from the context LanguageUtils returns.
        super.attachBaseContext(LanguageUtils.wrapContext(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogManager.attach(this);
        // The helper and inflater must exist before initContentLayout, which inflates through
        // layoutInflater; subclasses that call setContentView after super.onCreate find the frame
        // already in place.
        loadingHelper = new ActivityDialogs(this);
        layoutInflater = LayoutInflater.from(this);
        initContentLayout();
        fragmentManager = getSupportFragmentManager();
        checkContentLayout(R.id.c_content);
        // Applies dark navigation-bar icons through ImmersionBar.
        ImmersionBar.with(this).navigationBarDarkIcon(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needed because registration stays in place through onStop and is only removed here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        HttpClients.getInstance().cancel(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StringUtils.onActivityPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, and EventBus throws if an object registers twice,
        // so registration is skipped when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Subscribing to Object gives EventBus the subscriber method that register requires; it does
     * nothing here, subclasses may override it, and it runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object t) {

    }


    /**
     * Both accessors return the activity itself, matching the names fragments use.
     */
    public Context getContext() {
        return this;
    }

    /**
     * get activity
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * 正在加载
     */
    public void showLoading() {
        if (loadingHelper != null) {
            loadingHelper.showLoading();
        }
    }

    /**
     * 加载完成
     */
    public void hideLoading() {
        if (loadingHelper != null) {
            loadingHelper.clearDialog();
        }
    }

    /**
     * 进度可视化显示
     */
    public void showProgress() {
        // Shows the same dialog as showLoading; dismissProgress likewise does the same as
        // hideLoading.
        if (loadingHelper != null) {
            loadingHelper.showLoading();
        }
    }

    /**
     * 停止进度可视化显示
     */
    public void dismissProgress() {
        if (loadingHelper != null) {
            loadingHelper.clearDialog();
        }
    }

    /**
     * 核实contentLayout是否挂载加载布局FrameLayout
     *
     * @param id 资源ID
     */
    public void checkContentLayout(int id) {
        // Only succeeds once a layout containing the id has been set as the content view.
        FrameLayout frameLayout = findViewById(id);
        if (frameLayout == null) {
            throw new IllegalStateException("No content FrameLayout found for id " + id);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding must follow inflation so ButterKnife finds the subclass's views, and onViewReady
        // runs last so subclasses see their bound fields.
        inflateContent(layoutResID);
        ButterKnife.bind(this);
        onViewReady();
    }

    /**
     * Called at the end of every setContentView(int), after the views are bound.
     */
    public abstract void onViewReady();
}
