/*
 * Base contract every view here extends: the host activity plus loading indicator control.
 */
package app.presenter.view;

import android.app.Activity;

public interface BaseView {
    /*返回当前Activity*/
    Activity getActivity();

    /*显示正在加载*/
    void showLoading();

    /*隐藏显示正在加载*/
    void hideLoading();
}
