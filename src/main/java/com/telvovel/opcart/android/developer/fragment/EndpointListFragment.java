/*
 * Developer screen that lists stored API endpoints and lets feature flags be overridden through
 * SharedPrefsDataStore. onViewCreated binds views and builds one FeatureWatcher per value field.
 * It then calls reloadData to fill the endpoint list and token, setupViews to sync every switch
 * and field from stored prefs, and only after that setupListeners to attach the switch handlers.
 * Each override switch stores a "should override" flag, re-runs its setup method to wire or unwire
 * its field, and then saves or removes the feature value through onOverrideFeature. Picking an
 * endpoint updates the session, emits it through onSelected and finishes the host activity with
 * the endpoint as its result; swiping an endpoint deletes it.
 */
package com.telvovel.opcart.android.developer.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.opcart.android.R;
import com.telvovel.opcart.android.developer.adapter.EndpointListAdapter;
import com.telvovel.opcart.android.developer.dialog.EndpointDialogFragment;
import com.telvovel.opcart.android.developer.view.FeatureOverrideView;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.model.OpSession;
import com.telvovel.opcart.commons.domain.repository.OpEndpointRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EndpointListFragment extends ProtectedFragment {

  public static final String TAG = "EndpointListFragment";

  @Inject
  OpEndpointRepository mEndpointRepository;
  @Inject
  OpSessionRepository mSessionRepository;
  @Inject
  OpSessionDataStore mSessionDataStore;
  @Inject
  SharedPrefsDataStore mSharedPrefsDataStore;

  private RecyclerView recyclerView;
  private ItemTouchHelper mItemTouchHelper;
  private TextView mTokenTextView;
  /**
   * Read from PREF_TOKEN on each reload; stays null when no token is stored.
   */
  private String mFcmToken;

  private Switch mOverridePopularItemsSwitch;
  private Switch mOverrideRma;
  private Switch mOverrideOrderCancellation;
  private EditText mPopularItemsValue;
  private EditText mRmaValue;
  private EditText mOrderCancellationValue;

  /**
   * Emits each endpoint URL the user picks; callers see it only through onSelected.
   */
  private final PublishSubject<String> endpointSelected = PublishSubject.create();

  private EditText mImpersonationCode;
  private Switch mOverrideGooglePaySwitch;
  private EditText mGooglePayValue;
  private Switch mOverrideGA4Switch;
  private EditText mGA4Value;
  /**
   * Kept as fields so setupBooleanFeature can add and later remove the very same watcher instance.
   */
  private TextWatcher mPopularItemsWatcher;
  private TextWatcher mOrderCancellationWatcher;
  private TextWatcher mRmaWatcher;
  private TextWatcher mGooglePayWatcher;
  private TextWatcher mGA4Watcher;

  private FeatureOverrideView fsTaxRelief;
  private FeatureOverrideView fsNudgeDialog;
  private FeatureOverrideView fsOrderHistoryUpgrade;
  private FeatureOverrideView fsUserAccountDeletion;
  private FeatureOverrideView fsEnableWebp;
  private FeatureOverrideView fsProductPagePaypal;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.op_developer_endpoints, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews(view);
    // The watchers must exist before setupViews, which hands them to setupBooleanFeature.
    mPopularItemsWatcher = new FeatureWatcher(mPopularItemsValue);
    mOrderCancellationWatcher = new FeatureWatcher(mOrderCancellationValue);
    mRmaWatcher = new FeatureWatcher(mRmaValue);
    mGooglePayWatcher = new FeatureWatcher(mGooglePayValue);
    mGA4Watcher = new FeatureWatcher(mGA4Value);

    reloadData();
    // setupViews runs before setupListeners so the setChecked calls made while loading stored
    // state do not reach the switch handlers and rewrite prefs.
    setupViews();
    setupListeners();
  }

  private void initViews(@NonNull View view) {
    recyclerView = view.findViewById(R.id.rv_endpoints);
    mTokenTextView = view.findViewById(R.id.tv_firebase_device_token);
    fsTaxRelief = view.findViewById(R.id.fsTaxRelief);
    fsOrderHistoryUpgrade= view.findViewById(R.id.fs_order_history_upgrade);
    fsNudgeDialog = view.findViewById(R.id.fs_nudge_dialog);
    fsUserAccountDeletion = view.findViewById(R.id.fs_user_account_deletion);
    fsEnableWebp = view.findViewById(R.id.fs_enable_webp);
    fsProductPagePaypal = view.findViewById(R.id.fs_product_page_paypal);

    mOverridePopularItemsSwitch = view.findViewById(R.id.sw_override_popular_items);
    mPopularItemsValue = view.findViewById(R.id.ev_feature_popular_items_value);
    mOverrideGooglePaySwitch = view.findViewById(R.id.sw_override_google_pay);
    mGooglePayValue = view.findViewById(R.id.ev_feature_google_pay_value);
    mOverrideGA4Switch = view.findViewById(R.id.sw_override_ga4);
    mGA4Value = view.findViewById(R.id.ev_feature_ga4_value);
    mOverrideOrderCancellation = view.findViewById(R.id.sw_feature_order_cancellation);
    mOrderCancellationValue = view.findViewById(R.id.ev_feature_order_cancellation);
    mOverrideRma = view.findViewById(R.id.sw_override_rma);
    mRmaValue = view.findViewById(R.id.ev_feature_rma);
    mImpersonationCode = view.findViewById(R.id.impersonationCode);
  }

  private void setupListeners() {
    requireView().findViewById(R.id.btn_new_endpoint).setOnClickListener(v -> onNewEndpointClick());
    requireView().findViewById(R.id.btn_copy).setOnClickListener(v -> onCopyClicked());
    requireView().findViewById(R.id.impersonateButton).setOnClickListener(v -> onImpersonate());
    Switch popularItems = requireView().findViewById(R.id.sw_override_popular_items);
    popularItems.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onOverridePopularItemsChanged(isChecked);
    });
    Switch googlePay = requireView().findViewById(R.id.sw_override_google_pay);
    googlePay.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onOverrideGooglePay(isChecked);
    });
    Switch ga4 = requireView().findViewById(R.id.sw_override_ga4);
    ga4.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onOverrideGA4(isChecked);
    });
    Switch cancelOrder = requireView().findViewById(R.id.sw_feature_order_cancellation);
    cancelOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onOverrideOrderCancellation(isChecked);
    });
    Switch rma = requireView().findViewById(R.id.sw_override_rma);
    rma.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onOverrideRma(isChecked);
    });
  }

  private void onNewEndpointClick() {
    // Without a fragment manager the dialog cannot be shown, so the click is ignored.
    if (getFragmentManager() == null) {
      return;
    }

    EndpointDialogFragment fragment = new EndpointDialogFragment();
    // A new endpoint triggers a full reload, which also rebuilds the adapter and the touch helper.
    fragment.onEndpointAdded().subscribe(newEndpoint -> reloadData());
    fragment.show(getFragmentManager(), EndpointDialogFragment.TAG);
  }

  private void onCopyClicked() {
    ClipboardManager clipboard = (ClipboardManager) getProtectedActivity().getSystemService(
        Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("FCM Token", mFcmToken);
    clipboard.setPrimaryClip(clip);
    Toast.makeText(getProtectedActivity(), "Token Copied", Toast.LENGTH_SHORT).show();
  }

  private void onImpersonate() {
    // isEmpty covers both null and zero-length text; a blank code only marks the field with an
    // error.
    if (!TextUtils.isEmpty(mImpersonationCode.getText())) {
      String code = mImpersonationCode.getText().toString();
      // The host activity finishes once the impersonation observable emits a session.
      subscribe(mSessionRepository.impersonate(code), (session) -> getActivity().finish());
    } else {
      mImpersonationCode.setError("Error");
    }
  }

  private void onOverridePopularItemsChanged(boolean isChecked) {
    // The flag is stored first because setupPopularItemsViews reads it back to wire the field, and
    // it also rewrites the field text before onOverrideFeature reads it. Example: turning the
    // switch on with no stored value fills the field with "false", so false is saved under the
    // value key. setChecked with the state the switch already has fires no second change event.
    mSharedPrefsDataStore.setBoolean("PREF_SHOULD_OVERRIDE_POPULAR_ITEMS", isChecked);
    setupPopularItemsViews();
    onOverrideFeature(isChecked, mPopularItemsValue, "PREF_POPULAR_ITEMS_VALUE");
  }

  private void onOverrideGooglePay(boolean isEnabled) {
    // Same sequence as the popular-items handler; the value is kept under feature_google_pay.
    mSharedPrefsDataStore.setBoolean("PREF_SHOULD_OVERRIDE_GOOGLE_PAY", isEnabled);
    setupGooglePayViews();
    onOverrideFeature(isEnabled, mGooglePayValue, "feature_google_pay");
  }

  private void onOverrideGA4(boolean isEnabled) {
    mSharedPrefsDataStore.setBoolean("PREF_SHOULD_OVERRIDE_GA4", isEnabled);
    setupGA4Views();
    onOverrideFeature(isEnabled, mGA4Value, "feature_modern_ga4_enabled");
  }

  private void onOverrideOrderCancellation(boolean isEnabled) {
    mSharedPrefsDataStore.setBoolean("PREF_SHOULD_OVERRIDE_ORDER_CANCELLATION", isEnabled);
    setupCancelOrderViews();
    onOverrideFeature(isEnabled, mOrderCancellationValue, "PREF_ORDER_CANCELLATION");
  }

  private void onOverrideRma(boolean isEnabled) {
    mSharedPrefsDataStore.setBoolean("PREF_SHOULD_OVERRIDE_RMA", isEnabled);
    setupRmaViews();
    onOverrideFeature(isEnabled, mRmaValue, "PREF_RMA");
  }

  @VisibleForTesting
  void onOverrideFeature(boolean isChecked, EditText text, String key) {
    if (isChecked) {
      String value = text.getText().toString();
      if (value.equals("true") || value.equals("false")) {
        text.setError(null);
        mSharedPrefsDataStore.setBoolean(key, Boolean.parseBoolean(value));
      } else {
        text.setError(getString(R.string.feature_override_error));
      }
    } else {
      mSharedPrefsDataStore.removePref(key);
      text.setError(null);
    }
  }

  private void reloadData() {
    // The session is read once per reload and shared by every selection callback of the adapter
    // built below.
    OpSession session = mSessionDataStore.session();
    subscribe(mEndpointRepository.list(), list -> {
      EndpointListAdapter adapter = new EndpointListAdapter(list, session.getBaseApiUrl());
      adapter.onItemSelected().subscribe(endpoint -> {
        // The new base URL is saved into the session first. Then onSelected subscribers are told,
        // the session store is cleared, and the activity returns RESULT_OK with the endpoint under
        // developer_activity_endpoint before finishing.
        session.setBaseApiUrl(endpoint);
        mSessionDataStore.update(session);
        endpointSelected.onNext(endpoint);
        mSessionDataStore.clear();
        requireActivity().setResult(Activity.RESULT_OK,
            new Intent().putExtra("developer_activity_endpoint", endpoint));
        requireActivity().finish();
      });
      // Runs inside the list callback, so the RecyclerView is rebuilt each time the repository
      // list emits.
      configureRecyclerView(recyclerView, adapter);
    });
    mFcmToken = mSharedPrefsDataStore.getString("PREF_TOKEN");
    // A missing token leaves the text view as it was.
    if (mFcmToken != null) {
      mTokenTextView.setText(mFcmToken);
    }
  }

  /**
   * Called on every reload; the previous touch helper is detached and the divider is added only
   * once per RecyclerView.
   */
  private void configureRecyclerView(@NonNull RecyclerView rvEndpoints,
      @NonNull EndpointListAdapter adapter) {
    // A fresh LayoutManager is set each time because this runs on every reload.
    LinearLayoutManager layoutManager = new LinearLayoutManager(rvEndpoints.getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvEndpoints.setLayoutManager(layoutManager);
    if (mItemTouchHelper != null) {
      mItemTouchHelper.attachToRecyclerView(null);
    }
    if (rvEndpoints.getItemDecorationCount() == 0) {
      rvEndpoints.addItemDecoration(
          new DividerItemDecoration(rvEndpoints.getContext(), layoutManager.getOrientation()));
    }
    rvEndpoints.setAdapter(adapter);

    // The callback holds this adapter, so swipes delete from the list currently shown.
    SimpleItemTouchHelperCallback itemTouchHelperCallback = new SimpleItemTouchHelperCallback(
        adapter);
    mItemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
    mItemTouchHelper.attachToRecyclerView(rvEndpoints);
  }

  private void setupViews() {
    // Each setup call reads prefs and fills its switch and field; each FeatureOverrideView row
    // gets a label, a pref key and the store.
    setupGooglePayViews();
    setupGA4Views();
    setupPopularItemsViews();
    setupCancelOrderViews();
    setupRmaViews();
    fsTaxRelief.configure("Tax Relief", "feature_tax_relief", mSharedPrefsDataStore);
    fsProductPagePaypal.configure("Product Page Paypal", "feature_product_page_paypal", mSharedPrefsDataStore);
    fsNudgeDialog.configure("Nudge Login Dialog", "feature_login_nudge_banner", mSharedPrefsDataStore);
    fsEnableWebp.configure("Enable webp images",
        "feature_webp_image", mSharedPrefsDataStore);
    fsUserAccountDeletion.configure("User Account Deletion", "feature_user_account_deletion", mSharedPrefsDataStore);
  }

  private void setupPopularItemsViews() {
    setupBooleanFeature(mOverridePopularItemsSwitch,
        "PREF_SHOULD_OVERRIDE_POPULAR_ITEMS",
        mPopularItemsValue, "PREF_POPULAR_ITEMS_VALUE",
        mPopularItemsWatcher);
  }

  private void setupGooglePayViews() {
    setupBooleanFeature(mOverrideGooglePaySwitch,
        "PREF_SHOULD_OVERRIDE_GOOGLE_PAY",
        mGooglePayValue, "feature_google_pay",
        mGooglePayWatcher);
  }

  private void setupGA4Views() {
    setupBooleanFeature(mOverrideGA4Switch,
        "PREF_SHOULD_OVERRIDE_GA4",
        mGA4Value, "feature_modern_ga4_enabled",
        mGA4Watcher);
  }

  private void setupCancelOrderViews() {
    setupBooleanFeature(mOverrideOrderCancellation,
        "PREF_SHOULD_OVERRIDE_ORDER_CANCELLATION",
        mOrderCancellationValue, "PREF_ORDER_CANCELLATION",
        mOrderCancellationWatcher);
  }

  private void setupRmaViews() {
    setupBooleanFeature(mOverrideRma,
        "PREF_SHOULD_OVERRIDE_RMA",
        mRmaValue, "PREF_RMA",
        mRmaWatcher);
  }

  private void setupBooleanFeature(Switch overrideSwitch, String prefKey,
      EditText valueEditText, String featureKey,
      TextWatcher watcher) {

    // Both the flag and the value default to false when absent. An unset feature shows the switch
    // off, and an overridden feature with no stored value shows "false".
    boolean shouldOverride = mSharedPrefsDataStore.getBoolean(prefKey, false);
    overrideSwitch.setChecked(shouldOverride);
    if (shouldOverride) {
      valueEditText.setText(String.valueOf(mSharedPrefsDataStore.getBoolean(featureKey, false)));
      valueEditText.setError(null);
      // The watcher only marks bad text while typing; saving happens only through the editor
      // action below.
      valueEditText.addTextChangedListener(watcher);
      valueEditText.setOnEditorActionListener((v, actionId, event) -> {
        // Either Enter from a key event or the IME Done action commits; event is null for pure IME
        // actions, hence the null check.
        if ((event != null
            && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
            || actionId == EditorInfo.IME_ACTION_DONE) {
          // Perform action on key press
          String value = valueEditText.getText().toString();
          if (value.equals("true") || value.equals("false")) {
            valueEditText.setError(null);
            mSharedPrefsDataStore.setBoolean(featureKey, Boolean.parseBoolean(value));
            // The toast joins the lowercased key and the value with no separator, e.g.
            // feature_google_paytrue.
            Toast.makeText(getContext(), featureKey.toLowerCase() + value, Toast.LENGTH_SHORT)
                .show();
          } else {
            valueEditText.setError(getString(R.string.feature_override_error));
          }
          // Returning true consumes the action even when validation fails.
          return true;
        }
        return false;
      });
    } else {
      // Removing the watcher and the action listener stops validation and saving while the
      // override is off.
      valueEditText.removeTextChangedListener(watcher);
      valueEditText.setOnEditorActionListener(null);
      valueEditText.setError(null);
    }
  }

  public Observable<String> onSelected() {
    // Drops items a slow subscriber cannot take, and hides the subject so callers cannot push
    // values into it.
    return endpointSelected.onBackpressureDrop()
        .asObservable();
  }

  /**
   * Enables swipe-to-delete on the endpoint list, with long-press drag turned off.
   */
  private class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final EndpointListAdapter endpointAdapter;

    SimpleItemTouchHelperCallback(@NonNull EndpointListAdapter endpointAdapter) {
      this.endpointAdapter = endpointAdapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
      return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
      return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
        RecyclerView.ViewHolder viewHolder) {
      // Up and down are the drag directions; start and end are the swipe directions.
      return makeMovementFlags(
          ItemTouchHelper.UP | ItemTouchHelper.DOWN,
          ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
        RecyclerView.ViewHolder viewHolder,
        RecyclerView.ViewHolder target) {
      // Reports a move as done without reordering the adapter or the repository.
      return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      // Looks up the swiped endpoint by its adapter position, deletes it, and replaces the adapter
      // items with the list that the delete emits.
      String endpoint = endpointAdapter.get(viewHolder.getAdapterPosition());
      subscribe(mEndpointRepository.delete(endpoint), endpointAdapter::setItems);
    }
  }

  @VisibleForTesting
  class FeatureWatcher implements TextWatcher {

    private final EditText editText;

    public FeatureWatcher(EditText editText) {
      this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Guards against a watcher built with a null field.
      if (editText == null) {
        return;
      }
      String value = editable.toString();
      if (value.equals("true") || value.equals("false")) {
        editText.setError(null);
      } else {
        editText.setError(getString(R.string.feature_override_error));
      }
    }
  }

}
