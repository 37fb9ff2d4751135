/*
 * Wraps another RecyclerView adapter, showing header rows before its items and footer views after
 * them, so positions run headers, then inner items, then footers. Each header or footer gets its
 * own view type, HEADER_TYPE_BASE or FOOTER_TYPE_BASE plus its count when added. The type, create
 * and bind callbacks check those keys first, then shift the position by the header count and pass
 * the call to the inner adapter. Subclasses fill header rows in bindHeaderView. No add, update,
 * replace or clear method notifies the RecyclerView, so callers must do it.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.zaltedex.tuition.ui.widget.ViewHolder;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER_TYPE_BASE = 1000000;
    public static final int FOOTER_TYPE_BASE = 2000000;
    public RecyclerView.Adapter innerAdapter;
    /**
     * Maps a header's view type to a one-entry map from its dataId to its data; onCreateViewHolder
     * passes that dataId to ViewHolder.createViewHolder.
     */
    public SparseArrayCompat<SparseArrayCompat> headerItems = new SparseArrayCompat<>();
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    /**
     * Position is the adapter position, which for a header equals its index among the headers.
     */
    public abstract void bindHeaderView(ViewHolder holder, int position, int dataId, Object data);

    private int getInnerItemCount() {
        if (innerAdapter != null) {
            return innerAdapter.getItemCount();
        }
        return 0;
    }

    public void addFooterView(View view) {
        // Keys count up from FOOTER_TYPE_BASE, so footers show in the order added and restart at
        // FOOTER_TYPE_BASE after clearFooterViews.
        footerViews.put(footerViews.size() + FOOTER_TYPE_BASE, view);
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public int getHeaderCount() {
        return headerItems.size();
    }

    @Override
    public int getItemCount() {
        return getInnerItemCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            // Keys stay sorted, so index i gives the i-th smallest header type: with two headers
            // added in order, position 1 yields 1000001.
            return headerItems.keyAt(position);
        } else if (isFooterPosition(position)) {
            // With 2 headers and 5 inner items, position 7 is footer index 0, whose type is
            // 2000000.
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        innerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Header and footer rows take the whole grid row; other rows keep the span the
            // previous lookup gave, or 1 if there was none.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (headerItems.get(viewType) != null || footerViews.get(viewType) != null) {

                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            SparseArrayCompat item = headerItems.get(getItemViewType(position));
            // Every header map holds one entry, so keyAt(0) is its dataId.
            int dataId = item.keyAt(0);
            bindHeaderView((ViewHolder) holder, position, dataId, headerItems.get(getItemViewType(position)).get(dataId));
            return;
        }
        if (isFooterPosition(position)) {
            // Footer views are handed in fully built, so there is nothing to bind.
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header and footer keys are checked before the inner adapter, so an inner view type equal
        // to one of them would be built as that header or footer.
        if (headerItems.get(viewType) != null) {
            return ViewHolder.createViewHolder(parent.getContext(), null, parent, headerItems.get(viewType).keyAt(0), -1);
        }
        if (footerViews.get(viewType) != null) {
            return new ViewHolder(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // In a staggered grid, header and footer rows span every column.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    public void setFooterView(View view) {
        clearFooterViews();
        addFooterView(view);
    }

    public boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public boolean isHeaderPosition(int position) {
        return getHeaderCount() > position;
    }

    @SuppressWarnings("unchecked")
    public void addHeaderView(int dataId, Object data) {
        SparseArrayCompat sparse = new SparseArrayCompat<>();
        sparse.put(dataId, data);
        headerItems.put(headerItems.size() + HEADER_TYPE_BASE, sparse);
    }

    @SuppressWarnings("unchecked")
    public void updateHeaderView(int dataId, Object data) {
        boolean exists = false;
        // Every header carrying this dataId gets the new data and keeps its type and position;
        // only when none matches is a header appended.
        for (int i = 0; i < headerItems.size(); i++) {
            SparseArrayCompat valueAt = headerItems.valueAt(i);
            if (dataId == valueAt.keyAt(0)) {
                valueAt.setValueAt(0, data);
                exists = true;
            }
        }
        if (!exists) {
            addHeaderView(dataId, data);
        }
    }

    @SuppressWarnings("unchecked")
    public void replaceHeaderView(int index, int dataId, Object data) {
        // An index inside the list swaps in a new map under that slot's type; any larger index
        // appends, so with 2 headers index 5 lands at position 2.
        if (headerItems.size() > index) {
            SparseArrayCompat sparse = new SparseArrayCompat<>();
            sparse.put(dataId, data);
            headerItems.setValueAt(index, sparse);
        } else if (headerItems.size() == index) {
            addHeaderView(dataId, data);
        } else {
            //order exception
            addHeaderView(dataId, data);
        }
    }

    public void clearHeaderViews() {
        headerItems.clear();
    }

    public void clearFooterViews() {
        footerViews.clear();
    }
}
