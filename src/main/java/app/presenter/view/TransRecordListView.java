/*
 * Callbacks delivering the order entries of a transaction record list, or a BaseResp error.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.TransRecordListBean;

import java.util.List;

public interface TransRecordListView extends BaseView {
    void onOrderList(List<TransRecordListBean.OrderListBean> orderListBeanList);

    void onError(BaseResp baseResp);
}
