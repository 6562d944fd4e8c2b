/*
 * Backs the communication preferences screen with a list in which the preference sections sit
 * between three fixed rows: a header on top, then the items, then a push-notification row and a
 * footer. Setters store screen state (preferences, customer, timezones, coupon, subscription
 * warning, guest and push flags) in fields and ask the list to redraw. Each holder's setup reads
 * those shared fields when its row is bound. User actions leave through listeners and actions the
 * caller sets, while item taps are emitted on the inherited selection subject.
 */
package com.telvovel.mobileapp.account.communication.preferences.parent.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.mellanix.mobile.shared.core.model.customer.communication.preference.Slug;
import com.mellanix.mobile.shared.internal.ext.SpanExtKt;
import com.mellanix.mobile.shared.internal.view.SiteWideBannerView;
import com.mellanix.mobile.shared.internal.view.footer.FooterView;
import com.mellanix.mobile.shared.ui.views.WarningView;
import com.telvovel.mobileapp.account.communication.preferences.parent.view.PersonalCouponView;
import com.telvovel.mobileapp.account.communication.preferences.view.TimezoneSpinner;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.internal.dialog.InfoDialog;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.adapter.BaseAdapter;
import com.telvovel.opcart.commons.domain.model.communicationpreference.PersonalCoupon;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preference;
import com.telvovel.opcart.commons.domain.model.customer.communication.preference.Preferences;
import com.telvovel.opcart.commons.legacy.models.customer.Customer;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Timezone;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import rx.functions.Action0;
import rx.functions.Action1;

