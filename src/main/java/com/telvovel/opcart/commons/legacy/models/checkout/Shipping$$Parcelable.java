/*
 * Moves a Shipping into and out of an Android Parcel with Parceler's IdentityCollection, so an
 * instance written twice in one parcel comes back as one object. write emits an identity int,
 * then, on first sight only, twelve strings and a null-marked countryId in a fixed order. read
 * consumes exactly that order and assigns the package-private fields directly. CREATOR and
 * writeToParcel each start with a fresh identity map.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Shipping$$Parcelable implements Parcelable, ParcelWrapper<Shipping> {
   public static final Creator<Shipping$$Parcelable> CREATOR = new Creator<Shipping$$Parcelable>() {
      public Shipping$$Parcelable createFromParcel(Parcel parcel) {
         return new Shipping$$Parcelable(Shipping$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public Shipping$$Parcelable[] newArray(int size) {
         return new Shipping$$Parcelable[size];
      }
   };
   private Shipping shipping$$0;

   public Shipping$$Parcelable(Shipping shipping) {
      this.shipping$$0 = shipping;
   }

   public static Shipping read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A known identity returns the object already rebuilt. One that is still reserved means it
      // is mid-construction, and the read aborts to avoid a loop.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (Shipping)identityMap.get(identity);
         }
      } else {
         // Registering the new Shipping under a reservation first and under its identity only
         // after all fields are read marks it as incomplete while reading.
         int reservation = identityMap.reserve();
         Shipping shipping = new Shipping();
         identityMap.put(reservation, shipping);
         // The order is country, phoneExt, firstname, city, postcode, countryId, lastname, phone,
         // addressTwo, company, id, state, addressOne, exactly as write emits them. Reordering
         // either side alone misassigns every later field.
         shipping.country = parcel.readString();
         shipping.phoneExt = parcel.readString();
         shipping.firstname = parcel.readString();
         shipping.city = parcel.readString();
         shipping.postcode = parcel.readString();
         // a negative marker means the country id was null
         int countryIdMarker = parcel.readInt();
         Integer countryId;
         if (countryIdMarker < 0) {
            countryId = null;
         } else {
            // The value follows the marker only when the marker is non-negative, e.g. 1 then 42
            // gives countryId 42.
            countryId = parcel.readInt();
         }

         shipping.countryId = countryId;
         shipping.lastname = parcel.readString();
         shipping.phone = parcel.readString();
         shipping.addressTwo = parcel.readString();
         shipping.company = parcel.readString();
         shipping.id = parcel.readString();
         shipping.state = parcel.readString();
         shipping.addressOne = parcel.readString();
         identityMap.put(identity, shipping);
         return shipping;
      }
   }

   public static void write(Shipping shipping, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey returns -1 when this Shipping has not yet been written into this parcel.
      int key = identityMap.getKey(shipping);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         // put assigns the identity that read checks first, followed by the fields in the order
         // read expects.
         parcel.writeInt(identityMap.put(shipping));
         parcel.writeString(shipping.country);
         parcel.writeString(shipping.phoneExt);
         parcel.writeString(shipping.firstname);
         parcel.writeString(shipping.city);
         parcel.writeString(shipping.postcode);
         // The marker lets read tell null from a value: a null countryId is written as -1 alone,
         // and countryId 42 as 1 then 42.
         if (shipping.countryId == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(shipping.countryId);
         }

         parcel.writeString(shipping.lastname);
         parcel.writeString(shipping.phone);
         parcel.writeString(shipping.addressTwo);
         parcel.writeString(shipping.company);
         parcel.writeString(shipping.id);
         parcel.writeString(shipping.state);
         parcel.writeString(shipping.addressOne);
      }
   }

   public int describeContents() {
      return 0;
   }

   public Shipping getParcel() {
      return this.shipping$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.shipping$$0, parcel, flags, new IdentityCollection());
   }
}
