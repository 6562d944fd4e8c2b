package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a Discount as an int identity key, then its value as a double and its percent as an int.
 * writeToParcel and createFromParcel create a new IdentityCollection and delegate to the static
 * write and read, which must use the same order and types. A repeated instance in one collection
 * is sent as its key only and rebuilt as the same object.
 */
public class Discount$$Parcelable
  implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.product.Discount>
{
  private com.telvovel.opcart.commons.legacy.models.product.Discount discount$$0;
  
  public Discount$$Parcelable(com.telvovel.opcart.commons.legacy.models.product.Discount discount)
  {
    discount$$0 = discount;
  }
  
  /**
   * Android calls createFromParcel with a Parcel that is positioned at the identity key written by
   * write.
   */
  public static final Parcelable.Creator<Discount$$Parcelable> CREATOR = new Parcelable.Creator<Discount$$Parcelable>()
  {
    public Discount$$Parcelable createFromParcel(Parcel parcel)
    {
      return new Discount$$Parcelable(Discount$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public Discount$$Parcelable[] newArray(int size)
    {
      return new Discount$$Parcelable[size];
    }
  };
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(discount$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(com.telvovel.opcart.commons.legacy.models.product.Discount discount, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A -1 result means a first write, so the key and both numbers follow, while any other result
    // is written alone.
    int key = identityMap.getKey(discount);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identityMap.put(discount));
    parcel.writeDouble(discount.value);
    parcel.writeInt(discount.percent);
  }
  
  public com.telvovel.opcart.commons.legacy.models.product.Discount getParcel()
  {
    return discount$$0;
  }
  
  public static com.telvovel.opcart.commons.legacy.models.product.Discount read(Parcel parcel, IdentityCollection identityMap)
  {
    // The identity read here decides between reusing an earlier discount and building a new one.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.product.Discount)identityMap.get(identity);
    }
    int reserve = identityMap.reserve();
    com.telvovel.opcart.commons.legacy.models.product.Discount discount = new com.telvovel.opcart.commons.legacy.models.product.Discount();
    identityMap.put(reserve, discount);
    // The double must be read before the int, because reading them in the other order would
    // misread the bytes and give wrong numbers.
    discount.value = parcel.readDouble();
    discount.percent = parcel.readInt();
    identityMap.put(identity, discount);
    return discount;
  }
}
