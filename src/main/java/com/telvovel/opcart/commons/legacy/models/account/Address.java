/*
 * Holds one billing or shipping address, with Gson names for its JSON form and Parceler bean
 * serialization for parcels. State and country each have two forms: an object (mState, mCountry)
 * and an id (stateId, countryId), which is the form the JSON keys "state" and "country" hold.
 * Several formatters build display text. They differ in which fields they include, in how they
 * skip empty or "N/A" values, and in whether they use newlines or HTML breaks. isValid decides
 * whether the address is complete. equals and hashCode cover the same field set, while equalsIds
 * and equalAddress give narrower comparisons.
 */
package com.telvovel.opcart.commons.legacy.models.account;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.io.Serializable;
import java.util.Objects;

import org.parceler.Parcel;

/**
 *  class for storing Address (Billing or Shipping)
 */
@Parcel(Parcel.Serialization.BEAN)
public class Address implements Serializable {
    /**
     * One shared instance made by the no-argument constructor, so its strings and objects are
     * null, primary is false and smsOrderConsent is "false".
     */
    public static final Address EMPTY = new Address();

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phoneExtension")
    @Expose
    private String phoneExtension;
    @SerializedName("addressOne")
    @Expose
    private String addressOne;
    @SerializedName("addressTwo")
    @Expose
    private String addressTwo;
    @SerializedName("city")
    @Expose
    private String city;
    private State mState;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * The Country object, which likewise has no Gson annotations. getCountryId falls back to it.
     */
    private Country mCountry;
    /**
     * Reads its value from "customer_address_uuid" or, failing that, from "id". It is always
     * written under "customer_address_uuid".
     */
    @SerializedName(value = "customer_address_uuid", alternate = ("id"))
    @Expose
    private String id;
    @SerializedName("primary")
    @Expose
    private boolean primary;
    @SerializedName("country")
    @Expose
    private Integer countryId;
    @SerializedName("state")
    @Expose
    private String stateId;

    @SerializedName("is_phone_number_valid")
    @Expose
    private boolean isPhoneNumberValid;
    @SerializedName("sms_order_consent_text")
    @Expose
    private String smsOrderConsentText;
    @SerializedName("sms_order_consent_policy")
    @Expose
    private String smsOrderConsentPolicy;

    /**
     * Kept as text rather than a boolean, and starts as "false". It has no Gson annotation.
     */
    private String smsOrderConsent = "false";

    /**
     * New instance that receives the same State and Country object references as this one. Strings
     * are immutable, so the copy shares only those two objects in a changeable way.
     */
    public Address copy() {
        Address address = new Address();
        address.setId(id);
        address.setTitle(title);
        address.setFirstName(firstName);
        address.setLastName(lastName);
        address.setCompany(company);
        address.setPhone(phone);
        address.setPhoneExtension(phoneExtension);
        address.setAddressOne(addressOne);
        address.setAddressTwo(addressTwo);
        address.setCity(city);
        address.setZip(zip);
        address.setState(mState);
        address.setStateId(stateId);
        address.setCountry(mCountry);
        address.setCountryId(countryId);
        address.setPrimary(primary);
        address.setPhoneNumberValid(isPhoneNumberValid);
        address.setSmsOrderConsentText(smsOrderConsentText);
        address.setSmsOrderConsentPolicy(smsOrderConsentPolicy);
        return address;
    }

    /**
     * Compares only ids. A null argument gives false, but two addresses that both have a null id
     * give true, because Objects.equals treats two nulls as equal.
     */
    public static boolean equalsIds(Address first, Address second) {
        if (first == null || second == null)
            return false;
        
        return Objects.equals(first.getId(), second.getId());
    }

    public Address() {
    }

    /**
     * Sets only the title. Every other field keeps its default.
     */
    public Address(final String title) {
        this.title = title;
    }

    /**
     * Used where only postal code and numeric country matter. A null country leaves getCountryId
     * to fall back to mCountry, which is also null here.
     */
    public Address(final String zip, final Integer country) {
        this.zip = zip;
        this.countryId = country;
    }

