/*
 * Parcelable launch arguments that ask the help centre activity to show a page URL.
 */
package com.telvovel.mobileapp.helpcenter.activity

import kotlinx.parcelize.Parcelize

@Parcelize
data class HtmlPageHelpCenterActivityArgs(
    val url: String
) : HelpCenterActivityArgs()
