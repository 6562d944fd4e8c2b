/*
 * Wraps a list of addresses, which Parceler serializes straight from the package-visible field.
 */
package com.telvovel.opcart.commons.legacy.models.account;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AddressContainer {
    @Expose
    List<Address> addresses;

    public List<Address> getAddresses() {
        return addresses;
    }

    /**
     * Starts with an empty list, so getAddresses never returns null here.
     */
    public AddressContainer() {
        this.addresses = new ArrayList<>();
    }

    public AddressContainer(final List<Address> addresses) {
        this.addresses = addresses;
    }
}
