/*
 * Pages through a list of gallery URL items and delegates page creation to the subclass's
 * giveFragment, passing the whole list and the page index. The pager's page count is the list
 * size.
 */
package com.telvovel.mobileapp.catalog.product.detail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvovel.opcart.commons.legacy.models.product.UrlItem;

import java.util.List;

/**
 * Pager adapter for gallery items (images, videos); each screen supplies the page fragment for an
 * item through giveFragment.
 */
public abstract class GalleryImageAdapter extends FragmentStatePagerAdapter {

    private final List<? extends UrlItem> mItems;

    public GalleryImageAdapter(FragmentManager fragmentManager, List<? extends UrlItem> items) {
        // Only the visible page reaches the resumed state; the pages beside it stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mItems = items;
    }

    public abstract Fragment giveFragment(List<? extends UrlItem> imageList, int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return giveFragment(mItems, position);
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager rather than a crash.
        return mItems == null ? 0 : mItems.size();
    }
}
