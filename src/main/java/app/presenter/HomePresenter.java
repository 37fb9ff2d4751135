/*
 * Supplies the HomeView with four data sets. The rate and banner adverts come from the server
 * through HttpApiModel. The news and question lists are built locally from fixed text, resources
 * and AppConfig URLs, then handed over synchronously. None of the four methods shows the loading
 * state. The network calls read view.getActivity() before sending and check the view again when
 * the reply arrives. The local builders call the view directly with no attachment check, so they
 * too require attachView to have run.
 */
package app.presenter;

import android.content.Context;

import app.config.ApiUrls;
import app.config.AppConfig;
import app.net.callback.ResponseCallback;
import app.util.GsonHolder;
import app.annotation.BindPresenter;
import app.model.HttpApiModel;
import app.presenter.view.HomeView;
import app.news.bean.ForeignNews;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.HomeAdvertRequest;
import com.zaltedex.tuition.entity.HomeAdvertResponse;
import com.zaltedex.tuition.entity.QuestionRespone;
import com.zaltedex.tuition.entity.RateRequest;
import com.zaltedex.tuition.entity.RateRespone;
import com.zaltedex.tuition.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Function: 首页相关接口,问题，新闻，费率查询
 */
@BindPresenter(M = HttpApiModel.class)
public class HomePresenter extends BasePresenter<HomeView, HttpApiModel> {

    /**
     * 查询留学费率
     *
     * @param request
     */
    public void loadRate(RateRequest request) {
        // This does not call showLoading. The view must be attached, and getActivity() must return
        // a BaseActivity.
        model.request(request, ApiUrls.RATE_QUERY, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                RateRespone rate = GsonHolder.getGson().fromJson(responseBody, RateRespone.class);
                // Rate replies are parsed as RateRespone and delivered only if the view is still
                // attached.
                if (view != null) view.onRate(rate);
            }
        });
    }

    /**
     * 获取新闻列表
     */
    public void loadNews() {
        // Two fixed news entries are assembled, and the view receives them in the order they are
        // added.
        List<ForeignNews> foreignNewsList = new ArrayList<>();
        ForeignNews foreignNews = new ForeignNews();
        foreignNews.setNewsIcon(R.mipmap.news_one);
        foreignNews.setCreateTime("2019年11月28日");
        foreignNews.setFlushTime("最新");
        foreignNews.setTitle("缴纳留学学费受每人每年5万美元的限制吗");
        // Detail links come from AppConfig.getPolicyDetailUrl, keyed by q1 and q2. These are the
        // same keys that loadQuestions passes to the separate getQuestionUrl builder.
        foreignNews.setDetailUrl(AppConfig.getPolicyDetailUrl("q1"));
        foreignNews.setReviewCount("235人阅读");
        foreignNewsList.add(foreignNews);

        ForeignNews foreignNewsSecond = new ForeignNews();
        foreignNewsSecond.setNewsIcon(R.mipmap.news_two);
        foreignNewsSecond.setCreateTime("2019年11月28日");
        foreignNewsSecond.setFlushTime("最新");
        foreignNewsSecond.setTitle("留学费用超过等值5万美元要如何办理？");
        foreignNewsSecond.setDetailUrl(AppConfig.getPolicyDetailUrl("q2"));
        foreignNewsSecond.setReviewCount("235人阅读");
        foreignNewsList.add(foreignNewsSecond);
        // This runs synchronously on the caller's thread with no null check, so the view must be
        // attached when loadNews is called.
        view.onItemList(foreignNewsList);
    }


    /**
     * 加载动态问题集合
     *
     * @param context
     */
    public void loadQuestions(Context context) {
        // The three entries share one background icon and differ only in their string resource and
        // question key, q1 to q3.
        List<QuestionRespone> questionRespones = new ArrayList<>();
        QuestionRespone questionRespone = new QuestionRespone();
        // The context is used only to resolve the question titles from string resources.
        questionRespone.setQuestionTitle(context.getString(R.string.home_question_first));
        questionRespone.setIvBgId(R.mipmap.home_point2);
        questionRespone.setDetailURL(AppConfig.getQuestionUrl("q1"));
        questionRespones.add(questionRespone);


        QuestionRespone questionRespone2 = new QuestionRespone();
        questionRespone2.setQuestionTitle(context.getString(R.string.home_question_second));
        questionRespone2.setIvBgId(R.mipmap.home_point2);
        questionRespone2.setDetailURL(AppConfig.getQuestionUrl("q2"));
        questionRespones.add(questionRespone2);


        QuestionRespone questionRespone3 = new QuestionRespone();
        questionRespone3.setQuestionTitle(context.getString(R.string.home_question_third));
        questionRespone3.setIvBgId(R.mipmap.home_point2);
        questionRespone3.setDetailURL(AppConfig.getQuestionUrl("q3"));
        questionRespones.add(questionRespone3);
        // The list is delivered immediately, with the same attachment precondition as loadNews.
        view.onQuestions(questionRespones);
    }


    /**
     * 获取首页Banner广告列表
     */
    public void loadAdvert(HomeAdvertRequest request) {
        // Banner adverts load without the loading state, as loadRate does.
        model.request(request, ApiUrls.HOMEPAGE_ADV, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String responseBody, Call call, int id) {
                super.onSuccess(responseBody, call, id);
                HomeAdvertResponse response = GsonHolder.getGson().fromJson(responseBody, HomeAdvertResponse.class);
                if (view != null) view.onHomeAdvert(response);
            }
        });
    }
}
