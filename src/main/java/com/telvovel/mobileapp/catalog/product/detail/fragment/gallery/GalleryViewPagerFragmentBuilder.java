/*
 * Builds the argument Bundle for one GalleryViewPagerFragment and copies it back onto the
 * fragment's fields. Position, page count and useAttacher are required and set in the constructor.
 * item and the zoom, arrow and click flags are optional chained setters that each return the
 * builder. injectArguments throws IllegalStateException when a required key is missing and leaves
 * an optional field at its default when its key is absent.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.product.UrlItem;

public final class GalleryViewPagerFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  /**
   * Required values are stored at once; optional ones are added only if their setter is called.
   */
  public GalleryViewPagerFragmentBuilder(int position, int size, boolean useAttacher) {
    mArguments.putInt("position", position);
    mArguments.putInt("size", size);
    mArguments.putBoolean("useAttacher", useAttacher);
  }

  public static GalleryViewPagerFragment newGalleryViewPagerFragment(int position, int size, boolean useAttacher) {
    return new GalleryViewPagerFragmentBuilder(position, size, useAttacher).build();
  }

  public GalleryViewPagerFragmentBuilder areArrowsVisible(boolean areArrowsVisible) {
    mArguments.putBoolean("areArrowsVisible", areArrowsVisible);
    return this;
  }

  public GalleryViewPagerFragmentBuilder isClickable(boolean isClickable) {
    mArguments.putBoolean("isClickable", isClickable);
    return this;
  }

  public GalleryViewPagerFragmentBuilder isZoomable(boolean isZoomable) {
    mArguments.putBoolean("isZoomable", isZoomable);
    return this;
  }

  /**
   * The item goes through the Parceler bundler, with a marker boolean recording that it was
   * written.
   */
  public GalleryViewPagerFragmentBuilder item(UrlItem item) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.item", true);
    bundler.put("item", item, mArguments);
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, unlike the Bundle that build gives to the fragment.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(GalleryViewPagerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // getBoolean returns false for an absent marker, so without item() the field stays null and
    // nothing throws.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.item")) {
      fragment.item = (UrlItem) bundler.get("item", args);
    }
    if (!args.containsKey("useAttacher")) {
      throw new IllegalStateException("required argument useAttacher is not set");
    }
    fragment.useAttacher = args.getBoolean("useAttacher");
    if (!args.containsKey("size")) {
      throw new IllegalStateException("required argument size is not set");
    }
    fragment.size = args.getInt("size");
    if(args != null ){
      // Each optional flag overwrites its field only when present, so the declared default is kept
      // otherwise.
      if (args.containsKey("isZoomable")) {
        fragment.isZoomable = args.getBoolean("isZoomable");
      }
    }
    if(args != null ){
      if (args.containsKey("areArrowsVisible")) {
        fragment.areArrowsVisible = args.getBoolean("areArrowsVisible");
      }
    }
    if(args != null ){
      if (args.containsKey("isClickable")) {
        fragment.isClickable = args.getBoolean("isClickable");
      }
    }
    if (!args.containsKey("position")) {
      throw new IllegalStateException("required argument position is not set");
    }
    fragment.position = args.getInt("position");
  }

  public GalleryViewPagerFragment build() {
    GalleryViewPagerFragment fragment = new GalleryViewPagerFragment();
    // The fragment receives mArguments itself, so calling a setter after build also changes that
    // fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends GalleryViewPagerFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
