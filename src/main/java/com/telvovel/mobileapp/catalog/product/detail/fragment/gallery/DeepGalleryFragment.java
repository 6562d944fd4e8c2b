/*
 * Full-screen, swipeable gallery of a product's videos, YouTube clips and images, with a page
 * counter, a title and a horizontal strip of thumbnails. On view creation it merges the three
 * lists into one ordered list (videos, then YouTube items, then images), and the ViewPager and the
 * thumbnail adapter both index that list by the same position. After that, page changes drive the
 * screen: they update mPosition, highlight and scroll to the matching thumbnail, and refresh the
 * counter and title. A delayed runnable hides the tap-to-zoom hint, and it has to be removed when
 * the view is destroyed.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.opticsplanet.R;
import com.app.telvovel.adapters.ThumbnailAdapter;
import com.app.telvovel.adapters.decoration.RecycleViewDecoration;
import com.telvovel.mobileapp.catalog.product.detail.adapter.GalleryImageAdapter;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.UrlItem;
import com.telvovel.opcart.commons.legacy.models.product.Video;
import com.telvovel.opcart.commons.legacy.models.product.Youtube;

import java.util.ArrayList;
import java.util.List;

public class DeepGalleryFragment extends OpProgressFragment {

    /**
     * The builder's injectArguments fills these lists; createEndItem and setVideoCount treat a
     * null list as empty.
     */
    List<Image> mImageList;

    List<Video> mVideoList;

    List<Youtube> mYoutubeList;

    /**
     * Index into mUrlItemList once getData has run. On phones getData shifts the incoming value by
     * the number of video items, so there the caller's index counts images only.
     */
    int mPosition;

    @BindView(R.id.vp_images)
    ViewPager vp_images;
    @BindView(R.id.tv_page_num)
    TextView tv_page_num;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_thumbnail_view)
    RecyclerView rv_thumbnail_view;
    @BindView(R.id.ll_tap_to_zoom)
    LinearLayout ll_tap_to_zoom;

    private ThumbnailAdapter mThumbnailAdapter;
    private Handler mHandler;
    private Runnable mRunnable;
    private ArrayList<UrlItem> mUrlItemList;
    /**
     * Number of leading non-image items (videos plus YouTube) in mUrlItemList, used to turn a list
     * index into an image number.
     */
    private int mVideoCount;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_gallery_deep_fragment);
        // getData creates mThumbnailAdapter, so it must run before setListeners, which registers a
        // callback on that adapter.
        getData();
        setListeners();
        getProgressActivity().setHeadingVisibility(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getProgressActivity().setHeadingVisibility(true);
        // Removes the pending hint-hiding runnable so it cannot fire after the view is gone.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Order matters: the merged list and the video count must exist before the position shift and
     * the page text, and the thumbnail adapter must exist before setListeners.
     */
    public void getData() {
        createEndItem();
        setVideoCount();
        if (getProgressActivity().isPhone()) {
            // Example: 2 videos, 1 YouTube item and 4 images give mVideoCount 3, so an incoming
            // position of 1 becomes 4, the second image in the merged list.
            mPosition = mPosition + mVideoCount;
        }
        setPageSelectedText();
        setViewPager();
        setAdapter();
        setTimer();
    }

    private void createEndItem() {
        // Videos come first, then YouTube items, then images; setVideoCount and the page counter
        // depend on this order.
        mUrlItemList = new ArrayList<>();
        if (mVideoList != null) mUrlItemList.addAll(mVideoList);
        if (mYoutubeList != null) mUrlItemList.addAll(mYoutubeList);
        if (mImageList != null) mUrlItemList.addAll(mImageList);
    }

    private void setVideoCount() {
        mVideoCount = 0;
        if (mVideoList != null) mVideoCount = mVideoList.size();
        if (mYoutubeList != null) mVideoCount += mYoutubeList.size();
    }

    // Hides the tap-to-zoom hint after a short delay.
    private void setTimer() {
        mHandler = new Handler();
        mRunnable = () -> {
            // The null check skips the hide if the view binding has already cleared the field.
            if (ll_tap_to_zoom != null) ll_tap_to_zoom.setVisibility(View.GONE);
        };

        mHandler.postDelayed(mRunnable, 3000);
    }

    private void setAdapter() {
        mThumbnailAdapter = new ThumbnailAdapter(getProgressActivity(), mUrlItemList, mPicturesManager);
        rv_thumbnail_view.setAdapter(mThumbnailAdapter);
        rv_thumbnail_view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_thumbnail_view.addItemDecoration(new RecycleViewDecoration(getResources().getDrawable(com.facebook.R.drawable.abc_list_divider_mtrl_alpha)));
        // Highlights the starting thumbnail here because the pager's initial setCurrentItem ran
        // before any page listener was registered.
        mThumbnailAdapter.setSelectedPosition(mPosition);
    }

    @OnClick(R.id.back)
    public void onBack() {
        getProgressActivity().onBackPressed();
    }

    private void setPageSelectedText() {
        // With no items there is nothing to label, and get(mPosition) would throw.
        if (mUrlItemList.isEmpty()) return;
        // Only images get a counter. For example, index 4 with 3 leading video items gives 4 + 1 -
        // 3 = 2, shown against the image total.
        if (mUrlItemList.get(mPosition) instanceof Image)
            tv_page_num.setText(mPosition + 1 - mVideoCount + getString(R.string.space_of_space) + mImageList.size());
        else
            tv_page_num.setText(null);
        tv_title.setText(mUrlItemList.get(mPosition).getTitle());
    }

    public void setListeners() {

        // A thumbnail tap only moves the pager; the onPageSelected call that follows does the
        // highlighting and the text update.
        mThumbnailAdapter.setActionCallback(index -> vp_images.setCurrentItem(index));
        vp_images.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mPosition in step with the visible page so setPageSelectedText reads the
                // right item.
                mPosition = position;
                mThumbnailAdapter.setSelectedPosition(mPosition);
                rv_thumbnail_view.getLayoutManager().scrollToPosition(position);
                setPageSelectedText();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setViewPager() {
        vp_images.setAdapter(new GalleryImageAdapter(getChildFragmentManager(), mUrlItemList) {
            @Override
            public Fragment giveFragment(List<? extends UrlItem> imageList, int position) {
                // Each page gets its list position, the total count and useAttacher true, and is
                // built not clickable, without arrows and with zoom enabled.
                return new GalleryViewPagerFragmentBuilder(position, getCount(), true)
                        .item(imageList.get(position))
                        .isClickable(false)
                        .areArrowsVisible(false)
                        .isZoomable(true)
                        .build();
            }
        });
        // This runs before setListeners registers the page listener, which is why getData calls
        // setPageSelectedText itself.
        vp_images.setCurrentItem(mPosition);
    }
}
