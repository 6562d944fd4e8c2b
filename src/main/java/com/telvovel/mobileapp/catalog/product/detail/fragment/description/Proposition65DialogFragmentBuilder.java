/*
 * Packs the one required Proposition65 into a fragment argument Bundle through
 * ParcelerArgsBundler, and reads it back into the fragment with injectArguments. The constructor
 * rejects null and stores two entries: a boolean marker and the bundled value. injectArguments
 * throws IllegalStateException if the bundle or the marker is missing. Both build methods hand the
 * builder's own Bundle to the fragment, while buildBundle returns a new Bundle copied from it.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.telvovel.opcart.commons.legacy.models.product.Proposition65;

public final class Proposition65DialogFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();


  private final Bundle mArguments = new Bundle();

  /**
   * Build a new {@link Proposition65DialogFragment} using the provided values.
   * <br>
   * <br><strong>Required:</strong>
   * <ul>
   * 
   *   <li>{@link #Proposition65DialogFragmentBuilder(Proposition65 mProposition65)}</li>
   * 
   * </ul>
   */
  public Proposition65DialogFragmentBuilder(Proposition65 mProposition65) {
    if (mProposition65 == null) {
      throw new NullPointerException("Argument 'mProposition65' must not be null.");
    }
    // The marker key records that the argument was supplied. injectArguments checks this key, not
    // the "proposition65" value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478" + "rand" + ".proposition65", true);
    bundler.put("proposition65", mProposition65, mArguments);
  }

  /**
   * Build a new {@link Proposition65DialogFragment} using the provided values.
   * <br>
   * <br><strong>Required:</strong>
   * <ul>
   * 
   *   <li>{@link #Proposition65DialogFragmentBuilder(Proposition65 mProposition65)}</li>
   * 
   * </ul>
   */
  public static Proposition65DialogFragment newProposition65DialogFragment(Proposition65 mProposition65) {
    return new Proposition65DialogFragmentBuilder(mProposition65).build();
  }

  public Bundle buildBundle() {
    // A shallow copy, so later changes to the returned Bundle do not reach the builder's
    // arguments.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(Proposition65DialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this " + "Fragment" + " with the corresponding " + "FragmentArgs" + " Builder? " );
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478" + "rand" + ".proposition65")) {
      throw new IllegalStateException("required argument proposition65 is not set");
    }
    // Replaces whatever mProposition65 held with the value unbundled from the arguments.
    fragment.mProposition65 = bundler.get("proposition65", args);
  }

  public Proposition65DialogFragment build() {
    Proposition65DialogFragment fragment = new Proposition65DialogFragment();
    // The builder's own Bundle is set as the arguments, so fragments built twice from one builder
    // share the same Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends Proposition65DialogFragment> F build(F fragment) {
    // Lets a subclass instance receive the same arguments and returns it with its own type.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
