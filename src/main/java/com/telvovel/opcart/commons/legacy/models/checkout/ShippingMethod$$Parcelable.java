/*
 * Moves a ShippingMethod into and out of an Android Parcel with Parceler's IdentityCollection, so
 * a method repeated within one parcel is rebuilt once. write emits an identity int, then, on first
 * sight only, price, name and estimates through the getters. read restores them through the
 * setters in that same order.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShippingMethod$$Parcelable implements Parcelable, ParcelWrapper<ShippingMethod> {
   public static final Creator<ShippingMethod$$Parcelable> CREATOR = new Creator<ShippingMethod$$Parcelable>() {
      public ShippingMethod$$Parcelable createFromParcel(Parcel parcel) {
         return new ShippingMethod$$Parcelable(ShippingMethod$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public ShippingMethod$$Parcelable[] newArray(int size) {
         return new ShippingMethod$$Parcelable[size];
      }
   };
   private ShippingMethod shippingMethod$$0;

   public ShippingMethod$$Parcelable(ShippingMethod shippingMethod) {
      this.shippingMethod$$0 = shippingMethod;
   }

   public static ShippingMethod read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A repeated identity yields the object already rebuilt. A still-reserved one signals a loop
      // during construction and aborts the read.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         return (ShippingMethod)identityMap.get(identity);
      } else {
         int reservation = identityMap.reserve();
         ShippingMethod method = new ShippingMethod();
         identityMap.put(reservation, method);
         // Price, name and estimates must stay in the order write uses; a one-sided change swaps
         // the values silently, because all three are strings.
         method.setPrice(parcel.readString());
         method.setName(parcel.readString());
         method.setEstimates(parcel.readString());
         identityMap.put(identity, method);
         return method;
      }
   }

   public static void write(ShippingMethod method, Parcel parcel, int flags, IdentityCollection identityMap) {
      // -1 means this method has not yet been written into this parcel; otherwise only its key is
      // emitted.
      int key = identityMap.getKey(method);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(method));
         parcel.writeString(method.getPrice());
         parcel.writeString(method.getName());
         parcel.writeString(method.getEstimates());
      }
   }

   public int describeContents() {
      return 0;
   }

   public ShippingMethod getParcel() {
      return this.shippingMethod$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.shippingMethod$$0, parcel, flags, new IdentityCollection());
   }
}
