/*
 * Wishlist operations: fetching one wishlist for the account or by key, and changes that each emit
 * a Boolean result as an Observable.
 */
package com.telvovel.opcart.commons.domain.repository;

import com.telvovel.opcart.commons.domain.model.wishlist.Wishlist;

import rx.Observable;

public interface OpWishlistRepository {

    Observable<Wishlist> getMyAccountWishlist();
    Observable<Wishlist> getWishlist(final String key);

    /**
     * Changes emit a Boolean rather than the updated Wishlist, so callers fetch again to see the
     * new state.
     */
    Observable<Boolean> addToWishlist(final String productId);

    Observable<Boolean> removeFromWishlist(final String wishlistId);
    Observable<Boolean> restoreRemoved(final String wishlistId);
    Observable<Boolean> changeWishlistStatus(final boolean isPublic);
    Observable<Boolean> moveCartToWishlist(final String wishlistId);

}
