/*
 * Shows a dialog that lets a user post a question or answer as a guest or after signing in or
 * registering. When more author details are needed, it hands off to a
 * QnAAuthorDetailsDialogFragment. mSubmitAnswer picks the title, and mQnAGuestAuthor pre-fills the
 * guest form. The guest, sign-in and registration paths report their outcome through the listener
 * given to setOnSubmitListener, so that listener must be set before the user chooses a path. Login
 * and registration results arrive through fragment-result listeners registered in onViewCreated;
 * these load the customer's author record and decide whether a details dialog is still needed.
 */
package com.telvovel.mobileapp.qna.auth.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.ui.authorization.login.LoginDialog;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.mobileapp.internal.utils.FragmentResultKt;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;

import javax.inject.Inject;

import kotlin.Unit;

public class QnAAuthorizationDialogFragment extends OpDialogFragment {

    public static final String TAG = "QnAAuthorizationDialogFragment";

    @BindView(R.id.tv_info_question_text) TextView mInfoText;
    @BindView(R.id.iv_arrow) ImageView mArrowImage;
    @BindView(R.id.tv_dialog_title) TextView mTitle;

    @Inject AuthorizationManager mAuthorizationManager;
    @Inject OpCustomerRepository mCustomerRepository;

    /**
     * Set by the builder's injectArguments only when the submitAnswer argument is present;
     * otherwise it stays false and the title asks for a question.
     */
    boolean mSubmitAnswer = false;
    /**
     * Guest details taken from the arguments; when non-null, continueAsGuest uses them to pre-fill
     * the guest form. It is package-private, like mSubmitAnswer, so the builder can assign it.
     */
    QnAGuestAuthor mQnAGuestAuthor;

    /**
     * Called directly by every nested listener and by the complete-author branch, so it has to be
     * assigned before any of those paths run.
     */
    private QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener mOnSubmitListener;

    @Override
    public boolean hasPreferredSize() {
        return true;
    }

