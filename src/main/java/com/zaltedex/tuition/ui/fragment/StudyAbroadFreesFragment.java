/*
 * Shows the tuition-payment tab in one of two modes once a user is logged in, chosen by the stored
 * "user_type" flag: a list of the user's study-abroad records (rlOld) or a list of schools to
 * start from (rlNew). updateUserTypeView runs on every resume and on retry and asks the presenter
 * for the data that fits the mode. The presenter answers through the StudyAbroadView callbacks,
 * and each callback posts its view work to the UI thread. Swiping a record shows a delete item,
 * and the swiped index and id are kept in fields so the delete result can remove the same row.
 * Tapping the button on a completed record checks for unpaid orders before the payment
 * confirmation screen opens.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;

import butterknife.BindView;
import butterknife.OnClick;

import app.config.AppConfig;
import app.config.IntentKeys;
import app.common.UserPrefs;
import app.common.UserSession;
import app.annotation.BindPresenter;
import app.presenter.StudyAbroadPresenter;
import app.presenter.view.StudyAbroadView;
import app.util2.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.DelAbroadRecordRequest;
import com.zaltedex.tuition.entity.QueryUnpayOrderResponse;
import com.zaltedex.tuition.entity.SearchSchoolResponse;
import com.zaltedex.tuition.entity.StudyAbroadListResponse;
import com.zaltedex.tuition.ui.activity.ForeBrowserActivity;
import com.zaltedex.tuition.ui.activity.payfees.AddAcademyActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmAcademyActivity;
import com.zaltedex.tuition.ui.activity.payfees.ConfirmBaseInfoActivity;
import com.zaltedex.tuition.ui.activity.payfees.SearchSchoolActivity;
import com.zaltedex.tuition.ui.activity.payfees.StuFilesActivity;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordActivity;
import com.zaltedex.tuition.ui.adapter.AbroadRecordListAdapter;
import com.zaltedex.tuition.ui.adapter.AcademyListAdapter;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(P = StudyAbroadPresenter.class)
public class StudyAbroadFreesFragment extends MvpFragment<StudyAbroadPresenter> implements StudyAbroadView {
    /**
     * The generated binding class fills these view fields when the fragment's view is bound and
     * sets them back to null on unbind, so they can only be used between those two points.
     */
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.step_view)
    public StepView stepView;
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.rl_new)
    public RelativeLayout rlNew;
    @BindView(R.id.rl_old)
    public RelativeLayout rlOld;
    @BindView(R.id.recycleView)
    public SwipeRecyclerView recycleView;
    @BindView(R.id.recycleView_new)
    public IRecycleView recycleViewNew;
    @BindView(R.id.tv_byself)
    public TextView tvByself;
    @BindView(R.id.ll_net_error)
    public LinearLayout llNetError;

    /**
     * Adapter for the records list; its rows follow studyAbroadDisplays by index.
     */
    public AbroadRecordListAdapter abroadRecordAdapter;
    /**
     * Adapter for the school list shown in the new-user mode.
     */
    public AcademyListAdapter academyAdapter;
    /**
     * Ids sent in the delete request. The list is cleared before each swipe-delete, so it holds
     * exactly one id when the dialog is confirmed.
     */
    public List<String> studyAbroadIds = new ArrayList<>();
    /**
     * Id of the completed record whose button was tapped last. onUnpayOrder reads it to build
     * every follow-up intent, so it must be set before loadUnpaidOrders is called.
     */
    public String studyAbroadId;
    /**
     * Last successful list from the server, used for index lookups in the menu listener and for
     * removal after a delete; null until onStudyAbroadList succeeds.
     */
    public List<StudyAbroadListResponse.StudyAbroadDisplaysBean> studyAbroadDisplays;

    /**
     * 滑动菜单创建器
     */
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Each row gets one right-side delete item with its width from a dimension resource and
        // full row height; the left menu stays empty.
        int width = getResources().getDimensionPixelSize(R.dimen.margin_dp80);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
            deleteItem.setBackground(R.color.color_FF3C30).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
    };

    /**
     * Index of the row being deleted, -1 until a delete starts. onError removes this index from
     * studyAbroadDisplays, so it must still match the list when the result comes back.
     */
    public int selectedPosition = -1;

    /**
     * 菜单点击监听事件
     */
    public OnItemMenuClickListener menuClickListener = (menuBridge, adapterPosition) -> {
        // The menu is closed first, so the row slides back whether or not a delete follows.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        menuBridge.getPosition();
        // Only the right-hand menu starts a delete. Any other direction does nothing beyond the
        // bridge calls above.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // The id list is cleared so only the swiped record's id is sent. The index is looked
            // up in studyAbroadDisplays, which has the same order as the adapter.
            studyAbroadIds.clear();
            selectedPosition = adapterPosition;
            studyAbroadIds.add(studyAbroadDisplays.get(adapterPosition).getSchoolDisplay().getStudyAbroadId());
            showDeleteDialog();
        }
    };

    /**
     * 删除确认对话框
     */
    private void showDeleteDialog(){
        // The layout is inflated without a parent because the dialog hosts it, and the buttons are
        // found on this same view after show().
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_tip, null);
        final AppAlertDialog dialog = AppAlertDialog.create(getActivity(), view);
        // Touching outside the dialog does not close it, so the user must press cancel or confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNarrowPadding();
        dialog.show();
        Button btnCancle = (Button) view.findViewById(R.id.btn_cancle);
        Button btnSure = (Button) view.findViewById(R.id.btn_sure);
        btnCancle.setOnClickListener(v -> dialog.dismiss());
        // Confirm sends every id in studyAbroadIds. The result arrives in onError, which uses
        // selectedPosition to remove the row.
        btnSure.setOnClickListener(v -> {
            DelAbroadRecordRequest request = new DelAbroadRecordRequest();
            request.setStudyAbroadIds(studyAbroadIds);
            presenter.deleteAbroadRecord(request);
            dialog.dismiss();
        });
    }

    @Override
    public void initView() {
        titleBar.setActivity(getBaseActivity()).setTitleResource(R.string.pay_fees).setLeftVisibility(View.GONE);
        ImmersionBar.with(getBaseActivity()).statusBarDarkFont(true).init();
        stepView.setSteps(0);
        // Each list gets its own decoration instance. Only the records list gets a custom
        // drawable; the school list keeps the default divider.
        DividerItemDecoration divider = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL);
        DividerItemDecoration dividerNew = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL);
        recycleViewNew.addItemDecoration(dividerNew);
        // The school adapter binds itself to the new-user list. Tapping a school opens
        // ConfirmAcademyActivity with that school's id.
        academyAdapter = new AcademyListAdapter(getActivity(), true);
        academyAdapter.bindToRecyclerView(recycleViewNew);
        academyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ConfirmAcademyActivity.class);
            intent.putExtra("schoolId", academyAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        // SwipeRecyclerView needs the menu creator and menu listener before setAdapter, so they
        // are set first.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        divider.setDrawable(getResources().getDrawable(R.drawable.rect_e4e5e5_8));
        recycleView.addItemDecoration(divider);
        abroadRecordAdapter = new AbroadRecordListAdapter(getActivity());
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        recycleView.setOnItemMenuClickListener(menuClickListener);
        recycleView.setAdapter(abroadRecordAdapter);
        abroadRecordAdapter.setOnItemClickListener(new AbroadRecordListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, StudyAbroadListResponse.StudyAbroadDisplaysBean listBean, int index) {
                Intent intent = new Intent(getActivity(), StuFilesActivity.class);
                intent.putExtra("studyAbroadId", listBean.getSchoolDisplay().getStudyAbroadId());
                intent.putExtra("isCompleted", listBean.getSchoolDisplay().isCompleted());
                getBaseActivity().startActivity(intent);
            }

            @Override
            public void onItemChildClick(View view, StudyAbroadListResponse.StudyAbroadDisplaysBean listBean, int index) {
                if (listBean.getSchoolDisplay().isCompleted()) {
                    studyAbroadId = listBean.getSchoolDisplay().getStudyAbroadId();
                    AuditRequest request = new AuditRequest();
                    request.setStudyAbroadId(studyAbroadId);
                    presenter.loadUnpaidOrders(request);
                } else {
                    Intent intent = new Intent(getActivity(), StuFilesActivity.class);
                    intent.putExtra("isCompleted", listBean.getSchoolDisplay().isCompleted());
                    intent.putExtra("studyAbroadId", listBean.getSchoolDisplay().getStudyAbroadId());
                    getBaseActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on each resume keeps the mode and the data current after the user returns
        // from the screens this fragment opens.
        updateUserTypeView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_abroadfrees;
    }

    /**
     * Does nothing when no user is logged in, so both panels keep their current visibility. When
     * the flag is true, rlNew is hidden and the records list is loaded; rlOld is shown only after
     * a non-empty list arrives. When the flag is false, the school panel is shown and the schools
     * are loaded.
     */
    private void updateUserTypeView() {
        if (UserSession.getInstance().isLoggedIn()) {
            boolean status = UserPrefs.getInstance().getBoolean("user_type");
            if (status) {
                titleBar.setTheme(CommonTitleBar.THEME.THEME_WHITE);
                ImmersionBar.with(getBaseActivity()).statusBarDarkFont(true).init();
                rlNew.setVisibility(View.GONE);
                presenter.loadStudyAbroadList();
            } else {
                titleBar.setActivity(getBaseActivity()).setTheme(CommonTitleBar.THEME.THEME_0285F0);
                ImmersionBar.with(this).init();
                rlOld.setVisibility(View.GONE);
                rlNew.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags with the underline flag, and antialiasing is
                // then set again separately.
                tvByself.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                tvByself.getPaint().setAntiAlias(true);//抗锯齿
                presenter.loadSchools();
            }
        }
    }

    @OnClick(R.id.rl_search)
    public void clickSearch() {
        Intent intent = new Intent(getActivity(), SearchSchoolActivity.class);
        getBaseActivity().startActivity(intent);
    }

    @OnClick(R.id.iv_add)
    public void clickAdd() {
        Intent intent = new Intent(getActivity(), SearchSchoolActivity.class);
        getBaseActivity().startActivity(intent);
    }

    @OnClick(R.id.ll_addself)
    public void clickAddSelf() {
        Intent intent = new Intent(getActivity(), AddAcademyActivity.class);
        getBaseActivity().startActivity(intent);
    }

    @OnClick(R.id.policy)
    public void clickPolicy() {
        Intent intent = new Intent(getActivity(), ForeBrowserActivity.class);
        // The browser screen gets the page URL under IntentKeys.BROWSER_KEY; clickQustion works
        // the same way with a different URL.
        intent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getPolicyPageUrl());
        getBaseActivity().startActivity(intent);
    }

    @OnClick(R.id.qustion)
    public void clickQustion() {
        Intent intent = new Intent(getActivity(), ForeBrowserActivity.class);
        intent.putExtra(IntentKeys.BROWSER_KEY, AppConfig.getProblemUrl());
        getBaseActivity().startActivity(intent);
    }

    @OnClick(R.id.ll_net_error)
    public void clickReload() {
        updateUserTypeView();
    }

    @Override
    public void onStudyAbroadList(StudyAbroadListResponse response) {
        // Each presenter callback posts its view work through runOnUiThread before it touches any
        // view.
        getBaseActivity().runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                llNetError.setVisibility(View.GONE);
                studyAbroadDisplays = response.getStudyAbroadDisplays();
                // An empty list sets the flag to false and runs updateUserTypeView again, so a
                // user with no records falls back to the school panel.
                if (studyAbroadDisplays.size() > 0) {
                    rlOld.setVisibility(View.VISIBLE);
                    abroadRecordAdapter.setDisplayList(response.getStudyAbroadDisplays());
                } else {
                    UserPrefs.getInstance().putBoolean2("user_type", false);
                    updateUserTypeView();
                }
            } else {
                // Any code other than success hides both panels and shows the retry view.
                llNetError.setVisibility(View.VISIBLE);
                rlNew.setVisibility(View.GONE);
                rlOld.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSearchSchool(SearchSchoolResponse response) {
        getBaseActivity().runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                llNetError.setVisibility(View.GONE);
                // setNewData replaces the school list with the schools in the response.
                academyAdapter.setNewData(response.getSchools());
            } else {
                llNetError.setVisibility(View.VISIBLE);
                rlNew.setVisibility(View.GONE);
                rlOld.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onEmpty() {
        getBaseActivity().runOnUiThread(() -> {
            llNetError.setVisibility(View.VISIBLE);
            rlNew.setVisibility(View.GONE);
            rlOld.setVisibility(View.GONE);
        });
    }

    @Override
    public void onUnpayOrder(QueryUnpayOrderResponse response) {
        getBaseActivity().runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                boolean isExist = response.isExist();
                if (isExist) {
                    // The waiting count is wrapped in a colored font tag so it stands out in the
                    // message.
                    String description = "您有" + "<font color=" + "\"#f94c42\">" + response.getWaitPayCount() + "</font>" + "笔未完成的订单待转账";
                    // The first action opens TransRecordActivity to review the pending orders,
                    // with isFromDialog set. The second action starts the payment flow again in
                    // ConfirmBaseInfoActivity.
                    getBaseActivity().showMessageDialog(null, description, getString(R.string.review_undone_orders),
                            () -> {
                                Intent intent = new Intent(getActivity(), TransRecordActivity.class);
                                intent.putExtra("studyAbroadId", studyAbroadId);
                                intent.putExtra("isFromDialog", true);
                                startActivity(intent);
                            },
                            getString(R.string.repay),
                            () -> {
                                Intent intent = new Intent(getActivity(), ConfirmBaseInfoActivity.class);
                                intent.putExtra("studyAbroadId", studyAbroadId);
                                startActivity(intent);
                            }, false);
                } else {
                    Intent intent = new Intent(getActivity(), ConfirmBaseInfoActivity.class);
                    intent.putExtra("studyAbroadId", studyAbroadId);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), ConfirmBaseInfoActivity.class);
                intent.putExtra("studyAbroadId", studyAbroadId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(BaseResp resp) {
        getBaseActivity().runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(resp.resultCode)) {
                studyAbroadDisplays.remove(selectedPosition);
                abroadRecordAdapter.notifyItemRemoved(selectedPosition);
                abroadRecordAdapter.notifyItemRangeChanged(selectedPosition, studyAbroadDisplays.size());
                if(studyAbroadDisplays.size() == 0){
                    UserPrefs.getInstance().putBoolean2("user_type", false);
                    updateUserTypeView();
                }
            } else {
                ToastUtils.show(getActivity(), resp.errorCodeDes);
            }
        });
    }
}
