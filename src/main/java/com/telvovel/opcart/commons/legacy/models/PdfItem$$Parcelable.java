/*
 * Lets a PdfItem travel through an Android Parcel using Parceler's identity scheme. write() puts
 * an identity number first and, for an object not yet seen in this pass, follows it with type,
 * list, name, title and url; read() must consume them in exactly that order, so the two change
 * together. CREATOR and writeToParcel each start a fresh IdentityCollection, so shared references
 * are resolved only within one parcel.
 */
package com.telvovel.opcart.commons.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PdfItem$$Parcelable
    implements Parcelable, ParcelWrapper<PdfItem>
{

  private PdfItem pdfItem$$0;
  public static final Parcelable.Creator<PdfItem$$Parcelable> CREATOR = new Parcelable.Creator<PdfItem$$Parcelable>() {


    @Override
    public PdfItem$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new PdfItem$$Parcelable(PdfItem$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public PdfItem$$Parcelable[] newArray(int size) {
      return new PdfItem$$Parcelable[size] ;
    }

  }
  ;

  public PdfItem$$Parcelable(PdfItem pdfItem$$2) {
    pdfItem$$0 = pdfItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    PdfItem$$Parcelable.write(pdfItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(PdfItem pdfItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // An object already recorded in this pass is written as its number alone, so repeated
    // references to one PdfItem are stored once and rebuilt as the same instance.
    int identity$$0 = identityMap$$0 .getKey(pdfItem$$1);
    if (identity$$0 != (-1)) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(pdfItem$$1));
      parcel$$1 .writeString(pdfItem$$1 .type);
      // The list goes through Java serialization, so each element put in it must be Serializable
      // or writing fails.
      parcel$$1 .writeSerializable(pdfItem$$1 .mList);
      parcel$$1 .writeString(pdfItem$$1 .name);
      parcel$$1 .writeString(pdfItem$$1 .title);
      parcel$$1 .writeString(pdfItem$$1 .url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PdfItem getParcel() {
    return pdfItem$$0;
  }

  public static PdfItem read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((PdfItem) identityMap$$2 .get(identity$$2));
    }
    // A key is reserved and the empty object registered before its fields are read, so a reference
    // back to an object still being built shows as reserved and raises the loop exception above.
    int key$$0 = identityMap$$2 .reserve();
    PdfItem pdfItem$$3 = new PdfItem();
    identityMap$$2 .put(key$$0, pdfItem$$3);
    pdfItem$$3 .type = parcel$$4 .readString();
    pdfItem$$3 .mList = ((ArrayList<Object> ) parcel$$4 .readSerializable());
    pdfItem$$3 .name = parcel$$4 .readString();
    pdfItem$$3 .title = parcel$$4 .readString();
    pdfItem$$3 .url = parcel$$4 .readString();
    // Mapping the number read from the parcel to the finished object lets later occurrences of
    // that number return this same instance.
    identityMap$$2 .put(identity$$2, pdfItem$$3);
    return pdfItem$$3;
  }

}
