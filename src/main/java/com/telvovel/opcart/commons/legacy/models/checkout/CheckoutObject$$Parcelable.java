/*
 * Converts a CheckoutObject to and from an Android Parcel. write emits an identity key and then
 * each field in a fixed order, and read consumes the same values in exactly that order, so adding,
 * removing or reordering a field means changing both methods together. One IdentityCollection is
 * passed through the whole graph, including the nested Coupon, Order, Payment and list-element
 * writers, so a repeated instance is written once and afterwards referenced only by its key.
 * CREATOR is what Android calls to rebuild the wrapper, and getParcel hands back the wrapped
 * model.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvovel.opcart.commons.legacy.models.account.Payment$$Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckoutObject$$Parcelable
		implements Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject>
{
	/**
	 * The model this wrapper carries; writeToParcel serializes it and getParcel returns it
	 * unchanged.
	 */
	private com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject checkoutObject;

	
	public static final Parcelable.Creator<CheckoutObject$$Parcelable> CREATOR = new Creator<CheckoutObject$$Parcelable>()
	{
		@Override
		public CheckoutObject$$Parcelable[] newArray(int size)
		{
			return new CheckoutObject$$Parcelable[size];
		}
		
		@Override
		public CheckoutObject$$Parcelable createFromParcel(Parcel parcel)
		{
			// Each top-level unparcel starts a fresh IdentityCollection, so shared-instance keys
			// only resolve within one parcel.
			return new CheckoutObject$$Parcelable(CheckoutObject$$Parcelable.read(parcel, new IdentityCollection()));
		}
		
	};
	
	public CheckoutObject$$Parcelable(com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject wrappedObject)
	{
		checkoutObject = wrappedObject;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// Keys are scoped to this one call, matching the fresh collection the reader creates.
		write(checkoutObject, parcel, flags, new IdentityCollection());
	}
	
	public static void write(com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject object, Parcel parcel, int flags, IdentityCollection identityCollection)
	{
		// A key other than -1 means this instance was already written earlier in the same parcel,
		// so only its key is emitted and the reader takes the instance from its own collection
		// instead of reading fields.
		int identity = identityCollection.getKey(object);
		if (identity != -1)
		{
			parcel.writeInt(identity);
		}
		else
		{
			// The instance is registered before its fields are written, so a nested reference back
			// to it is emitted as just this key.
			identity = identityCollection.put(object);
			parcel.writeInt(identity);
			// Nullable numbers use a marker int: -1 for null, otherwise 1 followed by the value;
			// e.g. a deficit of 12.5 writes 1 and then the double 12.5.
			if (object.getShippingDeficit() == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeDouble(object.getShippingDeficit().doubleValue());
			}
			Coupon$$Parcelable.write(object.getCoupon(), parcel, flags, identityCollection);
			// Lists write -1 for null, or their size followed by each element, so an empty list
			// (size 0) stays distinct from null after reading.
			if (object.getGiftCertificates() == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(object.getGiftCertificates().size());
				Iterator<GiftCertificate> iterator = object.getGiftCertificates().iterator();
				while (iterator.hasNext())
				{
					GiftCertificate$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
				}
			}
			if (object.getStoreCreditAppliedToOrder() == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				// Store credit travels as a float, matching the Float field and the readFloat on
				// the reading side.
				parcel.writeFloat(object.getStoreCreditAppliedToOrder().floatValue());
			}
			parcel.writeInt(object.isReserved() ? 1 : 0);
			AvailablePaymentMethods$$Parcelable.write(object.getPaymentMethods(), parcel, flags, identityCollection);
			PreferredData$$Parcelable.write(object.getPreferredData(), parcel, flags, identityCollection);
			if (object.getConflicts() == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(object.getConflicts().size());
				Iterator<Conflict> iterator = object.getConflicts().iterator();
				while (iterator.hasNext())
				{
					Conflict$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
				}
			}
			parcel.writeString(object.getComment());
			// Reads through getSelectedPayment, which falls back to the preferred payment, so an
			// object with no explicit selection comes back with the preferred payment stored as
			// its selected one.
			Payment$$Parcelable.write(object.getSelectedPayment(), parcel, flags, identityCollection);
			Order$$Parcelable.write(object.getOrder(), parcel, flags, identityCollection);
			if (object.getShippingMethods() == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(object.getShippingMethods().size());
				Iterator<ShippingMethod> iterator = object.getShippingMethods().iterator();
				while (iterator.hasNext())
				{
					ShippingMethod$$Parcelable.write(iterator.next(), parcel, flags, identityCollection);
				}
			}
		}
	}
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject getParcel()
	{
		return checkoutObject;
	}
	
	/**
	 * Rebuilds one CheckoutObject from values in the order write produced them; a key already in
	 * the collection returns the earlier instance without consuming any field data.
	 */
	public static com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject read(Parcel parcel, IdentityCollection identityCollection)
	{
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity))
		{
			// A key that is still only reserved means the stream refers back to an object whose
			// fields are still being read, which this path cannot resolve, so it aborts.
			if (identityCollection.isReserved(identity)) { throw new ParcelerRuntimeException(
					"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
			return (com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject) identityCollection.get(identity);
		}
		// The new instance is placed in the collection before its nested fields are read, so
		// nested data that refers back to it by key gets this same object.
		int reservedIdentity = identityCollection.reserve();
		com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject object;
		object = new com.telvovel.opcart.commons.legacy.models.checkout.CheckoutObject();
		identityCollection.put(reservedIdentity, object);
		// A negative marker means null and no double follows; otherwise the next value is the
		// double.
		object.setShippingDeficit(parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
		object.setCoupon(Coupon$$Parcelable.read(parcel, identityCollection));
		// A negative count restores null, zero gives an empty list, and the list is always rebuilt
		// as an ArrayList whatever type was written.
		int count = parcel.readInt();
		if (count < 0)
		{
			object.setGiftCertificates(null);
		}
		else
		{
			java.util.ArrayList<GiftCertificate> list = new java.util.ArrayList<GiftCertificate>();
			for (int index = 0; index < count; index++)
			{
				list.add(GiftCertificate$$Parcelable.read(parcel, identityCollection));
			}
			object.setGiftCertificates(list);
		}
		object.setStoreCreditAppliedToOrder(parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat()));
		// Any value other than 1 reads as false; write only ever emits 1 or 0.
		object.setReserved(parcel.readInt() == 1);
		object.setPaymentMethods(AvailablePaymentMethods$$Parcelable.read(parcel, identityCollection));
		object.setPreferredData(PreferredData$$Parcelable.read(parcel, identityCollection));
		int conflictCount = parcel.readInt();
		if (conflictCount < 0)
		{
			object.setConflicts(null);
		}
		else
		{
			java.util.ArrayList<Conflict> conflictList = new java.util.ArrayList<Conflict>();
			for (int index = 0; index < conflictCount; index++)
			{
				conflictList.add(Conflict$$Parcelable.read(parcel, identityCollection));
			}
			object.setConflicts(conflictList);
		}
		object.setComment(parcel.readString());
		// The BtPaymentMethod field has no entry in the stream, so a rebuilt object always has it
		// null.
		object.setSelectedPayment(Payment$$Parcelable.read(parcel, identityCollection));
		object.setOrder(Order$$Parcelable.read(parcel, identityCollection));
		int shippingMethodCount = parcel.readInt();
		if (shippingMethodCount < 0)
		{
			object.setShippingMethods(null);
		}
		else
		{
			java.util.ArrayList<ShippingMethod> shippingMethodList = new java.util.ArrayList<ShippingMethod>();
			for (int index = 0; index < shippingMethodCount; index++)
			{
				shippingMethodList.add(ShippingMethod$$Parcelable.read(parcel, identityCollection));
			}
			object.setShippingMethods(shippingMethodList);
		}
		// Also stores the finished object under the key read from the stream.
		identityCollection.put(identity, object);
		return object;
	}
}
