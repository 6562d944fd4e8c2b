/*
 * Binds the developer login layout to a typed holder: inflate builds the view tree and hands its
 * root to bind, which finds the single password EditText and wraps it with the RelativeLayout
 * root. If the field is absent, bind throws with its resource name instead of returning a holder.
 */
package com.mellanix.mobile.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mellanix.mobile.shared.R;

public final class FragmentDeveloperLoginBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText tvPassword;

  private FragmentDeveloperLoginBinding(RelativeLayout rootView, EditText tvPassword) {
    this.rootView = rootView;
    this.tvPassword = tvPassword;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDeveloperLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDeveloperLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets root take parent's layout params, and
    // addView attaches it only on request; true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_developer_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeveloperLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_password;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new FragmentDeveloperLoginBinding((RelativeLayout) rootView, tvPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