    /**
     * Sets the Country object but not countryId. getCountryId still reports the country's id
     * through its fallback.
     */
    public Address(Country country, boolean primary) {
        this.primary = primary;
        mCountry = country;
    }

    /**
     * Sets only street, city, state id and zip. Names, phone and country stay null, so isValid
     * returns false for the result.
     */
    public Address(String addressOne, String addressTwo, String city, String stateId, String zip) {
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
        this.city = city;
        this.stateId = stateId;
        this.zip = zip;
    }

    /**
     * The int countryId is boxed, so it can never be null here. id, primary and the State and
     * Country objects are left unset.
     */
    public Address(int countryId, String firstName, String lastName, String company, String addressOne,
                   String addressTwo, String city, String stateId, String zip, String phone, String phoneExtension,
                   boolean phoneNumberValid, String smsOrderConsentText, String smsOrderConsentPolicy) {
        this.countryId = countryId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
        this.city = city;
        this.stateId = stateId;
        this.zip = zip;
        this.phone = phone;
        this.phoneExtension = phoneExtension;
        isPhoneNumberValid = phoneNumberValid;
        this.smsOrderConsentText = smsOrderConsentText;
        this.smsOrderConsentPolicy = smsOrderConsentPolicy;
    }

    /**
     * The only constructor that sets both the Country object and countryId. The one below takes
     * the same arguments minus the Country.
     */
    public Address(String id, Integer countryId, Country country, String firstName, String lastName,
                   String company, String addressOne, String addressTwo, String city, String stateId, String zip,
                   String phone, String phoneExtension, boolean primary, boolean phoneNumberValid,
                   String smsOrderConsentText, String smsOrderConsentPolicy) {
        this.id = id;
        this.countryId = countryId;
        mCountry = country;
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
        this.city = city;
        this.stateId = stateId;
        this.zip = zip;
        this.phone = phone;
        this.phoneExtension = phoneExtension;
        this.primary = primary;
        isPhoneNumberValid = phoneNumberValid;
        this.smsOrderConsentText = smsOrderConsentText;
        this.smsOrderConsentPolicy = smsOrderConsentPolicy;
    }

    public Address(String id, Integer countryId, String firstName, String lastName, String company,
                   String addressOne, String addressTwo, String city, String stateId, String zip, String phone,
                   String phoneExtension, boolean primary, boolean phoneNumberValid, String smsOrderConsentText,
                   String smsOrderConsentPolicy)
    {
        this.id = id;
        this.countryId = countryId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
        this.city = city;
        this.stateId = stateId;
        this.zip = zip;
        this.phone = phone;
        this.phoneExtension = phoneExtension;
        this.primary = primary;
        isPhoneNumberValid = phoneNumberValid;
        this.smsOrderConsentText = smsOrderConsentText;
        this.smsOrderConsentPolicy = smsOrderConsentPolicy;
    }

    /**
     *
     * @return country ID, taken from the country when not set directly
     */
    public Integer getCountryId() {
        // Example: countryId null and the country's id 5 gives 5. countryId 3 gives 3 whatever the
        // country holds. Both null gives null.
        return this.countryId == null ? (getCountry() != null ? getCountry().getCountryId() : null) : this.countryId;
    }

    public String getFullName() {
        // StringBuilder-style concatenation writes a null name as the text "null", for example
        // "Ann null".
        return this.firstName + " " + this.lastName;
    }

    /**
     * Multi-line summary: name, optional company, street, city with optional state id, zip,
     * optional country name, phone. Company and state are skipped when empty or exactly "N/A".
     */
    public String getInfo() {
        final StringBuilder sb = new StringBuilder();

        sb.append(this.getFirstName()).append(" ").append(this.getLastName()).append("\n");
        if (!TextUtils.isEmpty(this.getCompany()) && !this.getCompany().equals("N/A"))
            sb.append(this.getCompany()).append("\n");
        sb.append(this.getAddressOne()).append("\n")
                .append(this.getCity());
        if (!TextUtils.isEmpty(this.getStateId()) && !this.getStateId().equals("N/A"))
            sb.append(" ").append(this.getStateId());
        sb.append(", ").append(this.getZip()).append("\n");
        // With no country the newline before the phone still follows, so the result then has an
        // empty line before the phone.
        if (this.getCountry() != null) {
            sb.append(this.getCountry().getName());
        }
        sb.append("\n").append(this.getPhone());

        return sb.toString();
    }

