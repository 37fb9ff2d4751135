/*
 * Lists CountryData entries as rows built from the item_country layout, each showing the country's
 * name. convert fills one recycled CountryHolder per item, and its views are already looked up by
 * ButterKnife in the holder's constructor.
 */
package com.zaltedex.tuition.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltedex.tuition.R;
import com.zaltedex.tuition.entity.CountryData;

public class CountryCodeAdapter extends BaseRecyclerViewAdapter<CountryData, CountryCodeAdapter.CountryHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public CountryCodeAdapter() {
        super(R.layout.item_country);
    }

    @Override
    public void convert(@NonNull CountryHolder helper, CountryData item) {
        helper.tvCountryName.setText(item.getCountryName());
        // Registers the content view for child clicks, so taps on it reach the adapter's
        // item-child click listener together with that row's position.
        helper.addOnClickListener(R.id.content);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }

    public class CountryHolder extends BaseViewHolder {
        @BindView(R.id.tv_country_name)
        public TextView tvCountryName;
        @BindView(R.id.content)
        public RelativeLayout content;

        public CountryHolder(View view) {
            super(view);
            // Fills tvCountryName and content from the row view; convert reads both fields for
            // every row, so this must run before any binding.
            ButterKnife.bind(this, view);

        }

    }
}
