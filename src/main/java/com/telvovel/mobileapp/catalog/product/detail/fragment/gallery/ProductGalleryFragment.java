/*
 * Shows a product's images in a swipeable ViewPager with left and right arrows, a position counter
 * and a toggleable image title, taking its data from the ProductDetailViewModel of the host
 * activity. On each start, setupViewModel subscribes to the product, selected variant and variant
 * filter; each product rebuilds the pager adapter and then refreshes arrows, counter and listeners
 * through showGallery. Page state lives in mPosition, mSize and chosenPage, which pager callbacks,
 * arrow clicks and the counter read and write; the three counters survive recreation through
 * StateSaver. Touching the pager restarts a timer that hides the arrows, and image clicks are
 * passed on to onGalleryOpen subscribers.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.SvgImageView;
import com.evernote.android.state.StateSaver;
import com.telvovel.mobileapp.catalog.product.detail.adapter.GalleryImageAdapter;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModel;
import com.telvovel.mobileapp.catalog.product.detail.viewmodel.ProductDetailViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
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

public class ProductGalleryFragment extends OpProgressFragment {

    /**
     * Both the first delay and the repeat period of the interval in setHideArrowListener that
     * hides the arrows.
     */
    private static final int DISAPPEAR_TIME_SECONDS = 4;

    /**
     * Relays clicks from real image pages, not the placeholder, to onGalleryOpen; being a
     * PublishSubject, late subscribers only see later clicks.
     */
    private final PublishSubject<Integer> onGalleryOpenSubject = PublishSubject.create();

    @BindView(R.id.vp_gallery) ViewPager vp_gallery;
    @BindView(R.id.tv_video) TextView tv_video;
    @BindView(R.id.tv_image_name) TextView tv_image_name;
    @BindView(R.id.siv_icon) SvgImageView siv_icon;
    @BindView(R.id.siv_left) SvgImageView mSivArrowLeft;
    @BindView(R.id.siv_right) SvgImageView mSivArrowRight;

    @Inject ProductDetailViewModelFactory viewModelFactory;

    private ProductDetailViewModel mViewModel;

    private ProductInfo mProduct;
    /**
     * Last selected page, set by page changes, the variant filter and the placeholder adapter;
     * setArrows decides visibility from it.
     */
    private int mPosition;
    /**
     * Page count as last seen by an adapter's giveFragment; stays 0 until the pager first asks for
     * a page.
     */
    private int mSize;
    private GalleryImageAdapter mGalleryAdapter;
    private Subscription mArrowSubscription;

    /**
     * Starts at 1 and keeps the previous product's value when a new product has no image list.
     */
    int mImageCount = 1;
    int mVideoCount;
    /**
     * Zero-based page shown by the counter; switchImage keeps it in step with the pager.
     */
    int chosenPage = 0;

    @Inject
    OpAnalyticsRepository analyticsRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, before onStart subscribes to the view model, so the first counter
        // update already shows the restored chosenPage.
        StateSaver.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_gallery_fragment);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the view model streams are subscribed again and the variant
        // filter observer is replaced each time the fragment becomes visible.
        setupViewModel();
    }

    @Override
    public void onStop() {
        // Stops the hide-arrow interval while stopped; the null check covers a stop before the
        // pager was ever touched.
        if (mArrowSubscription != null) {
            mArrowSubscription.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        StateSaver.saveInstanceState(this, outState);
    }

    @OnClick(R.id.siv_left)
    public void onPreviousImage() {
        // Moves back one page with animation; on page 0 the click does nothing.
        int previous = vp_gallery.getCurrentItem() - 1;
        if (previous >= 0) {
            vp_gallery.setCurrentItem(previous, true);
        }
    }

    @OnClick(R.id.siv_right)
    public void onNextImage() {
        int next = vp_gallery.getCurrentItem() + 1;
        // The last index is getCount() - 1; with 5 pages, a click on page 4 does nothing.
        if (next <= mGalleryAdapter.getCount() - 1) {
            vp_gallery.setCurrentItem(next, true);
        }
    }

    private void setupViewModel() {
        // Scoped to the host activity, so a recreated fragment gets the same view model and its
        // current data.
        mViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProductDetailViewModel.class);

        // Each product emission rebuilds the whole gallery through setProduct.
        subscribe(mViewModel.product(), this::setProduct);

        subscribe(mViewModel.selectedVariant(), this::setSelectedVariant);

        // Jumps to the first image whose variant fits the filter; skipped until a product with
        // images has arrived, and if no image fits the page does not change.
        mViewModel.variantFilter().removeObservers(getViewLifecycleOwner());
        mViewModel.variantFilter().observe(getViewLifecycleOwner(), filter -> {
            if (mProduct == null || mProduct.getImages() == null) {
                return;
            }
            for (int i = 0; i < mProduct.getImages().size(); i++) {
                Image image = mProduct.getImages().get(i);
                // Images are matched through their variant id, so the filter picks an image by the
                // variant it belongs to, not by its URL.
                Variant variant = VariantKt.findById(mProduct.getVariants(), image.getVariantId());
                if (filter.fit(variant)) {
                    mPosition = i;
                    // A change of page fires onPageSelected, which updates arrows, title and
                    // counter.
                    vp_gallery.setCurrentItem(i);
                    break;
                }
            }
        });
    }

    private void setSelectedVariant(Variant selectedVariant) {
        // A null emission leaves the current page as it is.
        if (selectedVariant == null) {
            return;
        }

        // Falls back to page 0 when no image URL equals the variant's image or the product has no
        // image list; a match at index 3 moves the pager to page 3.
        int position = 0;

        if(mProduct.getImages() != null) {
            for (int i = 0; i < mProduct.getImages().size(); i++) {
                if (mProduct.getImages().get(i).getUrl().equals(selectedVariant.getImage())) {
                    position = i;
                    break;
                }
            }
        }

        vp_gallery.setCurrentItem(position);
    }

    public void setProduct(ProductInfo productInfo) {
        // Each new product replaces the adapter, so pages and counter follow the latest emission.
        mProduct = productInfo;
        showGallery();
    }

    public Observable<Integer> onGalleryOpen() {
        // Hands out the subject read-only, so callers can listen for image clicks but not emit
        // them.
        return onGalleryOpenSubject.asObservable();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void setHideArrowListener() {
        // The interval ticks every four seconds until unsubscribed and each tick hides both
        // arrows; the handle is kept so a touch or onStop can cancel it.
        mArrowSubscription = Observable.interval(DISAPPEAR_TIME_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(aLong -> {
                // Guards ticks that arrive after unbind has set the arrow views to null.
                if (mSivArrowLeft != null && mSivArrowRight != null) {
                    mSivArrowLeft.setVisibility(View.GONE);
                    mSivArrowRight.setVisibility(View.GONE);
                }
            })
            .subscribe();
    }

    private void showGallery() {
        setViewPager();
        setArrows();
        setImagesCounter();
        setListeners();
    }

    private void setArrows() {
        if (mSivArrowLeft == null || mSivArrowRight == null) {
            return;
        }
        // One page hides both arrows, the first page hides only the left one, the last page hides
        // only the right one, and any other page shows both; with mSize 5 and mPosition 4 only the
        // left arrow shows.
        if (mSize == 1) {
            mSivArrowLeft.setVisibility(View.GONE);
            mSivArrowRight.setVisibility(View.GONE);
        } else if (mPosition == 0) {
            mSivArrowLeft.setVisibility(View.GONE);
            mSivArrowRight.setVisibility(View.VISIBLE);
        } else if (mPosition == mSize - 1) {
            mSivArrowLeft.setVisibility(View.VISIBLE);
            mSivArrowRight.setVisibility(View.GONE);
        } else {
            mSivArrowLeft.setVisibility(View.VISIBLE);
            mSivArrowRight.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {

        // Each touch shows the arrows again for the current page and restarts the hide timer;
        // returning false lets the pager still handle the swipe.
        vp_gallery.setOnTouchListener((v, event) -> {
            setArrows();
            if(mArrowSubscription != null) {
                mArrowSubscription.unsubscribe();
            }
            setHideArrowListener();
            return false;
        });

        vp_gallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps position, arrows, title and counter in step whatever selected the page:
                // swipe, arrow click or variant change.
                mPosition = position;
                setArrows();
                switchImage(position);
                setImagesCounter();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tv_video.setOnClickListener(v -> {
            // Toggles the image title; the icon points up while the title shows and down while it
            // is hidden.
            if (tv_image_name.getVisibility() == View.VISIBLE) {
                tv_image_name.setVisibility(View.GONE);
                siv_icon.setImage(R.drawable.down_icon);
            } else {
                tv_image_name.setVisibility(View.VISIBLE);
                siv_icon.setImage(R.drawable.up_icon);
            }
        });

        tv_image_name.setOnClickListener(v -> {
            // Tapping the title itself only hides it.
            tv_image_name.setVisibility(View.GONE);
            siv_icon.setImage(R.drawable.down_icon);
        });
    }

    private void setImagesCounter() {
        /*
        * Description of counter cases:
        * 1. 1 (of 12) - that means current position is 1 out of 12 images, no video exists
        * 2. 1 (of 12) + 1 video - that means current position is 1 out of 12 images, there is 1 video
        * 3. 1 (of 12) (+X videos) - that means current position is 1 out of 12 images, there are X videos
        * */

        if (mProduct.getImages() != null)
            mImageCount = mProduct.getImages().size();
        // Videos and YouTube entries count together, so 2 videos plus 1 YouTube entry give 3 and
        // the plural text.
        mVideoCount = mProduct.getVideos() != null ? mProduct.getVideos().size() : 0;
        if (mProduct.getYoutubes() != null)
            mVideoCount += mProduct.getYoutubes().size();

        // Exactly one branch runs, since mVideoCount is a sum of sizes and never negative;
        // chosenPage + 1 turns the zero-based page into the shown number, so page 0 of 12 shows as
        // 1.
        if (mVideoCount == 0){
            tv_video.setText(String.format("%d%s%d%s",  chosenPage + 1, getString(R.string._of_), mImageCount, getString(R.string.line_show_image_name)));}
        if (mVideoCount == 1){
            tv_video.setText(String.format("%d%s%d%s%s",chosenPage + 1, getString(R.string._of_), mImageCount, getString(R.string.pluss_video), getString(R.string.line_show_image_name)));}
        if (mVideoCount > 1){
            tv_video.setText(String.format ("%d%s%d(+%d%s%s",chosenPage + 1, getString(R.string._of_), mImageCount, mVideoCount,getString(R.string.videos) , getString(R.string.line_show_image_name)));}
        // Refreshes the title for chosenPage, which after recreation is the restored value.
        switchImage(chosenPage);
    }

    private void switchImage(int pos) {
        chosenPage = pos;
        // Skips the title when pos is past the image list, as on the placeholder page, where pos 0
        // is not below an empty size of 0.
        if (mProduct.getImages() != null && pos < mProduct.getImages().size()) {
            String imageName = mProduct.getImages().get(pos).getTitle();
            tv_image_name.setText(imageName);
        }
    }

    private void setViewPager() {

        // With no product, no image list or an empty one, a single placeholder item fills the
        // pager.
        if (mProduct == null || mProduct.getImages() == null || mProduct.getImages().isEmpty()) {

            ArrayList<UrlItem> images = new ArrayList<>();
            UrlItem placeholder = new UrlItem();
            placeholder.setUrl("opplanet-photo-coming-soon");
            images.add(placeholder);

            mGalleryAdapter = new GalleryImageAdapter(getChildFragmentManager(), images) {
                @Override
                public Fragment giveFragment(List<? extends UrlItem> images, int position) {

                    // Only this adapter updates mPosition and the arrows while building pages;
                    // with one item mSize is 1 and both arrows hide.
                    mPosition = position;
                    mSize = images.size();
                    setArrows();

                    // No onImageClicked subscription is made here, so placeholder clicks never
                    // reach onGalleryOpen subscribers.
                    return new GalleryViewPagerFragmentBuilder(position, getCount(), mViewModel.isHostActivity())
                        .item(images.get(position))
                        .isClickable(true)
                        .build();
                }
            };

            vp_gallery.setAdapter(mGalleryAdapter);

        } else {

            // Keeps two pages on each side of the current one, so neighbouring images are already
            // loaded when swiping.
            vp_gallery.setOffscreenPageLimit(2);

            mGalleryAdapter = new GalleryImageAdapter(getChildFragmentManager(), mProduct.getImages()) {
                @Override
                public Fragment giveFragment(List<? extends UrlItem> images, int position) {
                    mSize = images.size();

                    //when item is Image object
                    GalleryViewPagerFragment fragment = new GalleryViewPagerFragmentBuilder(position, getCount(), true)
                        .item(images.get(position))
                        .build();

                    // Feeds this page's clicks into the one shared subject, so a single stream
                    // covers every page.
                    fragment.onImageClicked().subscribe(onGalleryOpenSubject);

                    return fragment;
                }
            };

            vp_gallery.setAdapter(mGalleryAdapter);
        }
    }
}
