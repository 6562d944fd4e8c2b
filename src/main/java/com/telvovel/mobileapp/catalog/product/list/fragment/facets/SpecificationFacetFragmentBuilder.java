/*
 * Packs the four arguments a SpecificationFacetFragment needs into a Bundle, and later unpacks
 * them onto the fragment's fields. The constructor rejects any null argument. It stores filterData
 * and values through ParcelerArgsBundler, each marked by a boolean flag key, and stores slug and
 * title as plain strings. build attaches the Bundle to a fragment. injectArguments reads the
 * Bundle back and throws IllegalStateException when any argument is missing.
 */
package com.telvovel.mobileapp.catalog.product.list.fragment.facets;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.mobileapp.catalog.product.list.FilterData;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;

import java.util.List;

public final class SpecificationFacetFragmentBuilder {
  private final Bundle mArguments;

  /**
   * A single bundler shared by every builder and every injection call.
   */
  private static final ParcelerArgsBundler bundler;
  static {
    bundler = new ParcelerArgsBundler();
  }

  /**
   * Creates builder for SpecificationFacetFragment
   */
  @SuppressWarnings("ConstantConditions")
  public SpecificationFacetFragmentBuilder(com.telvovel.mobileapp.catalog.product.list.FilterData mFilterData, java.lang.String slug, java.lang.String title, java.util.List<com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet.Value> values) {
    mArguments = new Bundle();
    if (mFilterData == null) {
      throw new NullPointerException("Argument 'mFilterData' must not be null.");
    }
    // injectArguments checks this flag key, not the value key, to decide whether filterData is
    // present.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData", true);
    bundler.put("filterData", mFilterData, mArguments);
    if (slug == null) {
      throw new NullPointerException("Argument 'slug' must not be null.");
    }
    mArguments.putString("slug", slug);
    if (title == null) {
      throw new NullPointerException("Argument 'title' must not be null.");
    }
    mArguments.putString("title", title);
    if (values == null) {
      throw new NullPointerException("Argument 'mValues' must not be null.");
    }
    // As with filterData, the flag marks that values went through the bundler.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.values", true);
    bundler.put("values", values, mArguments);
  }

  /**
   * Creates a new Builder to construct a new instance of {@link SpecificationFacetFragment}
   * @param filterData filterData
   * @param slug slug
   * @param title title
   * @param values values
   */
  public static SpecificationFacetFragment newSpecificationFacetFragment(
      com.telvovel.mobileapp.catalog.product.list.FilterData filterData,
      java.lang.String slug,
      java.lang.String title, List<SpecificationFacet.Value> values){
    // Validates and packs the arguments, then returns a fragment with them attached.
    return new SpecificationFacetFragmentBuilder(filterData, slug, title, values).build();
  }

  /**
   * Creates a {@link android.os.Bundle} with all the previously given arguments.
   */
  public Bundle buildBundle() {
    // Returns a new Bundle with the same entries, so adding or removing keys on it leaves
    // mArguments unchanged.
    return new Bundle(mArguments);
  }
  /**
   * @param target The fragment to which the arguments will be injected
   */
  @SuppressWarnings("ConstantConditions")
  public static final void injectArguments(SpecificationFacetFragment target) {
    // Needs arguments already set on the fragment. Slug and title are checked by their own keys;
    // the bundled values are checked by their flag keys.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.filterData")) {
      throw new IllegalStateException("required argument filterData is not set");
    }
    // The bundler returns an untyped value, so it is cast back here; values is cast to a List in
    // the same way below.
    target.mFilterData = (com.telvovel.mobileapp.catalog.product.list.FilterData) bundler.get("filterData", args);
    if (!args.containsKey("title")) {
      throw new IllegalStateException("required argument title is not set");
    }
    target.title = (java.lang.String) args.getString("title");
    if (!args.containsKey("slug")) {
      throw new IllegalStateException("required argument slug is not set");
    }
    target.slug = (java.lang.String) args.getString("slug");
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.values")) {
      throw new IllegalStateException("required argument values is not set");
    }
    target.mValues = (java.util.List<com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet.Value>) bundler.get("values", args);
  }

  public SpecificationFacetFragment build() {
    SpecificationFacetFragment fragment = new SpecificationFacetFragment();
    // The builder's own Bundle is attached directly rather than copied as in buildBundle.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the arguments to a fragment the caller supplies, such as a subclass, and returns it
   * typed as that class.
   */
  public <F extends SpecificationFacetFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
