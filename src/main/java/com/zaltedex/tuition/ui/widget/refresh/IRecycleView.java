/*
 * A RecyclerView that falls back to a vertical LinearLayoutManager.
 */
package com.zaltedex.tuition.ui.widget.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that lists vertically unless its layout names another layout manager.
 */
public class IRecycleView extends RecyclerView {

    public IRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RecyclerView's constructor already sets any layoutManager named in the XML attributes,
        // so this fallback applies only when none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
