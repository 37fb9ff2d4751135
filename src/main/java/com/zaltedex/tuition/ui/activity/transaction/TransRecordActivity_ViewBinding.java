/*
 * Binds TransRecordActivity's three @BindView fields to views found under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the content view must already be set.
 */
package com.zaltedex.tuition.ui.activity.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.ui.widget.CommonTitleBar;
import com.zaltedex.tuition.ui.widget.refresh.IRecycleView;

public class TransRecordActivity_ViewBinding implements Unbinder {

    public TransRecordActivity target;

    @UiThread
    public TransRecordActivity_ViewBinding(TransRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransRecordActivity_ViewBinding(TransRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name goes into that error message.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'",
                IRecycleView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransRecordActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.titleBar = null;
        target.ivNull = null;
    }
}
