/*
 * Pager adapter for a looping banner carousel. It pads a list of two or more banners with one copy
 * at each end, so swiping past either end lands on a duplicate. getActualPosition maps each pager
 * page back to a real list index. instantiateItem builds an image view for that banner, loads the
 * right image and wires the click and height callbacks. Both callbacks must be set before pages
 * are created, because they are read only when a view is built.
 */
package com.app.telvovel.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingResizableImageView;
import com.telvovel.opcart.android.base.view.loadingimageview.ResizableImageView;
import com.telvovel.opcart.commons.legacy.models.banners.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BannerAdapter extends PagerAdapter {
    private static final String CRASHLYTICS_TAG = "BannerAdapter";

    private final Context mContext;
    private final PicturesManager mPicturesManager;
    private List<Banner> mBannerList;

    /**
     * Pager index to start on. Page 1 is the first real banner because page 0 is the copy of the
     * last one.
     */
    private int mPosition = 1; // The first item of list
    private ResizableImageView.OnHeightChangedListener mListener;
    private Function1<Banner, Unit> onItemClicked;

    public BannerAdapter(Context context, List<Banner> banners, PicturesManager picturesManager) {
        super();
        mContext = context;
        mBannerList = banners;
        mPicturesManager = picturesManager;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The pager index includes the two padding pages, so it is converted before the list is
        // read.
        int actualPosition = getActualPosition(position);

        LoadingResizableImageView imageView = new LoadingResizableImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ResizableImageView) imageView.getImageView()).setOnHeightChangedListener(mListener);

        Banner banner = mBannerList.get(actualPosition);

        // The context must be an OpProgressActivity or this cast throws. Phones get the mobile
        // image when it is non-empty; everything else gets the regular image.
        String imageUrl = ((OpProgressActivity)mContext).isPhone() && !TextUtils.isEmpty(banner.getMobileImage()) ? banner.getMobileImage() : banner.getImage();

        mPicturesManager.loadBannerImage(imageView, imageUrl);

        // Bounds are adjusted to the image only when someone listens for height changes, so the
        // banner's height follows the picture.
        if (mListener != null) {
            imageView.getImageView().setAdjustViewBounds(true);
        }

        // The click does nothing for banners without a mobile link. For the rest, it records the
        // link and type for crash reports, then passes the banner on.
        imageView.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(banner.getMobileLink())) {
                FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_TAG, "Banner URL: " + banner.getMobileLink() + "; Banner type: " + banner.getType());
                onItemClicked.invoke(banner);
            }
        });

        collection.addView(imageView);

        return imageView;
    }

    /**
     * With three banners, getCount is 5. Page 0 maps to 2, the last banner. Page 4 maps to 0, the
     * first banner. Pages 1 to 3 map to 0 to 2. For a list of one, getCount is 1 and page 0
     * returns 0.
     */
    public int getActualPosition(int position) {
        if (position == 0) {
            return getRealSize() - 1;
        } else if (position == getCount() - 1) {
            return 0;
        } else {
            return position - 1;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (mBannerList != null) {
            // Empty and single-item lists are not padded, so one banner never loops.
            if (mBannerList.size() <= 1) return mBannerList.size();
            return 2 + getRealSize();
        } else {
            return 0;
        }
    }

    public int getRealSize() {
        return mBannerList.size();
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, as instantiateItem returns it.
        return view == object;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public void setOnHeightChangedListener(ResizableImageView.OnHeightChangedListener listener) {
        mListener = listener;
    }

    public void setOnItemClickListener(Function1<Banner, Unit> onItemClicked) {
        this.onItemClicked = onItemClicked;
    }
}
