/*
 * Wraps a ProductsListPage so it can go into a Parcel, using Parceler's IdentityCollection so each
 * instance is written once and later referred to by key. write and read are static, so other
 * wrappers can call them with a shared identity map; writeToParcel and CREATOR each start a fresh
 * map for a top-level object. read must consume values in the order write produced them: the key,
 * then the page details through PageDetails$$Parcelable, then the products container as a nested
 * Parcelable.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class ProductsListPage$$Parcelable implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage> {

  private com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage productsListPage;

  public ProductsListPage$$Parcelable(com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage productsListPage$$2) {
    this.productsListPage = productsListPage$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(productsListPage, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage productsListPage$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int _key$$0;
    // getKey returns -1 when this instance has not yet been written with this map.
    _key$$0 = identityMap$$0.getKey(productsListPage$$1);
    if (_key$$0 != -1) {
      
    // An instance seen earlier is written as its key alone, so a repeated reference comes back as
    // the same object.
    parcel$$1.writeInt(_key$$0);
  } else {
    // Registers the page and writes the new key before any field. Nested writes that reach the
    // same page again then find it in the map.
    parcel$$1.writeInt(identityMap$$0.put(productsListPage$$1));
    PageDetails$$Parcelable.write(productsListPage$$1.getPageDetails(), parcel$$1, flags, identityMap$$0);
    // writeParcelable records the container's class, then its own writeToParcel output; the
    // container does not pass through the identity map.
    parcel$$1.writeParcelable(productsListPage$$1.getProductsContainer(), flags);
  }
  }

  public static com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int _key$$1;
    _key$$1 = parcel$$2.readInt();
  // A key already in the map means this object was rebuilt earlier from the same parcel.
  if (identityMap$$1.containsKey(_key$$1)) {
    if (identityMap$$1.isReserved(_key$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    return (com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage)identityMap$$1.get(_key$$1);
  } else {
    int _id;
    // reserve() claims an id before any field is read, and the empty page is stored under it.
    _id = identityMap$$1.reserve();
    com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage productsListPage$$0 = new com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage();
    identityMap$$1.put(_id, productsListPage$$0);
    productsListPage$$0.setPageDetails(PageDetails$$Parcelable.read(parcel$$2, identityMap$$1));
    // Resolves the ProductsContainer class written by writeParcelable through this wrapper's class
    // loader.
    productsListPage$$0.setProductsContainer((com.telvovel.opcart.commons.domain.model.catalog.ProductsContainer) parcel$$2.readParcelable((com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage$$Parcelable.class.getClassLoader())));
    // Registers the finished page under the key read from the parcel, so later back-references
    // resolve to this instance.
    identityMap$$1.put(_key$$1, productsListPage$$0);
    return productsListPage$$0;
  }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage getParcel() {
    return productsListPage;
  }

  public static final Parcelable.Creator<ProductsListPage$$Parcelable> CREATOR = new Parcelable.Creator<ProductsListPage$$Parcelable>() {
    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
    @Override
    public com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage$$Parcelable[] newArray(int size) {
      return new com.telvovel.opcart.commons.domain.model.catalog.ProductsListPage$$Parcelable[size];
    }
  };
}