    @Override
    public Rect dialogPreferredSize() {
        // This 280dp width is kept only when the dialog has no window; the height always wraps
        // content.
        Rect rect = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 280), WindowManager.LayoutParams.WRAP_CONTENT);
        if(getDialog().getWindow() != null){
            // With a window, the width is the screen width minus 100px, capped at 400dp. For
            // example, a 1080px screen at density 3 gives min(980, 1200) = 980px, and a 1440px
            // screen at density 2 gives min(1340, 800) = 800px.
            int maxWidth = PixelUtil.dpToPx(getContext(), 400);
            int width = Math.min(getResources().getDisplayMetrics().widthPixels - 100, maxWidth);
            rect = new Rect(0, 0, width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        return rect;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setContentView(R.layout.dialog_qna_authorization);

        mTitle.setText(mSubmitAnswer ? R.string.submit_your_answer : R.string.submit_your_question);

        // Registered here so that outcomes of the login and registration flows started by signIn
        // and register come back to this instance.
        setupOnLoginAndRegisterDialogResult();
    }

    @OnClick(R.id.continue_as_guest)
    void continueAsGuest(){
        // This dialog is dismissed first and the guest details dialog is then shown on the same
        // fragment manager. The listener set below still forwards the outcome to
        // mOnSubmitListener.
        dismiss();

        final QnAAuthorDetailsDialogFragmentBuilder builder = new QnAAuthorDetailsDialogFragmentBuilder()
                .isGuest(true)
                .submitAnswer(mSubmitAnswer);
        // Pre-fills nickname, email, country and state only when guest details were passed in;
        // otherwise only the guest and submitAnswer flags are set.
        if (mQnAGuestAuthor != null) {
            builder.nickname(mQnAGuestAuthor.getDisplayName());
            builder.email(mQnAGuestAuthor.getEmail());
            builder.countryId(mQnAGuestAuthor.getCountryId());
            builder.state(mQnAGuestAuthor.getState());
        }
        final QnAAuthorDetailsDialogFragment dialog = builder.build();

        dialog.setOnSubmitListener(new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
            @Override
            public void onGuestAuthorDone(String nickName, String email, int countryId,
                                          String state) {
                mOnSubmitListener.onGuestAuthorDone(nickName, email, countryId, state);
                dismiss();
            }

            @Override
            public void onUserAuthorDone() {
                mOnSubmitListener.onUserAuthorDone();
                dismiss();
            }
        });
        dialog.show(getFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
    }

    @OnClick(R.id.tv_sign_in)
    void signIn(){
        // Passes this class so the login flow can report back under the key that
        // setupOnLoginAndRegisterDialogResult derives from the same class.
        mAuthorizationManager.login(getProgressActivity(), getClass());
    }

    @OnClick(R.id.tv_register)
    void register(){
        // Once the account exists, the callback loads the customer's author record and opens the
        // details dialog with it.
        mAuthorizationManager.createAccount(requireActivity(),
                () -> execute(mCustomerRepository.author(), this::showAuthorDetailsDialog));
    }

    /**
     * Builds a signed-in author details dialog, pre-filled with first name, last name and nickname
     * when the author is non-null. The dialog is shown only while a fragment manager is attached,
     * but this dialog is dismissed either way.
     */
    private void showAuthorDetailsDialog(Author author) {
        QnAAuthorDetailsDialogFragmentBuilder builder = new QnAAuthorDetailsDialogFragmentBuilder()
                .submitAnswer(mSubmitAnswer);
        if (author != null){
            builder.firstName(author.getFirstName());
            builder.lastName(author.getLastName());
            builder.nickname(author.getNickname());
        }
        QnAAuthorDetailsDialogFragment dialog = builder.build();
        dialog.setOnSubmitListener(new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
            @Override
            public void onGuestAuthorDone(String nickName, String email, int countryId,
                                          String state) {
                mOnSubmitListener.onGuestAuthorDone(nickName, email, countryId, state);
            }

            @Override
            public void onUserAuthorDone() {
                mOnSubmitListener.onUserAuthorDone();
            }
        });
        if(getFragmentManager() != null)
            dialog.show(getFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);

        dismiss();
    }

    @OnClick(R.id.close)
    void close(){
        dismiss();
    }

    @OnClick({R.id.tv_info_question_title, R.id.iv_arrow})
    void infoClicked(){
        // Toggles the explanation text. GONE becomes VISIBLE and shows the down arrow; VISIBLE or
        // INVISIBLE becomes GONE and shows the side arrow.
        boolean isHidden = mInfoText.getVisibility() == View.GONE;
        mInfoText.setVisibility(isHidden ? View.VISIBLE : View.GONE);
        mArrowImage.setImageResource(isHidden ? R.drawable.down_icon : R.drawable.ic_next_small);
    }

    public void setOnSubmitListener(QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener onSubmitListener) {
        mOnSubmitListener = onSubmitListener;
    }

    /**
     * Both listeners apply the same rule once the author record loads. An author who uses a real
     * name but has an empty first name, or who uses a nickname but has an empty nickname, gets a
     * details dialog with useName set to match. Otherwise the author is complete, so
     * onUserAuthorDone is reported at once and this dialog closes.
     */
    private void setupOnLoginAndRegisterDialogResult() {
        FragmentResultKt.onResult(this, LoginDialog.Companion.generateSubscriberKey(getClass()), __ -> {
            execute(mCustomerRepository.author(), author -> {
                QnAAuthorDetailsDialogFragment dialog = null;
                // For example, isUseRealName true with a null first name opens the dialog with
                // useName(true), while isUseRealName false with a non-empty nickname leaves dialog
                // null. TextUtils.isEmpty treats null and zero length alike.
                if (author.isUseRealName() && TextUtils.isEmpty(author.getFirstName()))
                    dialog = new QnAAuthorDetailsDialogFragmentBuilder()
                            .submitAnswer(mSubmitAnswer)
                            .useName(true)
                            .build();
                 else if (!author.isUseRealName() && TextUtils.isEmpty(author.getNickname()))
                    dialog = new QnAAuthorDetailsDialogFragmentBuilder()
                            .submitAnswer(mSubmitAnswer)
                            .useName(false)
                            .build();

                 if (dialog != null){
                     dialog.setOnSubmitListener(new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
                         @Override
                         public void onGuestAuthorDone(String nickName, String email, int countryId, String state) {
                             mOnSubmitListener.onGuestAuthorDone(nickName, email, countryId, state);
                             dismiss();
                         }

                         @Override
                         public void onUserAuthorDone() {
                             mOnSubmitListener.onUserAuthorDone();
                             dismiss();
                         }
                     });
                     // Shown on the parent fragment manager; its callbacks forward to
                     // mOnSubmitListener and then close this dialog.
                     dialog.show(getParentFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
                 } else {
                     mOnSubmitListener.onUserAuthorDone();
                     dismiss();
                 }
            });
            return Unit.INSTANCE;
        });

        // Same handling as the login result, keyed by registration success instead.
        FragmentResultKt.onResult(this, "REGISTER_SUCCESS_KEY", __ -> {
            execute(mCustomerRepository.author(), author -> {
                QnAAuthorDetailsDialogFragment dialog = null;
                if (author.isUseRealName() && TextUtils.isEmpty(author.getFirstName()))
                    dialog = new QnAAuthorDetailsDialogFragmentBuilder()
                            .submitAnswer(mSubmitAnswer)
                            .useName(true)
                            .build();
                else if (!author.isUseRealName() && TextUtils.isEmpty(author.getNickname()))
                    dialog = new QnAAuthorDetailsDialogFragmentBuilder()
                            .submitAnswer(mSubmitAnswer)
                            .useName(false)
                            .build();

                if (dialog != null) {


                    dialog.setOnSubmitListener(new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
                        @Override
                        public void onGuestAuthorDone(String nickName, String email, int countryId,
                                                      String state) {
                            mOnSubmitListener.onGuestAuthorDone(nickName, email, countryId, state);
                            dismiss();
                        }

                        @Override
                        public void onUserAuthorDone() {
                            mOnSubmitListener.onUserAuthorDone();
                            dismiss();
                        }
                    });
                    dialog.show(getParentFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
                } else {
                    mOnSubmitListener.onUserAuthorDone();
                    dismiss();
                }

            });
            return Unit.INSTANCE;
        });
    }
}
