/*
 * Lists top deals as rows of an image and a title, each inflated from the deals row layout.
 * Binding looks up the deal by position and hands it to the holder's setItem.
 */
package com.telvovel.mobileapp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.legacy.models.deals.TopDeal;

import java.util.List;

public class TopDealsAdapter extends BaseAdapter<TopDeal, TopDealsAdapter.ItemViewHolder> {

  /**
   * Used only to get the LayoutInflater for new rows.
   */
  private Context mContext;

  public TopDealsAdapter(Context context, List<TopDeal> dealsModels) {
    super(dealsModels);
    mContext = context;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.deals_row,
        parent,
        false));
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    TopDeal topDeal = get(position);
    holder.setItem(topDeal);
  }

  class ItemViewHolder extends ViewHolder {
    @BindView(R.id.dealImage) ImageView mImage;
    @BindView(R.id.dealTitle) TextView mText;

    public ItemViewHolder(View view) {
      super(view);
    }

    void setItem(TopDeal topDeal) {
      // The deal's image is a drawable resource id set directly, not loaded from a URL. Both views
      // are overwritten on every bind, so a reused row shows only the current deal.
      mImage.setImageResource(topDeal.getImage());
      mText.setText(topDeal.getName());
    }
  }
}
