/*
 * Carries a PaypalExpress across Android parcels, writing its single isAllowed flag as int 1 or 0
 * after an identity number from Parceler's identity map. If the same object comes up again within
 * one write, only its number is sent, and read returns the instance already built for that number.
 * read creates the object with the no-argument constructor and sets the flag through setAllowed,
 * while write reads the field directly.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaypalExpress$$Parcelable
    implements Parcelable, ParcelWrapper<PaypalExpress>
{

  private PaypalExpress paypalExpress$$3;

  public PaypalExpress$$Parcelable(PaypalExpress paypalExpress$$4) {
    paypalExpress$$3 = paypalExpress$$4;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    write(paypalExpress$$3, parcel$$1, flags, new org.parceler.IdentityCollection());
  }

  public static void write(PaypalExpress paypalExpress$$5, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // getKey returns -1 when this object has not yet been written with this map.
    int identity = identityMap$$0 .getKey(paypalExpress$$5);
    if (identity != -1) {
      parcel$$2 .writeInt(identity);
    } else {
      parcel$$2 .writeInt(identityMap$$0 .put(paypalExpress$$5));
      // true becomes 1 and false becomes 0; read maps only 1 to true.
      parcel$$2 .writeInt(((paypalExpress$$5 .isAllowed)?(1):(0)));
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public PaypalExpress getParcel() {
    return paypalExpress$$3;
  }

  public static PaypalExpress read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity means that object is not finished, so the read throws.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((PaypalExpress) identityMap$$1 .get(identity$$1));
      }
    } else {
      int reservation$$0 = identityMap$$1 .reserve();
      PaypalExpress paypalExpress$$0;
      PaypalExpress paypalExpress$$1 = new PaypalExpress();
      // Registered under the reservation first, then under the parcel's identity once the flag is
      // set.
      identityMap$$1 .put(reservation$$0, paypalExpress$$1);
      paypalExpress$$1 .setAllowed((parcel$$3 .readInt() == 1));
      paypalExpress$$0 = paypalExpress$$1;
      PaypalExpress paypalExpress$$2 = paypalExpress$$0;
      identityMap$$1 .put(identity$$1, paypalExpress$$2);
      return paypalExpress$$2;
    }
  }

  public final static android.os.Parcelable.Creator<PaypalExpress$$Parcelable> CREATOR = new Parcelable.Creator<PaypalExpress$$Parcelable>() {


    @Override
    public PaypalExpress$$Parcelable[] newArray(int size) {
      return new PaypalExpress$$Parcelable[size] ;
    }

    @Override
    public PaypalExpress$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
      // Each top-level read starts a fresh identity map, matching writeToParcel.
      return new PaypalExpress$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
    }

  }
  ;

}
