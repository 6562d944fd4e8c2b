/*
 * Links a Proposition65MessagesAdapter item holder to its icon and message views, and clears those
 * links on unbind.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter.description;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class Proposition65MessagesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private Proposition65MessagesAdapter.ItemViewHolder target;

  @UiThread
  public Proposition65MessagesAdapter$ItemViewHolder_ViewBinding(
      Proposition65MessagesAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view with that id is missing or of another type, naming the field
    // in the error.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", LoadingImageView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    Proposition65MessagesAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target before nulling the holder's
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mMessage = null;
  }
}
