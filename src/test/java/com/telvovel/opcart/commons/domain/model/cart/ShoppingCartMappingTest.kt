/*
 * Feeds hand-written cart JSON to toShoppingCart and checks the item order, each item's cashback,
 * the total cashback and the conflict type. It also covers a JSON with no order at all.
 */
package com.telvovel.opcart.commons.domain.model.cart

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cart mapping branches: bundle parent before its child, cashback by variant id or bundle hash, conflicts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingCartMappingTest {

    @Test
    fun bundleOrderCashbackAndConflicts() {
        val cart = JSONObject(
            """{"order": {"items": [
                 {"variant_id": 7, "sku": "A"},
                 {"variant_id": 9, "sku": "C", "is_bundled_variant": true, "options": [{"name": "OPBC", "value": "h1"}]},
                 {"variant_id": 8, "sku": "P", "is_bundled_variant": true, "options": [{"name": "OPBP", "value": "h1"}]}]},
               "cashback": {"total": 4.0, "variants": {"7": {"with_rate": 2.5}}, "variants_bundle": {"h1": 1.5}},
               "conflicts": [{"type": "confirm_identity", "message": "Confirm your identity"}]}"""
        ).toShoppingCart()

        // P (option OPBP) and C (option OPBC) share bundle hash h1. C comes first in the JSON but
        // is moved after its parent P, while A keeps its place.
        assertEquals(listOf("A", "P", "C"), cart.items.map { it.sku })
        // A takes 2.5 from variants by its variant id 7. P and C have no entry there, and both
        // take 1.5 from variants_bundle under their hash h1.
        assertEquals(listOf(2.5f, 1.5f, 1.5f), cart.items.map { it.cashback })
        // The total is read from cashback.total, not summed: the items add up to 2.5 + 1.5 + 1.5 =
        // 5.5, yet 4.0 is expected.
        assertEquals(4.0f, cart.totalCashback)
        // single also asserts that exactly one conflict was mapped; the type confirm_identity sets
        // isConfirmIdentity.
        assertTrue(cart.conflicts.single().isConfirmIdentity)
    }

    @Test
    fun noOrderGivesAnEmptyCart() {
        // Either a null or an empty item list passes.
        assertTrue(JSONObject("{}").toShoppingCart().items.isNullOrEmpty())
    }
}
