/*
 * Wraps a PreferredData so Android can carry it in a Parcel, using Parceler's IdentityCollection
 * to track instances within one parcel operation. The static write emits an identity int and, only
 * the first time an instance is seen, its shipping address and then its payment through their own
 * wrappers. The static read mirrors that order, and returns the earlier object when an identity
 * repeats. writeToParcel and CREATOR each start a fresh IdentityCollection, so identity numbers
 * only mean something within a single write or read.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.account.Address$$Parcelable;
import com.telvovel.opcart.commons.legacy.models.account.Payment$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PreferredData$$Parcelable implements Parcelable, ParcelWrapper<PreferredData> {
   public static final Creator<PreferredData$$Parcelable> CREATOR = new Creator<PreferredData$$Parcelable>() {
      public PreferredData$$Parcelable createFromParcel(Parcel parcel) {
         // The parcel must have been produced by writeToParcel, because read expects the same
         // leading identity int and field order.
         return new PreferredData$$Parcelable(PreferredData$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public PreferredData$$Parcelable[] newArray(int size) {
         return new PreferredData$$Parcelable[size];
      }
   };
   private PreferredData preferredData$$0;

   public PreferredData$$Parcelable(PreferredData preferredData) {
      this.preferredData$$0 = preferredData;
   }

   public static PreferredData read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A repeated identity returns the instance already rebuilt. A key that is still only
      // reserved means that instance is still being built, so the throw stops an endless loop.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         return (PreferredData)identityMap.get(identity);
      } else {
         // The empty object is registered under a reserved slot before its nested fields are read,
         // and is stored under the parcel's identity only once it is complete.
         int reservation = identityMap.reserve();
         PreferredData data = new PreferredData();
         identityMap.put(reservation, data);
         // Shipping is read before payment to match write; changing the order on one side only
         // shifts every later value read.
         data.shipping = Address$$Parcelable.read(parcel, identityMap);
         data.payment = Payment$$Parcelable.read(parcel, identityMap);
         identityMap.put(identity, data);
         return data;
      }
   }

   public static void write(PreferredData data, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey gives -1 for an instance not yet written in this parcel. An already-written one is
      // emitted as its key alone, and put assigns the key that read will later see.
      int key = identityMap.getKey(data);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(data));
         Address$$Parcelable.write(data.shipping, parcel, flags, identityMap);
         Payment$$Parcelable.write(data.payment, parcel, flags, identityMap);
      }
   }

   public int describeContents() {
      return 0;
   }

   public PreferredData getParcel() {
      return this.preferredData$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.preferredData$$0, parcel, flags, new IdentityCollection());
   }
}
