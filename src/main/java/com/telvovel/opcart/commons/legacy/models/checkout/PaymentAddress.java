/*
 * Holds a postal address, a contact phone, and the type and last digits of a card, filled from
 * JSON by Gson and moved between Android components in parcels. It can be parcelled in two ways:
 * through its own writeToParcel and CREATOR, which carry fourteen fields, or through the
 * PaymentAddress$$Parcelable wrapper, which reads and writes its fields directly. getInfo and
 * getInfoForHtml render it as multi-line text, and they and isEmpty use isFieldEmpty to treat
 * null, empty and N/A values alike.
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * The PaymentAddress$$Parcelable wrapper reads and writes these fields directly, so they must stay
 * visible within the package.
 */
@Parcel
public class PaymentAddress implements Parcelable, Serializable {

    /**
     * Filled from the JSON key address_one.
     */
    @Expose
    @SerializedName("address_one")
    String addressOne;
    String addressTwo;
    String addressUuid;
    String country;
    /**
     * Boxed so it can be null. The wrapper keeps null separate from a value through a marker,
     * while writeToParcel below sends null as 0.
     */
    Integer countryId;
    String creditCardLastNumbers;
    String creditCardType;
    @Expose
    String firstname;
    @Expose
    String lastname;
    @Expose
    String city;
    @Expose
    String company;
    @Expose
    String state;
    @Expose
    String postcode;
    @Expose
    String id;
    String phone;

    /**
     * Filled from the JSON key is_phone_number_valid; stays false when it is not set.
     */
    @Expose
    @SerializedName("is_phone_number_valid")
    boolean isPhoneNumberValid;


    /**
     * Filled from the JSON key sms_order_consent_text; only the wrapper parcels it.
     */
    @Expose
    @SerializedName("sms_order_consent_text")
    String smsOrderConsentText;

    @Expose
    @SerializedName("sms_order_consent_policy")
    String smsOrderConsentPolicy;


    /**
     * Utility method to generate the address as html, with "<br>" line breaks and without the country.
     */
    public String getInfoForHtml() {
        // For example, type Visa, last numbers 1234, names First and Last, no company, address 1
        // Main St, city Springfield, state IL, postcode 62701 and phone 555-0100 give Visa
        // (...1234)<br>First Last<br>1 Main St<br>Springfield IL, 62701<br>555-0100.
        StringBuilder addressItem = new StringBuilder();


        // The card line appears only when both the type and the last numbers are present and not
        // N/A.
        if (!isFieldEmpty(creditCardType) && !isFieldEmpty(creditCardLastNumbers)) {
            addressItem.append(creditCardType).append(" (...").append(creditCardLastNumbers).append(")").append("<br>");
        }

        addressItem.append("");
        // Names, address line, city, postcode and phone are appended without checks, so a null one
        // shows as the text null.
        addressItem.append(getFirstname());
        addressItem.append(" ");
        addressItem.append(getLastname());
        addressItem.append("<br>");

        if (!isFieldEmpty(company)) {
            addressItem.append(getCompany());
            addressItem.append("<br>");
        }

        addressItem.append(getAddressOne());
        addressItem.append("<br>");
        addressItem.append(getCity());

        // Without a state the line reads Springfield, 62701; with one it reads Springfield IL,
        // 62701.
        if (!isFieldEmpty(state)) {
            addressItem.append(" ");
            addressItem.append(getState());
        }
        addressItem.append(", ");
        addressItem.append(getPostcode());
        addressItem.append("<br>");

        addressItem.append(getPhone());
        return addressItem.toString();
    }

    /**
     * Same layout as getInfoForHtml, but with newline breaks and the country on its own line
     * before the phone.
     */
    public String getInfo() {
        StringBuilder addressItem = new StringBuilder();


        if (!isFieldEmpty(creditCardType) && !isFieldEmpty(creditCardLastNumbers)) {
            addressItem.append(creditCardType).append(" (...").append(creditCardLastNumbers).append(")").append("\n");
        }
        addressItem.append(getFirstname());
        addressItem.append(" ");
        addressItem.append(getLastname());
        addressItem.append("\n");

        if (!isFieldEmpty(company)) {
            addressItem.append(getCompany());
            addressItem.append("\n");
        }

        addressItem.append(getAddressOne());
        addressItem.append("\n");
        addressItem.append(getCity());

        if (!isFieldEmpty(state)) {
            addressItem.append(" ");
            addressItem.append(getState());
        }
        addressItem.append(", ");
        addressItem.append(getPostcode());
        addressItem.append("\n");

        addressItem.append(getCountry());
        addressItem.append("\n");
        addressItem.append(getPhone());
        return addressItem.toString();
    }

