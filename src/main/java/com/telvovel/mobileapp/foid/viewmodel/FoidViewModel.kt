package com.telvovel.mobileapp.foid.viewmodel

/**
 * Keys for saved values, private to this file.
 */
private const val STATE_ID = "STATE_ID"
private const val FOID_CCL = "FOID_CCL"
