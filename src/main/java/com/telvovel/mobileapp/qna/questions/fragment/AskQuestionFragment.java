/*
 * Runs the stand-alone ask-a-question form. onViewCreated wires a live length counter on the text
 * field and the link taps; each tap is re-emitted on its own PublishSubject, which the host reads
 * through the onX() observables. onStart attaches the activity-scoped QuestionsViewModel and
 * subscribes to its author and posted-question streams. mViewModel is set only in onStart, so
 * updateAuthor() and a submit tap both need onStart to have run. Submitting checks the length,
 * then either posts directly or opens an author-details or authorization dialog whose listener
 * posts the question.
 */
package com.telvovel.mobileapp.qna.questions.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.app.telvovel.R;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorDetailsDialogFragmentBuilder;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragment;
import com.telvovel.mobileapp.qna.auth.fragment.QnAAuthorizationDialogFragmentBuilder;
import com.telvovel.mobileapp.qna.auth.model.QnAGuestAuthor;
import com.telvovel.mobileapp.qna.questions.view.MultilineEditText;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModel;
import com.telvovel.mobileapp.qna.questions.viewmodel.QuestionsViewModelFactory;
import com.telvovel.opcart.commons.legacy.models.review.Author;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The ask-a-question form shown beside the product picture on larger screens. It shares the
 * activity's QuestionsViewModel with the list, and asks the author's details the same way.
 */
public class AskQuestionFragment extends OpProgressFragment {

    public static final String TAG = "AskQuestionFragment";

    /**
     * The shortest question accepted on submit. Submit checks only this lower bound; the upper
     * limit only colours the counter.
     */
    private static final int QUESTION_MIN_LENGTH = 10;

    /**
     * Set by AskQuestionFragmentBuilder.injectArguments and read in onViewCreated to show or hide
     * the reviews link, so it must be filled before the view is created.
     */
    int mReviewCount;

    /**
     * The factory handed to ViewModelProviders in onStart, so it must be injected before the
     * fragment starts.
     */
    @Inject
    QuestionsViewModelFactory mViewModelFactory;

    /**
     * Resolved from Koin on the first getValue(); here it is used only to log a too-short
     * submission.
     */
    Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

    /**
     * Each subject turns one tap or event into a stream for the host. The subjects are final
     * fields, so they live as long as the fragment instance, not just its view.
     */
    private final PublishSubject<Boolean> mOnEditProfile = PublishSubject.create();
    private final PublishSubject<Boolean> mOnQuestionsAnswers = PublishSubject.create();
    private final PublishSubject<Boolean> mOnReviews = PublishSubject.create();
    private final PublishSubject<Boolean> mOnContactUs = PublishSubject.create();
    private final PublishSubject<Boolean> mOnQuestionPosted = PublishSubject.create();

    private QuestionsViewModel mViewModel;
    private LifecycleListener mLifecycleListener;
    private MultilineEditText mQuestionEditText;
    private TextView mQuestionCounter;
    private TextView mUserInfo;

    /**
     * Lets the host react to this fragment's start and stop. onStart() is called before the view
     * model is attached, and onStop() before the superclass stops.
     */
    public interface LifecycleListener {
        void onStart();

        void onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setContentView(R.layout.fragment_ask_question);

        mQuestionEditText = (MultilineEditText) view.findViewById(R.id.met_question);
        mQuestionCounter = (TextView) view.findViewById(R.id.tv_question_counter);
        mUserInfo = (TextView) view.findViewById(R.id.tv_user_info);

        // Only the submit button runs validation and the author flow; the other links just emit
        // true on their subjects.
        view.findViewById(R.id.seb_ask_question).setOnClickListener(v -> onSubmitQuestionClicked());
        view.findViewById(R.id.tv_need_answer_contact_us).setOnClickListener(v -> mOnContactUs.onNext(true));
        mUserInfo.setOnClickListener(v -> mOnEditProfile.onNext(true));
        TextView questionsAnswers = view.findViewById(R.id.tv_questions_answers);
        questionsAnswers.setOnClickListener(v -> mOnQuestionsAnswers.onNext(true));
        TextView reviews = view.findViewById(R.id.tv_reviews);
        // For example, a reviewCount of 0 hides the link, while 3 shows it with the n_reviews text
        // for 3.
        reviews.setVisibility(mReviewCount > 0 ? View.VISIBLE : View.GONE);
        reviews.setText(getString(R.string.n_reviews, mReviewCount));
        reviews.setOnClickListener(v -> mOnReviews.onNext(true));

        // The counter turns red past QuestionsListFragment.QUESTION_LENGTH characters.
        mQuestionCounter.setText("0/" + QuestionsListFragment.QUESTION_LENGTH);
        // Each change clears the field's error and redraws the counter. For example, with a limit
        // of L, typing L+1 characters shows (L+1)/L in red, while L or fewer stays in the disabled
        // colour.
        mQuestionEditText.addTextListener(text -> {
            mQuestionEditText.hideError();
            int length = text.length();
            mQuestionCounter.setText(length + "/" + QuestionsListFragment.QUESTION_LENGTH);
            mQuestionCounter.setTextColor(ContextCompat.getColor(getProgressActivity(),
                    length > QuestionsListFragment.QUESTION_LENGTH ? R.color.red : R.color.text_disabled));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mLifecycleListener != null) mLifecycleListener.onStart();

        // Scoped to the activity, so the list and this form share one view model.
        mViewModel = ViewModelProviders.of(getProgressActivity(), mViewModelFactory).get(QuestionsViewModel.class);
        // setUserInfo redraws the author line on every emission, including null, which hides the
        // line.
        subscribe(mViewModel.author(), this::setUserInfo);
        // After a successful post the keyboard is hidden and the field is emptied. The result is
        // forwarded either way, so onQuestionPosted subscribers see both true and false.
        subscribe(mViewModel.onQuestionPosted(), posted -> {
            if (posted) {
                getProgressActivity().getKeyboardManager().hideKeyboard();
                mQuestionEditText.setText("");
            }
            mOnQuestionPosted.onNext(posted);
        });
    }

