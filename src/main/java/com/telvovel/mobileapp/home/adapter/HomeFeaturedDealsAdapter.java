/*
 * Adapter that binds Promo items to featured deal cards showing an image, a name and a countdown
 * from TimeDiff.showTimeDiff of the expiration. All holders share mShowTime, and showTime rebinds
 * every card so that a change applies at once.
 */
package com.telvovel.mobileapp.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.time.TimeDiff;

import java.util.List;

/**
 * Adapter for featured deal cards showing the promo image, name and the time left until it
 * expires.
 */
public class HomeFeaturedDealsAdapter extends BaseAdapter<Promo, HomeFeaturedDealsAdapter.ItemViewHolder> {

  private final Context mContext;
  private final PicturesManager mPicturesManager;
  /**
   * Each holder reads this while binding, and the inner holder class sees the adapter's current
   * value.
   */
  private boolean mShowTime = true;

  public HomeFeaturedDealsAdapter(Context context, List<Promo> promos, PicturesManager picturesManager) {
    super(promos);
    mContext = context;
    mPicturesManager = picturesManager;
  }

  /**
   * Hides or shows the countdown on every card.
   */
  public void showTime(boolean showTime) {
    mShowTime = showTime;
    // A full refresh, because the flag affects every visible card.
    notifyDataSetChanged();
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(LayoutInflater.from(mContext)
        .inflate(R.layout.featured_deals_row, parent, false));
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    holder.setPromo(get(position));
  }

  /**
   * Non-static, so it can use the adapter's mPicturesManager and mShowTime.
   */
  class ItemViewHolder extends ViewHolder {
    final LoadingImageView mImage;
    final TextView mText;
    final TextView mTimer;

    ItemViewHolder(View view) {
      super(view);
      mImage = view.findViewById(R.id.image);
      mText = view.findViewById(R.id.text);
      mTimer = view.findViewById(R.id.timer);
    }

    void setPromo(Promo promo) {
      // The placeholder is set explicitly so a recycled card never keeps an older image.
      if (promo.getImage() != null && promo.getImage().getUrl() != null) {
        mPicturesManager.loadDealImage(mImage, promo.getImage().getUrl(), R.drawable.placeholder, false, false);
      } else {
        mImage.setImageResource(R.drawable.placeholder);
      }
      mText.setText(promo.getH1Name());
      mTimer.setVisibility(mShowTime ? View.VISIBLE : View.GONE);
      // Hidden timers get null text, so a recycled card never shows a stale countdown.
      mTimer.setText(mShowTime ? TimeDiff.showTimeDiff(promo.getExpiration()) : null);
    }
  }
}
