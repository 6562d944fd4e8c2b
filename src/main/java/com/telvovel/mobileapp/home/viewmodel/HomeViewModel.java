/*
 * Holds the home screen's data as Rx subjects. reloadData, run from the constructor, hands each
 * repository request to BaseViewModel.loading with a callback that pushes the result into its
 * subject. The BehaviorSubjects give each subscriber the most recent value, even one that
 * subscribes after the load completes. Routing targets go through a PublishSubject, so they reach
 * only current subscribers. The public accessors expose every subject as a read-only Observable
 * that keeps the newest value under backpressure.
 */
package com.telvovel.mobileapp.home.viewmodel;

import android.util.Pair;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.core.model.deals.DealType;
import com.telvovel.mobileapp.internal.viewmodel.BaseViewModel;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.util.UrlUtils;
import com.telvovel.opcart.commons.domain.model.catalog.HomeBrand;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.legacy.models.account.SubscribeModel;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;
import com.telvovel.opcart.commons.legacy.models.brands.Brand;
import com.telvovel.opcart.commons.legacy.models.categories.Category;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.deals.Deals;
import com.telvovel.opcart.commons.legacy.models.deals.TopDeal;
import com.telvovel.opcart.commons.legacy.models.departments.Department;
import com.telvovel.opcart.commons.legacy.models.product.HomeModel;
import com.telvovel.opcart.commons.legacy.models.routing.PageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Deprecated
public class HomeViewModel extends BaseViewModel {
  private final OpCatalogRepository mCatalogRepository;
  private final OpCustomerRepository mCustomerRepository;
  private final AuthorizationManager mAuthorizationManager;
  private final OpConfigurationRepository mConfigurationRepository;
  private final UrlUtils mUrlUtils;
  /**
   * A BehaviorSubject replays its latest list to each new subscriber.
   */
  private final BehaviorSubject<List<Banner>> mBannersStream = BehaviorSubject.create();
  private final BehaviorSubject<List<Brand>> mBrandsStream = BehaviorSubject.create();
  private final BehaviorSubject<Deals> mDealsStream = BehaviorSubject.create();
  private final BehaviorSubject<List<Department>> mDepartmentsStream = BehaviorSubject.create();
  private final BehaviorSubject<HomeModel> mHomeModelStream = BehaviorSubject.create();
  /**
   * Routing events are not replayed, so a subscriber that arrives after an event never sees it.
   */
  private final PublishSubject<Pair<String, PageType>> mRoutingStream = PublishSubject.create();
  private final BehaviorSubject<List<HomeBrand>> mHomeBrandsStream = BehaviorSubject.create();
  private final BehaviorSubject<List<TopDeal>> mTopDealListStream = BehaviorSubject.create();

  HomeViewModel(OpCatalogRepository catalogRepository,
      OpCustomerRepository customerRepository,
      AuthorizationManager authorizationManager,
      OpConfigurationRepository configurationRepository,
      UrlUtils urlUtils) {
    mCatalogRepository = catalogRepository;
    mCustomerRepository = customerRepository;
    mAuthorizationManager = authorizationManager;
    mConfigurationRepository = configurationRepository;
    mUrlUtils = urlUtils;
    // Loading starts as soon as the object is built, before any view subscribes; the
    // BehaviorSubjects hold the results until then.
    reloadData();
  }

  public Observable<List<Banner>> banners() {
    // asObservable hides the subject so callers cannot push values, and onBackpressureLatest drops
    // older values for slow consumers.
    return mBannersStream.onBackpressureLatest().asObservable();
  }

  public Observable<List<Brand>> brands() {
    return mBrandsStream.onBackpressureLatest().asObservable();
  }

  public Observable<Deals> deals() {
    return mDealsStream.onBackpressureLatest().asObservable();
  }

  public Observable<List<Department>> departments() {
    return mDepartmentsStream.onBackpressureLatest().asObservable();
  }

  public Observable<HomeModel> homeEvents() {
    return mHomeModelStream.onBackpressureLatest().asObservable();
  }

  public Observable<Pair<String, PageType>> routing() {
    return mRoutingStream.onBackpressureLatest().asObservable();
  }

  public Observable<List<HomeBrand>> homeBrands() {
    return mHomeBrandsStream.onBackpressureLatest().asObservable();
  }

  public Observable<List<TopDeal>> topDealsList() {
    return mTopDealListStream.onBackpressureLatest().asObservable();
  }

