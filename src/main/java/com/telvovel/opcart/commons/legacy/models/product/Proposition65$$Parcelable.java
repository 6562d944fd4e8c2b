/*
 * Writes a Proposition65 into an Android Parcel and rebuilds it from one, wrapping the model for
 * Parceler's ParcelWrapper. CREATOR.createFromParcel and writeToParcel are the entry points. Each
 * starts a fresh IdentityCollection and passes it to the static read or write. Those two methods
 * must handle fields in exactly the same order: identity key, popupTitle, popupSubtitle, icon,
 * message count and messages, then label. Because the collection is shared for the whole parcel,
 * an instance that appears twice is written once and referenced by its key after that.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Proposition65$$Parcelable implements Parcelable, ParcelWrapper<Proposition65> {

	public static final Parcelable.Creator<Proposition65$$Parcelable> CREATOR = new Parcelable.Creator<Proposition65$$Parcelable>() {
		@Override
		public Proposition65$$Parcelable createFromParcel(Parcel parcel) {
			return new Proposition65$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Proposition65$$Parcelable[] newArray(int size) {
			return new Proposition65$$Parcelable[size];
		}
	};
	private Proposition65 proposition65$$0;

	public Proposition65$$Parcelable(Proposition65 proposition65$$2) {
		proposition65$$0 = proposition65$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(proposition65$$0, parcel$$0, flags, new IdentityCollection());
	}

	/**
	 * If getKey returns anything other than -1, this exact instance has already been written into
	 * this parcel, so only its key is written and the fields are skipped. Otherwise the instance
	 * is registered with put, and the new key is written ahead of the fields.
	 */
	public static void write(Proposition65 proposition65$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(proposition65$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			identity$$0 = identityCollection$$0.put(proposition65$$1);
			parcel$$1.writeInt(identity$$0);
			parcel$$1.writeString(proposition65$$1.popupTitle);
			parcel$$1.writeString(proposition65$$1.popupSubtitle);
			parcel$$1.writeString(proposition65$$1.icon);
			// A null list is written as the count -1 so that read can restore null rather than an
			// empty list. An empty list writes 0 and no elements.
			if (proposition65$$1.messages == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(proposition65$$1.messages.size());
				for (String string$$1 : proposition65$$1.messages) {
					parcel$$1.writeString(string$$1);
				}
			}
			parcel$$1.writeString(proposition65$$1.label);
		}
	}

	/**
	 * The first int is the identity key that write put down. If the key is already in the
	 * collection, the earlier instance is returned. The exception is a key that is still reserved:
	 * that object is still being built, so deserialization stops with an exception.
	 */
	public static Proposition65 read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(identity$$1)) {
			if (identityCollection$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Proposition65) identityCollection$$1.get(identity$$1);
		}
		// The new object is placed in the collection under a reserved index before any of its
		// fields are read.
		int index$$0 = identityCollection$$1.reserve();
		Proposition65 proposition65$$3 = new Proposition65();
		identityCollection$$1.put(index$$0, proposition65$$3);
		proposition65$$3.popupTitle = parcel$$2.readString();
		proposition65$$3.popupSubtitle = parcel$$2.readString();
		proposition65$$3.icon = parcel$$2.readString();
		// A negative count restores null. For example, a count of 2 creates a list sized 2 and
		// reads two strings into it.
		int int$$0 = parcel$$2.readInt();
		List<String> list$$1;
		if (int$$0 < 0) {
			list$$1 = null;
		} else {
			list$$1 = new ArrayList<String>(int$$0);
			for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
				list$$1.add(parcel$$2.readString());
			}
		}
		proposition65$$3.messages = list$$1;
		proposition65$$3.label = parcel$$2.readString();
		// The finished object is stored under the key taken from the parcel, which is the key that
		// later references in the same parcel look up.
		identityCollection$$1.put(identity$$1, proposition65$$3);
		return proposition65$$3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Proposition65 getParcel() {
		return proposition65$$0;
	}

}
