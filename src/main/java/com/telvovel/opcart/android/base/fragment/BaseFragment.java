/*
 * Base fragment with Dagger injection. onCreate reads FragmentArgs, onCreateView inflates a shell
 * layout, and setContentView swaps content into a container inside that shell, then binds
 * ButterKnife views. The container is cached in contentContainer and the binding in unbinder, and
 * onDestroyView releases both so neither outlives the view. Subclasses may override getLayoutId
 * and getContentContainerId to change the shell and the container.
 */
package com.telvovel.opcart.android.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.base.activity.BaseActivity;

import dagger.android.support.DaggerFragment;

public class BaseFragment extends DaggerFragment {

  private ViewGroup contentContainer;

  private Unbinder unbinder;

  @Override
  public void onCreate(
      Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Copies the arguments bundle into FragmentArgs-annotated fields, so subclasses can read them
    // once super.onCreate returns.
    FragmentArgs.inject(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    return inflater.inflate(getLayoutId(), container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the bindings and the cached container so nothing points at the destroyed view; the
    // next setContentView looks the container up again.
    unbind();
    contentContainer = null;
  }

  private void unbind() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    unbinder = null;
  }

  /** ButterKnife binding */
  public void setContentView(int contentResId) {
    // getView() stays null until onCreateView has returned, so this cannot run earlier.
    if (getView() == null) {
      throw new IllegalStateException(
          "Can't inflate content: root view is null. "
              + "Probably trying to call this method too early, "
              + "root view is not initialized yet.");
    }

    // Releases the previous binding before its views are removed, so repeated calls never leave
    // stale bindings.
    unbind();

    ensureContent();
    ViewGroup contentHolder = getView().findViewById(getContentContainerId());
    // contentContainer and contentHolder come from the same id lookup, so clearing one and
    // inflating into the other replaces the old content.
    contentContainer.removeAllViews();
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(contentResId, contentHolder);

    // Binds against the whole root, so bound views may sit in the shell layout as well as in the
    // new content.
    unbinder = ButterKnife.bind(this, getView());
  }

  protected int getLayoutId() {
    return R.layout.op_base_fragment;
  }

  protected int getContentContainerId() {
    return R.id.fragment_content_container;
  }

  /**
   * Looks the container up only once and caches it. It throws if the view is not created or the
   * shell has no ViewGroup with getContentContainerId().
   */
  private void ensureContent() {
    if (contentContainer != null) {
      return;
    }

    View root = getView();
    if (root == null) {
      throw new IllegalStateException("Content view not yet created");
    }

    contentContainer = root.findViewById(getContentContainerId());
    if (contentContainer == null) {
      throw new RuntimeException("Your content must have a ViewGroup whose id attribute is "
                                     + "'R.id.fragment_content_container'");
    }
  }

  /**
   * Throws IllegalStateException when the host is not a BaseActivity, including when getActivity()
   * is null while the fragment is detached.
   */
  private BaseActivity getBaseActivity() {
    if (!(getActivity() instanceof BaseActivity)) {
      throw new IllegalStateException(
          "Hosting activity is not an instance of BaseActivity class!");
    }
    return (BaseActivity) getActivity();
  }

  protected boolean isCustomerLoggedIn() {
    return getBaseActivity().isCustomerLoggedIn();
  }

  /**
   * Sums getTop() up the parent chain until parent is reached, so parent must be an ancestor of
   * myView. Example: a view at top 10 inside a layout at top 40 within parent gives 10 + 40 = 50.
   */
  protected int getRelativeTop(View myView, View parent) {
    if (myView.getParent() == parent) {
      return myView.getTop();
    } else {
      return myView.getTop() + getRelativeTop((View) myView.getParent(), parent);
    }
  }
}
