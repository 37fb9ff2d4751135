/*
 * Shows one study-abroad record as three swipeable tabs and acts as the entry point for paying its
 * fees. initData reads the record id and the completed flag from the launching intent, then builds
 * three tab titles and three fragments that share one argument bundle, and hands them to the pager
 * adapter. Each onResume asks the presenter for preview info; onPreviewInfo passes the response to
 * the adapter, refreshes every page and shows the bottom bar only when the required attachments
 * are present. The pay button queries unpaid orders, and onUnpayOrder chooses between a
 * pending-orders dialog and ConfirmBaseInfoActivity. Confirming delete in the title bar sends a
 * delete request, and onError closes the screen when that request succeeds.
 */
package com.zaltedex.tuition.ui.activity.payfees;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.news.bean.NewsRecord;
import app.annotation.BindPresenter;
import app.presenter.AbroadAuditPresenter;
import app.presenter.view.UnpayOrderView;
import app.util2.ToastUtils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.common.enums.ResponseCode;
import com.zaltedex.tuition.entity.AuditRequest;
import com.zaltedex.tuition.entity.DelAbroadRecordRequest;
import com.zaltedex.tuition.entity.EnclosureBean;
import com.zaltedex.tuition.entity.PreviewInfoResponse;
import com.zaltedex.tuition.entity.QueryUnpayOrderResponse;
import com.zaltedex.tuition.ui.activity.transaction.TransRecordActivity;
import com.zaltedex.tuition.ui.adapter.StuFilesAdapter;
import com.zaltedex.tuition.ui.fragment.TabProveFragment;
import com.zaltedex.tuition.ui.fragment.TabSchoolFragment;
import com.zaltedex.tuition.ui.fragment.TabStudentFragment;
import com.zaltedex.tuition.ui.widget.AppAlertDialog;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@BindPresenter(P = AbroadAuditPresenter.class)
public class StuFilesActivity extends MvpActivity<AbroadAuditPresenter> implements UnpayOrderView {

    /**
     * Tab indices 0 to 2, stored in each tab record's count field; their order must match the
     * fragment list built in setupTabs.
     */
    public static final int TAB_BASE_INFO = 0;

    public static final int TAB_PAY_INFO = 1;

