/*
 * Shows one gallery item (an image, a direct video or a YouTube clip) as a single pager page.
 * GalleryViewPagerFragmentBuilder.injectArguments sets its argument fields. On view creation
 * getData loads the picture or a placeholder, and setListeners wires the play icon to an external
 * viewer and attaches pinch-zoom to the image. When clicking is enabled, taps on the image or the
 * front container are published as the page position through onImageClicked.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.opticsplanet.R;
import com.app.telvovel.views.SvgImageView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingPhotoView;
import com.telvovel.opcart.commons.legacy.models.product.UrlItem;
import com.telvovel.opcart.commons.legacy.models.product.Video;
import com.telvovel.opcart.commons.legacy.models.product.Youtube;

import rx.Observable;
import rx.subjects.PublishSubject;

public class GalleryViewPagerFragment extends OpProgressFragment {

    int position;

    boolean useAttacher;

    int size;

    boolean isZoomable;

    /**
     * This default and the one for isClickable stay in effect unless the builder set them.
     */
    boolean areArrowsVisible = true;

    boolean isClickable = true;

    /**
     * Null when the builder never called item(); getData then shows the placeholder.
     */
    UrlItem item;

    @BindView(com.facebook.R.id.image)
    LoadingPhotoView mImage;

    @BindView(R.id.video)
    SvgImageView mVideo;

    @BindView(R.id.front_image_view_container)
    FrameLayout mFrontImageViewContainer;

    private PhotoViewAttacher mAttacher;

    /**
     * Emits this page's position on each enabled tap; subscribers only see taps made after they
     * subscribe.
     */
    private final PublishSubject<Integer> onImageClickedSubject = PublishSubject.create();

    public void getData() {
        // A direct video shows the play icon but still loads its url as a picture through setItem.
        if (item instanceof Video)
            mVideo.setVisibility(View.VISIBLE);

        if (item instanceof Youtube)
            setYoutubeImage(item.getUrl());
        else
            setItem(item != null ? item.getUrl() : null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.catalog_product_details_gallery_pager_fragment);
        getData();
        setListeners();
    }

    @Override
    public void onDestroyView() {
        mPicturesManager.clear(mImage.getImageView());
        super.onDestroyView();
    }

    public void setListeners() {

        mVideo.setOnClickListener(v -> {
            String videoUrl;
            Intent intent;
            if (item instanceof Youtube) {
                // The item's url is used as the YouTube video id.
                videoUrl = "https://www.youtube.com/watch?v=" + item.getUrl();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (item instanceof Video) {
                // The item's url becomes the file name in the video address with an .mp4 suffix;
                // the intent declares the video/mp4 type so a video player can handle it.
                videoUrl = "https://media-cdn.example/video/" + item.getUrl() + ".mp4";
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(videoUrl), "video/mp4");
                startActivity(intent);
            }
        });
        // When not clickable the image gets no listener, and onMainImageClick checks the same flag
        // for taps on the front container.
        if (mImage != null && isClickable) mImage.setOnClickListener(v -> onMainImageClick());
        if (mImage != null) {
            // The attacher adds pinch-zoom and panning to the inner image view; zoom is on only
            // when isZoomable, up to 10x scale.
            mAttacher = new PhotoViewAttacher(mImage.getImageView());
            mAttacher.setZoomable(isZoomable);
            mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mAttacher.setMaximumScale(10);
        }
        mFrontImageViewContainer.setOnClickListener(v -> onMainImageClick());
    }

    protected void onMainImageClick() {
        if (!isClickable) {
            return;
        }

        onImageClickedSubject.onNext(position);
    }

    protected void setItem(final String url) {
        mImage.setVisibility(View.VISIBLE);
        // Cross-fade is used only when the is_phone resource is false.
        final boolean crossFade = !getResources().getBoolean(R.bool.is_phone);
        if (url == null) {
            mImage.setImageResource(R.drawable.placeholder);
        } else {
            mPicturesManager.loadGalleryImage(mImage, url, R.drawable.placeholder, crossFade, bitmap -> {
                // The load can finish after the binding has cleared mImage, so the field is
                // checked again.
                if (mImage != null) {
                    mImage.setImageDrawable(bitmap);
                    // update makes the attacher re-fit its zoom state to the new drawable.
                    if (useAttacher) mAttacher.update();
                }
            });
        }
    }

    protected void setYoutubeImage(final String url) {
        // YouTube items always show the play icon; the loader gets the clip id and the
        // placeholder, with both trailing flags false.
        mVideo.setVisibility(View.VISIBLE);
        mPicturesManager.loadYoutubeImage(mImage, url, R.drawable.placeholder, false, false);
    }

    /**
     * Exposes the subject as an Observable so callers can subscribe but not emit.
     */
    public Observable<Integer> onImageClicked() {
        return onImageClickedSubject.asObservable();
    }
}
