/*
 * Picks USD entries out of a rate list, unpacks a rate list from an Intent, and converts a typed
 * amount with a RateBean's real rate, reporting each result to a RateView. None of it touches the
 * network model, and all of the work runs synchronously on the caller's thread.
 */
package app.presenter;

import android.content.Intent;
import android.text.TextUtils;

import app.annotation.BindPresenter;
import app.config.IntentKeys;
import app.model.HttpApiModel;
import app.presenter.view.RateView;
import app.util2.NumberUtils;

import com.zaltedex.tuition.entity.RateBean;
import com.zaltedex.tuition.entity.RateRespone;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

@BindPresenter(M = HttpApiModel.class)
public class RatePresenter extends BasePresenter<RateView, HttpApiModel> {

	/**
	 * 选出美元汇率
	 */
	public	void showUsdRates(List<RateBean> list){
		if(list != null){
			for (int i = 0; i < list.size(); i++) {
				// Every USD entry is reported with its index, so duplicates give several calls and
				// a list with no USD gives none.
				if("USD".equals(list.get(i).getCurrency()))
					view.onRateSelected(i,list.get(i));
			}
		}
	}

	/**
	 * 处理 intent 中的汇率信息
	 */
	public void handleRateIntent(Intent intent) {
		if (intent != null) {
			// The extra under RATE_DATA must be a RateRespone or the cast throws; a missing extra
			// or a null merchant list leaves the view untouched.
			RateRespone rateResponse = (RateRespone) intent.getSerializableExtra(IntentKeys.RATE_DATA);
			if (rateResponse == null || rateResponse.getMerchantList() == null)
				return ;
			view.onRateList(rateResponse.getMerchantList());
		}
	}

	public void calculateConvertedAmount(RateBean data,String localAmount) {
			String usdAmount = "0.00";
		if (TextUtils.isEmpty(localAmount))
			usdAmount = null;
		else {
			// new BigDecimal throws NumberFormatException for text that is not a number.
			BigDecimal decimal = new BigDecimal(localAmount);
			float f = data.getRealRate();
			if (NumberUtils.isInteger(String.valueOf(f)) || NumberUtils.isDecimal(String.valueOf(f))) {
				BigDecimal decimal2 = new BigDecimal(data.getRealRate());
				// Zero input gives "0.00" without multiplying. Otherwise "100" at a rate of 0.15f
				// multiplies by that float's exact binary value, about 0.15000000596, and the
				// "0.00" format rounds the product to "15.00".
				if (decimal.compareTo(BigDecimal.ZERO) == 0)
					usdAmount = "0.00";
				else {
					//这边计算汇率，实时汇率 * 本地金额  = usd
					decimal = decimal.multiply(decimal2);
					DecimalFormat decimalFormat = new DecimalFormat("0.00");
					usdAmount = decimalFormat.format(decimal);
				}

			} else
				usdAmount = null;
		}

		// usdAmount is null when the input is empty or when the rate fails the numeric check.
		view.onError(usdAmount);
	}
}
