/*
 * Moves an AfterOption through an Android Parcel by reading and writing its four package-private
 * string fields directly. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read, which must agree on field order: imagePathFull, flagId, title,
 * message. Each record begins with an int key, so an instance already seen in the same collection
 * is sent as that key alone.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AfterOption$$Parcelable
  implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.product.AfterOption>
{
  private com.telvovel.opcart.commons.legacy.models.product.AfterOption afterOption$$0;
  
  public AfterOption$$Parcelable(com.telvovel.opcart.commons.legacy.models.product.AfterOption afterOption)
  {
    afterOption$$0 = afterOption;
  }
  
  /**
   * Android finds this static field by name to rebuild the wrapper, and read restores the model
   * before it is wrapped.
   */
  public static final Parcelable.Creator<AfterOption$$Parcelable> CREATOR = new Parcelable.Creator<AfterOption$$Parcelable>()
  {
    public AfterOption$$Parcelable createFromParcel(Parcel parcel)
    {
      return new AfterOption$$Parcelable(AfterOption$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public AfterOption$$Parcelable[] newArray(int size)
    {
      return new AfterOption$$Parcelable[size];
    }
  };
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(afterOption$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(com.telvovel.opcart.commons.legacy.models.product.AfterOption afterOption, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey gives -1 for an unseen instance; if the instance is already registered, say under key
    // 3, only the int 3 is written and no fields follow.
    int key = identityMap.getKey(afterOption);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identityMap.put(afterOption));
    parcel.writeString(afterOption.imagePathFull);
    parcel.writeString(afterOption.flagId);
    parcel.writeString(afterOption.title);
    parcel.writeString(afterOption.message);
  }
  
  public com.telvovel.opcart.commons.legacy.models.product.AfterOption getParcel()
  {
    return afterOption$$0;
  }
  
  public static com.telvovel.opcart.commons.legacy.models.product.AfterOption read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known identity returns the instance already rebuilt in this pass, while a still-reserved
    // one means a loop and stops reading with an exception.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.product.AfterOption)identityMap.get(identity);
    }
    int reserve = identityMap.reserve();
    com.telvovel.opcart.commons.legacy.models.product.AfterOption option = new com.telvovel.opcart.commons.legacy.models.product.AfterOption();
    identityMap.put(reserve, option);
    option.imagePathFull = parcel.readString();
    option.flagId = parcel.readString();
    option.title = parcel.readString();
    option.message = parcel.readString();
    identityMap.put(identity, option);
    return option;
  }
}
