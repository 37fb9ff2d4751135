/*
 * Callbacks delivering a queried pay rate and the response to accepting an order.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.OrderAcceptResponse;
import com.zaltedex.tuition.entity.QueryPayRateResponse;

public interface PayRateView extends BaseView {
    void onPayRate(QueryPayRateResponse queryPayRateResponse);

    void onOrderAccept(OrderAcceptResponse orderAcceptResponse);
}
