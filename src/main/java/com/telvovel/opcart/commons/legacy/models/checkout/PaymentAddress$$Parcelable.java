/*
 * Carries a PaymentAddress across Android parcels by wrapping it and writing its eighteen fields
 * directly, in a fixed order that read repeats exactly. Each written object is recorded in
 * Parceler's identity map, so a repeat within one pass becomes just its number. On read, an
 * identity that is reserved but unfinished stops the read with an exception. Fields are reached
 * directly rather than through setters, which works because the model keeps them package-private
 * in this same package. The Integer countryId carries a marker int, so read knows whether a value
 * follows.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import org.parceler.ParcelWrapper;

public class PaymentAddress$$Parcelable implements android.os.Parcelable, ParcelWrapper<com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress> {

    /**
     * The wrapped address; writeToParcel writes it and getParcel returns it.
     */
    private com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress paymentAddress;


    public PaymentAddress$$Parcelable(com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress paymentAddress$$2) {
        this.paymentAddress = paymentAddress$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(paymentAddress, parcel$$1, flags, new org.parceler.IdentityCollection());
    }

    /**
     * getKey returns -1 for an object not yet written with this identity map.
     */
    public static void write(com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress paymentAddress$$3, android.os.Parcel parcel$$2, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(paymentAddress$$3);
        if (identity$$0 != -1) {
            // Already written in this pass, so only its number is written and none of its fields.
            parcel$$2.writeInt(identity$$0);
        } else {
            // The number returned by put is the one a later back-reference, and read, use for this
            // object.
            parcel$$2.writeInt(identityMap$$0.put(paymentAddress$$3));
            parcel$$2.writeString(paymentAddress$$3.country);
            parcel$$2.writeString(paymentAddress$$3.firstname);
            parcel$$2.writeString(paymentAddress$$3.city);
            parcel$$2.writeString(paymentAddress$$3.addressUuid);
            parcel$$2.writeString(paymentAddress$$3.smsOrderConsentText);
            parcel$$2.writeString(paymentAddress$$3.postcode);
            // A boolean travels as int 1 or 0, and read treats only 1 as true.
            parcel$$2.writeInt(paymentAddress$$3.isPhoneNumberValid ? 1 : 0);
            parcel$$2.writeString(paymentAddress$$3.creditCardType);
            parcel$$2.writeString(paymentAddress$$3.smsOrderConsentPolicy);
            // A null Integer is written as -1 with no value after it; otherwise 1 is followed by
            // the value. For example, countryId 223 writes 1 and then 223.
            if (paymentAddress$$3.countryId == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeInt(paymentAddress$$3.countryId);
            }
            parcel$$2.writeString(paymentAddress$$3.lastname);
            parcel$$2.writeString(paymentAddress$$3.creditCardLastNumbers);
            parcel$$2.writeString(paymentAddress$$3.phone);
            parcel$$2.writeString(paymentAddress$$3.addressTwo);
            parcel$$2.writeString(paymentAddress$$3.company);
            parcel$$2.writeString(paymentAddress$$3.id);
            parcel$$2.writeString(paymentAddress$$3.state);
            parcel$$2.writeString(paymentAddress$$3.addressOne);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress getParcel() {
        return paymentAddress;
    }

    /**
     * Must consume values in the same order and types that write produced them, or every later
     * field is misread.
     */
    public static com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity points at an object still under construction, so the read throws
            // rather than returning it.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress) identityMap$$1.get(identity$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress paymentAddress$$1;
            com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress paymentAddress$$0 = new com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress();
            // The new object is registered under the reservation before its fields are filled, and
            // under the parcel's own identity once it is complete.
            identityMap$$1.put(reservation$$0, paymentAddress$$0);
            paymentAddress$$0.country = parcel$$4.readString();
            paymentAddress$$0.firstname = parcel$$4.readString();
            paymentAddress$$0.city = parcel$$4.readString();
            paymentAddress$$0.addressUuid = parcel$$4.readString();
            paymentAddress$$0.smsOrderConsentText = parcel$$4.readString();
            paymentAddress$$0.postcode = parcel$$4.readString();
            paymentAddress$$0.isPhoneNumberValid = parcel$$4.readInt() == 1;
            paymentAddress$$0.creditCardType = parcel$$4.readString();
            paymentAddress$$0.smsOrderConsentPolicy = parcel$$4.readString();
            // The first readInt consumes the marker, and the second runs only when the marker is
            // not negative. So -1 yields null, and 1 followed by 223 yields 223.
            paymentAddress$$0.countryId = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
            paymentAddress$$0.lastname = parcel$$4.readString();
            paymentAddress$$0.creditCardLastNumbers = parcel$$4.readString();
            paymentAddress$$0.phone = parcel$$4.readString();
            paymentAddress$$0.addressTwo = parcel$$4.readString();
            paymentAddress$$0.company = parcel$$4.readString();
            paymentAddress$$0.id = parcel$$4.readString();
            paymentAddress$$0.state = parcel$$4.readString();
            paymentAddress$$0.addressOne = parcel$$4.readString();
            paymentAddress$$1 = paymentAddress$$0;
            com.telvovel.opcart.commons.legacy.models.checkout.PaymentAddress paymentAddress$$2 = paymentAddress$$1;
            // Makes later back-references to this identity in the same read return this instance.
            identityMap$$1.put(identity$$1, paymentAddress$$2);
            return paymentAddress$$1;
        }
    }

    /**
     * Static CREATOR that Android uses to rebuild the wrapper; getParcel on the result gives the
     * PaymentAddress.
     */
    public static final android.os.Parcelable.Creator<PaymentAddress$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PaymentAddress$$Parcelable>() {


        @Override
        public PaymentAddress$$Parcelable[] newArray(int size) {
            return new PaymentAddress$$Parcelable[size];
        }

        @Override
        public PaymentAddress$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            // Uses a fresh identity map for each top-level read.
            return new PaymentAddress$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
        }
    };
}
