/*
 * Shows the activity_upload_prove layout with no view setup and no presenter type bound.
 */
package com.zaltedex.tuition.ui.fragment;

import com.zaltedex.tuition.R;
import com.zaltedex.tuition.common.MvpFragment;

public class UploadVerificationFragment extends MvpFragment {
  @Override public void initView() {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_upload_prove;
  }
}
