/*
 * Address picker field that holds the address list. A click opens a PickerDialog over that list
 * with the current value preselected, and the chosen address goes through setValue. Loading or
 * extending the list appends an add-new-address entry when contains does not find one, then
 * selects the first primary address.
 */
package com.app.telvovel.views.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.app.telvovel.R;
import com.app.telvovel.views.dialog.PickerDialog;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.List;

public class AddressDropDownView extends AbstractDropDownView<Address> {
    public final Address ADD_NEW_ADDRESS;

    private List<Address> mAddresses;

    public AddressDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Assigned after the base constructor, so it is still null while that constructor runs.
        ADD_NEW_ADDRESS = new Address(context.getString(R.string.add_new_address_));

        setOnClickListener(v -> {
            new PickerDialog.PickerDialogBuilder<Address>(context)
                    .setTitleResourceId(R.string.choose_shipping_address)
                    .setValue(getValue())
                    .setItems(mAddresses)
                    .setFormatter(Address::getTitle)
                    .setOnSelectedListener(value -> setValue(value))
                    .create()
                    .show();
        });
    }

    @Override
    public void updateText(TextView button, Address value) {
        if (value != null) {
            button.setText(value.getTitle());
        } else {
            button.setText(null);
        }
    }

    @Override
    public boolean isValid() {
        return getValue() != null || !isRequired();
    }

    /**
     * Needs a non-null list from setAddresses first; otherwise the loop throws a
     * NullPointerException. With no primary address, the value stays unchanged.
     */
    public void setMain() {
        for (Address address : mAddresses) {
            if (address.isPrimary()) {
                setValue(address);
                break;
            }
        }
    }

    public void setAddresses(List<Address> addresses) {
        // Keeps the caller's list itself, so the add-new entry appended below also appears in that
        // list.
        mAddresses = addresses;

        if (addresses != null) {
            boolean hasNewAddress = addresses.contains(ADD_NEW_ADDRESS);
            if (!hasNewAddress) {
                mAddresses.add(ADD_NEW_ADDRESS);
            }

            for (Address address : addresses) {
                if (address.isPrimary()) {
                    setValue(address);
                    break;
                }
            }
        }
    }

    public void addAddress(Address address) {
        mAddresses.add(address);

        if (mAddresses != null) {
            boolean hasNewAddress = mAddresses.contains(ADD_NEW_ADDRESS);
            if (!hasNewAddress) {
                mAddresses.add(ADD_NEW_ADDRESS);
            }
        }

        for (Address curAddress : mAddresses) {
            if (curAddress.isPrimary()) {
                setValue(curAddress);
                break;
            }
        }
    }
}
