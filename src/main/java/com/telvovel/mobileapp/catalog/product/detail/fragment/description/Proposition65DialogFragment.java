/*
 * Shows a dialog with a Proposition 65 title, a subtitle that may contain a tappable link, and a
 * vertical list of messages. onViewCreated sets the dialog's content layout and then calls
 * setupViews, which reads mProposition65 without a null check. That field must therefore be
 * assigned before the view is created. Together, hasPreferredSize and dialogPreferredSize ask for
 * a width capped near 400dp.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.description;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.telvovel.mobileapp.catalog.product.detail.adapter.description.Proposition65MessagesAdapter;
import com.telvovel.mobileapp.internal.dialog.OpDialogFragment;
import com.telvovel.opcart.android.DeprecationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.legacy.models.product.Proposition65;
import com.telvovel.opcart.commons.utility.SpanUtil;

import java.util.regex.Matcher;

import javax.inject.Inject;

public class Proposition65DialogFragment extends OpDialogFragment {
	public static final String TAG = "Proposition65DialogFragment";

	/**
	 * Package-visible so the arguments builder can assign it from the fragment's argument bundle.
	 */
	Proposition65 mProposition65;

	@Inject PicturesManager mPicturesManager;

	@BindView(R.id.title) TextView mTitle;
	@BindView(R.id.subtitle) TextView mSubtitle;
	@BindView(R.id.messages) RecyclerView mMessagesView;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setContentView(R.layout.dialog_fragment_proposition65);

		setupViews();
	}

	@Override
	public Rect dialogPreferredSize() {
		// If the dialog has no window, the size falls back to wrap-content in both directions.
		Rect rect = new Rect(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (getDialog().getWindow() != null) {
			// The width is 400dp converted to pixels, capped at the screen width minus 100px. At
			// density 2.0, 400dp is 800px. A 1080px screen allows 980px, so the width is 800px,
			// while a 720px screen allows 620px, so the width is 620px.
			int prefferedWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, getResources().getDisplayMetrics());
			int screenWidth = getResources().getDisplayMetrics().widthPixels - 100;
			int width = Math.min(screenWidth, prefferedWidth);
			rect = new Rect(0, 0, width, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		return rect;
	}

	@OnClick(R.id.button_close) void close() {
		dismiss();
	}

	private void setupViews() {
		mTitle.setText(mProposition65.getPopupTitle());
		// The subtitle must be non-null because it is lowercased directly. Text that contains
		// "href" in any case is treated as HTML, so its anchors become links.
		if (mProposition65.getPopupSubtitle().toLowerCase().contains("href")) {
			mSubtitle.setText(DeprecationManager.fromHtml(mProposition65.getPopupSubtitle()));
		} else {
			Matcher matcher = Proposition65.WEBSITE_PATTERN.matcher(mProposition65.getPopupSubtitle());
			if (matcher.find()) {
				String link = matcher.group();
				SpannableString spanableText = new SpannableString(mProposition65.getPopupSubtitle());
				SpanUtil.urlSpan(spanableText, link, link.startsWith("http") ? link : "https://" + link, getContext());
				mSubtitle.setText(spanableText);
			} else {
				mSubtitle.setText(mProposition65.getPopupSubtitle());
			}
		}
		// Without LinkMovementMethod, the URL and HTML link spans would be drawn but taps on them
		// would do nothing.
		mSubtitle.setMovementMethod(LinkMovementMethod.getInstance());

		mMessagesView.setAdapter(new Proposition65MessagesAdapter(getProgressActivity(), mProposition65.getMessages(), mProposition65.getIcon(), mPicturesManager));
		mMessagesView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
	}

	@Override public boolean hasPreferredSize() {
		return true;
	}
}