    /**
     * Unlike getInfo, this omits the name, adds the second street line and phone extension, and
     * takes the state from the State object's key rather than stateId.
     */
    public String getShortInfo() {
        final StringBuilder sb = new StringBuilder();

        if (!TextUtilities.isEmpty(this.getCompany())) {
            sb.append(getCompany()).append("\n");
        }
        sb.append(this.getAddressOne()).append("\n");
        if (!TextUtilities.isEmpty(this.getAddressTwo())) {
            sb.append(getAddressTwo()).append("\n");
        }
        sb.append(this.getCity());
        if (getState() != null) {
            sb.append(" ").append(getState().getKey());
        }
        sb.append(", ").append(this.getZip()).append("\n");
        // Appends the Country object's string form, or "null" when no country is set.
        sb.append(getCountry()).append("\n");
        sb.append(this.getPhone());
        if (!TextUtilities.isEmpty(getPhoneExtension()))
            sb.append(" ").append(getPhoneExtension());

        return sb.toString();
    }

    /**
     * Like getInfo but with no state. The country line is added only when a country exists and its
     * name is non-empty, so no blank line is left.
     */
    public String getInfoPayment() {
        final StringBuilder sb = new StringBuilder();

        sb.append(this.getFirstName()).append(" ")
                .append(this.getLastName()).append("\n");
        if (!TextUtils.isEmpty(this.getCompany()) && !this.getCompany().equals("N/A"))
            sb.append(this.getCompany()).append("\n");
        sb.append(this.getAddressOne()).append("\n")
                .append(this.getCity()).append(", ").append(this.getZip());
        if (this.getCountry() != null && !TextUtils.isEmpty(this.getCountry().getName())) {
            sb.append("\n").append(this.getCountry().getName());
        }
        sb.append("\n").append(this.getPhone());

        return sb.toString();
    }

    /**
     * Street, city, state and zip only, ending in a newline. Only null and "N/A" are skipped here,
     * so an empty stateId still adds a space.
     */
    public String getAddressInfo() {
        final StringBuilder sb = new StringBuilder();

        sb.append(this.getAddressOne()).append("\n")
                .append(this.getCity());
        if (this.getStateId() != null && !this.getStateId().equals("N/A"))
            sb.append(" ").append(this.getStateId());
        sb.append(", ").append(this.getZip()).append("\n");

        return sb.toString();
    }

    /**
     * Same layout as getInfo but separated by "<br>" tags, without country, and with company
     * checked for null and empty by hand.
     */
    public String getHtmlInfo() {
        final StringBuilder sb = new StringBuilder();

        sb.append(this.getFirstName()).append(" ").append(this.getLastName()).append("<br>");
        if (this.getCompany() != null && !this.getCompany().isEmpty() && !this.getCompany().equals("N/A"))
            sb.append(this.getCompany()).append("<br>");
        sb.append(this.getAddressOne()).append("<br>")
                .append(this.getCity());
        if (this.getStateId() != null && !this.getStateId().equals("N/A"))
            sb.append(" ").append(this.getStateId());
        sb.append(", ").append(this.getZip()).append("<br>")
                .append(this.getPhone());

        return sb.toString();
    }

    /**
     * Compares street line one, city, State object and zip, but a field that is null on this
     * address is skipped. Example: this.city null and other.city "Rome" still counts as equal.
     * other must be non-null whenever any of those four fields is set here.
     */
    public boolean equalAddress(final Address other) {
        return !((addressOne != null && !addressOne.equals(other.addressOne))
                || (city != null && !city.equals(other.city))
                || (mState != null && !mState.equals(other.mState))
                || (zip != null && !zip.equals(other.zip)));
    }

