/*
 * Header names used by session requests; JvmName lets Java code reach them as static members of
 * SessionStrategyKt.
 */
@file:JvmName("SessionStrategyKt")

package com.mellanix.mobile.shared.core.repository.session

const val X_HTTP_METHOD_OVERRIDE = "x-http-method-override"
const val CONTENT_TYPE = "Content-Type"
const val USER_AGENT = "user-agent"
const val API_KEY = "x-apikey"
const val DEVICE_SIGNATURE = "x-signature"
const val SHOPPING_CART_SESSION = "x-session-id"
