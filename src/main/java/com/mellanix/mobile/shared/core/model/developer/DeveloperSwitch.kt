/*
 * Describes one developer-menu setting that pairs a stored local override with a remote-config
 * default, either as a Boolean switch or as a string value, and carries it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must stay in step, since
 * fields are read back in exactly the order they were written. getListOfFeatureSwitch builds the
 * full list from PrefsDataStore and RemoteConfig, using getNullableValue so a Boolean override is
 * null when nothing was stored. String entries may supply isStringTextValid, which both checks
 * input and reports errors on the given TextInputLayout.
 */
package com.mellanix.mobile.shared.core.model.developer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.internal.ext.setErrorWithoutPadding
import com.mellanix.mobile.shared.internal.view.FreeShippingAndReturnsView
import com.google.android.material.textfield.TextInputLayout
import java.io.Serializable

/**
 * title is a string resource id and key is the preference key used for lookup. The state fields
 * are var, so entries can be changed in place. A Boolean entry fills currentState and
 * defaultState, and a string entry fills the string pair. The default validator accepts any text,
 * and it is marked serializable because writeToParcel writes it with writeSerializable.
 */
data class DeveloperSwitch(
    @StringRes
    val title: Int,
    val key: String,
    var currentState: Boolean? = null,
    var defaultState: Boolean? = null,
    var currentStringState: String? = null,
    var defaultStringState: String? = null,
    var isStringTextValid: (String, TextInputLayout) -> Boolean = @JvmSerializableLambda { _: String, _: TextInputLayout -> true }
) : Parcelable {
    // Each nullable Boolean is read as a presence flag, followed by a value int only when that
    // flag is non-zero. For example, the ints 1, 0 give false and 1, 1 give true, while a lone 0
    // gives null without consuming a second int. The validator is read back through
    // readSerializable and cast to the function type.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
        if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as (String, TextInputLayout) -> Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeString(key)
        // Nullable Booleans are encoded as a presence int and then a value int. So null writes
        // just 0, true writes 1 then 1, and false writes 1 then 0. The Parcel constructor relies
        // on this exact layout.
        if(currentState  == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentState!!) 1 else 0)
        }
        if(defaultState  == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultState!!) 1 else 0)
        }
        // writeString accepts null directly, so the two string states need no separate presence
        // flag, unlike the Boolean states above.
        parcel.writeString(currentStringState)
        parcel.writeString(defaultStringState)
        // The cast succeeds for validators built as serializable lambdas, such as the default one
        // and the one given for free_shipping_banner_icon.
        parcel.writeSerializable(isStringTextValid as Serializable)
    }

    // Returns 0 because nothing written here needs special handling, such as a file descriptor.
    override fun describeContents(): Int = 0

    companion object {
        const val TAG = "DeveloperFeatureSwitch"

        @JvmField
        val CREATOR: Parcelable.Creator<DeveloperSwitch> = object : Parcelable.Creator<DeveloperSwitch> {
            override fun createFromParcel(parcel: Parcel): DeveloperSwitch = DeveloperSwitch(parcel)

            override fun newArray(size: Int): Array<DeveloperSwitch?> = arrayOfNulls(size)
        }

        /**
         * Builds the entries in a fixed order. A Boolean entry takes its current value from the
         * preference only when one is stored, otherwise null, and its default from RemoteConfig.
         * The two in-app update entries pair a stored string with a Boolean default. The remaining
         * entries pair a stored string with a string default, and in_app_message uses the JSON of
         * config.inAppMessage, or null when that is null.
         */
        fun getListOfFeatureSwitch(
            pref: PrefsDataStore,
            config: RemoteConfig
        ): List<DeveloperSwitch> {
                return listOf(
                    DeveloperSwitch(R.string.tax_relief, "feature_tax_relief", getNullableValue(pref, "feature_tax_relief"), config.isTaxReliefEnabled),
                    DeveloperSwitch(R.string.product_page_paypal, "feature_product_page_paypal", getNullableValue(pref, "feature_product_page_paypal"), config.isProductPagePayPalEnabled),
                    DeveloperSwitch(R.string.google_pay, "feature_google_pay", getNullableValue(pref, "feature_google_pay"), config.isGooglePayEnabled),
                    DeveloperSwitch(R.string.nudge_login_dialog, "feature_login_nudge_banner", getNullableValue(pref, "feature_login_nudge_banner"), config.featureLoginNudgeBanner),
                    DeveloperSwitch(R.string.popular_items, "feature_popular_items", getNullableValue(pref, "feature_popular_items"), config.isPopularItemsEnabled),
                    DeveloperSwitch(R.string.rma, "feature_rma", getNullableValue(pref, "feature_rma"), config.isRmaEnabled),
                    DeveloperSwitch(R.string.feature_show_tiktok,
                        "feature_show_tiktok_in_footer",
                        getNullableValue(pref, "feature_show_tiktok_in_footer"),
                        config.showTikTokInFooter),
                    DeveloperSwitch(R.string.feature_show_youtube,
                        "feature_show_youtube_in_footer",
                        getNullableValue(pref, "feature_show_youtube_in_footer"),
                        config.showYoutubeInFooter),
                    DeveloperSwitch(R.string.feature_show_op_bucks_in_menu,
                            "feature_show_op_bucks_in_menu",
                            getNullableValue(pref, "feature_show_op_bucks_in_menu"),
                            config.showOPBucksInMenu),
                    DeveloperSwitch(R.string.feature_show_cs_rewards_in_menu,
                            "feature_show_cs_rewards_in_menu",
                            getNullableValue(pref, "feature_show_cs_rewards_in_menu"),
                            config.showCSRewardsInMenu),
                    DeveloperSwitch(R.string.feature_show_outlet_in_menu,
                            "feature_show_outlet_in_menu",
                            getNullableValue(pref, "feature_show_outlet_in_menu"),
                            config.showOutletInMenu),
                    DeveloperSwitch(R.string.feature_show_shed_in_menu,
                            "feature_show_shed_in_menu",
                            getNullableValue(pref, "feature_show_shed_in_menu"),
                            config.showShedInMenu),
                    DeveloperSwitch(R.string.feature_ga4_enable,
                        "feature_modern_ga4_enabled",
                        getNullableValue(pref, "feature_modern_ga4_enabled"),
                        config.isGA4Enabled),
                    DeveloperSwitch(R.string.feature_webp_image_enable,
                        "feature_webp_image",
                        getNullableValue(pref, "feature_webp_image"),
                        config.featureWebpImage),
                    DeveloperSwitch(R.string.feature_hide_cart_items_changes_message,
                        "feature_hide_cart_items_changes_message",
                        getNullableValue(pref, "feature_hide_cart_items_changes_message"),
                        config.hideCartItemsChangesMessage),
                    DeveloperSwitch(R.string.feature_show_free_shipping_in_footer,
                        "feature_show_free_shipping_in_footer",
                        getNullableValue(pref, "feature_show_free_shipping_in_footer"),
                        config.showFreeShippingInFooter),
                    DeveloperSwitch(R.string.feature_user_account_deletion, "feature_user_account_deletion", getNullableValue(pref, "feature_user_account_deletion"), config.isFeatureUserAccountDeletion),
                    DeveloperSwitch(R.string.feature_in_app_update,
                        "feature_android_in_app_update",
                        currentStringState = pref.getString("feature_android_in_app_update"),
                        defaultState = config.isFeatureInAppUpdate),
                DeveloperSwitch(R.string.feature_force_update,
                    "feature_android_force_update",
                    currentStringState = pref.getString("feature_android_force_update"),
                    defaultState = config.isFeatureForceUpdate),
                DeveloperSwitch(R.string.feature_free_shipping_banner_icon,
                    "free_shipping_banner_icon",
                    currentStringState = pref.getString("free_shipping_banner_icon"),
                    defaultStringState = config.freeShippingBannerIcon,
                    isStringTextValid = @JvmSerializableLambda { text: String, editTextContainerForError: TextInputLayout ->
                        if (FreeShippingAndReturnsView.checkIfThisIsAValidHeader(text)) {
                            // Accepted text leaves any error already shown on the container
                            // untouched.
                            true
                        } else {
                            // On rejection, the message is shown on the passed TextInputLayout
                            // through setErrorWithoutPadding before false is returned.
                            editTextContainerForError.setErrorWithoutPadding("Invalid value, please use : red_car, us_flag or gift_box")
                            false
                        }
                    }),
                DeveloperSwitch(R.string.feature_free_shipping_banner_shipping_tooltip_label,
                    "free_shipping_banner_shipping_tooltip",
                    currentStringState = pref.getString("free_shipping_banner_shipping_tooltip"),
                    defaultStringState = config.freeShippingBannerShippingTooltip),
                DeveloperSwitch(R.string.feature_free_shipping_banner_returns_tooltip_label,
                        "free_shipping_banner_returns_tooltip",
                        currentStringState = pref.getString("free_shipping_banner_returns_tooltip"),
                        defaultStringState = config.freeShippingBannerReturnsTooltip),
                DeveloperSwitch(R.string.deals_text,
                        "deals_label_text",
                        currentStringState = pref.getString("deals_label_text"),
                        defaultStringState = config.dealsLabelText),
                DeveloperSwitch(R.string.in_app_message,
                    "in_app_message",
                    currentStringState = pref.getString("in_app_message"),
                    defaultStringState = config.inAppMessage?.toJson()),
                )
        }

        // Null when the preference has never been stored, so the remote default applies.
        private fun getNullableValue(pref: PrefsDataStore, key: String): Boolean? =
            if (pref.hasKey(key)) {
                // Reached only when hasKey found the key, so the stored Boolean is returned. Here
                // false is only the fallback argument to getBoolean.
                pref.getBoolean(key, false)
            } else {
                // A null result leaves currentState unset on the entry, which is how an override
                // is told apart from an explicitly stored false.
                null
            }
    }

}
