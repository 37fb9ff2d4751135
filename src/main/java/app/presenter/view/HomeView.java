/*
 * Callbacks feeding the home screen: question and news lists, a rate response and advert data,
 * each arriving through its own method.
 */
package app.presenter.view;

import app.news.bean.ForeignNews;

import com.zaltedex.tuition.entity.HomeAdvertResponse;
import com.zaltedex.tuition.entity.QuestionRespone;
import com.zaltedex.tuition.entity.RateRespone;

import java.util.List;

public interface HomeView extends BaseView {
    void onQuestions(List<QuestionRespone> questionResponeList);

    void onItemList(List<ForeignNews> foreignNewsList);

    void onRate(RateRespone rateRespone);

    void onHomeAdvert(HomeAdvertResponse homeAdvertResponse);
}
