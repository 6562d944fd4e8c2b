/*
 * Turns a Promo into an Android Parcel and builds it back from one. The wrapper holds one Promo
 * between writeToParcel and the CREATOR. The static write and read walk the fields in one fixed
 * order. They pass the single image, each list image and the special field to their own write and
 * read methods, and share one IdentityCollection with them so that an object reached twice is
 * written once and later sent only as its key. read must consume exactly what write produced, so a
 * field added, removed or moved in one must change the same way in the other.
 */
package com.telvovel.opcart.commons.legacy.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.image.Image$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Promo$$Parcelable
    implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.deals.Promo> {

  /**
   * The wrapped Promo. The constructor or the CREATOR sets it, and getParcel returns it.
   */
  private com.telvovel.opcart.commons.legacy.models.deals.Promo promo$$2;

  public static final Parcelable.Creator<Promo$$Parcelable> CREATOR =
      new Parcelable.Creator<Promo$$Parcelable>() {
        // Each top-level unparcel starts a new IdentityCollection, so keys from one parcel never
        // resolve objects from another.
        @Override public Promo$$Parcelable createFromParcel(Parcel parcel) {
          return new Promo$$Parcelable(
              Promo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override public Promo$$Parcelable[] newArray(int size) {
          return new Promo$$Parcelable[size];
        }
      };

  public Promo$$Parcelable(com.telvovel.opcart.commons.legacy.models.deals.Promo promo$$2) {
    this.promo$$2 = promo$$2;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // Writing also starts a new collection, so the keys in this parcel only make sense to a read
    // that starts one too.
    write(promo$$2, parcel, flags, new IdentityCollection());
  }

  public static void write(com.telvovel.opcart.commons.legacy.models.deals.Promo promo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an object not yet written in this pass.
    int identity$$0 = identityCollection$$0.getKey(promo$$1);
    if (identity$$0 != -1) {
      // The object was already written in this pass, so only its key goes out, and read returns
      // the instance it built for that key.
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns a new key and returns it. The key is written before the fields so read can
      // register the instance under it.
      parcel$$1.writeInt(identityCollection$$0.put(promo$$1));
      parcel$$1.writeString(promo$$1.mCouponCode);
      Image$$Parcelable.write(promo$$1.image, parcel$$1, flags$$0, identityCollection$$0);
      // A null list is written as -1 in place of the size. An empty list writes 0 and reads back
      // as an empty list, and three images write 3 followed by three image records.
      if (promo$$1.images == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(promo$$1.images.size());
        for (Image image : promo$$1.images) {
          Image$$Parcelable.write(image, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      parcel$$1.writeSerializable(promo$$1.start);
      parcel$$1.writeString(promo$$1.fullName);
      parcel$$1.writeString(promo$$1.description);
      parcel$$1.writeString(promo$$1.type);
      // The nullable Integer is written as a flag and then a value: null writes only -1, while 5
      // writes 1 and then 5.
      if (promo$$1.productCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(promo$$1.productCount);
      }
      if (promo$$1.availableForWaitlist == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(promo$$1.availableForWaitlist);
      }
      parcel$$1.writeString(promo$$1.url);
      parcel$$1.writeString(promo$$1.anchorText);
      parcel$$1.writeSerializable(promo$$1.expiration);
      parcel$$1.writeString(promo$$1.h1Name);
      SpecialField$$Parcelable.write(promo$$1.specialField, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(promo$$1.items);
      // The boolean is written as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(promo$$1.mVariantBased ? 1 : 0);
      // Uses the same -1-for-null length prefix as the image list, followed by one string per
      // element.
      if (promo$$1.itemArray == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(promo$$1.itemArray.length);
        for (String itemArray : promo$$1.itemArray) {
          parcel$$1.writeString(itemArray);
        }
      }
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.telvovel.opcart.commons.legacy.models.deals.Promo getParcel() {
    return promo$$2;
  }

  public static com.telvovel.opcart.commons.legacy.models.deals.Promo read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key that is already known means write sent a repeat reference here.
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A key that is reserved but not yet filled means this object is still being built higher up
      // the call chain, so the loop is refused.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.deals.Promo) identityCollection$$1.get(identity$$1);
    }
    // A key is reserved and bound to the new empty Promo at once, so nested reads that point back
    // at this Promo get this instance.
    int reservation$$0 = identityCollection$$1.reserve();
    com.telvovel.opcart.commons.legacy.models.deals.Promo promo$$0 = new com.telvovel.opcart.commons.legacy.models.deals.Promo();
    identityCollection$$1.put(reservation$$0, promo$$0);
    promo$$0.mCouponCode = parcel$$2.readString();
    promo$$0.image = Image$$Parcelable.read(parcel$$2, identityCollection$$1);
    int size = parcel$$2.readInt();
    List<Image> list$$1;
    if (size < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<Image>(size);
      for (int i$$0 = 0; i$$0 < size; i$$0++) {
        list$$1.add(Image$$Parcelable.read(parcel$$2, identityCollection$$1));
      }
    }
    promo$$0.images = list$$1;
    // readSerializable returns Object, and the cast matches the Date that writeSerializable
    // stored.
    promo$$0.start = (java.util.Date) parcel$$2.readSerializable();
    promo$$0.fullName = parcel$$2.readString();
    promo$$0.description = parcel$$2.readString();
    promo$$0.type = parcel$$2.readString();
    // The ternary reads the flag first and calls readInt again for the value only when the flag is
    // not negative, which matches the one or two ints that write sent.
    promo$$0.productCount = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
    promo$$0.availableForWaitlist = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
    promo$$0.url = parcel$$2.readString();
    promo$$0.anchorText = parcel$$2.readString();
    promo$$0.expiration = (java.util.Date) parcel$$2.readSerializable();
    promo$$0.h1Name = parcel$$2.readString();
    promo$$0.specialField = SpecialField$$Parcelable.read(parcel$$2, identityCollection$$1);
    promo$$0.items = parcel$$2.readString();
    promo$$0.mVariantBased = parcel$$2.readInt() == 1;
    int size$$1 = parcel$$2.readInt();
    String[] array;
    if (size$$1 < 0) {
      array = null;
    } else {
      array = new String[size$$1];
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        array[i$$1] = parcel$$2.readString();
      }
    }
    promo$$0.itemArray = array;
    // The finished Promo is also registered under the key read from the parcel, so later
    // references with that key resolve to it.
    identityCollection$$1.put(identity$$1, promo$$0);
    return promo$$0;
  }

}
