/*
 * Process-wide holder for the default country and locale and for the signed-in customer, which is
 * stored as JSON in a private preferences file. getInstance returns a single lazily built object.
 * init must set the context before getCustomer or setCustomer is called, since both open the
 * preferences through it. getCustomer loads the stored customer and caches it, and setCustomer
 * writes the new value and replaces the cache.
 */
package com.telvovel.opcart.commons.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;

import java.util.Locale;

/**
 * The class is used to store app related configurations and settings like customer data
 */

public class Configuration {

    public static Locale defaultLocale = Locale.US;
    private Customer customer;

    private String USERPREF = "userpref";
    private String CUSTOMER = "customer";

    public static Configuration getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class loading makes that creation thread-safe.
     */
    private static class InstanceHolder {
        static Configuration instance = new Configuration();
    }

    public static Country defaultCountry(){
        return UnitedStates();
    }

    /**
     * A new Country is built on each call, so isDefaultCountry depends on Country.equals rather
     * than on identity.
     */
    public static Country UnitedStates() {
        return new Country(223, "United States", "US");
    }

    public static boolean isDefaultCountry(Country country) {
        if (country != null && country.equals(defaultCountry())) {
            return true;
        } else {
            return false;
        }
    }


    private Context context;

    private Configuration() {
    }

    public Customer getCustomer() {
        // After a non-null read the cached value is returned without touching the preferences
        // again. If parsing yields null, the next call reads the file again.
        if (customer == null) {
            SharedPreferences prefs = context.getSharedPreferences(
                    USERPREF, Context.MODE_PRIVATE);
            String sCustomer = prefs.getString(CUSTOMER, "");
            customer = new Gson().fromJson(sCustomer, Customer.class);
        }

        return customer;
    }

    public void setCustomer(Customer pCustomer) {
        SharedPreferences prefs = context.getSharedPreferences(
                USERPREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String sCustomer = new Gson().toJson(pCustomer);
        editor.putString(CUSTOMER, sCustomer);
        // apply writes in the background, and the field is set right after, so getCustomer returns
        // the new customer at once without reading the file.
        editor.apply();

        this.customer = pCustomer;
    }

    public void init(Context context){
        this.context = context;
    }

}
