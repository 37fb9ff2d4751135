/*
 * Contract for releasing a presenter's view; BasePresenter implements it by setting view to null.
 */
package app.presenter;

/**
 * 解除presenter与View的绑定
 */
public interface Detachable {
    void detach();
}
