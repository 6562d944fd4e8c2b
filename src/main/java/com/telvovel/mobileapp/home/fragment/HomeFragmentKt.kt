/*
 * Builds the deprecated home screen from a set of delegates, each drawing one section of the
 * layout. onViewCreated first creates the delegates and click listeners in setupViews, then
 * subscribes to the view model's streams in setupViewModel. That order matters because each
 * observer forwards its value to a delegate's setup, and the delegate fields are lateinit. Remote
 * config is fetched in a coroutine and handed to the home model delegate when it arrives.
 */
package com.telvovel.mobileapp.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.telvovel.R
import com.app.telvovel.adapters.ProductsController
import com.mellanix.mobile.shared.core.model.analytics.FirebaseScreen
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView
import com.telvovel.mobileapp.home.delegate.BannersDelegate
import com.telvovel.mobileapp.home.delegate.BrandsDelegate
import com.telvovel.mobileapp.home.delegate.DealTypesDelegate
import com.telvovel.mobileapp.home.delegate.DepartmentsDelegate
import com.telvovel.mobileapp.home.delegate.FeaturedDealsDelegate
import com.telvovel.mobileapp.home.delegate.HomeModelDelegate
import com.telvovel.mobileapp.home.delegate.RecentlyViewedProductsDelegate
import com.telvovel.mobileapp.home.viewmodel.HomeViewModelFactoryKt
import com.telvovel.mobileapp.home.viewmodel.HomeViewModelKt
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt
import com.telvovel.mobileapp.internal.utils.toHydraBannerList
import com.telvovel.opcart.android.base.delegate.observe
import com.telvovel.opcart.android.base.manager.PicturesManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@Deprecated("use Hydra Home")
class HomeFragmentKt : OpBaseFragmentKt(R.layout.fragment_home_kt) {

    /**
     * The lazy viewModel reads this factory, so it must be injected before the view model is first
     * touched; otherwise reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: HomeViewModelFactoryKt
    @Inject
    lateinit var picturesManager: PicturesManager
    @Inject
    lateinit var productsController: ProductsController

    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository by inject()

    /**
     * Scoped to this fragment through ViewModelProvider, so repeated reads return the same
     * instance. Its first read happens in setupViews, when the request-quote flag is taken from
     * remote config.
     */
    private val viewModel: HomeViewModelKt by lazy {
        ViewModelProvider(this, factory).get(HomeViewModelKt::class.java)
    }

    /**
     * Assigned only in setupViews and used by the observers in setupViewModel. Reading one before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var bannersController: BannersDelegate
    private lateinit var dealTypesController: DealTypesDelegate
    private lateinit var brandsController: BrandsDelegate
    private lateinit var homeModelController: HomeModelDelegate
    private lateinit var featuredDealsController: FeaturedDealsDelegate
    private lateinit var recentlyViewedProductsController: RecentlyViewedProductsDelegate
    private lateinit var departmentsDelegate: DepartmentsDelegate


    /**
     * Looked up from the current view on each access; it is null while no view exists, so the
     * refresh listener below is not set then.
     */
    private val swipeRefresh
        get() = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

