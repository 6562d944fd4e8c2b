package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes a CouponData to an Android Parcel as an int identity key plus its text, url and code
 * strings, and reads them back in that order. The instance side wraps one model and creates a new
 * IdentityCollection per call. The static write and read take a caller's collection, so a coupon
 * reached twice is stored once and rebuilt as one object.
 */
public class CouponData$$Parcelable
  implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.product.CouponData>
{
  private com.telvovel.opcart.commons.legacy.models.product.CouponData couponData$$0;
  
  public CouponData$$Parcelable(com.telvovel.opcart.commons.legacy.models.product.CouponData couponData)
  {
    couponData$$0 = couponData;
  }
  
  /**
   * Unmarshalling starts here, and read with a fresh collection supplies the model that the new
   * wrapper holds.
   */
  public static final Parcelable.Creator<CouponData$$Parcelable> CREATOR = new Parcelable.Creator<CouponData$$Parcelable>()
  {
    public CouponData$$Parcelable createFromParcel(Parcel parcel)
    {
      return new CouponData$$Parcelable(CouponData$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public CouponData$$Parcelable[] newArray(int size)
    {
      return new CouponData$$Parcelable[size];
    }
  };
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(couponData$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(com.telvovel.opcart.commons.legacy.models.product.CouponData couponData, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // With key 5 already known, write emits only 5, and read later returns the instance it mapped
    // to 5.
    int key = identityMap.getKey(couponData);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    // put both registers the coupon and returns the key that leads its record.
    parcel.writeInt(identityMap.put(couponData));
    parcel.writeString(couponData.couponText);
    parcel.writeString(couponData.couponUrl);
    parcel.writeString(couponData.couponCode);
  }
  
  public com.telvovel.opcart.commons.legacy.models.product.CouponData getParcel()
  {
    return couponData$$0;
  }
  
  public static com.telvovel.opcart.commons.legacy.models.product.CouponData read(Parcel parcel, IdentityCollection identityMap)
  {
    // An unknown identity falls through and builds a new coupon, while a reserved one ends reading
    // with an exception.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.product.CouponData)identityMap.get(identity);
    }
    int reserve = identityMap.reserve();
    com.telvovel.opcart.commons.legacy.models.product.CouponData data = new com.telvovel.opcart.commons.legacy.models.product.CouponData();
    identityMap.put(reserve, data);
    // Order must match write: text, url, code; swapping any two would load one coupon string into
    // another field.
    data.couponText = parcel.readString();
    data.couponUrl = parcel.readString();
    data.couponCode = parcel.readString();
    identityMap.put(identity, data);
    return data;
  }
}
