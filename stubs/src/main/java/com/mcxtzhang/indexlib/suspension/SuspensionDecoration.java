/*
 * Stand-in for SuspensionIndexBar's SuspensionDecoration (not served): a title row with the
 * index tag above the first item of each tag, as the IndexBar set the tags.
 */
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final List<? extends BaseIndexPinyinBean> data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        paint.setTextSize(14 * density);
    }

    private boolean startsGroup(int position) {
        if (position < 0 || position >= data.size() || data.get(position).getBaseIndexTag() == null) return false;
        return position == 0 || !data.get(position).getBaseIndexTag().equals(data.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    /**
     * Titles are drawn only in the gaps above the rows; with no onDrawOver, no title stays pinned
     * at the top while scrolling, as the library's decoration does.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                paint.setColor(Color.parseColor("#EEEEEE"));
                c.drawRect(parent.getPaddingLeft(), child.getTop() - titleHeight, parent.getWidth(), child.getTop(), paint);
                paint.setColor(Color.parseColor("#666666"));
                c.drawText(data.get(position).getBaseIndexTag(), parent.getPaddingLeft() + titleHeight / 2f,
                        child.getTop() - titleHeight / 3f, paint);
            }
        }
    }
}
