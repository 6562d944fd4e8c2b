/*
 * Wires the nine views of a product home row onto its holder. The constructor finds each required
 * view in the row by id, checks its type and stores it in the matching field. unbind clears the
 * target first and then nulls all nine fields.
 */
package com.telvovel.mobileapp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.views.FlagView;
import com.app.telvovel.views.StarRating;
import com.facebook.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class HomeProductsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeProductsAdapter.ItemViewHolder target;

  public HomeProductsAdapter$ItemViewHolder_ViewBinding(HomeProductsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout missing any of these ids fails when the holder is created
    // rather than later at bind time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", LoadingImageView.class);
    target.mFlag = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.flag, "field 'mFlag'", FlagView.class);
    target.mText = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'mText'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.star, "field 'mRating'", StarRating.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.oldPrice, "field 'mOldPrice'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.price, "field 'mPrice'", TextView.class);
    target.mSave = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.save, "field 'mSave'", TextView.class);
    target.mModels = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.models, "field 'mModels'", TextView.class);
    target.mMadeInUsa = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.made_in_usa, "field 'mMadeInUsa'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeProductsAdapter.ItemViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mImage = null;
    target.mFlag = null;
    target.mText = null;
    target.mRating = null;
    target.mOldPrice = null;
    target.mPrice = null;
    target.mSave = null;
    target.mModels = null;
    target.mMadeInUsa = null;
  }
}
