/*
 * Derives login state only from whether UserPrefs holds a non-empty user token; logout removes
 * that token with a synchronous write. Both depend on UserPrefs.init having run first.
 */
package app.common;

import android.text.TextUtils;

public class UserSession {

    public static UserSession instance;

    public static UserSession getInstance() {
        if (null == instance) {
            instance = new UserSession();
        }

        return instance;
    }

    public void logout() {
        UserPrefs.getInstance().remove2(UserPrefs.USER_TOKEN_KEY);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserPrefs.getInstance().getString(UserPrefs.USER_TOKEN_KEY));
    }

}