    @Override
    public void onStop() {
        // The host is told before the superclass stops, the reverse of the order used in onStart.
        if (mLifecycleListener != null) mLifecycleListener.onStop();
        super.onStop();
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        mLifecycleListener = lifecycleListener;
    }

    /**
     * Requires onStart to have run, because mViewModel is null until then.
     */
    public void updateAuthor(Author author) {
        mViewModel.setAuthor(author);
    }

    /**
     * onBackpressureLatest keeps only the newest tap when a subscriber requests more slowly than
     * taps arrive; all five getters have this shape.
     */
    public Observable<Boolean> onEditProfile() {
        return mOnEditProfile.onBackpressureLatest().asObservable();
    }

    public Observable<Boolean> onQuestionsAnswers() {
        return mOnQuestionsAnswers.onBackpressureLatest().asObservable();
    }

    public Observable<Boolean> onReviews() {
        return mOnReviews.onBackpressureLatest().asObservable();
    }

    public Observable<Boolean> onContactUs() {
        return mOnContactUs.onBackpressureLatest().asObservable();
    }

    public Observable<Boolean> onQuestionPosted() {
        return mOnQuestionPosted.onBackpressureLatest().asObservable();
    }

    /**
     * Same rules as the list's form: at least ten characters; a customer without the name they
     * show is asked for it first, and a guest goes through the authorization dialog.
     */
    private void onSubmitQuestionClicked() {
        // For example, with a minimum of 10, a 9-character question shows the error and logs a
        // failure, while 10 characters passes.
        if (mQuestionEditText.getText().length() < QUESTION_MIN_LENGTH) {
            mQuestionEditText.showCustomError(getString(R.string.question_is_too_short));
            firebaseAnalyticsRepository.getValue().logQuestionSubmissionFailure();
            return;
        }

        // Both dialogs report back through this listener. A guest's details are sent along with
        // the question; the one-argument call is used once a signed-in user's details are set.
        QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener listener =
                new QnAAuthorDetailsDialogFragment.OnSubmitAuthorListener() {
                    @Override
                    public void onGuestAuthorDone(String displayName, String email, int countryId, String stateCode) {
                        mViewModel.askQuestion(mQuestionEditText.getText(), displayName, email, countryId, stateCode);
                    }

                    @Override
                    public void onUserAuthorDone() {
                        mViewModel.askQuestion(mQuestionEditText.getText());
                    }
                };

        // Returns before anything is posted, even in the case where no dialog would be needed.
        if (getFragmentManager() == null) return;
        if (isCustomerLoggedIn()) {
            Author author = mViewModel.getAuthor();
            // A null author counts as having a name, so the question is posted at once. The name
            // required follows isUseRealName: the first name when true, the nickname otherwise.
            boolean useName = author != null && author.isUseRealName();
            boolean nameMissing = author != null
                    && TextUtils.isEmpty(useName ? author.getFirstName() : author.getNickname());
            if (nameMissing) {
                QnAAuthorDetailsDialogFragment dialog = new QnAAuthorDetailsDialogFragmentBuilder().useName(useName).build();
                dialog.setOnSubmitListener(listener);
                dialog.show(getFragmentManager(), QnAAuthorDetailsDialogFragment.TAG);
            } else {
                mViewModel.askQuestion(mQuestionEditText.getText());
            }
        } else {
            QnAAuthorizationDialogFragmentBuilder builder = new QnAAuthorizationDialogFragmentBuilder();
            // A guest author kept by the view model from an earlier submission pre-fills the
            // authorization dialog.
            QnAGuestAuthor guestAuthor = mViewModel.getGuestAuthor();
            if (guestAuthor != null) {
                builder.qnAGuestAuthor(guestAuthor);
            }
            QnAAuthorizationDialogFragment dialog = builder.build();
            dialog.setOnSubmitListener(listener);
            dialog.show(getFragmentManager(), QnAAuthorizationDialogFragment.TAG);
        }
    }

    /**
     * "Your question will be shown as name from place. Edit your profile"; hidden for guests.
     */
    private void setUserInfo(@Nullable Author author) {
        if (author == null || author.isEmpty()) {
            mUserInfo.setVisibility(View.GONE);
            return;
        }
        // For example, a state whose key is K with country C gives "K, C"; with no state, only the
        // country is used.
        String region = (author.getState() == null ? "" : author.getState().getKey() + ", ") + author.getCountry();
        String name = author.isUseRealName() ? author.getFullName() : author.getNickname();
        String edit = getString(R.string.edit_your_profile);
        String info = getString(R.string.your_question_will_be_shown, name, region) + " " + edit;
        SpannableString text = new SpannableString(info);
        // The underline runs from where the edit text starts to the end of the string, and the
        // same words are then coloured with the link colour.
        text.setSpan(new UnderlineSpan(), info.indexOf(edit), info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpanUtil.colorize(text, edit, ContextCompat.getColor(getProgressActivity(), R.color.hyper_link));
        mUserInfo.setText(text);
        mUserInfo.setVisibility(View.VISIBLE);
    }
}
