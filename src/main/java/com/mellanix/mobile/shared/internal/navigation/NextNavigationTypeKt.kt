/*
 * Holds two shared string key constants, compiled into a JVM class named NextNavigationTypeKt.
 */
@file:JvmName("NextNavigationTypeKt")

package com.mellanix.mobile.shared.internal.navigation

const val NEXT_PAGE_TYPE = "next_page_type"
const val NEXT_ACTION = "next_action"
