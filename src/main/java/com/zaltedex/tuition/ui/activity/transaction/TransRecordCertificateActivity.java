/*
 * Shows the remittance certificate for one order and saves it as an image to the gallery. initView
 * sends the order number from the IntentKeys.ORDER_NUM extra to the presenter, which answers
 * through onCertificateDetail. That callback switches to the UI thread and fills the text fields.
 * The save button renders layoutCertificate into a bitmap with captureView and writes it on a
 * ThreadPoolManager thread; on success it shows a toast and closes the screen. The picture
 * therefore shows whatever the fields hold at the moment the button is pressed.
 */
package com.zaltedex.tuition.ui.activity.transaction;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import app.config.IntentKeys;
import app.annotation.BindPresenter;
import app.presenter.TransRecordPresenter;
import app.presenter.view.CertificateDetailView;
import app.util.ThreadPoolManager;
import app.util2.FileUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.common.ConfigManager;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpActivity;
import com.zaltedex.tuition.entity.CertificateDetailRespone;
import com.zaltedex.tuition.entity.TransRecordDetailRequest;
import com.zaltedex.tuition.enums.PayState;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;

import java.io.File;

@BindPresenter(P = TransRecordPresenter.class)
public class TransRecordCertificateActivity extends MvpActivity<TransRecordPresenter> implements CertificateDetailView {
    @BindView(R.id.titleBar)
    public CommonTitleBar titleBar;

    //截屏的布局, 布局内的控件
    @BindView(R.id.layout_certificate)
    public LinearLayout layoutCertificate;

    public File screenshotFile;

    @BindView(R.id.tv_merchantNum)
    public TextView tvMerchantNum; // 商户号

    @BindView(R.id.tv_merchant_name)
    public TextView tvMerchantName; // 商户名称

    @BindView(R.id.tv_remit_name)
    public TextView tvRemitName; // 付款方姓名

    @BindView(R.id.tv_remit_account)
    public TextView tvRemitAccount; // 付款方账号

    @BindView(R.id.tv_remit_bankname)
    public TextView tvRemitBankname; // 付款方银行名称

    @BindView(R.id.tv_recevice_name)
    public TextView tvReceviceName; // 收款人姓名

    @BindView(R.id.tv_recevice_num)
    public TextView tvReceviceNum; // 收款人账号

    @BindView(R.id.tv_bank_name)
    public TextView tvBankName; // 收款人银行名称

    @BindView(R.id.tv_bank_address)
    public TextView tvBankAddress;// 收款人银行地址

    @BindView(R.id.swifi_code)
    public TextView swifiCode;// swifi

    @BindView(R.id.tv_bussiness_categagte)
    public TextView tvBussinessCategagte;// 业务种类

    @BindView(R.id.tv_transfer_code)
    public TextView tvTransferCode; // 汇款识别码

    @BindView(R.id.tv_currency)
    public TextView tvCurrency;// 货币

    @BindView(R.id.tv_amount)
    public TextView tvAmount; // 金额

    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;

    @BindView(R.id.tv_state)
    public TextView tvState; // 状态

    @BindView(R.id.tv_time)
    public TextView tvTime; // 交易完成时间

    /**
     * Label of the country-specific bank code row; its text comes from ConfigManager in
     * onCertificateDetail.
     */
    @BindView(R.id.threecode)
    public TextView threecode;

