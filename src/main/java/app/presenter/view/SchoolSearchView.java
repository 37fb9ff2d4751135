/*
 * Single callback delivering school search results to the screen.
 */
package app.presenter.view;

import com.zaltedex.tuition.entity.SearchSchoolResponse;

public interface SchoolSearchView extends BaseView {
    void onSearchSchool(SearchSchoolResponse searchSchoolResponse);
}
