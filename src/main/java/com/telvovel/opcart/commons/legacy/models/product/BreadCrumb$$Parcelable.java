/*
 * Carries a BreadCrumb through an Android Parcel as an int identity key followed by title,
 * separator and url, in that order. The instance methods wrap a single model, and each call starts
 * a fresh IdentityCollection before passing to the static write and read. Other wrappers can pass
 * a shared collection to those statics, so a crumb that is reached twice is sent once and read
 * back as the same object.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BreadCrumb$$Parcelable
  implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.product.BreadCrumb>
{
  private com.telvovel.opcart.commons.legacy.models.product.BreadCrumb breadCrumb$$0;
  
  public BreadCrumb$$Parcelable(com.telvovel.opcart.commons.legacy.models.product.BreadCrumb breadCrumb)
  {
    breadCrumb$$0 = breadCrumb;
  }
  
  /**
   * The Parcelable contract requires this static CREATOR to unmarshal the wrapper; newArray only
   * sizes an empty array.
   */
  public static final Parcelable.Creator<BreadCrumb$$Parcelable> CREATOR = new Parcelable.Creator<BreadCrumb$$Parcelable>()
  {
    public BreadCrumb$$Parcelable createFromParcel(Parcel parcel)
    {
      return new BreadCrumb$$Parcelable(BreadCrumb$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public BreadCrumb$$Parcelable[] newArray(int size)
    {
      return new BreadCrumb$$Parcelable[size];
    }
  };
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(breadCrumb$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(com.telvovel.opcart.commons.legacy.models.product.BreadCrumb breadCrumb, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A result other than -1 means this crumb was already written with this collection, so only
    // its key is repeated.
    int key = identityMap.getKey(breadCrumb);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identityMap.put(breadCrumb));
    parcel.writeString(breadCrumb.title);
    parcel.writeString(breadCrumb.separator);
    parcel.writeString(breadCrumb.url);
  }
  
  public com.telvovel.opcart.commons.legacy.models.product.BreadCrumb getParcel()
  {
    return breadCrumb$$0;
  }
  
  public static com.telvovel.opcart.commons.legacy.models.product.BreadCrumb read(Parcel parcel, IdentityCollection identityMap)
  {
    // The first int is always an identity key, because write emits one before any field.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.product.BreadCrumb)identityMap.get(identity);
    }
    int reserve = identityMap.reserve();
    com.telvovel.opcart.commons.legacy.models.product.BreadCrumb crumb = new com.telvovel.opcart.commons.legacy.models.product.BreadCrumb();
    identityMap.put(reserve, crumb);
    // These reads must follow the write order exactly, since Parcel strings carry no names and a
    // swap would silently exchange url and title.
    crumb.title = parcel.readString();
    crumb.separator = parcel.readString();
    crumb.url = parcel.readString();
    identityMap.put(identity, crumb);
    return crumb;
  }
}
