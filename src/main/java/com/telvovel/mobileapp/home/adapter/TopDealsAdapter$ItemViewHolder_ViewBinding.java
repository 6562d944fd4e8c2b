/*
 * Attaches a deal row's image and title views to its holder by id when constructed, and detaches
 * them in unbind. A second unbind throws because the target is cleared on the first call.
 */
package com.telvovel.mobileapp.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class TopDealsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TopDealsAdapter.ItemViewHolder target;

  public TopDealsAdapter$ItemViewHolder_ViewBinding(TopDealsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing dealImage or dealTitle id, or a view of another type, throws here when the holder
    // is built.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.dealImage, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.dealTitle, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    TopDealsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mText = null;
  }
}
