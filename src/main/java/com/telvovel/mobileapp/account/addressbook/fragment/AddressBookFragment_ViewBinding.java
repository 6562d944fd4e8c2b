/*
 * Binds the address book fragment's RecyclerView on top of the views the parent binding has
 * already bound. Unbinding clears that field and then hands the rest of the work to the parent.
 */
package com.telvovel.mobileapp.account.addressbook.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.app.telvovel.R;
import com.telvovel.mobileapp.account.main.fragment.AccountNotVerifiedMenuFragment_ViewBinding;

public class AddressBookFragment_ViewBinding extends AccountNotVerifiedMenuFragment_ViewBinding {
  private AddressBookFragment target;

  public AddressBookFragment_ViewBinding(AddressBookFragment target, View source) {
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws at once if rv_address_book is missing from source or is
    // not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address_book, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The parent unbinds last, after this class has cleared its own field.
    super.unbind();
  }
}
