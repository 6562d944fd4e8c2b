/*
 * Binds the fragment's store credit history list after the parent binding has bound the account
 * menu views. Unbind clears that list before letting the parent clear its own views.
 */
package com.telvovel.mobileapp.account.storecredit.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.fragment.AccountMenuFragment_ViewBinding;

public class StoreCreditHistoryFragment_ViewBinding extends AccountMenuFragment_ViewBinding {
  private StoreCreditHistoryFragment target;

  public StoreCreditHistoryFragment_ViewBinding(StoreCreditHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView, so a layout change
    // fails as soon as binding runs.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_store_credit_history, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreCreditHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