    /**
     * The cast throws if the view or the id is missing, so this must be read only while the
     * view exists, as setupViews does.
     */
    private val siteWideBannerView
        get() = view?.findViewById<SiteWideBannerView>(R.id.siteWideBannerView) as SiteWideBannerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must precede setupViewModel so the delegates exist before any LiveData value is
        // delivered to them.
        setupViews()
        setupViewModel()
    }

    private fun setupViewModel() {
        with(viewModel) {
            // The non-null assertions on error and loading mean that posting null to either stream
            // throws.
            observe(error) {
                showError(it!!)
            }
            observe(loading) {
                showLoading(it!!)
            }
            observe(brands) {
                brandsController.setup(it)
            }
            observe(banners) {
                bannersController.setup(it)
            }
            observe(homeModel) {
                homeModelController.setup(it)
            }
            observe(dealTypes) {
                dealTypesController.setup(it)
            }
            // The view model's banner data is converted to a Hydra banner list before it is shown.
            // The view is looked up again through the casting getter on each emission.
            observe(siteWideBanner) {
                siteWideBannerView.setData(it.toHydraBannerList())
            }
            observe(featuredDeals) {
                featuredDealsController.setup(it)
            }
            observe(recentlyViewed) {
                recentlyViewedProductsController.setup(it)
            }
        }

        // Runs in the view lifecycle's scope, so the work is cancelled when the view is destroyed.
        // remoteConfig reaches the delegate only after ldRemoteConfig returns, which can be after
        // the observers have already called setup.
        viewLifecycleOwner.lifecycleScope.launch {
            homeModelController.remoteConfig = viewModel.ldRemoteConfig()
        }
    }

    private fun setupViews() {
        // Receives the nullable view as it stands, so it is built even when later delegates are
        // skipped.
        departmentsDelegate = DepartmentsDelegate(
            this,
            view,
            navigation
        )
        siteWideBannerView.setup(FirebaseScreen.Home)
        bannersController = BannersDelegate(
            picturesManager,
            navigation,
            ::showError,
            isPhone(),
            activity?.window?.decorView
        )
        brandsController = BrandsDelegate(
            picturesManager,
            navigation,
            ::showError,
            view
        )
        dealTypesController = DealTypesDelegate(
            navigationController = navigation,
            parent = view
        )
        // Without a view the remaining delegates and listeners are not set up
        homeModelController = HomeModelDelegate(
            picturesManager,
            navigation,
            ::showError,
            view ?: return
        )
        // requireView cannot throw here because the elvis return above already left the method
        // when view was null.
        featuredDealsController = FeaturedDealsDelegate(
            picturesManager,
            navigation,
            ::showError,
            this,
            requireView()
        )
        // useRequestQuote is read once, when the delegate is built. A later value from
        // ldRemoteConfig does not reach this delegate.
        recentlyViewedProductsController = RecentlyViewedProductsDelegate(
            navigationController = navigation,
            productsController = productsController,
            useRequestQuote = viewModel.remoteConfig.requestQuoteEnabled,
            parent = requireView()
        )
        // The spinner is cleared right after reload is requested, without waiting for it to
        // finish. Loading state reaches the screen separately, through showLoading in the loading
        // observer.
        swipeRefresh?.run {
            setOnRefreshListener {
                viewModel.reload()
                swipeRefresh?.isRefreshing = false
            }
        }

        // Each link maps one view to one navigation call. The safe calls skip ids that the layout
        // does not contain.
        shopByDeals?.setOnClickListener {
            navigation.allDeals()
        }

        shopByBrand?.setOnClickListener {
            navigation.brands()
        }

        shopByCategory?.setOnClickListener {
            navigation.categories()
        }

        whyBuyFromUs?.setOnClickListener {
            navigation.whyBuyFromUs()
        }

        contactUs?.setOnClickListener {
            navigation.wantHelp()
        }

        mediaFacebook?.setOnClickListener {
            navigation.facebookPage()
        }

        mediaYoutube?.setOnClickListener {
            navigation.youTubePage()
        }

        mediaTwitter?.setOnClickListener {
            navigation.twitterPage()
        }

        mediaInstagram?.setOnClickListener {
            navigation.instagramPage()
        }

        mediaTiktok?.setOnClickListener {
            navigation.tiktokPage()
        }

        // Reached only when the view existed at the early return, after all delegates are
        // assigned.
        setupCustomerSubscription()
    }

    /**
     * These look up the current view on each access, so they are null while no view exists.
     */
    private val shopByDeals get() = view?.findViewById<View>(R.id.shopByDeals)
    private val shopByBrand get() = view?.findViewById<View>(R.id.shopByBrand)
    private val shopByCategory get() = view?.findViewById<View>(R.id.shopByCategory)
    private val whyBuyFromUs get() = view?.findViewById<View>(R.id.whyBuyFromUs)
    private val contactUs get() = view?.findViewById<View>(R.id.contactUs)

    /**
     * The social buttons are read as ImageButton under the ids facebook, youtube, twitter,
     * instagram and tiktok. Each is wired in setupViews to open its page through navigation.
     */
    private val mediaFacebook get() = view?.findViewById<ImageButton>(R.id.facebook)
    private val mediaYoutube get() = view?.findViewById<ImageButton>(R.id.youtube)
    private val mediaTwitter get() = view?.findViewById<ImageButton>(R.id.twitter)
    private val mediaInstagram get() = view?.findViewById<ImageButton>(R.id.instagram)
    private val mediaTiktok get() = view?.findViewById<ImageButton>(R.id.tiktok)

    companion object {
        const val TAG = "HomeFragmentKt"
    }
}
