/*
 * Writes a Value into an Android Parcel and rebuilds it, wrapping the model for Parceler's
 * ParcelWrapper. Specification$$Parcelable calls the static write and read directly for each list
 * element, passing its own IdentityCollection. Both methods follow the order key, uom,
 * specificationValueId, value, slug.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Value$$Parcelable implements Parcelable, ParcelWrapper<Value> {

	public static final Parcelable.Creator<Value$$Parcelable> CREATOR = new Parcelable.Creator<Value$$Parcelable>() {
		@Override
		public Value$$Parcelable createFromParcel(Parcel parcel) {
			return new Value$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Value$$Parcelable[] newArray(int size) {
			return new Value$$Parcelable[size];
		}
	};
	private Value value$$0;

	public Value$$Parcelable(Value value$$2) {
		value$$0 = value$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(value$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * Writes only the identity key when this instance is already registered in the collection.
	 * Otherwise it registers the instance and writes the key followed by the four fields.
	 */
	public static void write(Value value$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(value$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			identity$$0 = identityCollection$$0.put(value$$1);
			parcel$$1.writeInt(identity$$0);
			parcel$$1.writeString(value$$1.uom);
			// specificationValueId is a primitive int, so it is written directly without any null
			// marker.
			parcel$$1.writeInt(value$$1.specificationValueId);
			parcel$$1.writeString(value$$1.value);
			parcel$$1.writeString(value$$1.slug);
		}
	}

	/**
	 * A known key returns the instance that was already read, and a reserved key throws. Otherwise
	 * a new Value is registered under a reserved index, its four fields are read in write order,
	 * and it is stored under the parcel's key.
	 */
	public static Value read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Value) identityCollection$$1.get(identity$$1);
		}
		int index$$0 = identityCollection$$1.reserve();
		Value value$$3 = new Value();
		identityCollection$$1.put(index$$0, value$$3);
		value$$3.uom = parcel$$2.readString();
		value$$3.specificationValueId = parcel$$2.readInt();
		value$$3.value = parcel$$2.readString();
		value$$3.slug = parcel$$2.readString();
		identityCollection$$1.put(identity$$1, value$$3);
		return value$$3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Value getParcel() {
		return value$$0;
	}

}
