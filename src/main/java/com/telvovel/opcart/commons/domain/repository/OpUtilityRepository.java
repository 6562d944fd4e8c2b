/*
 * Assorted helper lookups: address validation, ZIP-to-state lookup, routing-number detection, app
 * update checks and info pages, each as an Observable, plus one working-hours check.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.mellanix.mobile.shared.core.model.op.OpInfoPage;
import com.telvovel.opcart.commons.domain.model.config.WorkingHours;
import com.telvovel.opcart.commons.domain.model.utilities.ApplicationUpdate;
import com.telvovel.opcart.commons.legacy.models.RoutingDetect;
import com.telvovel.opcart.commons.legacy.models.account.Address;
import com.telvovel.opcart.commons.legacy.models.autocomplete.ZipCode;

import rx.Observable;

public interface OpUtilityRepository {

    Observable<Address> validateAddress(final String street1, final String street2, final String city, final String state, final String zip);

    Observable<ZipCode> stateByZipCode(String zip);

    Observable<RoutingDetect> routingDetect(String routingNumber);

    /**
     * Takes both the version and the builds as strings.
     */
    Observable<ApplicationUpdate> checkUpdates(String version, String builds);

    Observable<OpInfoPage> getInfoPage(final String id);

    /**
     * The only synchronous member here: it returns a plain boolean rather than an Observable,
     * judged against the working-hours interval passed in.
     */
    boolean isNowInChicagoWorkTime(final WorkingHours chicagoWorkInterval);


}
