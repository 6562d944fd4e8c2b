/*
 * Keeps a guest's named shipping or contact address as a row of an ActiveAndroid table and
 * converts it into an account Address whose title is the stored nickname. getGuestAddress reads a
 * row through the generic findAll and passes it to getAddress, and deleteAll clears whatever Model
 * table it is given. The fields match BillingAddress plus the nickname, and the conversion follows
 * the same path.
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

@Table(name = "legacy_GuestAddress")
public class GuestAddress extends Model {
    @Column
    String nickname;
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
    public GuestAddress() {
    }

    /**
     * Leaves isPhoneNumberValid false and both SMS consent texts null until a row loaded from the
     * table fills them.
     */
    public GuestAddress(String nickname, int countryId, String firstName, String lastName, String company, String address, String optAddress, String city, String state, String zipCode, String phone, String phoneExt) {
        this.nickname = nickname;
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
     * Selects every row of the table mapped to cls with no filter or order; an empty table yields
     * an iterator with no elements.
     */
    public static <T extends Model> Iterator<T> findAll(Class<T> cls) {
        return new Select().from(cls).execute().iterator();
    }

    public static <T extends Model> List<T> deleteAll(Class<T> cls) {
        return new Delete().from(cls).execute();
    }

    /**
     * Returns the first row the query yields as an Address, or null when the table is empty; the
     * select sets no order, so with several rows the chosen one is not fixed.
     */
    public static Address getGuestAddress() {
        Iterator<GuestAddress> addresses = GuestAddress.findAll(GuestAddress.class);
        if (addresses.hasNext())
            return addresses.next().getAddress();
        else
            return null;
    }

    public Address getAddress() {
        // this.address is needed because the local variable named address hides the field of the
        // same name.
        Address address = new Address(countryId, firstName, lastName, company, this.address, optAddress, city, state, zipCode, phone, phoneExt, isPhoneNumberValid, smsOrderConsentText, smsOrderConsentPolicy);
        // The nickname is set separately as the title, since the Address constructor takes no
        // place for it.
        address.setTitle(nickname);
        return address;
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

    public String getNickname() {
        return this.nickname;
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
