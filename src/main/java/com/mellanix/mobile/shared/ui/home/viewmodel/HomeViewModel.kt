/*
 * Backs the home screen by loading its sections into flows that replay their latest value to late
 * collectors. On creation it refreshes local copies of brands, departments and categories from the
 * catalog repository, then starts reload, which fetches each home section in turn. Most sections
 * emit null while loading and an empty value on failure, with the error also sent to errorChannel.
 * Navigation requests travel through a conflated channel via the HomeNavigation.navigate
 * extension, and the two analytics methods forward events tagged with the Home screen.
 */
package com.mellanix.mobile.shared.ui.home.viewmodel

import com.mellanix.mobile.shared.core.datastore.db.BrandsDao
import com.mellanix.mobile.shared.core.datastore.db.CategoriesDao
import com.mellanix.mobile.shared.core.datastore.db.DepartmentsDao
import com.mellanix.mobile.shared.core.datastore.db.ProductInfoDao
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.core.model.banners.Banner
import com.mellanix.mobile.shared.core.model.catalog.Brand
import com.mellanix.mobile.shared.core.model.catalog.Department
import com.mellanix.mobile.shared.core.model.catalog.HomeModel
import com.mellanix.mobile.shared.core.model.catalog.ProductInfo
import com.mellanix.mobile.shared.core.model.deals.DealType
import com.mellanix.mobile.shared.core.model.deals.Promo
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.core.repository.wishlist.WishlistRepository
import com.mellanix.mobile.shared.core.session.ApplicationSession
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

class HomeViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val catalogRepository: CatalogRepository,
    private val wishlistRepository: WishlistRepository,
    private val brandsDao: BrandsDao,
    private val departmentsDao: DepartmentsDao,
    private val categoriesDao: CategoriesDao,
    private val applicationSession: ApplicationSession,
    private val productInfoDao: ProductInfoDao,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    configRepository: ConfigRepository,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, and a new
     * collector gets the last value at once. Null here means the home model is still loading.
     */
    private val _homeModel: MutableSharedFlow<HomeModel?> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val homeModel: Flow<HomeModel?> =
        _homeModel

    /**
     * Built once from config: when shouldShowExtraBucks is false, every ExtraBucks entry is
     * removed, e.g. [(ExtraBucks, 1), (X, 2)] becomes [(X, 2)]. The removal changes the list
     * object that config() returned.
     */
    val deals: List<Pair<DealType, Int>> =
        configRepository.config().listOfHomeDeals.apply {
            // Only a mutable list can be filtered in place
            if (configRepository.config().shouldShowExtraBucks.not())
                (this as? MutableList<Pair<DealType, Int>>)?.removeAll { it.first == DealType.ExtraBucks }
        }

    private val _siteWideBanner: MutableSharedFlow<List<Banner>> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val siteWideBanner: Flow<List<Banner>> =
        _siteWideBanner

    private val _banners: MutableSharedFlow<List<Banner>?> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val banners: Flow<List<Banner>?> =
        _banners

    private val _recentlyViewedProducts: MutableSharedFlow<List<ProductInfo>?> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val recentlyViewedProducts: Flow<List<ProductInfo>?> =
        _recentlyViewedProducts

    /**
     * Starts as an empty list rather than null, so collectors never see a loading marker for
     * departments.
     */
    private val _departments: MutableStateFlow<List<Department>> =
        MutableStateFlow(listOf())
    val departments: Flow<List<Department>> =
        _departments

    /**
     * CONFLATED keeps only the newest unreceived event, so trySend never suspends and a newer
     * navigation replaces an older one still pending. receiveAsFlow hands each event to a single
     * collector.
     */
    private val _onNavigation: Channel<HomeNavigation> = Channel(Channel.CONFLATED)
    val onNavigation: Flow<HomeNavigation> =
        _onNavigation.receiveAsFlow()

    val instantRebateTextConfig = configRepository.config().instantRebateText

    private val _brands: MutableSharedFlow<List<Brand>?> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val brands: Flow<List<Brand>?> =
        _brands

    private val _promotions: MutableSharedFlow<List<Promo>?> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val promotions: Flow<List<Promo>?> =
        _promotions

    /**
     * Both calls launch their own coroutines, so the cache refresh and the section loads run side
     * by side rather than one after the other.
     */
    init {
        updateCache()
        reload()
    }

    private fun updateCache() {
        launch {
            // Shows the locally stored featured brands first. reload also writes _brands (null,
            // then the network list), so this value can be replaced by those emissions.
            _brands.tryEmit(brandsDao.featured())
            // The empty catch drops errors silently, which leaves the stored brands as they were.
            // Each emitted list replaces the whole table, by deleting all rows before inserting.
            catalogRepository.brands()
                .catch {  }
                .collect { brands ->
                    brandsDao.deleteAll()
                    brandsDao.insertAll(brands)
                }
        }
        launch {
            val cachedDepartments = departmentsDao.all()
            // An empty cache is not pushed, so the flow keeps its initial empty list until the
            // network answers.
            if (cachedDepartments.isNotEmpty()) {
                _departments.value = cachedDepartments
            }
            catalogRepository.departments()
                .catch {  }
                .collect { departments ->
                    departmentsDao.deleteAll()
                    departmentsDao.insertAll(departments)
                    // The UI list is updated only after the table has been rewritten, so both hold
                    // the same departments.
                    _departments.value = departments
                }
        }
        launch {
            // Categories are only stored locally; this view model exposes no flow for them.
            catalogRepository.categories()
                .catch {  }
                .collect { categories ->
                    categoriesDao.deleteAll()
                    categoriesDao.insertAll(categories)
                }
        }
    }

    /**
     * Runs every load in one coroutine, so each collect must finish before the next request
     * starts: site-wide banners, banners, home model, featured brands, featured deals, then
     * recently viewed products.
     */
    fun reload() {
        launch {
            // No onStart here, since this flow's type has no null to use as a loading marker.
            // Failure yields an empty list.
            catalogRepository.siteWide()
                .catch {
                    _siteWideBanner.tryEmit(listOf())
                    errorChannel.send(it)
                }
                .collect { siteWideDeals ->
                    _siteWideBanner.tryEmit(siteWideDeals)
                }
            catalogRepository.banners()
                .onStart { _banners.tryEmit(null) }
                .catch {
                    _banners.tryEmit(listOf())
                    errorChannel.send(it)
                }
                .collect { banners ->
                    _banners.tryEmit(banners)
                }
            catalogRepository.homeModel()
                .onStart { _homeModel.tryEmit(null) }
                .catch {
                    // A failure yields a HomeModel with two empty lists rather than null, so
                    // collectors can tell a failed load from one still in progress.
                    _homeModel.tryEmit(HomeModel(emptyList(), emptyList()))
                    errorChannel.send(it)
                }
                .collect { homeModel ->
                    _homeModel.tryEmit(homeModel)
                }
            catalogRepository.featuredBrands()
                .onStart { _brands.tryEmit(null) }
                .catch {
                    _brands.tryEmit(listOf())
                    errorChannel.send(it)
                }
                .collect { brands ->
                    _brands.tryEmit(brands)
                }
            catalogRepository.featuredDeals()
                .onStart { _promotions.tryEmit(null) }
                .catch {
                    _promotions.tryEmit(listOf())
                    // Like the other loads, a failure is reported through errorChannel and the
                    // coroutine carries on, so the recently viewed emits below still run.
                    errorChannel.send(it)
                }
                .collect { promotions ->
                    _promotions.tryEmit(promotions)
                }
            _recentlyViewedProducts.tryEmit(null)
            // Emitting null first marks the section as loading. Because replay is 1, a collector
            // that subscribes afterwards sees only the list read from productInfoDao.
            _recentlyViewedProducts.tryEmit(productInfoDao.getRecentlyViewedSmallList())
        }
    }

    /**
     * Sends a CommunicationPreferences navigation for every value the verification flow emits.
     * Nothing is sent if the flow emits none.
     */
    fun onCompleteVerification(token: String) {
        launch {
            applicationSession.verifyCustomer(token)
                .collect {
                    HomeNavigation.CommunicationPreferences.navigate()
                }
        }
    }

    fun onCheckSessionAndMoveCartToWishlist(customerId: String) {
        // Only a customer session moves the cart directly. No session, or a non-customer session,
        // sends a login navigation that carries customerId, so the move can be requested again
        // once the user has signed in.
        val session = applicationSession.session()
        if (session != null && session.isCustomerSession) {
            onMoveCartToWishlist(customerId)
        } else {
            HomeNavigation.LoginAndMoveCartToWishList(customerId).navigate()
        }
    }

    /**
     * Navigates to the wishlist on each emission of the move flow. This method does not check the
     * session itself.
     */
    fun onMoveCartToWishlist(customerId: String) {
        launch {
            wishlistRepository.moveCartToWishlist(customerId)
                .collect {
                    HomeNavigation.WishList.navigate()
                }
        }
    }

    fun logItemList(firebaseProductList: FirebaseProductList) {
        firebaseAnalyticsRepository.logViewItemList(firebaseProductList, FirebaseScreen.Home)
    }

    fun logItemSelect(firebaseProduct: FirebaseProduct) {
        firebaseAnalyticsRepository.logSelectItem(firebaseProduct, FirebaseScreen.Home)
    }

    /**
     * Declared inside the view model so it can reach the private channel. trySend does not
     * suspend, so callers outside a coroutine, such as onCheckSessionAndMoveCartToWishlist, can
     * use it.
     */
    fun HomeNavigation.navigate() {
        _onNavigation.trySend(this)
    }

    /**
     * The destinations the home screen can be sent to. LoginAndMoveCartToWishList carries the
     * customer id needed to retry the move after login.
     */
    sealed class HomeNavigation {
        object CommunicationPreferences : HomeNavigation()
        object WishList : HomeNavigation()
        data class LoginAndMoveCartToWishList(val customerId: String) : HomeNavigation()
    }

}
