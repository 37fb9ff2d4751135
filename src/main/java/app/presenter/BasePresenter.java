package app.presenter;

import app.annotation.BindPresenter;
import app.model.ApiModel;
import app.presenter.view.BaseView;

/**
 * @param <V> 绑定的View
 * @param <M> 绑定的Model
 */
public class BasePresenter<V extends BaseView, M extends ApiModel> implements Detachable {

    public V view;
    public M model;

    public BasePresenter() {
        Class clazz = getClass();
        if (clazz.isAnnotationPresent(BindPresenter.class)) { //判断是否有该注解
            BindPresenter action = (BindPresenter) clazz.getAnnotation(BindPresenter.class);
            Class<? extends ApiModel> apiModel = action.M();
            try {
                // The cast is unchecked, so a mismatch with M only shows up as a
                // ClassCastException where model is used.
                model = (M) apiModel.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or non-BaseView argument is ignored, and any previously attached view stays in place.
     */
    public void attachView(Object view) {
        if (view == null) return;
        if (view instanceof BaseView) {
            try {
                this.view = (V) view;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void detach() {
        // Only the view is released and the model survives. Every request method dereferences
        // view, so none may be called after this; replies still on their way find no view and
        // are dropped.
        this.view = null;
    }

}
