/*
 * Writes a Specification into an Android Parcel and rebuilds it, wrapping the model for Parceler's
 * ParcelWrapper. write and read share one IdentityCollection across the whole parcel. They pass
 * that collection into Value$$Parcelable for every element of both value lists, so a Value
 * instance that appears in both lists is written in full once and referenced by key the second
 * time. Both methods must follow the same field order: key, id marker and id, isFilterable,
 * isModel, values, valuesExtended, title, specificationName, slug.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Specification$$Parcelable implements Parcelable, ParcelWrapper<Specification> {

	public static final Parcelable.Creator<Specification$$Parcelable> CREATOR = new Parcelable.Creator<Specification$$Parcelable>() {
		@Override
		public Specification$$Parcelable createFromParcel(Parcel parcel) {
			return new Specification$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Specification$$Parcelable[] newArray(int size) {
			return new Specification$$Parcelable[size];
		}
	};
	private Specification specification$$0;

	public Specification$$Parcelable(Specification specification$$2) {
		specification$$0 = specification$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(specification$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(Specification specification$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(specification$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			identity$$0 = identityCollection$$0.put(specification$$1);
			parcel$$1.writeInt(identity$$0);
			// The nullable Integer is written as -1 when it is null. Otherwise it is written as
			// the marker 1 followed by the id, which takes two ints in total.
			if (specification$$1.specificationId == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(specification$$1.specificationId);
			}
			// Booleans are stored as ints, 1 for true and 0 for false.
			parcel$$1.writeInt(specification$$1.isFilterable ? 1 : 0);
			parcel$$1.writeInt(specification$$1.isModel ? 1 : 0);
			// Each list is written as its size, or -1 for null, followed by its elements. Each
			// element is written by Value$$Parcelable.write, which may write only a back-reference
			// key.
			if (specification$$1.values == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(specification$$1.values.size());
				for (Value value$$1 : specification$$1.values) {
					Value$$Parcelable.write(value$$1, parcel$$1, flags$$0, identityCollection$$0);
				}
			}
			if (specification$$1.valuesExtended == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(specification$$1.valuesExtended.size());
				for (Value value$$2 : specification$$1.valuesExtended) {
					Value$$Parcelable.write(value$$2, parcel$$1, flags$$0, identityCollection$$0);
				}
			}
			parcel$$1.writeString(specification$$1.title);
			parcel$$1.writeString(specification$$1.specificationName);
			parcel$$1.writeString(specification$$1.slug);
		}
	}

	/**
	 * Mirrors write. A known key returns the earlier instance, a key that is still reserved
	 * throws, and any other key builds a new Specification that is registered under a reserved
	 * index before its fields are read.
	 */
	public static Specification read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Specification) identityCollection$$1.get(identity$$1);
		}
		int index$$0 = identityCollection$$1.reserve();
		Specification specification$$3 = new Specification();
		identityCollection$$1.put(index$$0, specification$$3);
		int int$$0 = parcel$$2.readInt();
		// The id value is read only when the marker is not negative. For example, the sequence 1,
		// 42 restores 42, while -1 alone restores null and consumes no second int.
		specification$$3.specificationId = (int$$0 < 0 ? null : parcel$$2.readInt());
		// Only the exact value 1 reads as true, matching the 1/0 that write puts down.
		boolean isFilterable$$1 = parcel$$2.readInt() == 1;
		specification$$3.isFilterable = isFilterable$$1;
		boolean isModel$$1 = parcel$$2.readInt() == 1;
		specification$$3.isModel = isModel$$1;
		int int$$1 = parcel$$2.readInt();
		List<Value> list$$1;
		if (int$$1 < 0) {
			list$$1 = null;
		} else {
			list$$1 = new ArrayList<Value>(int$$1);
			for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
				list$$1.add(Value$$Parcelable.read(parcel$$2, identityCollection$$1));
			}
		}
		specification$$3.values = list$$1;
		// valuesExtended must be read after values, because both lists sit back to back in the
		// parcel and each begins with its own count.
		int int$$3 = parcel$$2.readInt();
		List<Value> list$$2;
		if (int$$3 < 0) {
			list$$2 = null;
		} else {
			list$$2 = new ArrayList<Value>(int$$3);
			for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
				list$$2.add(Value$$Parcelable.read(parcel$$2, identityCollection$$1));
			}
		}
		specification$$3.valuesExtended = list$$2;
		specification$$3.title = parcel$$2.readString();
		specification$$3.specificationName = parcel$$2.readString();
		specification$$3.slug = parcel$$2.readString();
		// Stores the completed object under the parcel's key so that later references in the same
		// parcel resolve to it.
		identityCollection$$1.put(identity$$1, specification$$3);
		return specification$$3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Specification getParcel() {
		return specification$$0;
	}

}
