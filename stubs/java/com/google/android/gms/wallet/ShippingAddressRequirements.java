// Stand-in for Google Pay's play-services-wallet (not served by any registry): the countries a shipping
// address may be in.
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

public final class ShippingAddressRequirements implements Parcelable {

    private final ArrayList<String> mAllowedCountryCodes = new ArrayList<>();

    private ShippingAddressRequirements() {
    }

    public static Builder newBuilder() {
        return new ShippingAddressRequirements().new Builder();
    }

    public ArrayList<String> getAllowedCountryCodes() {
        return mAllowedCountryCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike the library, which parcels this class in the SafeParcelable field layout, this stub
     * writes only the bare country list, so only this stub's CREATOR can read the parcel back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mAllowedCountryCodes);
    }

    public static final Creator<ShippingAddressRequirements> CREATOR = new Creator<ShippingAddressRequirements>() {
        @Override
        public ShippingAddressRequirements createFromParcel(Parcel source) {
            ShippingAddressRequirements requirements = new ShippingAddressRequirements();
            source.readStringList(requirements.mAllowedCountryCodes);
            return requirements;
        }

        @Override
        public ShippingAddressRequirements[] newArray(int size) {
            return new ShippingAddressRequirements[size];
        }
    };

    public final class Builder {

        private Builder() {
        }

        public Builder addAllowedCountryCodes(Collection<String> countryCodes) {
            mAllowedCountryCodes.addAll(countryCodes);
            return this;
        }

        public ShippingAddressRequirements build() {
            return ShippingAddressRequirements.this;
        }
    }
}
