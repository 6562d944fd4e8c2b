/*
 * Wraps the view_empty_suggestion layout, whose LinearLayout root is also exposed as
 * llEmptySuggestion, so one view is held under two names. inflate builds the layout detached,
 * attaches it only on request, and passes it to bind, which checks the root and casts it.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellanix.mobile.shared.R;

public final class ViewEmptySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptySuggestion;

  private ViewEmptySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptySuggestion) {
    this.rootView = rootView;
    this.llEmptySuggestion = llEmptySuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_empty_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySuggestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the named view is the root. A root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llEmptySuggestion = (LinearLayout) rootView;

    return new ViewEmptySuggestionBinding((LinearLayout) rootView, llEmptySuggestion);
  }
}
