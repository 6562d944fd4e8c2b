/*
 * Collects the author identity shown with a submitted question or answer, in a dialog whose fields
 * depend on whether the user is a guest. Package-private fields such as mIsGuest, mCountryId and
 * mState hold the starting values that the builder's injectArguments copies in. onStart then
 * subscribes to the view model's country, US state and Canadian province lists and shapes the
 * views once. Choosing a country swaps which state input is visible. On submit, validate checks
 * only visible fields; a guest's details go straight to the listener, while a signed-in user's go
 * through mViewModel.updateAuthor before the listener is told.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.PrimaryButton;
import com.app.telvovel.views.dropdown.CountriesSpinnerView;
import com.app.telvovel.views.dropdown.StatesSpinnerView;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.qna.auth.viewmodel.QnAAuthorDetailsViewModel;
import com.telvovel.mobileapp.qna.auth.viewmodel.QnAAuthorDetailsViewModelFactory;
import com.telvovel.opcart.commons.legacy.models.rawmodels.Country;
import com.telvovel.opcart.commons.legacy.models.rawmodels.State;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class QnAAuthorDetailsDialogFragment extends OpDialogFragment {

    public static final String TAG = "QnAAuthorDetailsDialogFragment";

    @BindView(R.id.tv_dialog_title)
    TextView mTitle;

    @BindView(R.id.cb_use_my_real_name)
    CheckBox mMyRealNameCheckBox;

    @BindView(R.id.ae_email)
    AwesomeEditView mEmailEdit;

    @BindView(R.id.ae_nickname)
    AwesomeEditView mNicknameEdit;

    @BindView(R.id.ae_firstname)
    AwesomeEditView mFirstNameEdit;

    @BindView(R.id.ae_lastname)
    AwesomeEditView mLastNameEdit;

    @BindView(R.id.dd_country)
    CountriesSpinnerView mCountries;

    @BindView(R.id.dd_us_state)
    StatesSpinnerView mStates;

    @BindView(R.id.back_container)
    View mBackContainer;

    @BindView(R.id.dd_canada_province)
    StatesSpinnerView mCanadaProvinces;

    @BindView(R.id.ae_other_province)
    AwesomeEditView mOtherProvince;

    @BindView(R.id.pb_submit)
    PrimaryButton mSubmit;

    /**
     * Guest mode hides the real-name checkbox and name fields and hands the result to the listener
     * without calling the view model; customer mode instead hides the email field and the back
     * link.
     */
    boolean mIsGuest = false;

    String mFirstName;

    String mLastName;

    String mNickname;

    /**
     * Saved state key or province text; after every country change it is written into whichever of
     * the three state inputs is then visible.
     */
    String mState;

    String mEmail;

    /**
     * Null means setupViews preselects no country.
     */
    Integer mCountryId;

    /**
     * Chooses answer or question wording for the title and button, and is carried over to the
     * authorization dialog by back().
     */
    boolean mSubmitAnswer = false;

    /**
     * Starting state of the real-name checkbox for signed-in users: true shows first and last
     * name, false shows the nickname.
     */
    boolean mUseName = false;


    @Inject
    QnAAuthorDetailsViewModelFactory mViewModelFactory;

    private QnAAuthorDetailsViewModel mViewModel;

    private OnSubmitAuthorListener mOnSubmitListener;

    private boolean mViewsSetUp = false;

    /**
     * Resolved through Koin only when first used, which here is on a failed validation.
     */
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    @OnClick(R.id.close)
    void close() {
        dismiss();
    }

    @OnClick(R.id.pb_submit)
    void submit(){
        // Hidden fields become null, so the view model only receives what the user could see; for
        // example a signed-in user with the checkbox ticked sends null email and nickname plus
        // first and last name.
        if (validate()){
            // A hidden checkbox counts as unchecked, which is always the case for guests since
            // setupGuestViews hides it.
            boolean useMyRealName = mMyRealNameCheckBox.getVisibility() != View.GONE && mMyRealNameCheckBox.isChecked();
            String email = mEmailEdit.getVisibility() == View.GONE ? null : mEmailEdit.getText();
            String nickname = mNicknameEdit.getVisibility() == View.GONE ? null : mNicknameEdit.getText();
            String firstName = mFirstNameEdit.getVisibility() == View.GONE ? null : mFirstNameEdit.getText();
            String lastName = mLastNameEdit.getVisibility() == View.GONE ? null : mLastNameEdit.getText();
            Country country = mCountries.getVisibility() == View.GONE ? null : mCountries.getValue();
            State state;
            // Tries US states, then Canadian provinces, then free text; the first visible input
            // supplies the state, and if none is visible state stays null.
            if (mStates.getVisibility() == View.VISIBLE) {
                state = mStates.getValue();
            }else if (mCanadaProvinces.getVisibility() == View.VISIBLE) {
                state = mCanadaProvinces.getValue();
            }else if (mOtherProvince.getVisibility() == View.VISIBLE) {
                // Free text is wrapped in a State so the update call gets the same type on every
                // path.
                state = new State(mOtherProvince.getText());
            }else {
                state = null;
            }
            if (mIsGuest) {
                if (mOnSubmitListener != null) {
                    // The guest callback reads the field text directly rather than the nulled
                    // locals, and sends an empty string when there is no state.
                    mOnSubmitListener.onGuestAuthorDone(mNicknameEdit.getText(), mEmailEdit.getText(), mCountries.getValue().getCountryId() ,state != null ? state.getKey() : "");
                }
                dismiss();
            } else {
                // dismiss runs inside the result callback, so the dialog closes only after
                // updateAuthor delivers a result.
                execute(mViewModel.updateAuthor(useMyRealName, email, nickname, firstName, lastName, country, state), author -> {
                    if (mOnSubmitListener != null) {
                        mOnSubmitListener.onUserAuthorDone();
                    }
                    dismiss();
                });
            }
        } else {
            firebaseAnalyticsRepository.getValue().logQuestionSubmissionFailure();
        }
    }

    @OnClick(R.id.back_container)
    void back(){
        // Replaces this dialog with the authorization dialog, passing on the answer/question mode
        // and the same listener so the final result still reaches the original caller.
        dismiss();
        QnAAuthorizationDialogFragment dialogFragment = new QnAAuthorizationDialogFragmentBuilder().submitAnswer(mSubmitAnswer).build();
        dialogFragment.setOnSubmitListener(mOnSubmitListener);
        dialogFragment.show(getFragmentManager(), QnAAuthorizationDialogFragment.TAG);
    }

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // 280dp wide is the fallback used when the dialog has no window.
        Rect customSize = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getDialog().getWindow() != null) {
            // 400dp wide, but keep a 100px margin on narrow screens
            int maxWidth = getResources().getDisplayMetrics().widthPixels;
            int customWidth = PixelUtil.dpToPx(getContext(), 400);
            // -2 is the value of WRAP_CONTENT, so the height follows the content.
            int customHeight = -2;
            // Leaves 100px of screen unused; for example if 400dp converts to 1050px on a
            // 1080px-wide screen, the width becomes min(980, 1050) = 980.
            customWidth = Math.min(maxWidth - 100, customWidth);
            customSize = new Rect(0, 0, customWidth, customHeight);

        }
        return customSize;
    }

    // Non-short-circuit '&' so every visible field gets validated and shows its error
    private boolean validate(){
        return (mEmailEdit.getVisibility() == View.GONE || mEmailEdit.validate(getString(R.string.regex_email))) &
                (mNicknameEdit.getVisibility() == View.GONE || mNicknameEdit.validate(getString(R.string.regex_not_empty))) &
                (mFirstNameEdit.getVisibility() == View.GONE || mFirstNameEdit.validate(getString(R.string.regex_not_empty))) &
                (mLastNameEdit.getVisibility() == View.GONE || mLastNameEdit.validate(getString(R.string.regex_not_empty))) &
                (mCountries.getVisibility() == View.GONE || mCountries.validate()) &
                (mStates.getVisibility() == View.GONE || mStates.validate())&
                (mCanadaProvinces.getVisibility() == View.GONE || mCanadaProvinces.validate());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.dialog_qna_author_details);
        // Reset for each new view so onStart runs the setup again against the freshly bound views.
        mViewsSetUp = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once per created view, so returning to the foreground keeps the user's choices
        // and does not add subscriptions or listeners again.
        if (!mViewsSetUp) {
            mViewsSetUp = true;
            setupViewModel();
            setupViews();
        }
    }

    private void setupViewModel() {
        // Scoped to the host activity, so other fragments asking that activity for this view model
        // class get the same instance and lists.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(QnAAuthorDetailsViewModel.class);
        subscribe(mViewModel.countries(), counries -> mCountries.setCountries(counries));
        subscribe(mViewModel.usaStates(), states -> mStates.setValues(states));
        subscribe(mViewModel.canadaProvinces(), provinces -> mCanadaProvinces.setValues(provinces));

    }

    private void setupViews() {
        // Listeners are attached first, so setChecked in setupCustomerViews also passes through
        // the checkbox listener when it changes the state.
        setupListeners();
        mTitle.setText(mSubmitAnswer ? R.string.submit_your_answer : R.string.submit_your_question);
        mSubmit.setText(mSubmitAnswer ? R.string.submit_your_answer : R.string.ask_your_question);
        if (mIsGuest) {
            setupGuestViews();
        } else {
            setupCustomerViews();
        }
        // Null or empty starting values are skipped, leaving whatever the field already shows.
        if (!TextUtils.isEmpty(mFirstName)) {
            mFirstNameEdit.setText(mFirstName);
        }
        if (!TextUtils.isEmpty(mLastName)) {
            mLastNameEdit.setText(mLastName);
        }
        if (!TextUtils.isEmpty(mNickname)) {
            mNicknameEdit.setText(mNickname);
        }
        if (!TextUtils.isEmpty(mEmail)) {
            mEmailEdit.setText(mEmail);
        }
        // On each country change, first shows the matching state input, then restores mState into
        // it; for example Canada shows the province spinner and selects mState there, while any
        // other country puts mState into the free-text field.
        mCountries.setOnCountryListener(country -> {
            updateCountryFields();
            if (!TextUtils.isEmpty(mState)){
                if (mStates.getVisibility() == View.VISIBLE){
                    mStates.setValue(mState);
                } else if (mCanadaProvinces.getVisibility() == View.VISIBLE){
                    mCanadaProvinces.setValue(mState);
                } else {
                    mOtherProvince.setText(mState);
                }
            }
        });
        if (mCountryId != null) {
            mCountries.setValue(mCountryId);
        }

    }

    private void setupListeners() {
        // Keeps exactly one of nickname or first/last name visible; hideError clears messages left
        // by an earlier failed validate on fields that reappear.
        mMyRealNameCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mNicknameEdit.setVisibility(View.GONE);
                mFirstNameEdit.setVisibility(View.VISIBLE);
                mLastNameEdit.setVisibility(View.VISIBLE);
                mFirstNameEdit.hideError();
                mLastNameEdit.hideError();
            } else {
                mFirstNameEdit.setVisibility(View.GONE);
                mLastNameEdit.setVisibility(View.GONE);
                mNicknameEdit.setVisibility(View.VISIBLE);
                mNicknameEdit.hideError();
            }
        });
        // Typing clears that field's error; it only comes back on the next validate.
        mNicknameEdit.addTextListener(text -> mNicknameEdit.hideError());
        mFirstNameEdit.addTextListener(firstName -> mFirstNameEdit.hideError());
        mLastNameEdit.addTextListener(lastName -> mLastNameEdit.hideError());
        mEmailEdit.addTextListener(email -> mEmailEdit.hideError());
    }

    private void setupCustomerViews() {
        // Signed-in users get no email field and no way back to the authorization dialog.
        mEmailEdit.setVisibility(View.GONE);
        mBackContainer.setVisibility(View.GONE);
        mMyRealNameCheckBox.setChecked(mUseName);
        mNicknameEdit.setVisibility(mUseName ? View.GONE : View.VISIBLE);
        mFirstNameEdit.setVisibility(mUseName ? View.VISIBLE : View.GONE);
        mLastNameEdit.setVisibility(mUseName ? View.VISIBLE : View.GONE);
    }

    private void setupGuestViews() {
        // Guests always give nickname and email; with the checkbox hidden, submit treats it as
        // unchecked.
        mMyRealNameCheckBox.setVisibility(View.GONE);
        mFirstNameEdit.setVisibility(View.GONE);
        mLastNameEdit.setVisibility(View.GONE);
    }

    private void updateCountryFields() {
        // Reads the spinner's current value rather than the listener argument; anything other than
        // USA or Canada, including no selection, shows the free-text province.
        if (Country.USA.equals(mCountries.getValue())) {
            mStates.setVisibility(View.VISIBLE);
            mCanadaProvinces.setVisibility(View.GONE);
            mOtherProvince.setVisibility(View.GONE);
        } else if (Country.CANADA.equals(mCountries.getValue())) {
            mStates.setVisibility(View.GONE);
            mCanadaProvinces.setVisibility(View.VISIBLE);
            mOtherProvince.setVisibility(View.GONE);
        } else {
            mStates.setVisibility(View.GONE);
            mCanadaProvinces.setVisibility(View.GONE);
            mOtherProvince.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The listener is a plain field and not part of the arguments, so each new instance needs it
     * set; back() passes it on this way.
     */
    public void setOnSubmitListener(OnSubmitAuthorListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    /**
     * Guest results carry the entered values; the signed-in result carries none because the update
     * already went through the view model before this call.
     */
    public interface OnSubmitAuthorListener {

        void onGuestAuthorDone(String nickname, String email, int countryId, String state);

        void onUserAuthorDone();

    }

}
