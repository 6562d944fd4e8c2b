/*
 * Writes a VariantCoupon into an Android Parcel and rebuilds it, wrapping the model for Parceler's
 * ParcelWrapper. CREATOR and writeToParcel each start a fresh IdentityCollection and call the
 * static read and write. These write and read an identity key followed by variantCouponText and
 * couponCode, in that order.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VariantCoupon$$Parcelable implements Parcelable, ParcelWrapper<VariantCoupon> {

	public static final Parcelable.Creator<VariantCoupon$$Parcelable> CREATOR = new Parcelable.Creator<VariantCoupon$$Parcelable>() {
		@Override
		public VariantCoupon$$Parcelable createFromParcel(Parcel parcel) {
			return new VariantCoupon$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public VariantCoupon$$Parcelable[] newArray(int size) {
			return new VariantCoupon$$Parcelable[size];
		}
	};
	private VariantCoupon variantCoupon$$0;

	public VariantCoupon$$Parcelable(VariantCoupon variantCoupon$$2) {
		variantCoupon$$0 = variantCoupon$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(variantCoupon$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * An instance already registered in this parcel's collection is written as its key alone. A
	 * new instance gets a key from put, and that key is written ahead of both strings.
	 */
	public static void write(VariantCoupon variantCoupon$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(variantCoupon$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			identity$$0 = identityCollection$$0.put(variantCoupon$$1);
			parcel$$1.writeInt(identity$$0);
			parcel$$1.writeString(variantCoupon$$1.variantCouponText);
			parcel$$1.writeString(variantCoupon$$1.couponCode);
		}
	}

	/**
	 * A key already present returns the earlier instance, unless it is still reserved, in which
	 * case an exception is thrown.
	 */
	public static VariantCoupon read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (VariantCoupon) identityCollection$$1.get(identity$$1);
		}
		// The new coupon is registered under a reserved index before its two strings are read, and
		// once they are filled in it is stored under the key from the parcel.
		int index$$0 = identityCollection$$1.reserve();
		VariantCoupon variantCoupon$$3 = new VariantCoupon();
		identityCollection$$1.put(index$$0, variantCoupon$$3);
		variantCoupon$$3.variantCouponText = parcel$$2.readString();
		variantCoupon$$3.couponCode = parcel$$2.readString();
		identityCollection$$1.put(identity$$1, variantCoupon$$3);
		return variantCoupon$$3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public VariantCoupon getParcel() {
		return variantCoupon$$0;
	}

}
