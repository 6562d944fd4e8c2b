/*
 * Connects a saved-for-later row's views to its holder. It finds the name, image, specs, price,
 * move-to-cart label and delete views under the given root and stores them, typed, in the holder
 * fields. The delete view is also a click target for onDelete. The move_to_cart_overlay view has
 * no holder field; its only use is to forward clicks to onMoveToCart. unbind nulls every holder
 * field and removes both listeners, and a repeated call throws.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;

public class SavedForLaterItemsAdapter$SavedForLaterViewHolder_ViewBinding implements Unbinder {
  private SavedForLaterItemsAdapter.SavedForLaterViewHolder target;

  private View view2131296850;

  private View view2131297594;

  public SavedForLaterItemsAdapter$SavedForLaterViewHolder_ViewBinding(final SavedForLaterItemsAdapter.SavedForLaterViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step; a missing view or a view
    // of the wrong class raises an error naming the field.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'image'", LoadingImageView.class);
    target.topSpecs = Utils.findRequiredViewAsType(source, R.id.info, "field 'topSpecs'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.price, "field 'price'", TextView.class);
    target.moveToCart = Utils.findRequiredViewAsType(source, com.app.telvovel.R.id.tv_move_to_cart, "field 'moveToCart'", TextView.class);
    // The delete view serves twice: the holder shows or hides it, and it receives clicks. So it is
    // stored in the holder and also kept here for unbind.
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.delete, "field 'delete' and method 'onDelete'");
    target.delete = view;
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, com.app.telvovel.R.id.move_to_cart_overlay, "method 'onMoveToCart'");
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveToCart();
      }
    });
  }

  @Override
  public void unbind() {
    SavedForLaterItemsAdapter.SavedForLaterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields drops its references to the row's views, so a holder that outlives
    // the binding does not keep the view tree reachable.
    target.text = null;
    target.image = null;
    target.topSpecs = null;
    target.price = null;
    target.moveToCart = null;
    target.delete = null;

    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
  }
}
