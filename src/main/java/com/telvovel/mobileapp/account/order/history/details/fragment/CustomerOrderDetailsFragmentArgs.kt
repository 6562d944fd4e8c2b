/*
 * Sealed branch of OrderDetailsFragmentArgs, whose subclasses must share this package and module.
 */
package com.telvovel.mobileapp.account.order.history.details.fragment

sealed class CustomerOrderDetailsFragmentArgs : OrderDetailsFragmentArgs()
