/*
 * Settings screen with a logout button, a link to language settings, a link to the privacy policy
 * page in the in-app browser, and the app version label. clickLogout removes the stored token and
 * phone number, closes the screen and posts a Marker on the default EventBus. The other rows only
 * start activities.
 */
package com.zaltedex.tuition.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.config.AppConfig;
import app.config.IntentKeys;
import app.common.UserPrefs;
import app.user.state.Marker;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    @BindView(R.id.btn_exit)
    public Button btnExit;

    @BindView(R.id.layout_language_settings)
    public RelativeLayout layoutLanguageSettings;
    @BindView(R.id.layout_secrets)
    public RelativeLayout layoutSecrets;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @OnClick(R.id.btn_exit)
    public void clickLogout() {
        // The token and the phone are removed before finish(). finish() does not end this method,
        // so the line after it still runs.
        UserPrefs.getInstance().remove2("user_token");
        UserPrefs.getInstance().remove2("user_mobile");
        finish();

        // Any subscriber that handles this event runs after both remove2 calls have returned.
        EventBus.getDefault().post(new Marker());
    }

    @OnClick(R.id.layout_language_settings)
    public void clickSettingsLanguage()
    {
        startActivity(new Intent(this, LanguageSettingActivity.class));
    }

    @OnClick(R.id.layout_secrets)
    public void toSecretsPage() {
        Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
        // The policy address is read through AppConfig.getPolicyUrl() each time the row is tapped.
        mIntent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getPolicyUrl());
        startActivity(mIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_settings);
    }

    @Override
    public void onViewReady() {
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitle(getString(R.string.settins_title));
        ImmersionBar.with(this).statusBarDarkFont(true,0.5f).init();
        // The label shows AppConfig.versionName with a leading "V".
        tvVersion.setText("V" + AppConfig.versionName);
    }
}
