/*
 * Single parcelable instance that makes the activity show HelpCenterFragment.
 */
package com.telvovel.mobileapp.helpcenter.activity

import kotlinx.parcelize.Parcelize

@Parcelize
object MainHelpCenterActivityArgs : HelpCenterActivityArgs()
