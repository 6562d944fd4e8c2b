package com.telvovel.opcart.commons.domain.net;

import com.google.gson.JsonElement;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * Exposes endpoints that allows to perform wishlist related operations.
 */
public interface OpWishlistApi {

    /**
     * Gets the shared wishlist by id.
     *
     * @param apiKey     - Api Key
     * @param apkVersion - user agent
     * @param id         - wishlist id
     * @return wishlist response.
     */
    @GET("/api/0.3/wishlist-shared/{wishlistId}")
    Observable<JsonElement> getWishlist(@Header("x-apikey") String apiKey,
                                        @Header("user-agent") String apkVersion,
                                        @Path("wishlistId") String id
    );

    /**
     * Gets the default wishlist that belongs to the current logged in session.
     *
     * @param apiKey     - Api Key
     * @param apkVersion - user agent
     * @return Default wishlist for current session.
     */
    @GET("/api/0.3/wishlist-myaccount/default")
    Observable<JsonElement> getMyAccountWishList(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String apkVersion
    );

    /**
     * Adds an item by variant SKU to the default customer wishlist.
     *
     * @param apiKey     - Api Key
     * @param apkVersion - user agent
     * @param sku        - Variant SKU
     * @return Wishlist item added.
     */
    @FormUrlEncoded
    @POST("/api/0.3/catalog/customer-default-wishlist")
    Observable<JsonElement> addToDefaultWishlist(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String apkVersion,
                                                 @Field("variant_sku") String sku
    );

    /**
     * Updates the wishlist status.
     * Sent as POST with a PATCH method override header.
     *
     * @param apiKey     - Api Key
     * @param apkVersion - user agent
     * @param status     - Access level to set
     * @return Wishlist access level.
     */
    @FormUrlEncoded
    @Headers("x-http-method-override:PATCH")
    @POST("/api/0.3/wishlist-myaccount/default")
    Observable<JsonElement> changeWishlistStatus(@Header("x-apikey") String apiKey,
                                                 @Header("user-agent") String apkVersion,
                                                 @Field("access_level") String status
    );

    /**
     * Deletes a wishlist item.
     *
     * @param apkKey     - Api Key
     * @param apkVersion - user agent
     * @param id         - wishlist item id
     * @return Wishlist item deleted.
     */
    @DELETE("/api/0.3/wishlist-myaccount/item/{uuid}")
    Observable<JsonElement> removeFromWishlist(@Header("x-apikey") String apkKey,
                                               @Header("user-agent") String apkVersion,
                                               @Path("uuid") String id
    );

    /**
     * Restores removed item from wishlist.
     *
     * @param apiKey     - Api Key
     * @param apkVersion - user agent
     * @param id         - wishlist item id
     * @param productId  - item status to set
     * @return Removed wishlist item restored.
     */
    @FormUrlEncoded
    @PATCH("/api/0.3/wishlist-myaccount/item-deleted/{uuid}")
    Observable<JsonElement> restoreRemoved(@Header("x-apikey") String apiKey,
                                           @Header("user-agent") String apkVersion,
                                           @Path("uuid") String id,
                                           @Field("status") String productId
    );

    /**
     * Move  cart to the wishlist
     *
     * @param apkKey       - Api Key
     * @param apkVersion   - user agent
     * @param cartUniqueId - The customer unique id
     * @return Move result.
     */
    @GET("/api/0.3/wishlist-myaccount/move-cart-to-wishlist/{customerUuid}")
    Observable<JsonElement> moveCartToWishlist(@Header("x-apikey") String apkKey,
                                               @Header("user-agent") String apkVersion,
                                               @Path("customerUuid") String cartUniqueId
    );
}
