/*
 * Packs a deep gallery's arguments into a Bundle and unpacks them into a DeepGalleryFragment. The
 * constructor stores the image, video and YouTube lists through a Parceler-based bundler, pairing
 * each with a boolean marker key, and stores the start position as a plain int. injectArguments
 * reads them back onto the fragment's package-private fields. It checks each marker or key first
 * and throws IllegalStateException when one is absent.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.gallery;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.image.Image;
import com.telvovel.opcart.commons.legacy.models.product.Video;
import com.telvovel.opcart.commons.legacy.models.product.Youtube;

import java.util.List;

public final class DeepGalleryFragmentBuilder {
  /**
   * One instance is shared by every builder; it writes each list under its plain name, while the
   * marker keys record that the list was written.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public DeepGalleryFragmentBuilder(List<Image> imageList, int position, List<Video> videoList, List<Youtube> youtubeList) {
    // All three lists are required: a null one throws NullPointerException and no builder is
    // created.
    if (imageList == null) {
      throw new NullPointerException("Argument 'mImageList' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.imageList", true);
    bundler.put("imageList", imageList, mArguments);
    mArguments.putInt("position", position);
    if (videoList == null) {
      throw new NullPointerException("Argument 'mVideoList' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.videoList", true);
    bundler.put("videoList", videoList, mArguments);
    if (youtubeList == null) {
      throw new NullPointerException("Argument 'mYoutubeList' must not be null.");
    }
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.youtubeList", true);
    bundler.put("youtubeList", youtubeList, mArguments);
  }

  /**
   * Shortcut that constructs a builder and calls build on it.
   */
  public static DeepGalleryFragment newDeepGalleryFragment(List<Image> imageList, int position, List<Video> videoList, List<Youtube> youtubeList) {
    return new DeepGalleryFragmentBuilder(imageList, position, videoList, youtubeList).build();
  }

  public Bundle buildBundle() {
    // Returns a copy, so callers can change it without touching the builder's own arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(DeepGalleryFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and is rejected here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.youtubeList")) {
      throw new IllegalStateException("required argument youtubeList is not set");
    }
    // This is a raw cast, so element types are not checked when the list is read back.
    fragment.mYoutubeList = (List) bundler.get("youtubeList", args);
    if (!args.containsKey("position")) {
      throw new IllegalStateException("required argument position is not set");
    }
    fragment.mPosition = args.getInt("position");
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.imageList")) {
      throw new IllegalStateException("required argument imageList is not set");
    }
    fragment.mImageList = (List) bundler.get("imageList", args);
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.videoList")) {
      throw new IllegalStateException("required argument videoList is not set");
    }
    fragment.mVideoList = (List) bundler.get("videoList", args);
  }

  public DeepGalleryFragment build() {
    DeepGalleryFragment fragment = new DeepGalleryFragment();
    // Passes mArguments itself, not a copy as buildBundle returns.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments.
   */
  public <F extends DeepGalleryFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
