/*
 * Immutable value holding a hash, a text quantity and an integer difference.
 */
package com.telvovel.mobileapp.cart.adapter

data class QuantityChangedModel(
	val hash:String,
	val quantity:String,
	val quantityDifference:Int
)
