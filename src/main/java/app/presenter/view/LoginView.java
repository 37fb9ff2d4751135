/*
 * Login callbacks: onLogin receives a LoginResponse, while onLoginError receives a BaseResp.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.LoginResponse;

public interface LoginView extends BaseView {
    void onLogin(LoginResponse loginResponse);

    void onLoginError(BaseResp baseResp);
}
