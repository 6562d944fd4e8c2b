/*
 * Creates NoProductsFragmentKt instances with a required query string in their argument bundle.
 * injectArguments reads that string back into the fragment's query field. Both sides use the key
 * "query".
 */
package com.telvovel.mobileapp.catalog.product.list.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class NoProductsFragmentKtBuilder {
  private final Bundle mArguments = new Bundle();

  public NoProductsFragmentKtBuilder(@NonNull String query) {
    // Rejects a null query even though the parameter is annotated @NonNull.
    if (query == null) {
      throw new NullPointerException("Argument 'query' must not be null.");
    }
    mArguments.putString("query", query);
  }

  @NonNull
  public static NoProductsFragmentKt newNoProductsFragmentKt(@NonNull String query) {
    return new NoProductsFragmentKtBuilder(query)
    .build();
  }

  @NonNull
  public Bundle buildBundle() {
    // Returns a copy, so changing it leaves the builder's bundle unchanged.
    return new Bundle(mArguments);
  }

  /**
   * Call this only after arguments are set. It throws IllegalStateException when there is no
   * bundle or no query key. A key mapped to null passes the check and sets query to null.
   */
  public static final void injectArguments(@NonNull NoProductsFragmentKt fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!(args.containsKey("query"))) {
      throw new IllegalStateException("required argument query is not set");
    }
    fragment.query = args.getString("query");
  }

  @NonNull
  public NoProductsFragmentKt build() {
    NoProductsFragmentKt fragment = new NoProductsFragmentKt();
    // Passes the builder's own bundle rather than a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets an instance of a subclass receive the same arguments.
   */
  public <F extends NoProductsFragmentKt> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
