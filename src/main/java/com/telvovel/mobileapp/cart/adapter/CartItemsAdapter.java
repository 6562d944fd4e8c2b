/*
 * Feeds cart variants to a list, showing each as a full item row. It also inserts at most one
 * extra placeholder row for an item the user just deleted or moved to save-for-later, where they
 * can undo or dismiss. The placeholder positions, with -1 meaning none, are shared state read by
 * getItemCount, getItemViewType, get and getCorrectItemPosition, which shifts row positions back
 * into mItems indexes. Click handlers in the three inner holders update that state and report each
 * action twice: on a PublishSubject exposed as an Observable and on the optional Listener. Several
 * paths cast mContext to SnackBarDelegate, KeyboardDelegate or Activity, so the context passed in
 * must implement those types for them to work.
 */
package com.telvovel.mobileapp.cart.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.internal.view.QuantityPickerView;
import com.telvovel.mobileapp.catalog.product.detail.view.VariantDealsBadgeView;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.android.base.adapter.BaseAdapter.ViewHolder;
import com.telvovel.opcart.android.base.delegate.KeyboardDelegate;
import com.telvovel.opcart.android.base.delegate.SnackBarDelegate;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.view.loadingimageview.LoadingImageView;
import com.telvovel.opcart.commons.domain.model.catalog.VariantDeal;
import com.telvovel.opcart.commons.legacy.models.product.BundleOptions;
import com.telvovel.opcart.commons.legacy.models.product.Specification;
import com.telvovel.opcart.commons.legacy.models.product.Value;
import com.telvovel.opcart.commons.legacy.models.product.Variant;
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil;
import com.telvovel.opcart.commons.utility.PriceFormattersKt;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CartItemsAdapter extends BaseAdapter<Variant, ViewHolder> {

  /**
   * Row types returned by getItemViewType; onCreateViewHolder inflates any value other than
   * VIEW_TYPE_ITEM and VIEW_TYPE_MOVED_TO_S_F_L as a removed row.
   */
  public static final int VIEW_TYPE_ITEM = 1;
  private static final int VIEW_TYPE_REMOVED = 3;
  private static final int VIEW_TYPE_MOVED_TO_S_F_L = 4;
  /**
   * Event streams for subscribers; each emits only what happens after subscription, and each
   * action is also forwarded to mListener when one is set.
   */
  private final PublishSubject<Variant> mOnItemDelete = PublishSubject.create();
  private final PublishSubject<String> mOnItemClicked = PublishSubject.create();
  private final PublishSubject<String> mOnRestoreItem = PublishSubject.create();
  private final PublishSubject<QuantityChangedModel> mOnQuantityChanged = PublishSubject.create();
  private final PublishSubject<Boolean> mOnClearClicked = PublishSubject.create();
  private final PublishSubject<Boolean> mOnQuantityClicked = PublishSubject.create();
  private final PublishSubject<Pair<String, Boolean>> mOnMoveToSavedForLater = PublishSubject.create();
  private final PublishSubject<String> mOnRestoreFromSavedForLater = PublishSubject.create();
  private final PublishSubject<Variant> mOnCashbackClicked = PublishSubject.create();
  private final PicturesManager  mPicturesManager;
  private final boolean          mIsPhone;
  private final Context          mContext;

  /**
   * State of the removed placeholder; the position is -1 when there is none, and the hash alone
   * decides hasUndo.
   */
  private int      mRemovedItemPosition;
  private int      mRemovedItemQuantity;
  private Boolean  mRemovedItemIsBundleChild;
  private String   mRemovedItemUrl;
  private String   mRemovedItemHash;
  private String   mRemovedItemName;
  /**
   * State of the moved placeholder; each handler that sets one placeholder clears the other, so at
   * most one exists at a time.
   */
  private int      mMovedItemPosition;
  private String   mMovedItemHash;
  private String   mMovedItemName;
  private String   mMovedItemUrl;
  private boolean mReadOnly;
  private boolean mConfirmationScreen;
  private boolean mSharing;
  private String  mBaseApiUrl;
  /**
   * Display copy of the cart; the base constructor gets an empty list, and the overridden
   * getItemCount and get read this field instead.
   */
  private List<Variant>         mItems;
  /**
   * Coupon text keyed by variant hash; null until the two-argument setItems runs and again after
   * clearItemWithCouponMessages.
   */
  private Map<String, String> mItemsWithCouponMessage;
  private Listener              mListener;

  public CartItemsAdapter(final Context context, final PicturesManager picturesManager, boolean isPhone) {
    super(Collections.<Variant>emptyList());
    this.mItems = new ArrayList<>();
    this.mPicturesManager = picturesManager;
    this.mIsPhone = isPhone;
    this.mContext = context;
    // -1 marks that no removed or moved placeholder row exists yet.
    this.mRemovedItemPosition = -1;
    this.mMovedItemPosition = -1;
  }

  @Override public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(mContext);
    if (viewType == VIEW_TYPE_ITEM) {
      return new CartItemViewHolder(inflater.inflate(R.layout.row_shopping_cart_item, parent, false));
    } else if (viewType == VIEW_TYPE_MOVED_TO_S_F_L) {
      return new MovedItemViewHolder(inflater.inflate(R.layout.row_shopping_cart_moved, parent, false));
    } else {
      return new RemovedItemViewHolder(inflater.inflate(R.layout.row_shopping_cart_removed, parent, false));
    }
  }

  @Override public void onBindViewHolder(final BaseAdapter.ViewHolder holder, int position) {
    // Dispatch by holder class mirrors getItemViewType, so a placeholder row never reaches
    // showCartItem.
    if (holder instanceof CartItemViewHolder) {
      showCartItem((CartItemViewHolder) holder);
    } else if (holder instanceof MovedItemViewHolder) {
      showMovedItem((MovedItemViewHolder) holder);
    } else {
      showRemovedItem((RemovedItemViewHolder) holder);
    }
  }

  @Override public int getItemCount() {
    // Adds one row while a placeholder is shown; for example, 3 items plus a removed row at 1
    // gives 4 rows.
    int itemsCount = mItems.size();
    if (mRemovedItemPosition > -1 || mMovedItemPosition > -1) {
      itemsCount++;
    }
    return itemsCount;
  }

  /**
   * Replaces both the items and the coupon map; the one-argument overload keeps whatever map was
   * set before.
   */
  public void setItems(List<Variant> variants, Map<String, String> variantsCouponMessage) {
    // Copying the list means later changes to the caller's list do not alter the rows until
    // setItems is called again.
    mItems = new ArrayList<>(variants);
    mItemsWithCouponMessage = variantsCouponMessage;
    notifyDataSetChanged();
  }

  @Override public void setItems(List<Variant> variants) {
    mItems = new ArrayList<>(variants);
    notifyDataSetChanged();
  }

  @Override public Variant get(final int position) {
    // The removed placeholder row has no variant; other rows map through getCorrectItemPosition,
    // and out-of-range indexes also yield null.
    if (position == mRemovedItemPosition) {
      return null;
    }
    int correctItemPosition = getCorrectItemPosition(position);
    if (correctItemPosition < mItems.size() && correctItemPosition >= 0) {
      return mItems.get(correctItemPosition);
    } else {
      return null;
    }
  }

  public Observable<Variant> onItemDelete() {
    return mOnItemDelete.asObservable();
  }

  public Observable<String> onItemClicked() {
    return mOnItemClicked.asObservable();
  }

  public Observable<String> onRestoreItem() {
    return mOnRestoreItem.asObservable();
  }

  public Observable<QuantityChangedModel> onQuantityChanged() {
    return mOnQuantityChanged.asObservable();
  }

  public Observable<Boolean> onClearClicked() {
    return mOnClearClicked.asObservable();
  }

  public Observable<Boolean> onQuantityClicked() {
    return mOnQuantityClicked.asObservable();
  }

  public Observable<Pair<String, Boolean>> onMoveToSavedForLater() {
    return mOnMoveToSavedForLater.asObservable();
  }

  public Observable<String> onRestoreFromSavedForLater() {
    return mOnRestoreFromSavedForLater.asObservable();
  }

  public Observable<Variant> onCashbackClicked() {
    // Keeps only the latest cashback tap when a subscriber cannot keep up.
    return mOnCashbackClicked.asObservable().onBackpressureLatest();
  }

  /**
   * Resets both placeholders' state; it does not call notifyDataSetChanged itself.
   */
  public void clearUndos() {
    clearMovedItem();
    clearRemovedItem();
  }

  private void showCartItem(final CartItemViewHolder holder) {
    // Maps the holder's row back to an mItems index so a placeholder above it does not shift the
    // data by one.
    int correctItemPosition = getCorrectItemPosition(holder.getAdapterPosition());
    if (!mItems.isEmpty() && correctItemPosition < mItems.size()) {
      final Variant variant = mItems.get(correctItemPosition);
      // Both branches set the image, so a recycled holder never keeps a previous item's picture.
      if (variant.getImage() != null) {
        mPicturesManager.loadSquareImage(holder.image, variant.getImage(), R.drawable.placeholder, false, false);
      } else {
        holder.image.setImageResource(R.drawable.placeholder);
      }
      holder.title.setText(variant.getName());
      SpannableStringBuilder options = getBundleOptionsString(variant);
      if (options.length() > 0) {
        holder.options.setVisibility(View.VISIBLE);
        holder.options.setText(options);
      } else {
        holder.options.setVisibility(View.GONE);
      }
      holder.price.setText(PriceFormattersKt.getCurrentPriceForCheckout(variant, mContext));
      holder.price.setTextColor(ContextCompat.getColor(mContext, R.color.price_red));
      SpannableStringBuilder specs = getSpecsString(variant);
      if (specs.length() > 0) {
        holder.info.setVisibility(View.VISIBLE);
        holder.info.setText(specs);
      } else {
        holder.info.setVisibility(View.GONE);
      }
      // The change listener is replaced on each bind so it refers to this row's variant.
      holder.quantity.setValue(variant.getQuantity());
      holder.quantity.setOnValueChangedLister(integer -> {
        updateQuantity(holder, integer, variant);
        return null;
      });
      String oldPrice = PriceFormattersKt.getOldPriceForCheckout(variant);
      String savings = PriceFormattersKt.getSavings(variant, mContext);
      String formattedPricePerUom = PriceFormattersKt.getFormattedPricePerUom(variant);

      // On phones, hidden price rows collapse with GONE; elsewhere INVISIBLE keeps their space in
      // the layout.
      if (oldPrice.isEmpty()) {
        holder.oldPrice.setVisibility(isPhone() ? View.GONE : View.INVISIBLE);
      } else {
        SpannableUtil oldPriceSpan = new SpannableUtil(oldPrice);
        if (oldPrice.startsWith("$")) {
          oldPriceSpan.strike(oldPrice);
        }
        // When the per-unit price takes the save line below, the savings text moves into the
        // old-price line in parentheses; for example, old price X with savings S becomes "X (S)".
        if (!formattedPricePerUom.isEmpty() && !savings.isEmpty()) {
          oldPriceSpan.append(" (").append(savings).append(")");
        }
        holder.oldPrice.setText(oldPriceSpan);
        holder.oldPrice.setVisibility(View.VISIBLE);
      }

      // The per-unit price wins the save line; savings show there only when no per-unit price
      // exists.
      holder.save.setText(formattedPricePerUom.isEmpty() ? savings : formattedPricePerUom);

      if (savings.isEmpty() && formattedPricePerUom.isEmpty()) {
        holder.save.setVisibility(isPhone() ? View.GONE : View.INVISIBLE);
      } else {
        holder.save.setVisibility(View.VISIBLE);
      }
      // A price below EPSILON is treated as zero, hiding both old price and savings regardless of
      // the checks above.
      if (variant.getPrice() < PriceFormattersKt.EPSILON) {
        holder.oldPrice.setVisibility(isPhone() ? View.GONE : View.INVISIBLE);
        holder.save.setVisibility(isPhone() ? View.GONE : View.INVISIBLE);
      }
      // Must run before the read-only block, which would otherwise be undone by
      // setControlViewsVisible re-enabling the quantity input.
      showBundleStuff(holder);
      if (mReadOnly || mConfirmationScreen) {
        holder.saveForLater.setVisibility(View.GONE);
        holder.delete.setVisibility(View.GONE);
        holder.quantity.setEnabledInput(false);
      }
      // Sharing views are optional in the layout, hence the null checks.
      if (mSharing) {
        if (null != holder.sharing) {
          holder.sharing.setVisibility(View.VISIBLE);
        }
        if (null != holder.sharingOverlay) {
          holder.sharingOverlay.setVisibility(View.VISIBLE);
        }
      }
      final String cashback = PriceFormattersKt.getCashback(variant, mContext);
      // Bundle children never show cashback; the confirmation screen picks the some_received
      // string instead of get_bucks, and the amount inside it is coloured green and set bold.
      if (!cashback.isEmpty() && !variant.isBundleChild()) {
        int cashbackTextId = mConfirmationScreen ? R.string.some_received : R.string.get_bucks;
        SpannableString cashbackText = new SpannableString(mContext.getString(cashbackTextId, cashback));
        SpanUtil.colorize(cashbackText, cashback, ContextCompat.getColor(mContext, R.color.green));
        SpanUtil.setTextStyle(cashbackText, cashback, Typeface.BOLD);
        holder.mItemCashback.setText(cashbackText);
        holder.mItemCashback.setVisibility(View.VISIBLE);
      } else {
        holder.mItemCashback.setVisibility(View.GONE);
      }

      // Coupon messages are looked up by variant hash; a null or empty map, or a missing hash,
      // hides the message.
      if (mItemsWithCouponMessage != null && !mItemsWithCouponMessage.isEmpty() && mItemsWithCouponMessage.containsKey(variant.getHash())) {
        holder.mCouponMessageText.setVisibility(View.VISIBLE);
        holder.mCouponMessageText.setText(mItemsWithCouponMessage.get(variant.getHash()));
      } else {
        holder.mCouponMessageText.setVisibility(View.GONE);
      }

      // Badges are built fresh on each bind: one each for the final, HazMat and killer deal flags,
      // plus the first clickable coupon from the variant's own deals.
      if (variant.isFinalDeal() || variant.isHazMat() || variant.isKillerDeal() || variant.isClickableCouponDeal()) {
        List<VariantDeal> deals = new ArrayList<>();
        if (variant.isFinalDeal()) {
          // Tapping a badge shows a snack bar through mContext, so the context must implement
          // SnackBarDelegate.
          deals.add(VariantDealsBadgeView.ClickableVariantDeal.finalSale(mContext, v -> ((SnackBarDelegate) mContext).makeSnack(R.string.final_deal_message, holder.itemView, true)));
        }
        if (variant.isHazMat()) {
          deals.add(VariantDealsBadgeView.ClickableVariantDeal.hasMat(mContext, v -> {
            // Without a HazMat message the tap does nothing.
            if (variant.getHazMatMessage() != null) {
              ((SnackBarDelegate) mContext).makeSnack(variant.getHazMatMessage(), holder.itemView, true, null);
            }
          }));
        }
        if (variant.isKillerDeal()) {
          deals.add(VariantDealsBadgeView.ClickableVariantDeal.killerDeal(mContext, v -> ((SnackBarDelegate) mContext).makeSnack(R.string.pricing_already_dropped_significantly_coupons_do_not_apply, holder.itemView, true)));
        }
        if (variant.isClickableCouponDeal()) {
          variant.getVariantDeals().stream()
              .filter(d -> VariantDeal.Type.ClickableCoupon.equals(d.getType()))
              .findFirst()
              .ifPresent(deals::add);
        }
        holder.mVariantDealsBadgeView.setBaseUrl(mBaseApiUrl);
        holder.mVariantDealsBadgeView.showAdditionalText();
        holder.mVariantDealsBadgeView.makeClickableCouponInteracting(false);
        holder.mVariantDealsBadgeView.setDeals(deals);
        holder.mVariantDealsBadgeView.setVisibility(View.VISIBLE);
      } else {
        holder.mVariantDealsBadgeView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Убираем из списка bundleOption, которые нельзя человеческим языком назвать
   */
  private List<BundleOptions> filterDisplayableBundleOptions(List<com.telvovel.opcart.commons.legacy.models.product.BundleOptions> options) {
    // A null options list yields an empty list, so callers never need a null check.
    List<com.telvovel.opcart.commons.legacy.models.product.BundleOptions> displayableOptions = new ArrayList<>();
    if (options == null) {
      return displayableOptions;
    }
    for (BundleOptions opt : options) {
      if (!BundleOptions.nonDisplayableOptions.contains(opt.getName())) {
        displayableOptions.add(opt);
      }
    }
    return displayableOptions;
  }

  private SpannableStringBuilder getBundleOptionsString(Variant variant) {
    List<BundleOptions> bundleOptions = filterDisplayableBundleOptions(variant.getOptions());
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
    // Format is a leading newline and one "name: value" line per option, with the final extra
    // newline trimmed; for example, one option Color = Red gives "\nColor: Red\n".
    if (!bundleOptions.isEmpty()) {
      stringBuilder.append("\n");
      for (BundleOptions option : bundleOptions) {
        String name = option.getName();
        String value = option.getValue();
        stringBuilder.append(name).append(": ").append(value);
        stringBuilder.append("\n");
        // Bolds the option name inside the text built so far.
        SpanUtil.setTextStyle(stringBuilder, name, Typeface.BOLD);
      }
      stringBuilder.append("\n");
      return (SpannableStringBuilder) stringBuilder.subSequence(0, stringBuilder.length() - 1);
    }

    return stringBuilder;
  }


  private void removeEditTextFocus(CartItemViewHolder holder) {
    ((KeyboardDelegate) this.mContext).getKeyboardManager().hideKeyboard();

    Observable.just(true)
        .delay(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aBoolean -> {
        });
  }

  private void updateQuantity(final CartItemViewHolder holder, final Integer integer, final Variant variant) {
    // A picked quantity of zero goes through the same path as tapping delete.
    if (integer == 0) {
      holder.onDelete();
    } else if (!(variant.getQuantity() == integer)) {
      // Emits the new quantity as text plus the difference; for example, going from 2 to 5 sends
      // the hash, "5" and 3, while an unchanged value sends nothing.
      mOnQuantityChanged.onNext(new QuantityChangedModel(variant.getHash(), integer.toString(), integer - variant.getQuantity()));
      if (null != mListener) {
        mListener.onQuantityChanged(variant.getHash(), integer.toString(), integer - variant.getQuantity());
      }
    }
  }

  private void showBundleStuff(CartItemViewHolder holder) {
    int correctItemPosition = getCorrectItemPosition(holder.getAdapterPosition());
    final Variant variant = mItems.get(correctItemPosition);
    // Only standalone items (no bundle hash) and bundle parents get an editable quantity and a
    // visible save-for-later label.
    setControlViewsVisible(holder, TextUtils.isEmpty(variant.getBundleHash()) || variant.isBundleParent());
  }

  private void showRemovedItem(RemovedItemViewHolder holder) {
    if (isPhone()) {
      holder.text.setText(mRemovedItemName);
      // On phones, a bundle child cannot be saved for later from the removed row.
      holder.saveForLater.setVisibility(mRemovedItemIsBundleChild ? View.GONE : View.VISIBLE);
    } else {
      String hasBeenRemoved = mContext.getString(R.string.has_b_removed);
      SpannableString str = new SpannableString(mRemovedItemName + " " + hasBeenRemoved);
      SpanUtil.setTextStyle(str, hasBeenRemoved, Typeface.BOLD);
      holder.text.setText(str);
    }
  }

  private void setControlViewsVisible(CartItemViewHolder holder, boolean visible) {
    holder.quantity.setEnabledInput(visible);
    // CartItemViewHolder.onSaveForLater checks for VISIBLE, so hiding this label also disables the
    // save overlay.
    holder.saveForLater.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  private SpannableStringBuilder getSpecsString(Variant variant) {
    SpannableStringBuilder specsString = new SpannableStringBuilder();
    List<Specification> specs = variant.getSpecs();
    if (specs != null && !specs.isEmpty()) {
      // At most five specs are shown, each with only its first value.
      List<Specification> visibleSpecs = specs.size() > 5 ? specs.subList(0, 5) : specs;
      for (Specification spec : visibleSpecs) {
        List<Value> values = spec.getValues();
        String specName = spec.getName();

        // The non-breaking space keeps a spec name and its value on one line.
        specsString.append(specName).append(":\u00A0").append(values.get(0).getValue());
        specsString.append(isPhone() ? "\n" : "   ");
        SpanUtil.setTextStyle(specsString, specName, Typeface.BOLD);
      }
      // Trims the trailing separator, which is one character on phones and three spaces otherwise;
      // for example, two tablet specs "A: 1   B: 2   " lose the last three characters.
      return (SpannableStringBuilder) specsString.subSequence(0, specsString.length() - (isPhone() ? 1 : 3));
    }
    return specsString;
  }

  private void showMovedItem(MovedItemViewHolder holder) {
    SpannableString hasBeenMoved = new SpannableString(mContext.getString(R.string.find_your_items));
    // Bolds the has_b_moved text where it occurs inside the find_your_items string.
    SpanUtil.setTextStyle(hasBeenMoved, mContext.getString(R.string.has_b_moved), Typeface.BOLD);
    // Phones split the name and the message across two views, the second being optional; other
    // layouts join them in the single title.
    if (isPhone()) {
      holder.text.setText(mMovedItemName);
      if (holder.hasBeenMovedText != null) {
        holder.hasBeenMovedText.setText(hasBeenMoved);
      }
    } else {
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mMovedItemName);
      stringBuilder.append(" ").append(hasBeenMoved);
      holder.text.setText(stringBuilder);
    }
  }

  /**
   * Drops all coupon messages and redraws so the message views hide.
   */
  public void clearItemWithCouponMessages() {
    mItemsWithCouponMessage = null;
    notifyDataSetChanged();
  }

  private void clearMovedItem() {
    mMovedItemHash = null;
    mMovedItemPosition = -1;
    mMovedItemName = null;
    mMovedItemUrl = null;
  }

  private void clearRemovedItem() {
    mRemovedItemHash = null;
    mRemovedItemQuantity = 1;
    mRemovedItemPosition = -1;
    mRemovedItemName = null;
    mRemovedItemUrl = null;
    mRemovedItemIsBundleChild = null;
  }

  private int getCorrectItemPosition(int position) {
    // Subtracts at most one, for the single placeholder above the row; for example, with a removed
    // row at 1, row 2 maps to index 1 and row 0 stays 0.
    boolean removedItemMoved = mRemovedItemPosition > -1 && position > mRemovedItemPosition;
    boolean movedItemMoved = mMovedItemPosition > -1 && position > mMovedItemPosition;
    if (removedItemMoved || movedItemMoved) {
      position--;
    }
    return position;
  }

  private boolean isPhone() {
    return mIsPhone;
  }

  @Override public int getItemViewType(int position) {
    // The removed placeholder is checked first, though the handlers keep at most one placeholder
    // set.
    if (position == mRemovedItemPosition) {
      return VIEW_TYPE_REMOVED;
    }
    if (position == mMovedItemPosition) {
      return VIEW_TYPE_MOVED_TO_S_F_L;
    }
    return VIEW_TYPE_ITEM;
  }

  public int getMovedItemPosition() {
    return mMovedItemPosition;
  }

  public int getRemovedItemPosition() {
    return mRemovedItemPosition;
  }

  public boolean hasMoved() {
    return mMovedItemPosition > -1;
  }

  /**
   * Undo availability follows the removed hash, not the position.
   */
  public boolean hasUndo() {
    return mRemovedItemHash != null;
  }

  public void setConfirmationScreen(boolean confirmationScreen) {
    this.mConfirmationScreen = confirmationScreen;
  }

  public void setListener(Listener listener) {
    this.mListener = listener;
  }

  public void setReadOnly(boolean readOnly) {
    this.mReadOnly = readOnly;
  }

  public void setSharing(boolean enabled, String baseUrl) {
    this.mSharing = enabled;
    this.mBaseApiUrl = baseUrl;
  }

  /**
   * Callback counterpart of the Observables; every handler that emits on a subject also calls the
   * matching method here when a listener is set.
   */
  public interface Listener {

    void onItemDelete(Variant variant);

    void onItemClicked(String url);

    void onItemRestore(String removedItemHash);

    void onQuantityChanged(String itemHash, String quantity, int quantityDifferent);

    void onClearClicked(String removedItemHash);

    void onSaveForLater(String itemHash, boolean isUndo, int quantity);

    void onRestoreFromLater(String itemHash);

    void onCashback(Variant variant);
  }

  /**
   * Holder for the removed placeholder row; its handlers read the adapter's mRemovedItem fields
   * rather than any variant.
   */
  class RemovedItemViewHolder extends ViewHolder {

    @BindView(R.id.save_for_later) TextView saveForLater;
    @BindView(R.id.text) TextView text;

    RemovedItemViewHolder(final View itemView) {
      super(itemView);
    }

    @OnClick(R.id.text) void onTitleClick() {
      mOnItemClicked.onNext(mRemovedItemUrl);
      if (null != mListener) {
        mListener.onItemClicked(mRemovedItemUrl);
      }
    }

    @OnClick(R.id.undo) void onUndo() {
      // Undo needs a stored hash; with none, the tap is ignored and the placeholder stays.
      if (!TextUtils.isEmpty(mRemovedItemHash)) {
        mRemovedItemPosition = -1;
        mOnRestoreItem.onNext(mRemovedItemHash);
        if (null != mListener) {
          mListener.onItemRestore(mRemovedItemHash);
        }
        clearRemovedItem();
      }
    }

    /**
     * The listener receives the hash before clearRemovedItem erases it; the subject only signals
     * true.
     */
    @OnClick(R.id.clear) void onClear() {
      if (null != mListener) {
        mListener.onClearClicked(mRemovedItemHash);
      }
      clearRemovedItem();
      notifyDataSetChanged();
      mOnClearClicked.onNext(true);
    }

    @OnClick(R.id.save_for_later) void onSaveForLater() {
      // The true flag marks a save started from the removed row, and the quantity sent is the one
      // recorded at delete time.
      mOnMoveToSavedForLater.onNext(Pair.create(mRemovedItemHash, true));
      if (null != mListener) {
        mListener.onSaveForLater(mRemovedItemHash, true, mRemovedItemQuantity);
      }
      // Turns the removed placeholder into a moved one at the same row, carrying its hash, name
      // and URL.
      mMovedItemPosition = mRemovedItemPosition;
      mMovedItemHash = mRemovedItemHash;
      mMovedItemName = mRemovedItemName;
      mMovedItemUrl = mRemovedItemUrl;
      clearRemovedItem();
    }
  }

  /**
   * Holder for the moved placeholder row, driven by the adapter's mMovedItem fields.
   */
  class MovedItemViewHolder extends ViewHolder {

    @BindView(R.id.text) TextView text;
    @BindView(R.id.tv_has_been_moved) @Nullable TextView hasBeenMovedText;

    MovedItemViewHolder(final View view) {
      super(view);
    }

    @OnClick(R.id.text) void onText() {
      mOnItemClicked.onNext(mMovedItemUrl);
      if (null != mListener) {
        mListener.onItemClicked(mMovedItemUrl);
      }
    }

    @OnClick(R.id.undo) void onUndo() {
      // Emits the moved hash and then erases the placeholder state; the list is not redrawn here.
      mMovedItemPosition = -1;
      mOnRestoreFromSavedForLater.onNext(mMovedItemHash);
      if (null != mListener) {
        mListener.onRestoreFromLater(mMovedItemHash);
      }
      clearMovedItem();
    }

    @OnClick(R.id.clear) public void onClose() {
      if (null != mListener) {
        mListener.onClearClicked(mRemovedItemHash);
      }
      clearMovedItem();
      notifyDataSetChanged();
      mOnClearClicked.onNext(true);
    }
  }

  /**
   * Holder for a normal cart row; every handler maps its row through getCorrectItemPosition and
   * ignores indexes outside mItems.
   */
  class CartItemViewHolder extends ViewHolder {

    @BindView(R.id.image) LoadingImageView image;
    @BindView(R.id.text) TextView title;
    @BindView(R.id.options) TextView options;
    @BindView(R.id.info) TextView info;
    @BindView(R.id.old_price) TextView oldPrice;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.save) TextView save;
    @BindView(R.id.quantity) QuantityPickerView quantity;
    @BindView(R.id.delete) View delete;
    @BindView(R.id.tv_save_for_later) TextView saveForLater;
    @BindView(R.id.bundle_parent_strip) RelativeLayout bundleParentLine;
    @BindView(R.id.bundle_child_strip) RelativeLayout bundleMiddleChildLine;
    @BindView(R.id.bundle_last_child_strip) RelativeLayout bundleLastChildLine;
    @BindView(R.id.tv_item_cashback) TextView mItemCashback;
    @BindView(R.id.coupon_message_text) TextView mCouponMessageText;
    @BindView(R.id.v_variant_deals) VariantDealsBadgeView mVariantDealsBadgeView;
    @BindView(R.id.tv_sharing) @Nullable TextView sharing;
    @BindView(R.id.sharing_overlay) @Nullable View sharingOverlay;

    CartItemViewHolder(final View itemView) {
      super(itemView);
      // A tap anywhere on the row reports the item's product URL.
      itemView.setOnClickListener(view -> {
        int correctItemPosition = getCorrectItemPosition(getAdapterPosition());
        if (correctItemPosition >= 0 && correctItemPosition < mItems.size()) {
          final Variant item = mItems.get(correctItemPosition);
          mOnItemClicked.onNext(item.getProductUrl());
          if (null != mListener) {
            mListener.onItemClicked(item.getProductUrl());
          }
        }
      });
    }

    @OnClick(R.id.delete) public void onDelete() {
      // The raw row is kept because the new placeholder takes that row.
      final int adapterPosition = getAdapterPosition();
      int correctItemPosition = getCorrectItemPosition(adapterPosition);
      if (correctItemPosition >= 0 && correctItemPosition < mItems.size()) {
        final Variant item = mItems.get(correctItemPosition);
        mOnItemDelete.onNext(item);
        if (null != mListener) {
          mListener.onItemDelete(item);
        }
        // If an existing placeholder sits at or above this row, it is about to be replaced, so the
        // new row is one less; for example, with a moved row at 1, deleting row 3 (index 2)
        // records 2.
        if (mRemovedItemPosition != -1 && adapterPosition >= mRemovedItemPosition || mMovedItemPosition != -1 && adapterPosition >= mMovedItemPosition) {
          mRemovedItemPosition = adapterPosition - 1;
        } else {
          mRemovedItemPosition = adapterPosition;
        }
        mRemovedItemName = item.getName();
        mRemovedItemHash = item.getHash();
        mRemovedItemQuantity = item.getQuantity();
        mRemovedItemUrl = item.getProductUrl();
        // An item counts as a bundle child here only when it is not also a parent; showRemovedItem
        // uses this to hide save-for-later.
        mRemovedItemIsBundleChild = item.isBundleChild() && !item.isBundleParent();
        // Only one placeholder is kept, so any moved row is dropped.
        clearMovedItem();
      }
    }

    @OnClick(R.id.save_for_later_overlay) void onSaveForLater() {
      // The overlay acts only while the label is visible, which is not the case for bundle
      // children or for read-only and confirmation rows.
      if (saveForLater.getVisibility() == View.VISIBLE) {
        final int adapterPosition = getAdapterPosition();
        int correctItemPosition = getCorrectItemPosition(getAdapterPosition());
        if (correctItemPosition >= 0 && correctItemPosition < mItems.size()) {
          final Variant item = mItems.get(correctItemPosition);
          // Keeps the raw position only when every existing placeholder lies below.
          // Otherwise it adjusts by one for the placeholder being replaced.
          if ((mRemovedItemPosition == -1 || adapterPosition < mRemovedItemPosition) && (mMovedItemPosition == -1 || adapterPosition < mMovedItemPosition)) {
            mMovedItemPosition = adapterPosition;
          } else {
            // For example, with a removed row at 1, saving the item at row 3 records 2.
            mMovedItemPosition = adapterPosition - 1;
          }

          if (null != item) {
            mOnMoveToSavedForLater.onNext(Pair.create(item.getHash(), false));
            if (null != mListener) {
              mListener.onSaveForLater(item.getHash(), false, item.getQuantity());
            }
            mMovedItemHash = item.getHash();
            mMovedItemName = item.getName();
            mMovedItemUrl = item.getProductUrl();
          }
          clearRemovedItem();
        }
      }
    }

    @Optional @OnClick(R.id.sharing_overlay)
    void onSharing() {
      if (sharing != null && sharing.getVisibility() == View.VISIBLE) {
        final int correctItemPosition = getCorrectItemPosition(getAdapterPosition());
        if (correctItemPosition >= 0 && correctItemPosition < mItems.size()) {
          final Variant item = mItems.get(correctItemPosition);
          // The shared link joins mBaseApiUrl, the item's product URL and ".html"; mContext must
          // be an Activity for the chooser.
          final String url = mBaseApiUrl + item.getProductUrl() + ".html";
          ShareCompat.IntentBuilder.from((Activity) mContext)
              .setType("text/plain")
              .setChooserTitle(R.string.share)
              .setText(url)
              .startChooser();
        }
      }
    }

    @OnClick(R.id.tv_item_cashback) void onCashbackClicked() {
      int correctItemPosition = getCorrectItemPosition(getAdapterPosition());
      if (correctItemPosition >= 0 && correctItemPosition < mItems.size()) {
        final Variant item = mItems.get(correctItemPosition);
        mOnCashbackClicked.onNext(item);
        if (null != mListener) {
          mListener.onCashback(item);
        }
      }
    }
  }
}
