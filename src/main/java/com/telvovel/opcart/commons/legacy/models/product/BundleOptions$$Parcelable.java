/*
 * Parcels a BundleOptions as a name and value pair, led by an int identity key from an
 * IdentityCollection. writeToParcel and createFromParcel each make a new collection and call the
 * static write and read, which read and write the fields directly because they share a package.
 * The static pair takes a caller's collection, so shared instances are written once and come back
 * as one object.
 */
package com.telvovel.opcart.commons.legacy.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleOptions$$Parcelable
  implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.product.BundleOptions>
{
  private com.telvovel.opcart.commons.legacy.models.product.BundleOptions bundleOptions$$0;
  
  public BundleOptions$$Parcelable(com.telvovel.opcart.commons.legacy.models.product.BundleOptions bundleOptions)
  {
    bundleOptions$$0 = bundleOptions;
  }
  
  /**
   * Rebuilds the wrapper from a Parcel by reading the model first, with a new identity collection
   * for that read.
   */
  public static final Parcelable.Creator<BundleOptions$$Parcelable> CREATOR = new Parcelable.Creator<BundleOptions$$Parcelable>()
  {
    public BundleOptions$$Parcelable createFromParcel(Parcel parcel)
    {
      return new BundleOptions$$Parcelable(BundleOptions$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public BundleOptions$$Parcelable[] newArray(int size)
    {
      return new BundleOptions$$Parcelable[size];
    }
  };
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(bundleOptions$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(com.telvovel.opcart.commons.legacy.models.product.BundleOptions bundleOptions, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // When the map already knows this object, only its key goes out, so the matching read takes
    // the earlier instance instead of fields.
    int key = identityMap.getKey(bundleOptions);
    if (key != -1)
    {
      parcel.writeInt(key);
      return;
    }
    parcel.writeInt(identityMap.put(bundleOptions));
    parcel.writeString(bundleOptions.name);
    parcel.writeString(bundleOptions.value);
  }
  
  public com.telvovel.opcart.commons.legacy.models.product.BundleOptions getParcel()
  {
    return bundleOptions$$0;
  }
  
  public static com.telvovel.opcart.commons.legacy.models.product.BundleOptions read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // Seeing a reserved key here means a loop in the object graph, and reading stops with a
    // ParcelerRuntimeException.
    if (identityMap.containsKey(identity))
    {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.telvovel.opcart.commons.legacy.models.product.BundleOptions)identityMap.get(identity);
    }
    // The empty instance is stored under a reserved key before its fields are read, then stored
    // again under the identity from the stream.
    int reserve = identityMap.reserve();
    com.telvovel.opcart.commons.legacy.models.product.BundleOptions options = new com.telvovel.opcart.commons.legacy.models.product.BundleOptions();
    identityMap.put(reserve, options);
    // Name is read before value, matching write; readString returns null where null was written.
    options.name = parcel.readString();
    options.value = parcel.readString();
    identityMap.put(identity, options);
    return options;
  }
}
