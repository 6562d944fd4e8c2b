/*
 * Binds OrderCancellationReasonDialogFragment to its layout. The constructor finds the reason
 * list, the description and the cancel-order button by id, and writes them into the fragment.
 * Debounced clicks on the cancel-order button go to cancelItems, and clicks on the close button go
 * to close. unbind nulls those fields and detaches both listeners, and a second call throws.
 */
package com.telvovel.mobileapp.account.orders.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;

public class OrderCancellationReasonDialogFragment_ViewBinding implements Unbinder {
  private OrderCancellationReasonDialogFragment target;

  private View cancelOrderView;

  private View closeButtonView;

  @UiThread
  public OrderCancellationReasonDialogFragment_ViewBinding(
      final OrderCancellationReasonDialogFragment target, View source) {
    this.target = target;

    target.mItems = Utils.findRequiredViewAsType(source, R.id.order_cancellation_reason_items, "field 'mItems'", RecyclerView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.order_cancellation_reason_description, "field 'mDescription'", TextView.class);
    // The cancel-order button is looked up once and serves both as the mCancelOrder field and as
    // the click source for cancelItems. A missing or wrongly typed view throws with the quoted
    // description.
    View view = Utils.findRequiredView(source, R.id.button_cancel_order, "field 'mCancelOrder' and method 'cancelItems'");
    target.mCancelOrder = Utils.castView(view, R.id.button_cancel_order, "field 'mCancelOrder'", PrimaryButton.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'close'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancellationReasonDialogFragment target = this.target;
    // this.target doubles as the bound flag, so it is read and cleared before anything else is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItems = null;
    target.mDescription = null;
    target.mCancelOrder = null;

    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
