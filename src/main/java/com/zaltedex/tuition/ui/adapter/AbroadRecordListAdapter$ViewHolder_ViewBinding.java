/*
 * Fills the seven view fields of an AbroadRecordListAdapter.ViewHolder from a row view and clears
 * them again on unbind. No listeners are set here; the adapter wires clicks itself each time a row
 * is bound.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltedex.tuition.R;

public class AbroadRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AbroadRecordListAdapter.ViewHolder target;

  /**
   * Source is the inflated item_studyabroad row, so each id must exist there with the stated
   * class, or binding throws and names the field.
   */
  @UiThread
  public AbroadRecordListAdapter$ViewHolder_ViewBinding(AbroadRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcardNum = Utils.findRequiredViewAsType(source, R.id.tv_idcard_num, "field 'tvIdcardNum'", TextView.class);
    target.rlStuinfo = Utils.findRequiredViewAsType(source, R.id.rl_stuinfo, "field 'rlStuinfo'", RelativeLayout.class);
    target.ivCountryIcon = Utils.findRequiredViewAsType(source, R.id.iv_country_icon, "field 'ivCountryIcon'", ImageView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvChineseName = Utils.findRequiredViewAsType(source, R.id.tv_chinese_name, "field 'tvChineseName'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", Button.class);
  }

  /**
   * A second call throws because the first one nulls target; afterwards the holder's fields are
   * null, so the holder must not be bound to data again.
   */
  @Override
  @CallSuper
  public void unbind() {
    AbroadRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdcardNum = null;
    target.rlStuinfo = null;
    target.ivCountryIcon = null;
    target.tvEnglishName = null;
    target.tvChineseName = null;
    target.btnAction = null;
  }
}
