/*
 * Lets the user find a school by keyword and continue to a confirmation screen, or add a school by
 * hand when nothing matches. Each edit in the keyword box and each tap on the search text copies
 * the text into one shared request and hands it to the presenter. The presenter answers through
 * onSearchSchool, which swaps the adapter data and the schools list together. The incoming
 * studyAbroadId extra is forwarded unchanged to whichever screen is opened next.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.annotation.BindPresenter;
import app.presenter.SearchSchoolPresenter;
import app.presenter.view.SchoolSearchView;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.SchoolBean;
import com.zaltedex.tuition.entity.SearchSchoolRequest;
import com.zaltedex.tuition.entity.SearchSchoolResponse;
import com.zaltedex.tuition.ui.adapter.AcademyListAdapter;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import app.user.state.Flag;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindPresenter(P = SearchSchoolPresenter.class)
public class SearchSchoolActivity extends MvpActivity<SearchSchoolPresenter>implements SchoolSearchView,TextWatcher {
    @BindView(R.id.recycleView)
    public IRecycleView recycleView;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.ll_addself)
    public LinearLayout llAddself;
    @BindView(R.id.et_keyword)
    public EditText et_keyword;
    @BindView(R.id.ll_searchbar)
    public LinearLayout llSearchbar;
    @BindView(R.id.status_bar_view)
    public View statusBarView;
    @BindView(R.id.tv_byself)
    public TextView tvByself;
    public AcademyListAdapter academyAdapter;
    /**
     * Must hold the same list the adapter shows, because item clicks index into it by adapter
     * position.
     */
    public List<SchoolBean> schools;
    /**
     * Created once in initViews and reused for every search; only its keyword changes between
     * calls.
     */
    public SearchSchoolRequest searchRequest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchlist);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.5f).init();
        ImmersionBar.setStatusBarView(this,statusBarView);
    }

    @Override
    public void initViews() {
        searchRequest = new SearchSchoolRequest();
        // Registers this activity as the text watcher, so every edit to the box triggers a search
        // through onTextChanged.
        et_keyword.addTextChangedListener(this);
        tvByself.getPaint().setFlags( Paint.UNDERLINE_TEXT_FLAG ); //下划线
        tvByself.getPaint().setAntiAlias(true);
//设置分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        recycleView.addItemDecoration(dividerItemDecoration);
        schools = new ArrayList<>();

        academyAdapter = new AcademyListAdapter(this,false);
        academyAdapter.bindToRecyclerView(recycleView);

        // Takes the school id from schools at the clicked position. studyAbroadId is null here if
        // the incoming intent lacked it, since getStringExtra returns null for a missing key.
        academyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SearchSchoolActivity.this, ConfirmAcademyActivity.class);
            intent.putExtra("schoolId", schools.get(position).getId());
            intent.putExtra("studyAbroadId", getIntent().getStringExtra("studyAbroadId"));
            startActivity(intent);
        });

        // Toggles the keyboard rather than showing it, 300 ms later. It opens if hidden and closes
        // if it is already showing.
        llSearchbar.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        },300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(Flag flag) {
        finish();
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void clickSearch(){
        // Sends the search again for the current text, which the text watcher has usually already
        // sent.
        searchRequest.setKeyword(et_keyword.getText().toString());
        presenter.searchSchools(searchRequest);

    }

    @OnClick(R.id.tv_byself)
    public void clickAddSelf(){
        Intent intent = new Intent(this, AddAcademyActivity.class);
        intent.putExtra("studyAbroadId", getIntent().getStringExtra("studyAbroadId"));
        startActivity(intent);
    }

    @Override
    public void onSearchSchool(SearchSchoolResponse searchSchoolResponse) {
        // Result handling is posted to the UI thread, so the presenter may call this from any
        // thread.
        this.runOnUiThread(() -> {
            if(ResponseCode.SUCCESS.getCode().equals(searchSchoolResponse.resultCode)){
                // A non-empty list replaces both the adapter data and schools. An empty list only
                // switches visibility to the manual-add layout and leaves the old list behind in
                // the hidden recycler.
                if(searchSchoolResponse.getSchools().size() > 0){
                    llAddself.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    schools = searchSchoolResponse.getSchools();
                    academyAdapter.setNewData(schools);

                } else {
                    llAddself.setVisibility(View.VISIBLE);
                    recycleView.setVisibility(View.GONE);
                }
            } else {
                // A failed result code shows the response's description as a toast and leaves the
                // current list and visibility unchanged.
                ToastUtils.show(this, searchSchoolResponse.errorCodeDes);
            }
        });
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the whole box rather than the changed span. Typing "abc" therefore sends three
        // searches, for "a", "ab" and "abc", and deleting characters also searches.
        String keyword = et_keyword.getText().toString();
        searchRequest.setKeyword(keyword);
        presenter.searchSchools(searchRequest);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
