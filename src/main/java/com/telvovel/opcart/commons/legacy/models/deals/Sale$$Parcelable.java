/*
 * Moves a Sale through an Android Parcel using a keyed scheme. The first time an instance appears,
 * write sends a new key followed by six fields in a fixed order. After that it sends only the key,
 * and read rebuilds the fields in that same order. The images field goes to Images$$Parcelable
 * with the same IdentityCollection, so an object repeated anywhere in the parcel is written once.
 * The CREATOR and writeToParcel each open a new collection for every top-level parcel.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Sale$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.deals.Sale> {

  private com.telvovel.opcart.commons.legacy.models.deals.Sale sale$$2;

  public static final Parcelable.Creator<Sale$$Parcelable> CREATOR =
      new Parcelable.Creator<Sale$$Parcelable>() {
        @Override public Sale$$Parcelable createFromParcel(Parcel parcel) {
          return new Sale$$Parcelable(
              Sale$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public Sale$$Parcelable[] newArray(int size) {
          return new Sale$$Parcelable[size];
        }
      };

  public Sale$$Parcelable(com.telvovel.opcart.commons.legacy.models.deals.Sale sale$$2) {
    this.sale$$2 = sale$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(sale$$2, parcel, flags, new IdentityCollection());
  }

  public static void write(com.telvovel.opcart.commons.legacy.models.deals.Sale sale$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // -1 means this Sale has not been written in this pass. Any other value is its existing key,
    // and only that key is written.
    int identity$$0 = identityCollection$$0.getKey(sale$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new key goes first, then the fields. departmentName leads because read expects it in
      // that position.
      parcel$$1.writeInt(identityCollection$$0.put(sale$$1));
      parcel$$1.writeString(sale$$1.departmentName);
      Images$$Parcelable.write(sale$$1.images, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(sale$$1.departmentId);
      parcel$$1.writeString(sale$$1.fullName);
      // The Date is written as a Serializable, and read casts it back.
      parcel$$1.writeSerializable(sale$$1.expiration);
      parcel$$1.writeString(sale$$1.url);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.telvovel.opcart.commons.legacy.models.deals.Sale getParcel() {
    return sale$$2;
  }

  public static com.telvovel.opcart.commons.legacy.models.deals.Sale read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A key that is reserved but not filled means this Sale is still being built, so the loop
      // stops here with an exception.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.deals.Sale) identityCollection$$1.get(identity$$1);
    }
    // The reservation is bound to the empty Sale before any field is read, so nested
    // back-references resolve to this instance.
    int reservation$$0 = identityCollection$$1.reserve();
    com.telvovel.opcart.commons.legacy.models.deals.Sale sale$$0 = new com.telvovel.opcart.commons.legacy.models.deals.Sale();
    identityCollection$$1.put(reservation$$0, sale$$0);
    sale$$0.departmentName = parcel$$2.readString();
    sale$$0.images = Images$$Parcelable.read(parcel$$2, identityCollection$$1);
    sale$$0.departmentId = parcel$$2.readString();
    sale$$0.fullName = parcel$$2.readString();
    sale$$0.expiration = (java.util.Date) parcel$$2.readSerializable();
    sale$$0.url = parcel$$2.readString();
    // The built Sale is also stored under the key from the parcel.
    identityCollection$$1.put(identity$$1, sale$$0);
    return sale$$0;
  }

}