    /**
     *
     * @return true if first and last name, address line one, city, zip
     * and phone are not empty and state and country are set
     */
    public boolean isValid() {
        // Company, second street line and phone extension are optional. The state may come from
        // either the object or the id, but the Country object itself is required; countryId alone
        // is not enough.
        return !TextUtilities.isEmpty(firstName)
                && !TextUtilities.isEmpty(lastName)
                && !TextUtilities.isEmpty(addressOne)
                && !TextUtilities.isEmpty(city)
                && !TextUtilities.isEmpty(zip)
                && !TextUtilities.isEmpty(phone)
                && (mState != null || !TextUtilities.isEmpty(stateId))
                && mCountry != null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public String getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(String addressOne) {
        this.addressOne = addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
    }

    public void setAddressTwo(String addressTwo) {
        this.addressTwo = addressTwo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        this.mState = state;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public Country getCountry() {
        return mCountry;
    }

    public void setCountry(Country country) {
        this.mCountry = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getSmsOrderConsentText() {
        return smsOrderConsentText;
    }

    public void setSmsOrderConsentText(String smsOrderConsentText) {
        this.smsOrderConsentText = smsOrderConsentText;
    }

    public String getSmsOrderConsentPolicy() {
        return smsOrderConsentPolicy;
    }

    public void setSmsOrderConsentPolicy(String smsOrderConsentPolicy) {
        this.smsOrderConsentPolicy = smsOrderConsentPolicy;
    }

    public String getSmsOrderConsent() {
        return smsOrderConsent;
    }

    public void setSmsOrderConsent(String smsOrderConsent) {
        this.smsOrderConsent = smsOrderConsent;
    }
    /**
     * Under the JSON key "is_phone_number_valid".
     */
    public boolean isPhoneNumberValid() {
        return isPhoneNumberValid;
    }

    /**
     *
     * @param valid if phone is valid
     */
    public void setPhoneNumberValid(boolean valid) {
        isPhoneNumberValid = valid;
    }

    /**
     * Covers sixteen fields. isPhoneNumberValid and the three SMS consent fields take no part, so
     * addresses differing only there compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Address)) return false;
        final Address address = (Address) object;
        return this.primary == address.primary
            && Objects.equals(this.title, address.title)
            && Objects.equals(this.firstName, address.firstName)
            && Objects.equals(this.lastName, address.lastName)
            && Objects.equals(this.company, address.company)
            && Objects.equals(this.phone, address.phone)
            && Objects.equals(this.phoneExtension, address.phoneExtension)
            && Objects.equals(this.addressOne, address.addressOne)
            && Objects.equals(this.addressTwo, address.addressTwo)
            && Objects.equals(this.city, address.city)
            && Objects.equals(this.zip, address.zip)
            && Objects.equals(this.mState, address.mState)
            && Objects.equals(this.mCountry, address.mCountry)
            && Objects.equals(this.id, address.id)
            && Objects.equals(this.countryId, address.countryId)
            && Objects.equals(this.stateId, address.stateId);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal addresses always get equal
        // hash codes.
        return Objects.hash(title, firstName, lastName,
            company, phone, phoneExtension, addressOne,
            addressTwo, city, zip, mState, mCountry,
            id, primary, countryId, stateId);
    }

    @Override
    public String toString() {
        // Leaves out isPhoneNumberValid and the SMS consent fields.
        return "Address{" +
                "title='" + title + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", company='" + company + '\'' +
                ", phone='" + phone + '\'' +
                ", phoneExtension='" + phoneExtension + '\'' +
                ", addressOne='" + addressOne + '\'' +
                ", addressTwo='" + addressTwo + '\'' +
                ", city='" + city + '\'' +
                ", state=" + mState +
                ", zip='" + zip + '\'' +
                ", country=" + mCountry +
                ", id=" + id +
                ", primary=" + primary +
                ", countryId=" + countryId +
                ", stateId='" + stateId + '\'' +
                '}';
    }
}