    /**
     * Value of that row, chosen by the payee's country.
     */
    @BindView(R.id.tv_three_code)
    public TextView tvThreeCode;
    /**
     * Row wrapping the label and the value, hidden when the country has no label.
     */
    @BindView(R.id.ll_threecode)
    public LinearLayout llThreecode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transrecord_certificate);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        titleBar.setActivity(this).setTheme(CommonTitleBar.THEME.THEME_WHITE)
            .setTitle(getString(R.string.transrecord_certificate));
        // If the extra is missing, the order number is null and is set on the request unchanged.
        String orderNum = getIntent().getStringExtra(IntentKeys.ORDER_NUM);
        TransRecordDetailRequest request = new TransRecordDetailRequest();
        request.setOrderNo(orderNum);
        presenter.queryTransRecord(request);
    }

    // 保存到手机相册
    @OnClick(R.id.btn_save_imgage)
    public void saveScreenshot() {
        // The view is captured here on the UI thread that draws it; saving runs on a pool thread.
        // The toast and finish go back to the UI thread.
        final Bitmap bitmap = captureView(layoutCertificate);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The result decides the follow-up: on failure no toast appears and the screen
                // stays open.
                final boolean isSuccess = FileUtil.saveBitmapToGallery(bitmap, TransRecordCertificateActivity.this);
                // The bitmap is recycled whether or not saving worked, once FileUtil has finished
                // with it, so it must not be used after this point.
                if (null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSuccess) {
                            ToastUtils.show(TransRecordCertificateActivity.this, "图片保存成功");
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * View转Bitmap
     */
    private Bitmap captureView(View view) {
        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 根据指定的宽度和高度来创建bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // new 一个canvas，使用bitmap作为参数。
        Canvas canvas = new Canvas(bitmap);
        // 通知控件重绘自己
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        // Measuring with EXACTLY at the current size and laying out at the view's own x,y keeps
        // its size and position unchanged, so the picture matches the screen. For example, a
        // 1080x1600 view yields a 1080x1600 ARGB_8888 bitmap.
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(),
            (int) view.getY() + view.getMeasuredHeight());

        // draw paints the view and its children into the bitmap. If the view had not been laid
        // out, its width or height would be 0 and createBitmap above would already have thrown.
        view.draw(canvas);
        // Restores the drawing-cache flag that was turned on at the start.
        view.setDrawingCacheEnabled(false);

        // The caller owns the returned bitmap and recycles it after saving.
        return bitmap;
    }

    @Override
    public void onCertificateDetail(final CertificateDetailRespone data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner is hidden before the null check, so a null reply still clears it.
                hideLoading();
                if (data != null) {
                    tvTime.setText(data.getLastUpdateTime());
                    tvTransferCode.setText(data.getBusinessCode());
                    tvBussinessCategagte.setText(data.getBusinessType());
                    tvCurrency.setText(data.getForeignCurrency());
                    tvAmount.setText(data.getForeignCurrencyAmount());
                    tvRemarks.setText(data.getTradeMemo());
                    // Only PAY_SUCCESS shows the success text; any other ship status, including
                    // null, shows the received text.
                    if (PayState.PAY_SUCCESS.toString().equals(data.getShipStatus())) {
                        tvState.setText(R.string.fuhui_sucess);
                    } else {
                        tvState.setText(R.string.payment_received);
                    }

                    tvRemitName.setText(data.getPayAccountName());
                    // Payer account and bank name are set only when non-empty, so an empty value
                    // leaves the layout's own text in place.
                    if (!StringUtils.isEmpty(data.getPayAccountNo())) {
                        tvRemitAccount.setText(data.getPayAccountNo());
                    }
                    if (!StringUtils.isEmpty(data.getPayBankName())) {
                        tvRemitBankname.setText(data.getPayBankName());
                    }

                    tvReceviceName.setText(data.getPayeeAccountName());
                    tvReceviceNum.setText(data.getPayeeAccountNo());
                    tvBankName.setText(data.getPayeeBankName());
                    tvBankAddress.setText(data.getPayeeBankAddress());
                    swifiCode.setText(data.getPayeeSwiftCode());

                    // The label for the payee's country code decides whether the extra row
                    // appears, and an empty label hides it.
                    String threecodename = ConfigManager.getInstance()
                        .getAccountLabel(data.getPayeeCountryType());
                    if (StringUtils.isEmpty(threecodename)) {
                        llThreecode.setVisibility(View.GONE);
                    } else {
                        llThreecode.setVisibility(View.VISIBLE);
                        threecode.setText(threecodename);
                        // The value follows the country: USA shows the ABA number, CAN the CC
                        // code, AUS the BSB number, and any other labelled country the IBAN. For
                        // example, a payee country of "AUS" with a non-empty label shows
                        // getPayeeBsbNo().
                        if ("USA".equals(data.getPayeeCountryType())) {
                            tvThreeCode.setText(data.getPayeeAba());
                        } else if ("CAN".equals(data.getPayeeCountryType())) {
                            tvThreeCode.setText(data.getPayeeCcCode());
                        } else if ("AUS".equals(data.getPayeeCountryType())) {
                            tvThreeCode.setText(data.getPayeeBsbNo());
                        } else {
                            tvThreeCode.setText(data.getPayeeIbanCode());
                        }
                    }
                }
            }
        });
    }
}
