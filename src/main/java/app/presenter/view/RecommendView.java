/*
 * Single callback delivering recommend-center data to the implementing screen.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.RecommendCenterResponse;

public interface RecommendView extends BaseView {
    void onRecommendCenter(RecommendCenterResponse recommendCenterResponse);
}
