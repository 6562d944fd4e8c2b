package com.mellanix.mobile.shared.ui.account.wishlist

import androidx.paging.LoadState
import com.google.gson.JsonObject
import com.mellanix.mobile.shared.StoreRule
import com.mellanix.mobile.shared.core.exceptions.AppException
import com.mellanix.mobile.shared.core.model.wishlist.WishlistStatus
import com.mellanix.mobile.shared.ui.account.wishlist.adapter.WishlistAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28 (wishlist) through the wishlist view model of the app's Koin graph and the screen's paging adapter. */
@RunWith(RobolectricTestRunner::class)
class WishlistJobTest {

    @get:Rule
    val store = StoreRule()

    private val storedWishlist: JsonObject
        get() = store.server.store().customer("c-jane").getAsJsonObject("wishlist")

    private fun storedStatus(itemId: String?) = storedWishlist.getAsJsonArray("items")
        .map { it.asJsonObject }.first { it["uuid"].asString == itemId }["status"].asString

    private val adapter by lazy { WishlistAdapter(store.koin()) }

    /** Opens the wishlist as the screen does: its paged items go into the screen's adapter. */
    private fun open(viewModel: WishlistViewModel) = CoroutineScope(Dispatchers.Main).also { screen ->
        screen.launch { viewModel.wishlistItems().collectLatest { adapter.submitData(it) } }
    }

    @Test
    fun theCustomersWishlistIsShownAndAnItemIsRemovedAndRestored() {
        store.signIn()
        val viewModel = store.koin<WishlistViewModel>()
        val screen = open(viewModel)

        val wishlist = store.await(viewModel.wishlist.filterNotNull(), viewModel)
        assertEquals(1, wishlist.totalCount)
        val item = wishlist.variants!!.single()
        assertEquals("CV-H2060", item.sku)

        viewModel.removeItem(item)
        viewModel.removeFromWishlist(item)
        store.await(viewModel.onRemove, viewModel)
        assertEquals(0, viewModel.wishlist.value?.totalCount)
        assertEquals("deleted", storedStatus(item.itemId))

        viewModel.restoreFromWishlist(item)
        store.await(viewModel.wishlist, viewModel) { it?.totalCount == 1 }
        assertEquals("active", storedStatus(item.itemId))
        screen.cancel()
    }

    @Test
    fun makingTheWishlistPrivateIsStored() {
        store.signIn()
        val viewModel = store.koin<WishlistViewModel>()
        val screen = open(viewModel)
        assertTrue(store.await(viewModel.wishlist.filterNotNull(), viewModel).isPublic)

        viewModel.changeStatus(WishlistStatus.PRIVATE)

        store.await(viewModel.wishlist, viewModel) { it?.isPublic == false }
        assertEquals("private", storedWishlist["accessLevel"].asString)
        screen.cancel()
    }

    @Test
    fun aGuestGetsNoWishlist() {
        val viewModel = store.koin<WishlistViewModel>()
        val screen = open(viewModel)

        // the paging source reports the refused customer request; the screen shows no wishlist
        val state = store.await(adapter.loadStateFlow) { it.refresh is LoadState.Error }
        assertTrue((state.refresh as LoadState.Error).error is AppException.Unauthorized)
        assertEquals(null, viewModel.wishlist.value)
        screen.cancel()
    }
}