    public static final int TAB_VALID = 2;


    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;
    @BindView(R.id.pager_view)
    public ViewPager viewPager;
    @BindView(R.id.tl_tab)
    public TabLayout tabLayout;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.btn_record)
    public Button btnRecord;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;

    /**
     * Read from the intent in initData and sent with every request, fragment bundle and started
     * activity; null if the extra is absent.
     */
    public String studyAbroadId;
    /**
     * Defaults to false when the launching intent has no such extra.
     */
    public boolean isCompleted;

    /**
     * Parallel to fragments: index i of each list describes the same page, and both go to the
     * adapter together.
     */
    public ArrayList<NewsRecord> tabInfos = new ArrayList<>();
    public StuFilesAdapter adapter;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        studyAbroadId = this.getIntent().getStringExtra("studyAbroadId");
        isCompleted = this.getIntent().getBooleanExtra("isCompleted", false);

        setupTabs();
    }

    private void setupTabs() {
        NewsRecord baseInfo = new NewsRecord();
        baseInfo.text = getString(R.string.stu_base_info);
        baseInfo.count = TAB_BASE_INFO;
        tabInfos.add(baseInfo);

        NewsRecord payInfo = new NewsRecord();
        payInfo.text = getString(R.string.pay_fees_info_en);
        payInfo.count = TAB_PAY_INFO;
        tabInfos.add(payInfo);

        NewsRecord valid = new NewsRecord();
        valid.text = getString(R.string.pay_fees_valid);
        valid.count = TAB_VALID;
        tabInfos.add(valid);

        // With exactly three pages, a limit of 3 keeps every page alive instead of recreating
        // pages on swipe.
        viewPager.setOffscreenPageLimit(3);
        // The tabs are linked before the adapter exists and take their titles once setAdapter runs
        // at the end of this method.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(TAB_BASE_INFO);

        // One bundle is shared by all three fragments, and it carries only the record id.
        Bundle bundle = new Bundle();
        bundle.putString("studyAbroadId", studyAbroadId);

        Fragment studentFragment = new TabStudentFragment();
        studentFragment.setArguments(bundle);

        Fragment schoolFragment = new TabSchoolFragment();
        schoolFragment.setArguments(bundle);

        Fragment proveFragment = new TabProveFragment();
        proveFragment.setArguments(bundle);

        fragments.add(studentFragment);
        fragments.add(schoolFragment);
        fragments.add(proveFragment);

        adapter = new StuFilesAdapter(this.getSupportFragmentManager(), tabInfos, fragments);
        viewPager.setAdapter(adapter);
    }

    /**
     * Returns the flag read in initData, which is false when the extra was missing.
     */
    public boolean isCompleted() {
        return isCompleted;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_pay_old);

        // The right image is the delete icon, and onImgExtraClick below routes its taps to
        // showDeleteDialog.
        titleBar.setActivity(this)
                .setTheme(CommonTitleBar.THEME.THEME_WHITE)
                .setTitleResource(R.string.stu_files)
                .setRightImgResource(R.mipmap.icon_del_abled);
        titleBar.setOnTitleBarClickListener(new CommonTitleBar.SimpleTitleBarListener() {
            @Override
            public void onBackClick() {
                super.onBackClick();
                StuFilesActivity.this.finish();
            }

            @Override
            public void onImgExtraClick() {
                super.onImgExtraClick();
                showDeleteDialog();
            }
        });
    }

    /**
     * Runs every time the screen returns to the foreground, so coming back from the payment or
     * record screens reloads the tabs and the bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        AuditRequest request = new AuditRequest();
        request.setStudyAbroadId(studyAbroadId);
        presenter.loadPreviewInfo(request);
    }

    /**
     * Navigates nowhere itself; the presenter's reply reaches onUnpayOrder, which picks the next
     * screen.
     */
    @OnClick(R.id.btn_pay)
    public void clickPay() {
        AuditRequest request = new AuditRequest();
        request.setStudyAbroadId(studyAbroadId);
        presenter.loadUnpaidOrders(request);
    }

    /**
     * Opens the transaction list for this record without the isFromDialog extra that onUnpayOrder
     * sets.
     */
    @OnClick(R.id.btn_record)
    public void clickRecord() {
        Intent intent = new Intent(StuFilesActivity.this, TransRecordActivity.class);
        intent.putExtra("studyAbroadId", studyAbroadId);
        startActivity(intent);
    }

    private void showDeleteDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_tip, null);
        AppAlertDialog alertDialog = AppAlertDialog.create(getActivity(), view);
        // Taps outside the dialog don't close it, so only the two buttons can dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setNarrowPadding();
        alertDialog.show();

        Button btnCancle = view.findViewById(R.id.btn_cancle);
        Button btnSure = view.findViewById(R.id.btn_sure);

        // Cancel only closes the dialog and sends no request.
        btnCancle.setOnClickListener(v -> alertDialog.dismiss());

        // Sends a one-element id list and closes the dialog at once; the result comes back through
        // onError.
        btnSure.setOnClickListener(v -> {
            DelAbroadRecordRequest req = new DelAbroadRecordRequest();
            List<String> ids = new ArrayList<>();
            ids.add(studyAbroadId);
            req.setStudyAbroadIds(ids);
            presenter.deleteAbroadRecord(req);
            alertDialog.dismiss();
        });
    }

    /**
     * A success code closes the screen, and any other code shows its description as a toast.
     * runOnUiThread keeps view work on the main thread whichever thread delivers the callback.
     */
    @Override
    public void onError(final BaseResp response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                this.finish();
            } else {
                ToastUtils.show(this, response.errorCodeDes);
            }
        });
    }

    /**
     * Example: payment instructions and offer present with only a passport shows the bar; the same
     * case with the offer missing hides it.
     */
    @Override
    public void onPreviewInfo(PreviewInfoResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                EnclosureBean enclosure = response.getEnclosure();
                // The bar needs the payment instructions, the offer and one identity document (ID
                // card, passport or household register). A null enclosure hides it.
                if (enclosure != null && (enclosure.isHasPaymentInstructions() && enclosure.isHasOffers() &&
                        (enclosure.isHasIdentityCards() || enclosure.isHasPassports() || enclosure.isHashouseholdRegisters()))) {
                    rlBottom.setVisibility(View.VISIBLE);
                } else {
                    rlBottom.setVisibility(View.GONE);
                }
                // The adapter stores the response first, then each position from 0 to
                // fragments.size() - 1 is refreshed so all three tabs show the new data.
                adapter.setPreviewInfo(response);
                for(int i = 0; i < fragments.size(); i++) {
                    adapter.refreshFragment(i);
                }
            } else {
                // On failure the bar visibility and tab contents stay as they were.
                ToastUtils.show(StuFilesActivity.this, response.errorCodeDes);
            }
        });
    }

    /**
     * Handles three outcomes. A success reply with pending orders shows a dialog, and a success
     * reply with no pending orders goes straight to ConfirmBaseInfoActivity. Any non-success reply
     * also goes to ConfirmBaseInfoActivity, so a failed query never blocks payment.
     */
    @Override
    public void onUnpayOrder(QueryUnpayOrderResponse response) {
        runOnUiThread(() -> {
            hideLoading();
            if (ResponseCode.SUCCESS.getCode().equals(response.resultCode)) {
                if (response.isExist()) {
                    // The font tag colours the pending count red, for example a wait-pay count of
                    // 2 shows a red 2. The first button opens the record list with isFromDialog
                    // true, and the second opens ConfirmBaseInfoActivity.
                    showMessageDialog(null, "您有<font color=\"#f94c42\">"
                                    + response.getWaitPayCount() + "</font>笔未完成的订单待转账",
                            getString(R.string.review_undone_orders), () -> {
                                Intent intent = new Intent(StuFilesActivity.this, TransRecordActivity.class);
                                intent.putExtra("studyAbroadId", studyAbroadId);
                                intent.putExtra("isFromDialog", true);
                                startActivity(intent);
                            },
                            getString(R.string.repay),
                            () -> {
                                Intent intent1 = new Intent(StuFilesActivity.this, ConfirmBaseInfoActivity.class);
                                intent1.putExtra("studyAbroadId", studyAbroadId);
                                startActivity(intent1);
                            }, false);
                } else {
                    Intent intent3 = new Intent(StuFilesActivity.this, ConfirmBaseInfoActivity.class);
                    intent3.putExtra("studyAbroadId", studyAbroadId);
                    startActivity(intent3);
                }
            } else {
                Intent intent2 = new Intent(StuFilesActivity.this, ConfirmBaseInfoActivity.class);
                intent2.putExtra("studyAbroadId", studyAbroadId);
                startActivity(intent2);
            }
        });
    }
}
