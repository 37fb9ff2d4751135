/*
 * Callbacks for a rate list, a chosen rate with its buy rate, and errors as plain strings.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.RateBean;

import java.util.List;

public interface RateView extends BaseView {
    void onRateList(List<RateBean> rateList);

    void onRateSelected(int buyRate, RateBean rateDefault);

    void onError(String errorMsg);
}
