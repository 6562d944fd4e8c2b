/*
 * Reads and edits the user's wishlists through the remote API. Each method passes the session's
 * API key and user agent, maps the JSON reply, retries with RetryWithDelay.defaultRetry, keeps
 * only the latest item under backpressure and applies the inherited schedulers. The JSON mapper
 * arrives by field injection after construction, so it must be set before getMyAccountWishlist or
 * getWishlist is called.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.wishlist.OpWishListJsonMapper;
import com.telvovel.opcart.commons.data.rx.RetryWithDelay;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist;
import com.telvovel.opcart.commons.domain.net.OpWishlistApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;

import javax.inject.Inject;

import rx.Observable;

public class OpWishlistRepositoryImpl extends OpBaseApiRepository<OpWishlistApi> implements OpWishlistRepository {
  /**
   * Null until injected. The bound method references below read this field when the chain is
   * built, so calling a read method before injection throws a NullPointerException at once.
   */
  @Inject public OpWishListJsonMapper mWishListJsonMapper;

  @Inject
  public OpWishlistRepositoryImpl(OpSessionRepository sessionRepository, OpApiDataStore<OpWishlistApi> apiDataStore) {
    super(sessionRepository, apiDataStore);
  }

  /**
   * The mapping comes before retryWhen, so a mapper exception also triggers a retry.
   */
  @Override public Observable<Wishlist> getMyAccountWishlist() {
    return session((session, api) -> api.getMyAccountWishList(
        session.getApiKey(),
        session.getUserAgent()
        ))
        .map(mWishListJsonMapper::fromJson)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }

  @Override public Observable<Wishlist> getWishlist(String wishlistId) {
    return session((session, api) -> api.getWishlist(
        session.getApiKey(),
        session.getUserAgent(),
        wishlistId
    ))
        .map(mWishListJsonMapper::fromJson)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }

  /**
   * The reply body is ignored and reported as true. A failure arrives only as an error once
   * retries run out, never as false.
   */
  @Override
  public Observable<Boolean> addToWishlist(String variantSku) {
    return session((session, api) -> api.addToDefaultWishlist(
        session.getApiKey(),
        session.getUserAgent(),
        variantSku))
        .map(jsonElement -> true)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }

  @Override
  public Observable<Boolean> removeFromWishlist(String uuid) {
    return session((session, api) -> api.removeFromWishlist(
        session.getApiKey(),
        session.getUserAgent(),
        uuid))
        .map(jsonElement -> true)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }

  /**
   * Restores the entry by sending the fixed status "active" for the given uuid.
   */
  @Override public Observable<Boolean> restoreRemoved(String uuid) {
    return session((session, api) -> api.restoreRemoved(
        session.getApiKey(),
        session.getUserAgent(),
        uuid,
        "active"))
        .map(jsonElement -> true)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }

  /**
   * true is sent as "shareable" and false as "private".
   */
  @Override public Observable<Boolean> changeWishlistStatus(boolean isPublic) {
    return session((session, api) -> api.changeWishlistStatus(
        session.getApiKey(),
        session.getUserAgent(),
        isPublic ? "shareable" : "private"))
        .map(jsonElement -> true)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }

  /**
   * Gives the same true-or-error result as addToWishlist.
   */
  @Override public Observable<Boolean> moveCartToWishlist(String customerUuid) {
    return session((session, api) -> api.moveCartToWishlist(
        session.getApiKey(),
        session.getUserAgent(),
        customerUuid))
        .map(jsonElement -> true)
        .retryWhen(RetryWithDelay.defaultRetry())
        .onBackpressureLatest()
        .compose(applySchedulers());
  }
}
