/*
 * Writes a SpecialField into an Android Parcel and builds it back: the description, then the
 * nested rebate form through RebateForm$$Parcelable, then the coupon code. The nested call shares
 * the same IdentityCollection, so an object met again is written only as its key. read reserves a
 * key and binds the new instance to it before reading nested data. A back-reference therefore
 * returns the partly built object, and a key that is only reserved throws. The two static methods
 * must keep the same field order.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.RebateForm$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SpecialField$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.deals.SpecialField> {

  /**
   * The wrapped SpecialField, which getParcel returns.
   */
  private com.telvovel.opcart.commons.legacy.models.deals.SpecialField specialField$$2;

  public static final Parcelable.Creator<SpecialField$$Parcelable> CREATOR =
      new Parcelable.Creator<SpecialField$$Parcelable>() {
        @Override public SpecialField$$Parcelable createFromParcel(Parcel parcel) {
          // Every top-level read starts with an empty IdentityCollection.
          return new SpecialField$$Parcelable(
              SpecialField$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public SpecialField$$Parcelable[] newArray(int size) {
          return new SpecialField$$Parcelable[size];
        }
      };

  public SpecialField$$Parcelable(com.telvovel.opcart.commons.legacy.models.deals.SpecialField specialField$$2) {
    this.specialField$$2 = specialField$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(specialField$$2, parcel, flags, new IdentityCollection());
  }

  public static void write(com.telvovel.opcart.commons.legacy.models.deals.SpecialField specialField$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(specialField$$1);
    // The field was already written in this pass, so only its key is written.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // On first sight the new key is written, followed by the three fields.
      parcel$$1.writeInt(identityCollection$$0.put(specialField$$1));
      parcel$$1.writeString(specialField$$1.description);
      // The rebate form shares the collection, so a form that appears elsewhere in the same parcel
      // is written as a key.
      RebateForm$$Parcelable.write(specialField$$1.mRebateForm, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(specialField$$1.couponCode);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.telvovel.opcart.commons.legacy.models.deals.SpecialField getParcel() {
    return specialField$$2;
  }

  public static com.telvovel.opcart.commons.legacy.models.deals.SpecialField read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A key that is reserved but still has no object signals a reference cycle during
      // construction.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.deals.SpecialField) identityCollection$$1.get(identity$$1);
    }
    int reservation$$0 = identityCollection$$1.reserve();
    com.telvovel.opcart.commons.legacy.models.deals.SpecialField specialField$$0 = new com.telvovel.opcart.commons.legacy.models.deals.SpecialField();
    // The empty instance is stored before the fields are read, so nested reads see this object.
    identityCollection$$1.put(reservation$$0, specialField$$0);
    specialField$$0.description = parcel$$2.readString();
    specialField$$0.mRebateForm = RebateForm$$Parcelable.read(parcel$$2, identityCollection$$1);
    specialField$$0.couponCode = parcel$$2.readString();
    // The instance is also stored under the key read from the parcel.
    identityCollection$$1.put(identity$$1, specialField$$0);
    return specialField$$0;
  }

}
