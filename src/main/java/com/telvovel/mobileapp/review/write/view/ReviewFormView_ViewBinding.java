/*
 * Looks up each view of the review form in a source view tree by resource id and stores it in the
 * matching field of a ReviewFormView, then clears those same fields on unbind. The one-argument
 * constructor searches the target's own tree, and the two-argument constructor does all lookups in
 * one pass. Every lookup is required: Utils.findRequiredViewAsType fails with an exception that
 * quotes the field description if the id is absent or the view has another type. After unbind the
 * target reference is null, so any second unbind throws.
 */
package com.telvovel.mobileapp.review.write.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.OpCheckBox;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.StatesSpinnerView;
import com.app.telvovel.views.review.ReviewAutoSuggestView;
import com.telvovel.mobileapp.internal.view.form.label.TextLabel;
import com.telvovel.mobileapp.internal.view.form.layout.TextFieldForm;
import com.telvovel.mobileapp.internal.view.form.text.TextField;

public class ReviewFormView_ViewBinding implements Unbinder {
  /**
   * The view being filled in. It is set by the constructor and nulled by unbind, where null is the
   * marker that bindings are already cleared.
   */
  private ReviewFormView target;

  /**
   * Passing the target as both arguments works because ReviewFormView is itself a View, so ids are
   * searched inside its own hierarchy.
   */
  public ReviewFormView_ViewBinding(ReviewFormView target) {
    this(target, target);
  }

  /**
   * Use this form when the views live under a different root than the target itself.
   */
  public ReviewFormView_ViewBinding(ReviewFormView target, View source) {
    this.target = target;

    // The quoted string is only used in the failure message, so it must name the field being
    // assigned for errors to point at the right view.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.tff_write_review_container, "field 'mContainer'", TextFieldForm.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", RatingBar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'mYes'", RadioButton.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.no, "field 'mNo'", RadioButton.class);
    target.mTitleReverseCounter = Utils.findRequiredViewAsType(source, R.id.title_reverse_counter, "field 'mTitleReverseCounter'", TextView.class);
    target.mReviewTitle = Utils.findRequiredViewAsType(source, R.id.tf_review_title, "field 'mReviewTitle'", TextField.class);
    target.mReviewReverseCounter = Utils.findRequiredViewAsType(source, R.id.review_reverse_counter, "field 'mReviewReverseCounter'", TextView.class);
    target.mReview = Utils.findRequiredViewAsType(source, R.id.tf_review, "field 'mReview'", TextField.class);
    target.mPros = Utils.findRequiredViewAsType(source, R.id.pros, "field 'mPros'", ReviewAutoSuggestView.class);
    target.mCons = Utils.findRequiredViewAsType(source, R.id.cons, "field 'mCons'", ReviewAutoSuggestView.class);
    target.mBestUsedFor = Utils.findRequiredViewAsType(source, R.id.best_used_for, "field 'mBestUsedFor'", ReviewAutoSuggestView.class);
    target.mGuestFields = Utils.findRequiredViewAsType(source, R.id.ll_guest_fields, "field 'mGuestFields'", LinearLayout.class);
    target.mGuestEmailLabel = Utils.findRequiredViewAsType(source, R.id.tl_guest_email, "field 'mGuestEmailLabel'", TextLabel.class);
    target.mGuestEmail = Utils.findRequiredViewAsType(source, R.id.tf_guest_email, "field 'mGuestEmail'", TextField.class);
    target.mRealNameCheckbox = Utils.findRequiredViewAsType(source, R.id.real_name_checkbox, "field 'mRealNameCheckbox'", OpCheckBox.class);
    target.mFirstNameLabel = Utils.findRequiredViewAsType(source, R.id.tl_first_name, "field 'mFirstNameLabel'", TextLabel.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.tf_first_name, "field 'mFirstName'", TextField.class);
    target.mLastNameLabel = Utils.findRequiredViewAsType(source, R.id.tl_last_name, "field 'mLastNameLabel'", TextLabel.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.tf_last_name, "field 'mLastName'", TextField.class);
    target.mNicknameLabel = Utils.findRequiredViewAsType(source, R.id.tl_nickname, "field 'mNicknameLabel'", TextLabel.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.tf_nickname, "field 'mNickname'", TextField.class);
    target.mCountryLabel = Utils.findRequiredViewAsType(source, R.id.tl_country, "field 'mCountryLabel'", TextLabel.class);
    // Country, USA state, Canadian province and free-text province are four separate views, and
    // all four ids must exist in the layout or construction fails.
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", CountriesSpinnerView.class);
    target.mStateProvinceLabel = Utils.findRequiredViewAsType(source, R.id.tl_state_province, "field 'mStateProvinceLabel'", TextLabel.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", StatesSpinnerView.class);
    target.mCanadaProvinces = Utils.findRequiredViewAsType(source, R.id.canada_provinces, "field 'mCanadaProvinces'", StatesSpinnerView.class);
    target.mOtherProvince = Utils.findRequiredViewAsType(source, R.id.tf_province, "field 'mOtherProvince'", TextField.class);
    target.mListedAs = Utils.findRequiredViewAsType(source, R.id.tv_listed_as, "field 'mListedAs'", TextView.class);
    target.mSubscribeEmail = Utils.findRequiredViewAsType(source, R.id.subscribe_email, "field 'mSubscribeEmail'", OpCheckBox.class);
    target.mIAccept = Utils.findRequiredViewAsType(source, R.id.i_accept, "field 'mIAccept'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so a repeated call
    // reaches the null check and throws IllegalStateException instead of clearing twice.
    ReviewFormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the order they were bound. A field added to the constructor needs a
    // matching null here, or the target keeps holding that view after unbind.
    target.mContainer = null;
    target.mRating = null;
    target.mRadioGroup = null;
    target.mYes = null;
    target.mNo = null;
    target.mTitleReverseCounter = null;
    target.mReviewTitle = null;
    target.mReviewReverseCounter = null;
    target.mReview = null;
    target.mPros = null;
    target.mCons = null;
    target.mBestUsedFor = null;
    target.mGuestFields = null;
    target.mGuestEmailLabel = null;
    target.mGuestEmail = null;
    target.mRealNameCheckbox = null;
    target.mFirstNameLabel = null;
    target.mFirstName = null;
    target.mLastNameLabel = null;
    target.mLastName = null;
    target.mNicknameLabel = null;
    target.mNickname = null;
    target.mCountryLabel = null;
    target.mCountry = null;
    target.mStateProvinceLabel = null;
    target.mState = null;
    target.mCanadaProvinces = null;
    target.mOtherProvince = null;
    target.mListedAs = null;
    target.mSubscribeEmail = null;
    target.mIAccept = null;
  }
}