    /**
     * True only when all ten listed fields pass isFieldEmpty. addressTwo, country, countryId, id
     * and the SMS fields are not checked, so an address holding only a country still counts as
     * empty.
     */
    public boolean isEmpty() {
        return
                isFieldEmpty(firstname) &&
                        isFieldEmpty(lastname) &&
                        isFieldEmpty(addressOne) &&
                        isFieldEmpty(company) &&
                        isFieldEmpty(city) &&
                        isFieldEmpty(state) &&
                        isFieldEmpty(postcode) &&
                        isFieldEmpty(phone) &&
                        isFieldEmpty(creditCardType) &&
                        isFieldEmpty(creditCardLastNumbers);
    }

    private boolean isFieldEmpty(String field) {
        // A field counts as empty when it is null, has zero length, or is exactly N/A.
        return TextUtils.isEmpty(field) || field.equals("N/A");
    }

    @Override
    public String toString() {
        // Lists the same ten fields that isEmpty checks.
        return "PaymentAddress{, " +
                "firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", addressOne='" + addressOne + '\'' +
                ", company='" + company + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", postcode='" + postcode + '\'' +
                ", phone='" + phone + '\'' +
                ", creditCardType='" + creditCardType + '\'' +
                ", creditCardLastNumbers='" + creditCardLastNumbers + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writes fourteen fields in the order the protected constructor reads them. id,
        // isPhoneNumberValid and the two SMS fields are not written, so they come back as null or
        // false.
        dest.writeString(this.addressUuid);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeString(this.addressOne);
        dest.writeString(this.addressTwo);
        dest.writeString(this.company);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postcode);
        dest.writeString(this.country);
        // A null countryId is written as 0, and the constructor reads it back as Integer 0, not
        // null.
        dest.writeInt(this.countryId == null ? 0 : this.countryId);
        dest.writeString(this.phone);
        dest.writeString(this.creditCardType);
        dest.writeString(this.creditCardLastNumbers);
    }

    public PaymentAddress() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote, since values carry no names.
     */
    protected PaymentAddress(android.os.Parcel in) {
        this.addressUuid = in.readString();
        this.firstname = in.readString();
        this.lastname = in.readString();
        this.addressOne = in.readString();
        this.addressTwo = in.readString();
        this.company = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postcode = in.readString();
        this.country = in.readString();
        this.countryId = in.readInt();
        this.phone = in.readString();
        this.creditCardType = in.readString();
        this.creditCardLastNumbers = in.readString();
    }

    /**
     * Used when a PaymentAddress itself is unparcelled; it is separate from the wrapper's CREATOR
     * and uses this class's own field order.
     */
    public static final Creator<PaymentAddress> CREATOR = new Creator<PaymentAddress>() {
        @Override
        public PaymentAddress createFromParcel(android.os.Parcel source) {
            return new PaymentAddress(source);
        }

        @Override
        public PaymentAddress[] newArray(int size) {
            return new PaymentAddress[size];
        }
    };

    public String getAddressOne() {
        return addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public String getAddressUuid() {
        return addressUuid;
    }

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCountry() {
        return country;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getCreditCardLastNumbers() {
        return creditCardLastNumbers;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getId() {
        return id;
    }

    public boolean getIsPhoneNumberValid() {
        return isPhoneNumberValid;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getSmsOrderConsentPolicy() {
        return smsOrderConsentPolicy;
    }

    public String getSmsOrderConsentText() {
        return smsOrderConsentText;
    }

    public String getState() {
        return state;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public void setAddressUuid(String addressUuid) {
        this.addressUuid = addressUuid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCreditCardLastNumbers(String creditCardlastNumbers) {
        this.creditCardLastNumbers = creditCardlastNumbers;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public void setFirstname(String firstName) {
        this.firstname = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastname(String lastName) {
        this.lastname = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
