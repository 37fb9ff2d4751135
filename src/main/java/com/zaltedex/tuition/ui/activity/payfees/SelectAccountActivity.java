/*
 * Shows the account list passed in by the caller and returns the account the user taps. The list
 * arrives as the parcelable extra "accountlist". A tap puts that same element into the result
 * intent under RESULT_KEY with RESULT_OK and closes the screen, so a caller must start this screen
 * for a result to read the choice.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.entity.LatestUserCardListBean;
import com.zaltedex.tuition.ui.adapter.AccountSelectListAdapter;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import java.util.ArrayList;

public class SelectAccountActivity extends MvpActivity {

    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.recycleView)
    public IRecycleView recycleView;
    @BindView(R.id.ll_null)
    public LinearLayout llNull;
    public ArrayList<LatestUserCardListBean> accountList;
    /**
     * Key under which callers read the chosen LatestUserCardListBean from the result intent.
     */
    public static final String RESULT_KEY = "select_result";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_account);
        ButterKnife.bind(this);
        titleBar
                .setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitle(getString(R.string.select_account));

        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).init();
    }

    @Override
    public void initViews() {
        accountList = getIntent().getParcelableArrayListExtra("accountlist");

        // A missing or empty list shows the empty-state layout and never creates an adapter, so no
        // item can be tapped.
        if(accountList == null || accountList.size() <= 0){
            recycleView.setVisibility(View.GONE);
            llNull.setVisibility(View.VISIBLE);
        } else {
            AccountSelectListAdapter adapter = new AccountSelectListAdapter(this);
            adapter.bindToRecyclerView(recycleView);
            adapter.setNewData(accountList);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intent = new Intent();
                // The position indexes accountList directly, which works because the adapter was
                // given this same list.
                intent.putExtra(RESULT_KEY, accountList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }
}
