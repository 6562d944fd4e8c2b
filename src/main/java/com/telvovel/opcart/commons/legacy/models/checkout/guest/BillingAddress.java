/*
 * Keeps a guest's billing address as a row of an ActiveAndroid table and turns it into an account
 * Address. getGuestAddress reads a row through the generic findAll and converts it with
 * getAddress, and deleteAll clears a table. The static helpers take any Model class, so they act
 * on the table the caller names, not only this one.
 */
package com.telvovel.opcart.commons.legacy.models.checkout.guest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.telvovel.opcart.commons.legacy.models.account.Address;

import java.util.Iterator;
import java.util.List;

@Table(name = "legacy_BillingAddress")
public class BillingAddress extends Model {
    @Column
    int countryId;
    @Column
    String firstName;
    @Column
    String lastName;
    @Column
    String company;
    @Column
    String address;
    @Column
    String optAddress;
    @Column
    String city;
    @Column
    String state;
    @Column
    String zipCode;
    @Column
    String phone;
    @Column
    String phoneExt;
    @Column
    boolean isPhoneNumberValid;
    @Column
    String smsOrderConsentText;
    @Column
    String smsOrderConsentPolicy;

    /**
     * ActiveAndroid needs this empty constructor to create instances when it loads rows.
     */
    public BillingAddress() {
    }

    /**
     * Leaves isPhoneNumberValid false and both SMS consent texts null, so only rows loaded from
     * the table carry values for them.
     */
    public BillingAddress(int countryId, String firstName, String lastName, String company, String address, String optAddress, String city, String state, String zipCode, String phone, String phoneExt) {
        this.countryId = countryId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.address = address;
        this.optAddress = optAddress;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.phone = phone;
        this.phoneExt = phoneExt;
    }

    /**
     * Runs an unfiltered select on the table mapped to cls and iterates the loaded rows; an empty
     * table gives an iterator with no elements.
     */
    public static <T extends Model> Iterator<T> findAll(Class<T> cls) {
        return new Select().from(cls).execute().iterator();
    }

    public static <T extends Model> List<T> deleteAll(Class<T> cls) {
        return new Delete().from(cls).execute();
    }

    /**
     * Returns the first row the select yields as an Address, or null when the table is empty. With
     * several rows, which one comes first is not fixed because the select has no ordering.
     */
    public static Address getGuestAddress() {
        Iterator<BillingAddress> addresses = BillingAddress.findAll(BillingAddress.class);
        if (addresses.hasNext())
            return addresses.next().getAddress();
        else
            return null;
    }

    /**
     * Builds a new Address from all fourteen stored values, including the phone validity flag and
     * consent texts, each time it is called.
     */
    public Address getAddress() {
        return new Address(countryId, firstName, lastName, company, address, optAddress, city, state, zipCode, phone, phoneExt, isPhoneNumberValid, smsOrderConsentText, smsOrderConsentPolicy);
    }

    public String getCity() {
        return this.city;
    }

    public String getCompany() {
        return this.company;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getOptAddress() {
        return this.optAddress;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoneExt() {
        return this.phoneExt;
    }

    public String getState() {
        return this.state;
    }

    public String getZipCode() {
        return this.zipCode;
    }
}
