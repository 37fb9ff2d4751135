/*
 * Shows AttachmentBean images as zoomable rows of the preview_item layout and reports taps on a
 * row to an optional OnImageClickListener. convert picks the image source per item and hands it to
 * Glide, with the constructor's context tying the load to its lifecycle.
 */
package com.zaltedex.tuition.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.FileUtil;
import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.AttachmentBean;
import uk.co.senab.photoview.PhotoView;

public class PreviewImageAdapter extends BaseRecyclerViewAdapter<AttachmentBean, PreviewImageAdapter.ImageHolder> {

    public Context context;
    /**
     * May be null or set at any time; each row's click handler reads it when tapped.
     */
    public OnImageClickListener clickListener;

    public void setClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public PreviewImageAdapter(Context context) {
        super(R.layout.preview_item);
        this.context = context;

    }

    @Override
    public void convert(@NonNull ImageHolder helper, AttachmentBean item) {

        // An attachment without a path falls back to its Base64 thumbnail, decoded to a Bitmap by
        // FileUtil; one with a path is loaded straight from it.
        if (TextUtils.isEmpty(item.path)) {
            Bitmap bitmap = FileUtil.decodeBase64Bitmap(item.getThumbFileBase64());

            Glide.with(context).load(bitmap).into(helper.imageView);
        } else {
            Glide.with(context).load(item.path).into(helper.imageView);
        }
        // The position is read when tapped, not at bind time, so a row that moved since binding
        // still reports where it now sits.
        helper.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onImageClick(PreviewImageAdapter.this, helper.itemView, helper.getLayoutPosition());
            }
        });

    }

    public class ImageHolder extends BaseViewHolder {
        @BindView(R.id.iv_itemimg)
        public PhotoView imageView;

        public ImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnImageClickListener {
        /**
         * Receives the adapter, the tapped row view and the row's layout position.
         */
        void onImageClick(PreviewImageAdapter adapter, View ItemView, int position);
    }
}
