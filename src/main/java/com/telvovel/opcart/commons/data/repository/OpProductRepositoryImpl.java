/*
 * Fetches catalog auto-suggest results and deal promotions through the session-aware helper
 * inherited from OpBaseApiRepository, and turns the raw responses into models with the injected
 * mappers. deals(Collection) builds on deals(String, Collection): the latter sends the request and
 * parses it, and the former regroups the parsed promos into an ordered map keyed by deal type.
 * flatType merges several seasonal-style types into one key during that regrouping.
 */
package com.telvovel.opcart.commons.data.repository;

import android.text.TextUtils;

import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpProductApi;
import com.telvovel.opcart.commons.domain.repository.OpProductRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.legacy.mapper.catalog.AutoSuggestJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.deals.DealsJsonMapper;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.deals.Promo;
import com.telvovel.opcart.commons.legacy.models.search.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class OpProductRepositoryImpl extends OpBaseApiRepository<OpProductApi> implements OpProductRepository {

    private final AutoSuggestJsonMapper autoSuggestJsonMapper;
    private final DealsJsonMapper dealsMapper;

    @Inject
    public OpProductRepositoryImpl(OpSessionRepository sessionRepository,
                                   OpApiDataStore<OpProductApi> apiDataStore,
                                   AutoSuggestJsonMapper autoSuggestJsonMapper,
                                   DealsJsonMapper dealsMapper) {
        super(sessionRepository, apiDataStore);
        this.autoSuggestJsonMapper = autoSuggestJsonMapper;
        this.dealsMapper = dealsMapper;
    }

    @Override
    public Observable<SearchResult> getAutoSuggest(String query, String scope) {
        // A null scope is sent as "default"; the lambda's first argument supplies the user agent
        // for the request.
        return session((s, dataStore) ->
                dataStore.getAutoSuggest(s.getUserAgent(), query, scope == null ? "default" : scope))
                .map(autoSuggestJsonMapper::fromResponse)
                .compose(applySchedulers());
    }

    @Override
    public Observable<LinkedHashMap<DealType, List<Promo>>> deals(Collection<DealType> dealTypes) {
        // Always requests the "deals" path, which becomes deals.html.
        return deals("deals", dealTypes)
                .map(deals -> {
                    LinkedHashMap<DealType, List<Promo>> result = new LinkedHashMap<>();
                    // Prefilling keeps every filterable type as a key, in that order and with an
                    // empty list when no promo matches, so callers can rely on those keys being
                    // present. Types that appear only in promos are appended after them, in
                    // first-seen order.
                    for(DealType dealType : DealType.filterableTypes) {
                        result.put(dealType, new ArrayList<>());
                    }
                    for (Promo promo : deals.getPromos()) {
                        // Umbrella, Timeline and KillerDeal promos are grouped as
                        // SeasonalPromotions: one Umbrella promo and one KillerDeal promo end up
                        // together in the SeasonalPromotions list.
                        DealType flatType = flatType(promo.getDealType());
                        if (!result.containsKey(flatType)) {
                            result.put(flatType, new ArrayList<>());
                        }
                        result.get(flatType).add(promo);
                    }
                    return result;
                })
                .compose(applySchedulers());
    }

    private DealType flatType(DealType dealType) {
        if (dealType == DealType.SeasonalPromotions ||
                dealType == DealType.Umbrella ||
                dealType == DealType.Timeline ||
                dealType == DealType.KillerDeal) {
            return DealType.SeasonalPromotions;
        }
        return dealType;
    }

    @Override
    public Observable<Deals> deals(String path, Collection<DealType> dealTypes) {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("_iv_gridSize", "500");
        // Null or empty dealTypes leave out the _iv_deals parameter entirely. Otherwise the keys
        // are comma-joined: two types with keys x and y give "x,y".
        if (dealTypes != null && dealTypes.size() > 0) {
            List<String> dealKeys = new ArrayList<>();
            for (DealType dealType : dealTypes) {
                dealKeys.add(dealType.getKey());
            }
            queryParams.put("_iv_deals", TextUtils.join(",", dealKeys));
        }
        // A null path falls back to deals.html, otherwise .html is appended, so "deals" becomes
        // deals.html. retryWhen sits before the mapper, so request failures are retried but
        // mapping errors are not.
        return session((s, dataStore) ->
                dataStore.getDeals(path != null ? path + ".html" : "deals.html", queryParams))
                .retryWhen(RetryWithDelay.defaultRetry())
                .map(dealsMapper::fromJson)
                .compose(applySchedulers());
    }
}
