/*
 * Customer service page with two rows. One opens the phone dialer with AppConfig.servicePhone
 * filled in. The other opens ForeBrowserActivity on AppConfig.chatUrl. ServiceActivity_ViewBinding
 * links the rows to clickHotLine and clickOnlineService.
 */
package com.zaltedex.tuition.ui.activity.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.config.AppConfig;
import app.config.IntentKeys;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class ServiceActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    @BindView(R.id.layout_hot_line)
    public RelativeLayout layoutHotLine;

    @BindView(R.id.layout_online_service)
    public RelativeLayout layoutOnlineService;

    @OnClick(R.id.layout_hot_line)
    public void clickHotLine()
    {
        // ACTION_DIAL only puts the number into the dialer, and the user still places the call. No
        // call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + AppConfig.servicePhone);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.layout_online_service)
    public void clickOnlineService()
    {
        Intent mIntent = new Intent(getActivity(), ForeBrowserActivity.class);
        // The chat address goes under IntentKeys.BROWSER_KEY. SettingsActivity uses the same key
        // for the policy page.
        mIntent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.chatUrl);
        startActivity(mIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_service);
    }

    @Override
    public void onViewReady() {
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitleResource(R.string.call_center);
        // Dark status-bar text matches the white title bar theme set just above.
        ImmersionBar.with(this).statusBarDarkFont(true,0.5f).init();
    }
}
