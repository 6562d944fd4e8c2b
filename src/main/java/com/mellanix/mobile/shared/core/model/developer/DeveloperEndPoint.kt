/*
 * Parcelable record for one selectable server: a display nickname, a base URL, and two mutable
 * fields, selected and lastTimeOpened, which callers can change in place on an existing instance.
 * Being Parcelable, instances and lists of them can be passed through Android Bundles and Intents.
 * The companion builds the starting list from a caller-supplied host prefix, so every default URL
 * follows whatever prefix is passed in.
 */
package com.mellanix.mobile.shared.core.model.developer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Holds information about server
 *  There is several already declared popular endpoints
 */
@Parcelize
data class DeveloperEndPoint(
    val nickname: String,
    val url: String,
    var selected: Boolean,
    var lastTimeOpened: Long
) : Parcelable {
    /**
     * Holds a fixed tag string and the factory for the default endpoint list; neither needs an
     * instance.
     */
    companion object {

        /**
         * A compile-time constant equal to the class's simple name, inlined wherever it is read.
         */
        const val TAG: String = "DeveloperEndPoint"

        /**
         * Generates default list
         * @param mainUrl which will be a head url
         */
        fun getDefaultListOfEndPoints(mainUrl: String): MutableList<DeveloperEndPoint> {
            // Each URL is built by inserting mainUrl unchanged into a template, so with "shop" the
            // first two entries become "shop.com/" and "shop.com/app_dev.php/". One entry appends
            // "-branch" instead of a dot, and the last uses String plus Int, giving "shop2." as
            // its prefix. Only the first entry starts selected. lastTimeOpened falls by one per
            // entry from 100L to 83L across the 18 entries, so sorting by it in descending order
            // reproduces this order. A new MutableList is returned on each call, so edits by a
            // caller never reach later calls.
            return mutableListOf(
                DeveloperEndPoint("Main", "$mainUrl.com/", true, 100L),
                DeveloperEndPoint("Dev", "$mainUrl.com/app_dev.php/", false, 99L),
                DeveloperEndPoint("Staging k8", "$mainUrl.stg-k8s.tools.example/app_dev.php/", false, 98L),
                DeveloperEndPoint(
                    "Shared Dev",
                    "$mainUrl.shared.mobile-2.dev.tools.example/app_dev.php/",
                    false,
                    97L
                ),
                DeveloperEndPoint(
                    "Peter Holm",
                    "$mainUrl.peter-holm.mobile-2.dev.tools.example/app_dev.php/",
                    false,
                    96L
                ),
                DeveloperEndPoint(
                    "Mark Stone",
                    "$mainUrl.mark-stone.mobile-2.dev.tools.example/app_dev.php/",
                    false,
                    95L
                ),
                DeveloperEndPoint(
                    "Oscar Reed",
                    "$mainUrl.oscar-reed.grs-2.dev.tools.example/app_dev.php/",
                    false,
                    94L
                ),
                DeveloperEndPoint(
                    "Leo Grant",
                    "$mainUrl.leo-grant.mobile-2.dev.tools.example/app_dev.php/",
                    false,
                    93L
                ),
                DeveloperEndPoint(
                    "Nina Frost",
                    "$mainUrl.nina-frost.np-2.dev.tools.example/app_dev.php/",
                    false,
                    92L
                ),
                DeveloperEndPoint(
                    "Eva-Lind",
                    "$mainUrl.eva-lind.dvc-2.dev.tools.example/app_dev.php/",
                    false,
                    91L
                ),
                DeveloperEndPoint(
                    "Tom Vale",
                    "$mainUrl.tom-vale.rs-2.dev.tools.example/app_dev.php/",
                    false,
                    90L
                ),
                DeveloperEndPoint(
                    "Igor Brand",
                    "$mainUrl-branch.igor-brand.st-2.dev.tools.example/app_dev.php/",
                    false,
                    89L
                ),
                DeveloperEndPoint(
                    "Karl Weiss",
                    "$mainUrl.karl-weiss.st-2.dev.tools.example/app_dev.php/",
                    false,
                    88L
                ),
                DeveloperEndPoint(
                    "Sam Doyle",
                    "$mainUrl.sam-doyle.exp-2.dev.tools.example/app_dev.php/",
                    false,
                    87L
                ),
                DeveloperEndPoint(
                    "Paul Hart",
                    "$mainUrl.paul-hart.mobile-2.dev.tools.example/",
                    false,
                    86L
                ),
                DeveloperEndPoint(
                    "Rene Moor",
                    "$mainUrl.rene-moor.mobile-2.dev.tools.example/",
                    false,
                    85L
                ),
                DeveloperEndPoint(
                    "Staging k8 NB",
                    "$mainUrl.stg-nb-k8s.tools.example/app_dev.php/",
                    false,
                    84L
                ),
                DeveloperEndPoint(
                    "Tom Vale 2",
                    "$mainUrl"+2+".tom-vale.rs-2.dev.tools.example/app_dev.php/",
                    false,
                    83L
                )
            )
        }

    }
}
