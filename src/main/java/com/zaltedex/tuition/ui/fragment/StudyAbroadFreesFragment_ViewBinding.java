/*
 * Connects the fragment's view fields and click handlers to its inflated layout. The constructor
 * finds each required view by id, casts it into the matching target field, and wires six click
 * areas to the fragment's handler methods through debouncing listeners. Each clickable view is
 * also kept here so unbind can remove its listener. unbind undoes all of this once: it clears the
 * fragment's fields, removes each listener and nulls its own references, and a second call throws.
 */
package com.zaltedex.tuition.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.StepView;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StudyAbroadFreesFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    public StudyAbroadFreesFragment target;

    /**
     * Views that carry click listeners, kept so unbind can remove the listeners.
     */
    public View rlSearchView;
    public View ivAddView;
    public View llNetErrorView;
    public View addSelfView;
    public View policyView;
    public View questionView;

    @UiThread
    public StudyAbroadFreesFragment_ViewBinding(StudyAbroadFreesFragment target, View source) {
        this.target = target;

        View s;
        s = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'clickSearch'");
        target.rlSearch = Utils.castView(s, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = s;
        // DebouncingOnClickListener ignores clicks that come before the previous one is handled,
        // so a double tap does not open two screens.
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSearch();
            }
        });
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        s = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'clickAdd'");
        target.ivAdd = Utils.castView(s, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = s;
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAdd();
            }
        });
        target.rlNew = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
        target.rlOld = Utils.findRequiredViewAsType(source, R.id.rl_old, "field 'rlOld'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeRecyclerView.class);
        target.recycleViewNew = Utils.findRequiredViewAsType(source, R.id.recycleView_new, "field 'recycleViewNew'", IRecycleView.class);
        target.tvByself = Utils.findRequiredViewAsType(source, R.id.tv_byself, "field 'tvByself'", TextView.class);
        s = Utils.findRequiredView(source, R.id.ll_net_error, "field 'llNetError' and method 'clickReload'");
        target.llNetError = Utils.castView(s, R.id.ll_net_error, "field 'llNetError'", LinearLayout.class);
        llNetErrorView = s;
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickReload();
            }
        });
        // These three ids have no field on the fragment, so only the listener and the view
        // reference are kept.
        s = Utils.findRequiredView(source, R.id.ll_addself, "method 'clickAddSelf'");
        addSelfView = s;
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAddSelf();
            }
        });
        s = Utils.findRequiredView(source, R.id.policy, "method 'clickPolicy'");
        policyView = s;
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPolicy();
            }
        });
        s = Utils.findRequiredView(source, R.id.qustion, "method 'clickQustion'");
        questionView = s;
        s.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickQustion();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StudyAbroadFreesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSearch = null;
        target.stepView = null;
        target.titleBar = null;
        target.ivAdd = null;
        target.rlNew = null;
        target.rlOld = null;
        target.recycleView = null;
        target.recycleViewNew = null;
        target.tvByself = null;
        target.llNetError = null;

        // Removing the listeners keeps the views from holding handlers that call back into the
        // fragment.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        llNetErrorView.setOnClickListener(null);
        llNetErrorView = null;
        addSelfView.setOnClickListener(null);
        addSelfView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}
