/*
 * Lists three example rows. Tapping a row opens ShowExampleBigActivity full screen with a
 * different drawable id passed under DEFAULT_IMAGE_KEY. The rows differ only in that id, and the
 * click methods are reached through the listeners set by ShowExampleActivity_ViewBinding.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

public class ShowExampleActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.rl_ex1)
    public RelativeLayout rlEx1;
    @BindView(R.id.rl_ex2)
    public RelativeLayout rlEx2;
    @BindView(R.id.rl_ex3)
    public RelativeLayout rlEx3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_example);
        titleBar
                .setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitleResource(R.string.example);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).init();
    }

    /**
     * Left empty, because all setup happens in onCreate and the click methods.
     */
    @Override
    public void onViewReady() {

    }

    @OnClick({R.id.rl_ex1})
    public void clickExamplePay() {
        Intent intent = new Intent(ShowExampleActivity.this, ShowExampleBigActivity.class);
        intent.putExtra(ShowExampleBigActivity.DEFAULT_IMAGE_KEY, R.mipmap.ex_instructions_big);
        startActivity(intent);
    }


    @OnClick({R.id.rl_ex2})
    public void clickExampleOffer() {
        Intent intent = new Intent(ShowExampleActivity.this, ShowExampleBigActivity.class);
        intent.putExtra(ShowExampleBigActivity.DEFAULT_IMAGE_KEY, R.mipmap.ex_offer_big);
        startActivity(intent);
    }


    @OnClick({R.id.rl_ex3})
    public void clickExampleForm() {
        Intent intent = new Intent(ShowExampleActivity.this, ShowExampleBigActivity.class);
        intent.putExtra(ShowExampleBigActivity.DEFAULT_IMAGE_KEY, R.mipmap.ex_form_big);
        startActivity(intent);
    }
}
