/*
 * Lets the user choose between English and Chinese and applies the choice on save. Tapping a row
 * moves the check mark to ivEn or ivCn and records a code in selectedLanguage. onViewReady reads
 * the stored language to set both codes and the starting mark. The title bar's right button then
 * passes selectedLanguage to LanguageUtils and starts MainActivity. The bound views must already
 * be set when onViewReady or a click handler runs, since both touch them directly.
 */
package com.zaltedex.tuition.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import app.util2.ToastUtils;
import app.util2.language.LanguageUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.MainActivity;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class LanguageSettingActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    @BindView(R.id.layout_cn)
    public RelativeLayout layoutCn;
    @BindView(R.id.layout_en)
    public RelativeLayout layoutEn;

    @BindView(R.id.iv_cn)
    public ImageView ivCn;

    @BindView(R.id.iv_en)
    public ImageView ivEn;

    /**
     * Language code saved on the right-button press: 1 is English, 2 is Chinese. It starts as
     * currentLanguage, so saving without tapping a row keeps the language.
     */
    public int selectedLanguage = 0;
    public int currentLanguage;

    /**
     * Shows the English check mark and hides the Chinese one. It serves both the English row tap
     * and the English starting state.
     */
    private void initContentLayout()
    {
        ivEn.setVisibility(View.VISIBLE);
        ivCn.setVisibility(View.GONE);
    }

    /**
     * The reverse of initContentLayout: only the Chinese mark is visible.
     */
    private void showChinese()
    {
        ivEn.setVisibility(View.GONE);
        ivCn.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layout_cn)
    public void clickCNLanguage()
    {
        showChinese();
        // Code 2 matches the value onViewReady derives when the stored language is not
        // LanguageUtils.EN.
        selectedLanguage = 2;
    }

    @OnClick(R.id.layout_en)
    public void clickENLanguage()
    {
        initContentLayout();
        selectedLanguage = 1;
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_language_setting);
        ImmersionBar.with(this).statusBarDarkFont(true,0.5f).init();
    }

    @Override
    public void onViewReady() {
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitle(getString(R.string.settins_language_title));
        titleBar.setRightVisibility(View.VISIBLE)
                .setRightTextResource(R.string.save)
                .setOnTitleBarClickListener(new CommonTitleBar.SimpleTitleBarListener()
        {
            @Override
            public void onRightClick() {
                super.onRightClick();
                ToastUtils.show(LanguageSettingActivity.this, R.string.language_switch_suc);
                // The chosen code is stored before MainActivity starts. FLAG_ACTIVITY_CLEAR_TOP
                // finishes any activities above an existing MainActivity in the back stack.
                LanguageUtils.getInstance().setLanguage(selectedLanguage);
                Intent intent = new Intent(LanguageSettingActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            @Override
            public void onBackClick() {
                super.onBackClick();
                // The base listener runs first, and then this screen closes without saving
                // anything.
                finish();
            }
        });

        // Only a stored value equal to LanguageUtils.EN gives 1. Every other value gives 2. For
        // example, stored EN gives 1 and shows the English mark.
        currentLanguage = LanguageUtils.EN.equals(LanguageUtils.getInstance().getLanguage()) ? 1 : 2;
        selectedLanguage = currentLanguage;
        if(currentLanguage == 1) {
            initContentLayout();
        } else if(currentLanguage == 2) {
            showChinese();
        } else {
            //初始化为中文
            showChinese();
        }
    }
}
