/*
 * Callbacks delivering one transaction record's detail, or a BaseResp through onError.
 */
package app.presenter.view;

import com.zaltedex.tuition.common.BaseResp;
import com.zaltedex.tuition.entity.TransRecordDetailRespone;

public interface TransRecordDetailView extends BaseView {
    void onTransRecordDetail(TransRecordDetailRespone transRecordDetailRespone);
    void onError(BaseResp baseResp);
}
