/*
 * Lists country calling codes under sticky group headers with a side index bar, and returns the
 * chosen code to the caller. The list comes from ConfigManager's country info and is shown through
 * a wrapper adapter that adds header rows. Tapping an item child puts that item's code under
 * "code" in the result intent and finishes. Tapping the title row finishes without result data.
 */
package com.zaltedex.tuition.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.common.ConfigManager;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.CountryData;
import com.zaltedex.tuition.ui.adapter.CountryCodeAdapter;
import com.zaltedex.tuition.ui.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.zaltedex.tuition.ui.base.BaseActivity;
import com.zaltedex.tuition.ui.widget.DividerItemDecoration;
import com.zaltedex.tuition.ui.widget.ViewHolder;

import java.util.List;

/**
 * @ClassName CountryCodeActivity
 * @Description 地区编号列表
 */
public class CountryCodeActivity extends BaseActivity {
    @BindView(R.id.status_bar_view)
    public View statusBarView;
    @BindView(R.id.rv)
    public RecyclerView mRv;
    @BindView(R.id.indexBar)
    public IndexBar mIndexBar;

    public List<CountryData> countryCodes;
    public CountryCodeAdapter adapter;

    @Override
    public void onViewReady() {
        ImmersionBar.setStatusBarView(this, statusBarView);

        // The same list feeds the adapter, the sticky-header decoration and the index bar, so all
        // three see one order of entries.
        countryCodes = ConfigManager.getInstance().getCountryInfo().codeList;

        adapter = new CountryCodeAdapter();
        // position indexes countryCodes directly, which matches because the adapter's data is
        // exactly this list, added below.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("code", countryCodes.get(position).getCountryCode());
            // Result code 1001; LoginActivity checks only its own request code and then reads the
            // "code" extra.
            setResult(1001, intent);
            finish();
        });
        RecyclerView.Adapter mAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
            @Override
            public void bindHeaderView(ViewHolder holder, int position, int type, Object o) {
                // Header items are cast to String to become the row label.
                holder.setText(R.id.tv_country_name, (String) o);
            }
        };

        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new SuspensionDecoration(this, countryCodes));
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRv.setLayoutManager(manager);
        mIndexBar
                .setNeedRealIndex(false)
                .setmLayoutManager(manager) //设置RecyclerView的LayoutManager
                .setmSourceDatas(countryCodes);

        // Items are added only after the adapter is bound and the decorations and index bar are
        // set up.
        adapter.bindToRecyclerView(mRv);
        adapter.addData(countryCodes);
        // The outer wrapper is the adapter set on the RecyclerView, so it is the one notified to
        // redraw the list with the wrapped data.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_title)
    public void clickCancel() {
        // No result is set here, so the caller receives null data and keeps the code it already
        // shows.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country_code);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
}
