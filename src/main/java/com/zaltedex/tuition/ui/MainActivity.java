/*
 * Hosts the app's four pages in a NoScrollViewPager that the radio buttons drive; the index of the
 * checked button picks the page. The activity keeps its PersonalCenterFragment so that an EventBus
 * Marker can refresh that fragment's phone text. toPay() lets other code switch to the second
 * page.
 */
package com.zaltedex.tuition.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.common.UserPrefs;
import app.user.state.Marker;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.adapter.ViewPagerAdapter;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.fragment.MainFragment;
import com.zaltedex.tuition.ui.fragment.PersonalCenterFragment;
import com.zaltedex.tuition.ui.fragment.StudyAbroadFreesFragment;
import com.zaltedex.tuition.ui.fragment.TransRecordFragment;
import com.zaltedex.tuition.ui.widget.NoScrollViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: four tabs, home, pay fees, orders and me, one page each.
 */
public class MainActivity extends BaseActivity {

    public NoScrollViewPager viewPager;
    public RadioGroup tabs;
    public PersonalCenterFragment personalCenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onViewReady() {
        viewPager = findViewById(R.id.view_pager);
        tabs = findViewById(R.id.rg_tabs);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Pages are added in the same order as the radio buttons, because a button's index in the
        // group is used as the page index.
        adapter.addFragment(new MainFragment());
        adapter.addFragment(new StudyAbroadFreesFragment());
        adapter.addFragment(new TransRecordFragment());
        adapter.addFragment(personalCenter = new PersonalCenterFragment());
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive around the current one. Switching tabs then does
        // not rebuild them, and personalCenter's views stay in place.
        viewPager.setOffscreenPageLimit(3);
        // Checking the third button selects page 2, the orders page; passing false jumps there
        // without the slide animation.
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false));
    }

    /**
     * Opens the pay-fees tab.
     */
    public void toPay() {
        ((RadioButton) tabs.getChildAt(1)).setChecked(true);
    }

    /**
     * A logout (SettingsActivity posts a Marker) leaves the me tab without a phone.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object t) {
        // tvPhone is null until that fragment has created its view, so an event that arrives
        // earlier is skipped.
        if (t instanceof Marker && personalCenter.tvPhone != null) {
            personalCenter.tvPhone.setText(UserPrefs.getInstance().getString("user_mobile"));
        }
    }
}
