/*
 * Dialog that lets the user report a review as abusive. The review id arrives through the
 * arguments that ReportAbuseDialogFragmentBuilder.injectArguments reads, the text field shows a
 * live count of remaining characters, and a non-empty comment is posted through the review
 * repository. Closing without submitting and a successful submit each push a result through a
 * PublishSubject, which callers observe through onCloseDialog.
 */
package com.telvovel.mobileapp.review.list.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.messages.DialogMessage;
import com.mellanix.mobile.shared.data.repository.analytics.FirebaseAnalyticsRepository;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;
import com.telvovel.opcart.commons.legacy.utility.PixelUtil;
import com.telvovel.opcart.commons.utility.SpanUtil;

import javax.inject.Inject;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReportAbuseDialogFragment extends OpDialogFragment {

	public static String TAG = ReportAbuseDialogFragment.class.getSimpleName();

	/**
	 * Package-private so ReportAbuseDialogFragmentBuilder.injectArguments can assign it; it stays
	 * null until that method runs.
	 */
	String mReviewId;

	@Inject OpReviewRepository mReviewRepository;

	@BindView(R.id.report_abuse_comment) EditText mComment;
	@BindView(R.id.report_abuse_description) TextView mDescription;
	@BindView(R.id.reverse_counter) TextView mReverseCounter;
	/**
	 * Emits false when the user closes without submitting and true after a successful report.
	 */
	private final PublishSubject<Boolean> mOnCloseDialog = PublishSubject.create();
	Lazy<FirebaseAnalyticsRepository> firebaseAnalyticsRepository = KoinJavaComponent.inject(FirebaseAnalyticsRepository.class);

	@Override
	public boolean hasPreferredSize() {
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setContentView(R.layout.report_abuse_dialog_layout);
		setDescriptionListener();
		setReverseCounter();
		showKeyboard();
	}

	@Override
	public Rect dialogPreferredSize() {
		// Starts at 300dp wide with wrap-content height; the method returns this value unchanged
		// only when the dialog has no window.
		Rect size = new Rect(0, 0, PixelUtil.dpToPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);

		if (getDialog().getWindow() != null) {
			int maxWidth = PixelUtil.dpToPx(getContext(), 600);//MAX width for dialogs
			int width = getResources().getDisplayMetrics().widthPixels;
			// Takes the screen width minus 100 pixels, capped at 600dp: on a 1080px-wide screen at
			// density 3, 600dp is 1800px, so the width becomes 980px.
			width = Math.min(width - 100, maxWidth);
			size = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		return size;
	}

	@OnClick({R.id.cancel_report_abuse, R.id.close_report_abuse}) void close() {
		mOnCloseDialog.onNext(false);
		dismiss();
	}

	@OnClick(R.id.report_abuse_button) void confirm() {
		String comment = mComment.getText().toString();
		// An empty comment shows an error and returns before analytics are logged or anything is
		// posted.
		if (TextUtils.isEmpty(comment)) {
			getProgressActivity().showError(getString(R.string.please_enter_message));
			return;
		}
		firebaseAnalyticsRepository.getValue().logReviewEngagementReportAbuse();
		// The callback runs only for a successful post; it shows a confirmation, emits true, and
		// then dismisses the dialog.
		execute(mReviewRepository.postAbuseReport(mReviewId, comment), success -> {
			new DialogMessage().showSuccess(getContext(), getString(R.string.your_feedback_was_submitted));
			mOnCloseDialog.onNext(true);
			dismiss();
		});
	}

	public Observable<Boolean> onCloseDialog() {
		return mOnCloseDialog.asObservable();
	}

	private void setReverseCounter() {
		mComment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// The count is recomputed on every edit from the full text length, so 35 typed
			// characters give 165.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Remaining characters out of a 200-character limit
				mReverseCounter.setText(getProgressActivity().getString(R.string.characters_left,
						(200 - s.length())));
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void setDescriptionListener() {
		SpanUtil.setClickableText(mDescription, "contact us", getProgressActivity().getNavigation()::wantHelp);
	}
}