public class CommunicationPreferencesParentAdapter
    extends BaseAdapter<Preference, BaseAdapter.ViewHolder> {

  /**
   * Row kinds; getItemViewType picks one from the position alone, never from the item data.
   */
  public static final int VIEW_TYPE_FOOTER = 3;
  public static final int VIEW_TYPE_ITEM = 2;
  public static final int VIEW_TYPE_PUSH_NOTIFICATIONS = 4;
  private static final int VIEW_TYPE_HEADER = 1;
  private final LayoutInflater mInflater;
  private final OpProgressActivity mActivity;
  private PersonalCoupon mPersonalCoupon;
  private List<Timezone> mTimezones;
  private Customer mCustomer;
  /**
   * Once true, the header shows the success panel instead of the empty-customer form.
   */
  private boolean mEmptyUserUpdateComplete;
  private boolean mShowUserValidation;
  private boolean mIsGuest;
  /**
   * Receives the empty-customer form values; when null, pressing submit does nothing.
   */
  private OnEmptyCustomerFormListener mOnEmptyCustomerFormListener;
  private Action0 onSignUp;
  private boolean mSubscribedToPush;

  private String mSubscriptionStatus;
  private String mWarningMessage;

  private SubscriptionStatusCallback subscriptionStatusCallback;

  private Action1<Boolean> onSubscribeToPush;

  private Preferences mPreferences;

  /**
   * Read once from the activity; it decides whether the banner, the warning view and the custom
   * footer are shown at all.
   */
  private final boolean mIsPhone;

  public CommunicationPreferencesParentAdapter(OpProgressActivity activity,
      boolean subscribedToPush) {
    // Starts with no sections, but the three fixed rows still exist, so the list shows header,
    // push row and footer before setData runs.
    super(Collections.emptyList());
    mActivity = activity;
    mInflater = LayoutInflater.from(activity);
    mIsPhone = activity.isPhone();
    mSubscribedToPush = subscribedToPush;
  }

  /**
   * With 4 sections the count is 7: position 0 is the header, 1 to 4 are items, 5 is the push row
   * and 6 is the footer. With no sections the count is 3, giving header 0, push row 1 and footer
   * 2.
   */
  @Override
  public int getItemViewType(int position) {
    // first position for header
    if (position == 0) {
      return VIEW_TYPE_HEADER;
      // last position for footer
    } else if (position == getItemCount() - 1) {
      return VIEW_TYPE_FOOTER;
      // second last position for push notifications
    } else if (position == getItemCount() - 2) {
      return VIEW_TYPE_PUSH_NOTIFICATIONS;
    } else {
      return VIEW_TYPE_ITEM;
    }
  }

  @Override
  public int getItemCount() {
    // The three added rows are the header, the push-notification row and the footer.
    return getItems().size() + 3;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_HEADER) {
      return new HeaderViewHolder(
          mInflater.inflate(R.layout.row_communication_preferences_header, parent, false));
    } else if (viewType == VIEW_TYPE_FOOTER) {
      return new FooterViewHolder(
          mInflater.inflate(R.layout.layout_communication_preferences_footer, parent, false));
    } else if (viewType == VIEW_TYPE_PUSH_NOTIFICATIONS) {
      return new PushNotificationViewHolder(
          mInflater.inflate(R.layout.row_communication_preferences_push_notification, parent,
              false));
    } else {
      return new ItemViewHolder(
          mInflater.inflate(R.layout.row_communication_preferences_item, parent, false));
    }
  }

  /**
   * The position is ignored here; each holder's setup finds its own data through its adapter
   * position and the shared fields.
   */
  @Override
  public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) ((HeaderViewHolder) holder).setup();
    if (holder instanceof PushNotificationViewHolder) ((PushNotificationViewHolder) holder).setup();
    if (holder instanceof ItemViewHolder) ((ItemViewHolder) holder).setup();
    if (holder instanceof FooterViewHolder) ((FooterViewHolder) holder).setup();
  }

  /**
   * preferences must not be null, because its sections are read at once; keeping the whole object
   * lets the header reach the page description.
   */
  public void setData(Preferences preferences) {
    mPreferences = preferences;
    setItems(mPreferences.getSections());
    notifyDataSetChanged();
  }

  /**
   * The header shows the warning only on phones and only once a status has been stored here.
   */
  public void setSubscription(String status, String message) {
    mSubscriptionStatus = status;
    mWarningMessage = message;
    notifyDataSetChanged();
  }

  public void setPersonalCoupon(PersonalCoupon personalCoupon) {
    mPersonalCoupon = personalCoupon;
    notifyDataSetChanged();
  }

  /**
   * Only the header uses timezones, so only row 0 is redrawn.
   */
  public void setTimezones(List<Timezone> timezones) {
    mTimezones = timezones;
    notifyItemChanged(0);
  }

  public void setCustomer(Customer customer) {
    mCustomer = customer;
    notifyDataSetChanged();
  }

  public void setEmptyUserUpdateComplete(boolean flag) {
    mEmptyUserUpdateComplete = flag;
    notifyItemChanged(0);
  }

  public void showUserValidation(boolean flag) {
    mShowUserValidation = flag;
    notifyItemChanged(0);
  }

  /**
   * getItems().size() + 1 equals getItemCount() - 2, the push row; with 4 sections that is
   * position 5.
   */
  public void setSubscribedToPush(boolean flag) {
    mSubscribedToPush = flag;
    notifyItemChanged(getItems().size() + 1);
  }

  /**
   * Emits the first section whose slug matches the looked-up value, as if it had been tapped; if
   * no section matches, nothing is emitted.
   */
  public void showSubsection(String slug) {
    Slug actualSlug = Slug.Companion.lookup(slug);
    for (Preference item : getItems()) {
      if (actualSlug == item.getSlug()) {
        onItemSelectedSubject.onNext(item);
        break;
      }
    }
  }

  public void onSubscribeToPush(Action1<Boolean> action) {
    onSubscribeToPush = action;
  }

  /**
   * Does not redraw; header and footer pick up the flag on their next bind.
   */
  public void setIsGuest(boolean flag) {
    mIsGuest = flag;
  }

  public void setOnEmptyCustomerFormListener(OnEmptyCustomerFormListener listener) {
    mOnEmptyCustomerFormListener = listener;
  }

  public void setOnSignUp(Action0 onSignUp) {
    this.onSignUp = onSignUp;
  }

  public void setSubscriptionStatusCallback(SubscriptionStatusCallback subscriptionStatusCallback) {
    this.subscriptionStatusCallback = subscriptionStatusCallback;
  }

  /**
   * Gets the trimmed first and last names and the selected timezone, only after all three inputs
   * pass validation.
   */
  public interface OnEmptyCustomerFormListener {

    void onSubmit(String firstName, String lastName, Timezone timezone);
  }

  class FooterViewHolder extends ViewHolder {

    @BindView(R.id.create_account_text)
    TextView createAccountText;
    @BindView(R.id.create_account_button)
    PrimaryButton createAccountButton;
    @BindView(R.id.footerView)
    FooterView footerView;

    /**
     * On phones the activity fills the footer; on other devices the footer view is hidden.
     */
    FooterViewHolder(View view) {
      super(view);

      if (mIsPhone) {
        mActivity.initFooterView(view);
      }
      footerView.setVisibility(mIsPhone ? View.VISIBLE : View.GONE); // for phone we load custom view

      // The click action is read at click time, so setOnSignUp can be called after the row exists;
      // a null action makes the button do nothing.
      createAccountButton.setOnClickListener(v -> {
        if (onSignUp != null) onSignUp.call();
      });
    }

    /**
     * Both the text and the button are shown only for guests.
     */
    public void setup() {
      createAccountText.setVisibility(mIsGuest ? View.VISIBLE : View.GONE);
      createAccountButton.setVisibility(!mIsGuest ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }
  }

  class ItemViewHolder extends ViewHolder {

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.tv_status)
    TextView mStatus;

    @BindView(R.id.tv_description)
    TextView mDescription;

    ItemViewHolder(View view) {
      super(view);
    }

    @Override
    public void onClick(View v) {
      // Subtracting 1 skips the header: adapter position 1 maps to section 0.
      onItemSelectedSubject.onNext(get(getAdapterPosition() - 1));
    }

    void setup() {
      Preference preference = get(getAdapterPosition() - 1);

      SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
      stringBuilder.append(preference.getName());

      // The hint is wrapped in parentheses, appended after a space and tinted gray, e.g. "Email
      // (weekly)".
      if (preference.isShowHint()) {
        String hint = "(" + preference.getHint() + ")";
        stringBuilder.append(" ").append(hint);
        SpanUtil.colorize(stringBuilder, hint,
            ContextCompat.getColor(mActivity, R.color.middle_gray));
      }

      mTitle.setText(stringBuilder);

      // Interests and discoveries rows carry no on/off status; every other row shows On in green
      // or Off in gray.
      if (Slug.INTERESTS_AND_DISCOVERIES == preference.getSlug()) {
        mStatus.setVisibility(View.GONE);
      } else {
        mStatus.setVisibility(View.VISIBLE);
        mStatus.setText(mActivity.getText(preference.isEnabled() ? R.string.on : R.string.off));
        mStatus.setTextColor(ContextCompat.getColor(mActivity, preference.isEnabled() ?
            R.color.green :
            R.color.middle_gray));
      }

      mDescription.setText(preference.getDescription());
    }
  }

  class HeaderViewHolder extends ViewHolder {

    @BindView(R.id.tf_last_name)
    TextField mLastName;
    @BindView(R.id.tf_first_name)
    TextField mFirstName;
    @BindView(R.id.sp_timezone)
    TimezoneSpinner mTimezoneSpinner;
    @BindView(R.id.tff_empty_customer)
    TextFieldForm mForm;
    @BindView(R.id.ll_empty_user_update_success)
    LinearLayout mEmptyCustomerSuccess;
    @BindView(R.id.ll_empty_customer_form)
    LinearLayout mEmptyCustomerForm;
    @BindView(R.id.success_message)
    TextView mSuccessMessage;
    @BindView(R.id.wv_communication_warning)
    WarningView mWarningView;
    @BindView(R.id.tv_read_more)
    TextView mReadMore;
    @BindView(R.id.personal_coupon_view)
    PersonalCouponView mPersonalCouponView;
    @BindView(R.id.siteWideBannerView)
    SiteWideBannerView mSiteWideBanner;

    HeaderViewHolder(View view) {
      super(view);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * An absent page yields an empty description, but the dialog still opens while preferences are
     * loaded.
     */
    @OnClick(R.id.tv_read_more)
    void onReadMoreClicked() {
      if (mPreferences != null) {
        String des = mPreferences.getPage() != null ?
            mPreferences.getPage().getDescription() :
            "";
        InfoDialog dialog = new InfoDialog();
        dialog.show(mActivity.getSupportFragmentManager(), InfoDialog.TAG,
            mActivity.getString(R.string.communication_preferences),
            DeprecationManager.fromHtml(des));
      }
    }

    @OnClick(R.id.btn_submit)
    void onSubmitEmptyCustomerFormClicked() {
      if (mOnEmptyCustomerFormListener != null) {
        // The single & makes all three validations run, so each field can show its own error
        // instead of stopping at the first failure.
        if (mFirstName.validate() & mLastName.validate()
            & mTimezoneSpinner.validate()) {
          mOnEmptyCustomerFormListener.onSubmit(mFirstName.getString().trim(),
              mLastName.getString().trim(), mTimezoneSpinner.getSelectedItem());
        } else if (!mTimezoneSpinner.validate()) {
          mForm.setErrorText(mTimezoneSpinner, mActivity.getText(R.string.select_timezone));
        }
      }
    }

    /**
     * Rebuilds the whole header from the shared fields, so it must cover both branches of each
     * state to undo what an earlier bind showed.
     */
    void setup() {
      if (mIsPhone) {
        mActivity.loadSiteWideBanner("/my-account/communication-preferences",
            mSiteWideBanner);
        if (mSubscriptionStatus != null) {
          setSubscriptionWarningView(mSubscriptionStatus);
        }
      } else {
        mWarningView.setVisibility(View.GONE);
        mSiteWideBanner.setVisibility(View.GONE);
      }
      // Tells both text fields they live inside a scrolling list.
      mFirstName.setPartOfRecyclerView(true);
      mLastName.setPartOfRecyclerView(true);

      // Read more appears only when the page description is non-empty.
      if (mPreferences != null && mPreferences.getPage() != null && !TextUtilities.isEmpty(
          mPreferences.getPage().getDescription())) {
        mReadMore.setVisibility(View.VISIBLE);
      } else {
        mReadMore.setVisibility(View.GONE);
      }

      // The coupon block appears only for a coupon that reports itself valid; tapping its code
      // copies the code to the clipboard and confirms with a snackbar.
      if (mPersonalCoupon != null && mPersonalCoupon.isValid()) {
        mPersonalCouponView.setVisibility(View.VISIBLE);
        mPersonalCouponView.setCoupon(mPersonalCoupon);
        mPersonalCouponView.onCouponCodeClicked(() -> {
          ClipboardManager clipboard =
              (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
          // The copy is skipped when the clipboard service is unavailable.
          if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(mActivity.getString(R.string.optics_planet_coupon),
                mPersonalCoupon.getCode());
            clipboard.setPrimaryClip(clip);
            mActivity.makeSnack(R.string.coupon_code_copied_message);
          }
        });
      } else {
        mPersonalCouponView.setVisibility(View.GONE);
      }

      // A finished update replaces the form with the success panel and its thank-you text.
      if (mEmptyUserUpdateComplete) {
        mEmptyCustomerSuccess.setVisibility(View.VISIBLE);
        mEmptyCustomerForm.setVisibility(View.GONE);
        mSuccessMessage.setText(R.string.for_submitting_information);
      } else {
        mEmptyCustomerSuccess.setVisibility(View.GONE);

        // form for empty user
        if (mCustomer != null) {
          mEmptyCustomerForm.setVisibility(
              mCustomer.isEmpty() && !mIsGuest ? View.VISIBLE : View.GONE);
        }

        if (mTimezones != null) {
          mTimezoneSpinner.setData(mTimezones);
        }

        // Any selection clears the timezone error set by a failed submit.
        mTimezoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            mForm.setErrorText(mTimezoneSpinner, null);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });

        // The confirm-email message reuses the success panel, even while the form is still shown.
        if (mShowUserValidation) {
          mSuccessMessage.setText(R.string.for_confirming_your_email);
          mEmptyCustomerSuccess.setVisibility(View.VISIBLE);
        }
      }
    }

    /**
     * UNSUBSCRIBED shows the stored message with a tappable click here span, RESUME_SUBSCRIPTION
     * swaps in a fixed text and keeps the view's current visibility, and any other status hides
     * the warning.
     */
    private void setSubscriptionWarningView(String status) {
      if (status.equals("UNSUBSCRIBED")) {
        // The span's action must return Unit because the helper takes a Kotlin function; a missing
        // callback makes the tap do nothing.
        Spannable spannable =
            SpanExtKt.setClickableText(mWarningMessage, "click here", ContextCompat.getColor(
                mWarningView.getContext(), R.color.hyper_link), () -> {
              if (subscriptionStatusCallback != null) {
                subscriptionStatusCallback.resumeSubscription();
              }
              return Unit.INSTANCE;
            });

        mWarningView.setMessage(spannable);
        mWarningView.setVisibility(View.VISIBLE);
      } else if (status.equals("RESUME_SUBSCRIPTION")) {
        SpannableString spannableString =
            new SpannableString(mWarningView.getContext().getString(R.string.resume_subscribtion));
        mWarningView.setMessage(spannableString);
      } else {
        mWarningView.setVisibility(View.GONE);
      }
    }
  }

  class PushNotificationViewHolder extends ViewHolder {

    @BindView(R.id.vs_switch)
    ViewSwitcher mSwitcher;

    PushNotificationViewHolder(View view) {
      super(view);
    }

    /**
     * Flips the switcher and reports the new state: landing on child 0 means subscribe is true.
     */
    @Override
    public void onClick(View view) {
      mSwitcher.showNext();
      boolean subscribe = mSwitcher.indexOfChild(mSwitcher.getCurrentView()) == 0;
      if (onSubscribeToPush != null) onSubscribeToPush.call(subscribe);
    }

    /**
     * ViewSwitcher holds at most two children, so one showNext moves to the other child. Child 0
     * stands for subscribed, and the row flips only when what it shows disagrees with
     * mSubscribedToPush.
     */
    public void setup() {
      if (mSwitcher.indexOfChild(mSwitcher.getCurrentView()) == 0) {
        if (!mSubscribedToPush) mSwitcher.showNext();
      } else {
        if (mSubscribedToPush) mSwitcher.showNext();
      }
    }
  }

  /**
   * Called when the user taps click here in the unsubscribed warning.
   */
  public interface SubscriptionStatusCallback {
    void resumeSubscription();
  }
}
