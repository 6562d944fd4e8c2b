/*
 * Declares deal and auto-suggest lookups as RxJava 1 Observables.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.search.SearchResult;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;

public interface OpProductRepository {

    /**
     * Both deals overloads take a Collection of DealType to exclude. This one also takes a caller
     * String and emits Deals, while the other emits a LinkedHashMap from DealType to Promo lists,
     * which keeps insertion order.
     */
    Observable<Deals> deals(String caller, Collection<DealType> excluded);

    Observable<LinkedHashMap<DealType, List<Promo>>> deals(Collection<DealType> excluded);

    Observable<SearchResult> getAutoSuggest(String query, String department);
}
