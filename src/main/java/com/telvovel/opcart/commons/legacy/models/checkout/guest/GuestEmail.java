/*
 * Keeps a guest's email address as an ActiveAndroid table row. getGuestEmail reads it through the
 * generic findAll helper, and deleteAll clears any Model table it is given.
 */
package com.telvovel.opcart.commons.legacy.models.checkout.guest;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.Iterator;
import java.util.List;

@Table(name = "legacy_GuestEmail")
public class GuestEmail extends Model {
    @Column
    String email;

    public GuestEmail() {
    }

    public GuestEmail(String email) {
        this.email = email;
    }

    public static <T extends Model> Iterator<T> findAll(Class<T> cls) {
        return new Select().from(cls).execute().iterator();
    }

    public static <T extends Model> List<T> deleteAll(Class<T> cls) {
        return new Delete().from(cls).execute();
    }

    /**
     * Returns the email of the first row selected, or an empty string when the table is empty,
     * unlike the address lookups, which return null. A row whose email is null still returns null.
     */
    public static String getGuestEmail() {
        Iterator<GuestEmail> emails = GuestEmail.findAll(GuestEmail.class);
        if (emails.hasNext())
            return emails.next().getEmail();
        else
            return "";
    }

    public String getEmail() {
        return this.email;
    }
}
