/*
 * Sends a school search to SCHOOL_SEARCH through HttpApiModel and passes the Gson-parsed
 * SearchSchoolResponse to a SchoolSearchView, skipping delivery when the view is null.
 */
package app.presenter;

import app.annotation.BindPresenter;
import app.config.ApiUrls;
import app.net.callback.ResponseCallback;
import app.model.HttpApiModel;
import app.presenter.view.SchoolSearchView;
import app.util.GsonHolder;

import com.zaltedex.tuition.entity.SearchSchoolRequest;
import com.zaltedex.tuition.entity.SearchSchoolResponse;
import com.zaltedex.tuition.ui.base.BaseActivity;

import okhttp3.Call;

@BindPresenter(M = HttpApiModel.class)
public class SearchSchoolPresenter extends BasePresenter<SchoolSearchView, HttpApiModel> {
    public void searchSchools(SearchSchoolRequest request) {
        // No showLoading call comes first, and onError is not overridden, so failures get only the
        // ResponseCallback base handling.
        model.request(request, ApiUrls.SCHOOL_SEARCH, new ResponseCallback((BaseActivity) view.getActivity()) {
            @Override
            public void onSuccess(String result, Call call, int id) {
                super.onSuccess(result, call, id);
                SearchSchoolResponse response = GsonHolder.getGson().fromJson(result, SearchSchoolResponse.class);
                if (view != null) view.onSearchSchool(response);
            }
        });
    }

}
