/*
 * Lists the user's transaction records, lets the user delete one after confirming, and opens a
 * record's details on tap. Each resume reloads the records through the presenter when a user is
 * logged in. The presenter reports back through onOrderList or onError, whose bodies run on the UI
 * thread and hide the loading indicator. A delete is sent with deleteOrder, and a success code
 * arriving at onError triggers the same reload.
 */
package com.zaltedex.tuition.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import app.config.IntentKeys;
import app.common.UserSession;
import app.annotation.BindPresenter;
import app.presenter.TransRecordListPresenter;
import app.presenter.view.TransRecordListView;
import app.util2.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpFragment;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.entity.TransRecordListBean;
import com.zaltedex.tuition.entity.TransRecordRequest;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordDetailActivity;
import com.zaltedex.tuition.ui.adapter.TransRecordAdapter;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

import java.util.List;

@BindPresenter(P = TransRecordListPresenter.class)
public class TransRecordFragment extends MvpFragment<TransRecordListPresenter> implements TransRecordListView{

  @BindView(R.id.recycleView)
  public IRecycleView recycleView;
  @BindView(R.id.titleBar)
  public CommonTitleBar titleBar;
  /**
   * Created in initView; both callbacks use it, so they must not run before initView.
   */
  public TransRecordAdapter adapter;

  @BindView(R.id.iv_null)
  public LinearLayout ivNull;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_trans_record;
  }

  @Override
  public void initView() {
    // Dark status-bar icons and a white title bar with its left button hidden.
    ImmersionBar.with(this).statusBarDarkFont(true).init();
    titleBar.setActivity(getHostActivity()).setTitleResource(R.string.trans_record).setTheme(CommonTitleBar.THEME.THEME_WHITE)
    .setLeftVisibility(View.GONE);
    adapter = new TransRecordAdapter(getActivity());
    adapter.bindToRecyclerView(recycleView);
    // This two-argument listener receives the clicked bean directly and opens the delete
    // confirmation for it.
    adapter.setOnItemClickListener((view, bean) -> showDeleteDialog(bean));
  }

  @Override
  public void onOrderList(List<TransRecordListBean.OrderListBean> list) {
      // The presenter callback may arrive off the main thread, so the view changes are posted to
      // the UI thread.
      getHostActivity().runOnUiThread(() -> {
              hideLoading();
              // A null list only hides the loading indicator; the list, the empty view and the
              // click handling stay as they were.
              if (list != null) {
                // Reinstalled on every non-null result and captures this list; click positions
                // index into it, which matches the adapter because setNewData(list) runs below for
                // any non-empty list.
                adapter.setOnItemClickListener(
                        new BaseQuickAdapter.OnItemClickListener() {
                          @Override
                          public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                            if (list.size() > 0) {
                              Intent intent = new Intent(getActivity(), TransRecordDetailActivity.class);
                              intent.putExtra(IntentKeys.TRANSRECORD_ID, list.get(position).getOrderNo());
                              startActivity(intent);
                            }
                          }
                        });
                if (list.size() > 0){
                  adapter.setNewData(list);
                  recycleView.setVisibility(View.VISIBLE);
                  ivNull.setVisibility(View.GONE);
                }else {
                  // An empty result hides the list and shows the placeholder without clearing the
                  // adapter's old data.
                  recycleView.setVisibility(View.GONE);
                  ivNull.setVisibility(View.VISIBLE);
                }

              }
            }
    );
  }

  @Override
  public void onError(BaseResp aResp) {
    getHostActivity().runOnUiThread(() -> {
      hideLoading();
      // The constant is on the left, so a null resultCode falls to the toast; a SUCCESS code
      // instead reloads with the same empty-id request as onResume.
      if (ResponseCode.SUCCESS.getCode().equals(aResp.resultCode)) {
        TransRecordRequest request = new TransRecordRequest();
        request.setStudyAbroadId("");
        presenter.loadTransRecords(request);
      } else {
        ToastUtils.showToast(getActivity(), aResp.errorCodeDes);
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logged-out users send no request, so the list keeps whatever it last showed.
    if (UserSession.getInstance().isLoggedIn()) {
      TransRecordRequest request = new TransRecordRequest();
      // An empty studyAbroadId is sent, not null.
      request.setStudyAbroadId("");
      presenter.loadTransRecords(request);
    }
  }

  // 删除弹窗
  private void showDeleteDialog(TransRecordListBean.OrderListBean bean) {
    // Inflated with no parent view, so the dialog layout's root attributes get no parent-based
    // layout params.
    View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_tip, null);
    AppAlertDialog dialog = AppAlertDialog.create(getActivity(), v);
    dialog.setText2(R.id.tv_content,getString(R.string.areyou_sure_delete));
    // Outside taps do not close it; the two buttons below handle closing.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setNarrowPadding();
    dialog.show();
    // Buttons are looked up on the inflated view the dialog now shows.
    Button cancle = v.findViewById(R.id.btn_cancle);
    Button sure = v.findViewById(R.id.btn_sure);
    cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // hideLoading in onOrderList and onError matches this call.
        showLoading();
        TransRecordDetailRequest request = new TransRecordDetailRequest();
        request.setOrderNo(bean.getOrderNo());
        presenter.deleteOrder(request);
        // The dialog closes right away; the outcome of the delete request is not awaited here.
        dialog.dismiss();
      }
    });
  }
}
