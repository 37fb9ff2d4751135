/*
 * Holds one RecyclerView row with its Context and sets texts by view id, returning itself so that
 * calls chain.
 */
package com.zaltedex.tuition.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A row of a list whose views are looked up by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public static ViewHolder createViewHolder(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // The row is inflated against parent to get its layout params but is not attached, because
        // the RecyclerView adds it itself.
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
