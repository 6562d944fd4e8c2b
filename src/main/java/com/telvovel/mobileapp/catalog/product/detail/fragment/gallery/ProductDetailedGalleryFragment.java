/*
 * Shows a product's media in a ViewPager with videos and YouTube items first and images after,
 * plus a thumbnail strip, a page counter, a title and left/right arrows. On each start it
 * subscribes to the activity's ProductDetailViewModel. Every product emission rebuilds the
 * combined list, the video offset, both adapters and the listeners. mPosition is the shared
 * current page: page changes, variant filter matches and variant selection set it, and it drives
 * the arrows, counter and thumbnail highlight. A touch on the pager shows the arrows and restarts
 * a timer that hides them, which onStop cancels.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.adapters.ThumbnailAdapter;
import com.app.telvovel.views.SvgImageView;
import com.telvovel.mobileapp.catalog.product.detail.adapter.GalleryImageAdapter;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.UrlItem;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.models.product.VariantKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class ProductDetailedGalleryFragment extends OpProgressFragment {
    @Inject ProductDetailViewModelFactory viewModelFactory;
    @BindView(R.id.vp_images_container) ViewPager mImages;
    @BindView(R.id.tv_page_num) TextView mPageNumber;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.rv_thumbnail_view) RecyclerView mThumbnailView;
    @BindView(R.id.siv_left)
    SvgImageView mSivArrowLeft;
    @BindView(R.id.siv_right)
    SvgImageView mSivArrowRight;
    private GalleryImageAdapter mGalleryImageAdapter;
    /**
     * Seconds without a touch before both arrows are hidden again.
     */
    private static final int DISAPPEAR_TIME_SECONDS = 4;
    private ProductInfo mProduct;
    private ThumbnailAdapter mThumbnailAdapter;
    /**
     * Pager order is videos, then YouTube items, then images, and a page index is an index into
     * this list.
     */
    private ArrayList<UrlItem> mUrlItemList;
    /**
     * mVideoCount is how many video and YouTube items come before the first image, which is the
     * offset between an image index and its page index.
     */
    private int mPosition, mVideoCount;
    /**
     * Receives the click stream of each page fragment, and callers reach it through onGalleryOpen.
     */
    private final PublishSubject<Integer> onGalleryOpenSubject = PublishSubject.create();
    private ProductDetailViewModel mViewModel;
    /**
     * Pending arrow-hide timer, replaced on every pager touch.
     */
    private Subscription mArrowSubscription;

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_detailed_gallery_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the view model wiring can happen more than once for the same
        // view.
        setupViewModel();
    }

    @Override
    public void onStop() {
        // Stops the hide timer so it does not keep firing while the fragment is stopped.
        if (mArrowSubscription != null) {
            mArrowSubscription.unsubscribe();
        }
        super.onStop();
    }

    @OnClick(R.id.siv_left)
    public void onPreviousImage() {
        int currentIndex = mImages.getCurrentItem() - 1;
        // On the first page the index would be -1, so the click does nothing.
        if (currentIndex >= 0) {
            mImages.setCurrentItem(currentIndex, true);
        }
    }

    @OnClick(R.id.siv_right)
    public void onNextImage() {
        int currentIndex = mImages.getCurrentItem() + 1;
        // The last valid page is getCount() - 1, so a click on the last page is ignored.
        if (currentIndex <= mGalleryImageAdapter.getCount() - 1) {
            mImages.setCurrentItem(currentIndex, true);
        }
    }

    public Observable<Integer> onGalleryOpen() {
        // A PublishSubject only delivers clicks that happen after the caller subscribes.
        return onGalleryOpenSubject.asObservable();
    }

    private void setupViewModel() {
        // Keyed to the activity, so every user of ProductDetailViewModel in that activity with
        // this factory shares the instance.
        mViewModel =
                ViewModelProviders.of(getActivity(), viewModelFactory).get(ProductDetailViewModel.class);
        subscribe(mViewModel.product(), this::setProduct);
        subscribe(mViewModel.selectedVariant(), this::setSelectedVariant);
        // Jump to the first image whose variant matches the filter
        mViewModel.variantFilter().removeObservers(getViewLifecycleOwner());
        mViewModel.variantFilter().observe(getViewLifecycleOwner(), value -> {
            // mProduct is null until the product stream emits, and a product may have no images.
            if (mProduct == null || mProduct.getImages() == null) {
                return;
            }
            for (int index = 0; index < mProduct.getImages().size(); index++) {
                Image image = mProduct.getImages().get(index);
                Variant variant = VariantKt.findById(mProduct.getVariants(), image.getVariantId());
                // The first matching image wins. With 2 videos, 1 YouTube item and a match at
                // image index 1, the pager moves to page 4.
                if (value.fit(variant)) {
                    // index counts images only, while the pager's pages start with the videos, so
                    // the video count is added to reach the matching image's page.
                    mPosition = mVideoCount + index;
                    mImages.setCurrentItem(mPosition);
                    break;
                }
            }
        });
    }

    private void setSelectedVariant(Variant variant) {
        if(variant == null) {
            return;
        }
        // Falls back to page 0 when no image URL matches the variant's image or the product has no
        // image list. Page 0 is the first video if there is one.
        int position = 0;
        if( mProduct.getImages() != null ) {
            for (int i = 0; i < mProduct.getImages().size(); i++) {
                // The index found is within the images alone, so the video offset is added.
                if ((mProduct.getImages().get(i)).getUrl().equals(variant.getImage())) {
                    position = mVideoCount + i;
                    break;
                }
            }
        }
        mImages.setCurrentItem(position);
    }

    private void setProduct(ProductInfo product) {
        mProduct = product;
        // getData must run before setListeners because setListeners uses the thumbnail adapter
        // that setAdapter creates.
        getData();
        setListeners();
    }

    private void getData() {
        // The list and video count must exist before mPosition is computed, and mPosition must be
        // set before the counter, pager, thumbnails and arrows use it.
        createEndItem();
        setVideoCount();
        // Start on the first image, which follows the videos, or on the first page without images
        mPosition = mVideoCount < mUrlItemList.size() ? mVideoCount : 0;
        setPageSelectedText();
        setViewPager();
        setAdapter();
        setArrows();
        // An empty list hides the counter, the title and the thumbnail strip.
        mPageNumber.setVisibility(mUrlItemList.isEmpty() ? View.GONE : View.VISIBLE);
        mTitle.setVisibility(mUrlItemList.isEmpty() ? View.GONE : View.VISIBLE);
        mThumbnailView.setVisibility(mUrlItemList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setArrows() {
        // Page count used for the arrows, made of the image count (1 when there is no image list)
        // plus mVideoCount. For example, 2 videos and 3 images give 5.
        int imagesSize = (mProduct.getImages() != null ? mProduct.getImages().size() : 1) + mVideoCount;

        // With a single page there is nowhere to move, so both arrows hide.
        if(imagesSize == 1) {
            mSivArrowLeft.setVisibility(View.GONE);
            mSivArrowRight.setVisibility(View.GONE);
            return;
        }

        // The first page hides only the left arrow and the last page hides only the right one.
        // With 5 pages at position 4, only the left arrow shows.
        if (mPosition == 0) {
            mSivArrowLeft.setVisibility(View.GONE);
            mSivArrowRight.setVisibility(View.VISIBLE);
        }
        else if (mPosition == imagesSize - 1) {
            mSivArrowLeft.setVisibility(View.VISIBLE);
            mSivArrowRight.setVisibility(View.GONE);
        }
        else {
            mSivArrowLeft.setVisibility(View.VISIBLE);
            mSivArrowRight.setVisibility(View.VISIBLE);
        }
    }

    private void createEndItem() {
        // The order of these additions defines the page indices, and setVideoCount and every
        // offset calculation depend on videos and YouTube items coming before images.
        mUrlItemList = new ArrayList<>();
        if (mProduct.getVideos() != null) {
            mUrlItemList.addAll(mProduct.getVideos());
        }
        if (mProduct.getYoutubes() != null) {
            mUrlItemList.addAll(mProduct.getYoutubes());
        }
        if (mProduct.getImages() != null) {
            mUrlItemList.addAll(mProduct.getImages());
        }
    }

    private void setVideoCount() {
        // A null list counts as 0, matching what createEndItem skips.
        mVideoCount = 0;
        if (mProduct.getVideos() != null) {
            mVideoCount = mVideoCount + mProduct.getVideos().size();
        }
        if (mProduct.getYoutubes() != null) {
            mVideoCount = mVideoCount + mProduct.getYoutubes().size();
        }
    }

    private void setAdapter() {
        // Thumbnails use the same list as the pager, so a thumbnail index is also a page index.
        mThumbnailAdapter = new ThumbnailAdapter(getProgressActivity(), mUrlItemList, mPicturesManager);
        mThumbnailView.setAdapter(mThumbnailAdapter);
        mThumbnailAdapter.setSelectedPosition(mPosition);
        mThumbnailView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private void setPageSelectedText() {
        if (mUrlItemList.isEmpty()) {
            return;
        }
        // The counter numbers images only. With 2 videos, 3 images and mPosition 3, it shows 2
        // followed by the separator and 3.
        if(mUrlItemList.get(mPosition) instanceof Image) {
            mPageNumber.setText(mPosition + 1 - mVideoCount + getString(R.string.space_of_space) + mProduct.getImages().size());
        }
        else {
            // Video pages get no counter text.
            mPageNumber.setText(null);
        }
        mTitle.setText(mUrlItemList.get(mPosition).getTitle());
    }

    private void setListeners() {
        // A tapped thumbnail's index is used directly as the page.
        mThumbnailAdapter.setActionCallback(integer -> mImages.setCurrentItem(integer));
        // Any touch shows the arrows for the current page and restarts the hide timer, and
        // returning false leaves the event to the pager so swiping still works.
        mImages.setOnTouchListener((v, event) -> {
            setArrows();
            if (mArrowSubscription != null) {
                mArrowSubscription.unsubscribe();
            }
            setHideArrowListener();

            return false;
        });

        mImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps mPosition, the arrows, the thumbnail highlight and scroll, and the counter
                // in step with the page the user lands on.
                mPosition = i;
                setArrows();
                mThumbnailAdapter.setSelectedPosition(mPosition);
                mThumbnailView.getLayoutManager().scrollToPosition(i);
                setPageSelectedText();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    // Hides the arrows after a few seconds without touches
    private void setHideArrowListener() {
        // interval emits every 4 seconds rather than once, so the arrows are hidden again on each
        // tick until the next touch or onStop unsubscribes. The null check covers views already
        // cleared by unbinding.
        mArrowSubscription = Observable.interval(DISAPPEAR_TIME_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext( seconds -> {
                    if (mSivArrowLeft == null || mSivArrowRight == null) {
                        return;
                    }
                    mSivArrowLeft.setVisibility(View.GONE);
                    mSivArrowRight.setVisibility(View.GONE);
                }).subscribe();
    }

    private void setViewPager() {
        mGalleryImageAdapter = new GalleryImageAdapter(getChildFragmentManager(), mUrlItemList) {
            @Override
            public Fragment giveFragment(List<? extends UrlItem> imageList, int position) {
                // When the list is empty, the page gets a null item and is not clickable.
                GalleryViewPagerFragment galleryViewPagerFragment = new GalleryViewPagerFragmentBuilder(position, getCount(), mViewModel.isHostActivity())
                        .item(!imageList.isEmpty() ? imageList.get(position) : null)
                        .isClickable(!imageList.isEmpty())
                        .areArrowsVisible(true)
                        .isZoomable(false)
                        .build();
                // Forwards each page's image clicks into the stream behind onGalleryOpen.
                galleryViewPagerFragment.onImageClicked().subscribe(onGalleryOpenSubject);
                return galleryViewPagerFragment;
            }
        };
        mImages.setAdapter(mGalleryImageAdapter);
        // Opens the pager on the start page that getData computed.
        mImages.setCurrentItem(mPosition);
    }

}
