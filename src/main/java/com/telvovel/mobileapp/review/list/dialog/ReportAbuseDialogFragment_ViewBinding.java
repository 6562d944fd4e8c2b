/*
 * Binds the dialog's views and click handlers from an inflated view tree. The constructor looks up
 * three required views and stores them in the fragment's fields. It attaches debounced listeners
 * that route cancel and close clicks to close() and report-button clicks to confirm(). unbind()
 * undoes all of this, and it can run only once.
 */
package com.telvovel.mobileapp.review.list.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.telvovel.R;

public class ReportAbuseDialogFragment_ViewBinding implements Unbinder {
	private ReportAbuseDialogFragment target;

	/**
	 * Kept only so unbind can remove the click listeners it set.
	 */
	private View view2131296626;
	private View view2131296737;
	private View view2131297917;

	public ReportAbuseDialogFragment_ViewBinding(final ReportAbuseDialogFragment target, View source) {
		this.target = target;

		View view;
		// findRequired* throws if the id is missing from source, and the typed form also throws if
		// the view is of another class; the quoted string names the field in that error.
		target.mDescription = Utils.findRequiredViewAsType(source, R.id.report_abuse_description, "field 'mDescription'", TextView.class);
		target.mReverseCounter = Utils.findRequiredViewAsType(source, R.id.reverse_counter, "field 'mReverseCounter'", TextView.class);
		target.mComment = Utils.findRequiredViewAsType(source, R.id.report_abuse_comment, "field 'mComment'", EditText.class);
		view = Utils.findRequiredView(source, R.id.cancel_report_abuse, "method 'close'");
		view2131296626 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.close();
			}
		});
		view = Utils.findRequiredView(source, R.id.close_report_abuse, "method 'close'");
		view2131296737 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.close();
			}
		});
		view = Utils.findRequiredView(source, R.id.report_abuse_button, "method 'confirm'");
		view2131297917 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.confirm();
			}
		});
	}

	@Override public void unbind() {
		ReportAbuseDialogFragment target = this.target;
		// A second unbind fails here, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mDescription = null;
		target.mReverseCounter = null;
		target.mComment = null;

		view2131296626.setOnClickListener(null);
		view2131296626 = null;
		view2131296737.setOnClickListener(null);
		view2131296737 = null;
		view2131297917.setOnClickListener(null);
		view2131297917 = null;
	}
}
