/*
 * Runtime-visible marker read by BasePresenter's constructor, which instantiates the class named
 * by M as the presenter's model.
 */
package app.annotation;

import app.model.ApiModel;
import app.presenter.Detachable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindPresenter {
    Class<? extends ApiModel> M() default ApiModel.class;

    Class<? extends Detachable> P() default Detachable.class;
}