  public List<TopDeal> topDealsList(boolean showExtraBucks) {
    // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size and
    // remove would throw.
    ArrayList<TopDeal> deals = new ArrayList<>(Arrays.asList(
        new TopDeal(R.drawable.seasonal_promotions_deals_icon, DealType.SeasonalPromotions),
        new TopDeal(R.drawable.extra_bucks_deal_icon, DealType.ExtraBucks),
        new TopDeal(R.drawable.coupons_badge_deals_icon, DealType.Coupons),
        new TopDeal(R.drawable.clearence_deals_icon, DealType.Clearance),
        new TopDeal(R.drawable.mail_in_rebate_deals_icon, DealType.MailRebate),
        new TopDeal(R.drawable.on_sale_deals_icon, DealType.OnSale),
        new TopDeal(R.drawable.demo_open_box_deals_icon, DealType.Demo),
        new TopDeal(R.drawable.instant_rebate_deals_icon, DealType.InstantRebate),
        new TopDeal(R.drawable.free_express_shipping_deals_icon, DealType.FreeShipping),
        new TopDeal(R.drawable.new_product_deals_icon, DealType.NewProducts),
        new TopDeal(R.drawable.free_gift_purchase_deals_icon, DealType.FreeGift),
        new TopDeal(R.drawable.best_rated_deals_icon, DealType.BestRated),
        new TopDeal(R.drawable.gift_guide_purchase_deals_icon, DealType.GiftGuides)
    ));
    if (!showExtraBucks) {
      // Index 1 is ExtraBucks in the order above, so reordering the list changes which tile is
      // removed. Without it the list has 12 tiles instead of 13.
      deals.remove(1);
    }
    return deals;
  }

  public void reloadData() {
    loading(mCatalogRepository.brands(), mBrandsStream::onNext);
    loading(mCatalogRepository.deals(), mDealsStream::onNext);
    loading(mCatalogRepository.departments(), mDepartmentsStream::onNext);
    loading(mCatalogRepository.homeBanners(), mBannersStream::onNext);
    loading(mCatalogRepository.homeBrands(), mHomeBrandsStream::onNext);
    Observable<HomeModel> homeEvents = mCatalogRepository.homeEvents(true);
    // The remote flag decides whether the ExtraBucks tile is shown. On an error the list is still
    // published, without that tile.
    loading(
        mConfigurationRepository.getBoolConfig("show_extra_bucks_deals"),
        value -> mTopDealListStream.onNext(topDealsList(value)),
        error -> {
          error.printStackTrace();
          mTopDealListStream.onNext(topDealsList(false));
        }
    );
    loading(
        homeEvents,
        mHomeModelStream::onNext
    );
  }

  public void shortenHomeBrandUrl(HomeBrand homeBrand) {
    loading(mAuthorizationManager.session(), session -> {
      // With no session, nothing is emitted and no navigation happens.
      if (session != null) {
        String baseApiUrl = session.getBaseApiUrl();
        // Combines the session's base API URL with the brand URL through pathNoHtml and emits it
        // tagged as a BRAND page.
        mRoutingStream.onNext(Pair.create(mUrlUtils.pathNoHtml(baseApiUrl,
            homeBrand.getUrl()), PageType.BRAND));
      }
    });
  }

  public void shortenCategoryUrl(Category category) {
    loading(mAuthorizationManager.session(), session -> {
      if (session != null) {
        String baseApiUrl = session.getBaseApiUrl();
        // Same as shortenHomeBrandUrl, but emits the category path tagged as a CATEGORY page.
        mRoutingStream.onNext(Pair.create(mUrlUtils.pathNoHtml(baseApiUrl,
            category.getUrl()), PageType.CATEGORY));
      }
    });
  }

  public void subscribeEmail(String email, boolean isCustomerLoggedIn,
      Action1<SubscribeModel> onSuccess) {
    // The result goes straight to the caller's callback; no subject stores it.
    loading(
        mCustomerRepository.subscribeWithEmail(email, isCustomerLoggedIn),
        onSuccess
    );
  }

  public Observable<Boolean> customerLoggedIn() {
    // Each customer emission is mapped to the manager's isCustomer result, and the emitted
    // customer value itself is not read.
    return mAuthorizationManager.customer()
        .map((Customer customer) -> mAuthorizationManager.isCustomer());
  }

  public Observable<Boolean> remoteConfigsLoaded() {
    // Returned directly rather than passed through loading, so the reload runs only when a caller
    // subscribes.
    return mConfigurationRepository.reload();
  }
}
