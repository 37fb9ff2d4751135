/*
 * Callbacks delivering each payment-related response through its own method: submitted payment,
 * card BIN check, AuthFourResponse and order acceptance.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.AuthFourResponse;
import com.zaltedex.tuition.entity.CheckCardBinResponse;
import com.zaltedex.tuition.entity.OrderAcceptResponse;
import com.zaltedex.tuition.entity.SubmitPayResponse;

public interface PaymentView extends BaseView {
    void onSubmitPay(SubmitPayResponse submitPayResponse);

    void onCheckCardBin(CheckCardBinResponse checkCardBinResponse);

    void onAuthFour(AuthFourResponse authFourResponse);

    void onOrderAccept(OrderAcceptResponse orderAcceptResponse);
}
