/*
 * A shipping address that Gson, Parceler and Java serialization can all carry, and that renders
 * itself as HTML fragments for display. Gson maps only @Expose fields, some under snake_case
 * names, so phone and phoneExt travel only through the Address constructor, setters or Parcel.
 * isEmpty treats a missing or "0" id as no address, and getInfoForHtmlFastCheckout relies on it to
 * show "N/A".
 */
package com.telvovel.opcart.commons.legacy.models.checkout;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class Shipping implements Serializable {

    @Expose
    String country;
    /**
     * Gson accepts either "customer_address_uuid" or "id" when reading and writes
     * "customer_address_uuid".
     */
    @SerializedName(value = "customer_address_uuid", alternate = "id")
    @Expose
    String id;
    @Expose
    String firstname;
    @Expose
    String lastname;
    @SerializedName("address_one")
    @Expose
    String addressOne;
    @SerializedName("address_two")
    @Expose
    String addressTwo;
    @Expose
    String company;
    @Expose
    String city;
    @Expose
    String postcode;
    @SerializedName("country_id")
    @Expose
    Integer countryId;
    @Expose
    String state;
    String phone;
    String phoneExt;

    public Shipping() {
    }

    /**
     * Copies from an account Address. The zip goes into postcode and the state id into state.
     * country is not set, so it stays null unless a setter fills it.
     */
    public Shipping(Address address) {
        this.id = address.getId();
        this.firstname = address.getFirstName();
        this.lastname = address.getLastName();
        this.addressOne = address.getAddressOne();
        this.addressTwo = address.getAddressTwo();
        this.company = address.getCompany();
        this.city = address.getCity();
        this.postcode = address.getZip();
        this.countryId = address.getCountryId();
        this.state = address.getStateId();
        this.phone = address.getPhone();
        this.phoneExt = address.getPhoneExtension();
    }

    /**
     * Joins lines with <br>: full name, company, first address line, city with optional state,
     * postcode and phone. Company is skipped when empty or "N/A", and state only when null or
     * "N/A", so an empty state still adds a trailing space. Null parts print as "null". For
     * example, names A and B with no company, state TX and postcode 78701 give "A B<br>1 Main
     * St<br>Austin TX, 78701<br>" followed by the phone.
     */
    public String getInfoForHtml() {
        StringBuilder sb = new StringBuilder();
        sb.append(getFirstname())
                .append(" ")
                .append(getLastname())
                .append("<br>");
        if (!TextUtils.isEmpty(getCompany()) && !getCompany().equals("N/A")) {
            sb.append(getCompany());
            sb.append("<br>");
        }
        sb.append(getAddressOne())
                .append("<br>")
                .append(getCity());
        if (getState() != null && !getState().equals("N/A")) {
            sb.append(" ")
                    .append(getState());
        }
        return sb.append(", ")
                .append(getPostcode())
                .append("<br>")
                .append(getPhone())
                .toString();
    }

    /**
     * Gives "N/A" only when the address is empty, the buyer is a customer and PayPal is not used.
     * Otherwise it builds the same layout as getInfoForHtml with <br/> tags. Here company and
     * state are skipped when null or empty, not when "N/A", and the text ends with country instead
     * of phone.
     */
    public String getInfoForHtmlFastCheckout(boolean isCustomer, boolean isPayPal) {
        if (isEmpty() && isCustomer && !isPayPal) {
            return "N/A";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getFirstname())
                .append(" ")
                .append(getLastname())
                .append("<br/>");
        if (getCompany() != null && !getCompany().isEmpty()) {
            sb.append(getCompany());
            sb.append("<br/>");
        }
        sb.append(getAddressOne())
                .append("<br/>")
                .append(getCity());
        if (getState() != null && !getState().isEmpty()) {
            sb.append(" ")
                    .append(getState());
        }
        return sb.append(", ")
                .append(getPostcode())
                .append("<br/>")
                .append(getCountry())
                .toString();
    }

    public boolean isEmpty() {
        // Null, "" and "0" all count as empty; any other id, even "00", does not.
        return TextUtils.isEmpty(id) || "0".equalsIgnoreCase(id);
    }

    public String getFullName() {
        // A missing part appears as the text "null", e.g. "A null".
        return getFirstname() + " " + getLastname();
    }

    public String getAddressOne() {
        return addressOne;
    }

    public String getAddressTwo() {
        return addressTwo;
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

    public String getFirstname() {
        return firstname;
    }

    public String getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneExt() {
        return phoneExt;
    }

    public String getPostcode() {
        return postcode;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(
            Integer countryId) {
        this.countryId = countryId;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneExt(String phoneExt) {
        this.phoneExt = phoneExt;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
