/*
 * Binds the payment-method list fragment's RecyclerView field to the view with id
 * rv_payment_methods, on top of the account-menu bindings of the parent class, and clears it again
 * in unbind.
 */
package com.telvovel.mobileapp.account.payment.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment_ViewBinding;

public class PaymentMethodListFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  private PaymentMethodListFragment target;

  public PaymentMethodListFragment_ViewBinding(PaymentMethodListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_methods, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // This class's field is cleared before the parent class clears its own.
    super.unbind();
  }
}
