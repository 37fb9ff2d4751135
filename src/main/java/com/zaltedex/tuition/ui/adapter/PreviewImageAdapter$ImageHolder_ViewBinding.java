/*
 * Looks up the zoomable PhotoView in a preview row and stores it into
 * PreviewImageAdapter.ImageHolder, clearing it on unbind. The constructor throws from
 * Utils.findRequiredViewAsType if the id is missing or not a PhotoView. A second unbind finds
 * target null and throws IllegalStateException.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;
import uk.co.senab.photoview.PhotoView;

public class PreviewImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  public PreviewImageAdapter.ImageHolder target;

  @UiThread
  public PreviewImageAdapter$ImageHolder_ViewBinding(PreviewImageAdapter.ImageHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_itemimg, "field 'imageView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
