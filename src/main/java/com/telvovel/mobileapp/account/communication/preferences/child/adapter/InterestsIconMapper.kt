/*
 * Maps an interest slug to its drawable resource, or to null when the slug is not listed.
 */
package com.telvovel.mobileapp.account.communication.preferences.child.adapter

import androidx.annotation.DrawableRes
import com.app.telvovel.R

object InterestsIconMapper {

    @DrawableRes
    fun getIcon(slug: String): Int? {
        // Matching is exact and case-sensitive on the whole string. A dotted child slug such as
        // "hunting.bird-hunting" has its own entry, and an unlisted child such as "hunting.deer"
        // returns null instead of falling back to the "hunting" icon. Since every branch tests
        // equality, the order of entries does not change the result.
        return when (slug) {
            "shooting.long-range-target-shooting" -> R.drawable.ic_interest_long_range
            "photography-astronomy" -> R.drawable.ic_interest_photography
            "bags-packs" -> R.drawable.ic_interest_bags_packs
            "sports-fitness" -> R.drawable.ic_interest_sports
            "apparel" -> R.drawable.ic_interest_apparel
            "outdoor-survival-gear" -> R.drawable.ic_interest_outdoor
            "ammunition" -> R.drawable.ic_interest_ammunition
            "gun-parts-accessories.shotgun-parts-accessories" -> R.drawable.ic_interest_shotgun_parts
            "hunting.bow-hunting" -> R.drawable.ic_interest_bow_hunting
            "shooting" -> R.drawable.ic_interest_shooting
            "self-defense-home-protection" -> R.drawable.ic_interest_self_defense
            "flashlights-portable-power" -> R.drawable.ic_interest_flashlights
            "shooting.defense-tactical-shooting" -> R.drawable.ic_interest_defense
            "knives-multi-tools" -> R.drawable.ic_interest_knives
            "gun-parts-accessories.pistol-parts-accessories" -> R.drawable.ic_interest_pistol_parts
            "gun-parts-accessories" -> R.drawable.ic_interest_gun_parts
            "hunting.bird-hunting" -> R.drawable.ic_interest_bird_hunting
            "gun-parts-accessories.rifle-parts-accessories" -> R.drawable.ic_interest_rifle_parts
            "hunting" -> R.drawable.ic_interest_hunting
            "reloading-supplies" -> R.drawable.ic_interest_reloading_supplies
            "shooting.competition-shooting" -> R.drawable.ic_interest_competition_shooting
            else -> null
        }
    }
}
