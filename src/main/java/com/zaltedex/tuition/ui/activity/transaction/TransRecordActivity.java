/*
 * Shows the transaction records tied to one study-abroad id passed in the launching Intent, and
 * lets the user open or delete an order. initView reads the Intent extras, wires the adapter and
 * asks the presenter for the list. The presenter answers through onOrderList or onError, and both
 * switch back to the UI thread with runOnUiThread. Deleting goes through a confirm dialog and then
 * presenter.deleteOrder. A response whose code equals SUCCESS in onError triggers a fresh load,
 * and each reload reuses the shared studyAbroadId.
 */
package com.zaltedex.tuition.ui.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import app.config.IntentKeys;
import app.annotation.BindPresenter;
import app.presenter.TransRecordListPresenter;
import app.presenter.view.TransRecordListView;
import app.util2.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.entity.TransRecordListBean;
import com.zaltedex.tuition.entity.TransRecordRequest;
import com.zaltedex.tuition.ui.adapter.TransRecordAdapter;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import java.util.List;

/**
 * 交易记录页面
 */
@BindPresenter(P = TransRecordListPresenter.class)
public class TransRecordActivity extends MvpActivity<TransRecordListPresenter> implements TransRecordListView {

    //RecycleView
    @BindView(R.id.recycleView)
    public IRecycleView recycleView;
    //适配器
    public TransRecordAdapter adapter;
    //标题栏
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    /**
     * Empty-state placeholder, shown instead of the list when the presenter returns zero orders.
     */
    @BindView(R.id.iv_null)
    public LinearLayout ivNull;

    /**
     * Read once in initView from the "studyAbroadId" extra and reused by every reload in onError;
     * it is null if the extra is absent.
     */
    public String studyAbroadId;
    /**
     * True when launched with the "isFromDialog" extra; in that case the first request is limited
     * to pay status WAITPAY.
     */
    public boolean fromDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_trans_record);
        ImmersionBar.with(this).statusBarDarkFont(true,0.5f).init();
    }

    @Override
    public void initView() {
        titleBar.setTheme(CommonTitleBar.THEME.THEME_WHITE);
        titleBar.setActivity(getActivity()).setTitleResource(R.string.trans_record);
        adapter = new TransRecordAdapter(getActivity());
        adapter.bindToRecyclerView(recycleView);

        studyAbroadId = getIntent().getStringExtra("studyAbroadId");
        fromDialog = getIntent().getBooleanExtra("isFromDialog", false);

        // Delete taps carry the row's bean, and only its order number is passed on to the confirm
        // dialog.
        adapter.setOnItemClickListener(new TransRecordAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, TransRecordListBean.OrderListBean bean) {
                showDeleteDialog(bean.getOrderNo());
            }
        });


        TransRecordRequest request = new TransRecordRequest();
        request.setStudyAbroadId(studyAbroadId);
        // Only this first load applies the WAITPAY filter; the reload in onError builds a request
        // without it.
        if (fromDialog) {
            request.setPayStatus("WAITPAY");
        }
        presenter.loadTransRecords(request);
    }

    /**
     * Builds a confirm dialog from dialog_delete_tip that outside taps do not close, so the user
     * must press cancel or sure. The button listeners are attached after show(), on the same
     * inflated view that was handed to the dialog.
     */
    private void showDeleteDialog(final String orderNo) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_tip, null);
        final AppAlertDialog dialog = AppAlertDialog.create(getActivity(), view);
        dialog.setText2(R.id.tv_content, getString(R.string.areyou_sure_delete));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNarrowPadding();
        dialog.show();
        Button btnCancle = (Button) view.findViewById(R.id.btn_cancle);
        Button btnSure = (Button) view.findViewById(R.id.btn_sure);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner started here is cleared in onError, the only place in this class
                // that calls hideLoading.
                showLoading();
                TransRecordDetailRequest request = new TransRecordDetailRequest();
                request.setOrderNo(orderNo);
                presenter.deleteOrder(request);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onOrderList(final List<TransRecordListBean.OrderListBean> list) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list leaves the screen untouched; an empty list hides the RecyclerView
                // and shows the placeholder.
                if (list != null) {
                    adapter.setNewData(list);
                    if (list.size() > 0) {
                        adapter.setNewData(list);
                        recycleView.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                    } else {
                        recycleView.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }

                    // The listener captures this list, so position indexes the same data just
                    // given to the adapter. For example, tapping row 2 opens the detail screen
                    // with list.get(2)'s order number.
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (list.size() > 0) {
                                Intent intent = new Intent(getActivity(), TransRecordDetailActivity.class);
                                intent.putExtra(IntentKeys.TRANSRECORD_ID, list.get(position).getOrderNo());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onError(final BaseResp reps) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                // A SUCCESS code reloads the list using only studyAbroadId; any other code shows
                // its errorCodeDes as a toast.
                if (ResponseCode.SUCCESS.getCode().equals(reps.resultCode)) {
                    TransRecordRequest request = new TransRecordRequest();
                    request.setStudyAbroadId(studyAbroadId);
                    presenter.loadTransRecords(request);
                } else {
                    ToastUtils.show(TransRecordActivity.this, reps.errorCodeDes);
                }

            }
        });
    }
}
