/*
 * A header bar for a variant list that turns taps and typing into Rx streams for its host. Each
 * click handler updates its own views and pushes a value into a PublishSubject. Hosts subscribe
 * through the on… methods, which expose those subjects read-only. Typed search text is debounced
 * by 400 ms and forwarded to onQuerySearchSubject; that subscription ends on detach and is
 * recreated on attach. Setters let the host show filter state, the title and the size chart link.
 */
package com.app.telvovel.views.variant;

import android.content.Context;
import android.os.Parcelable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.telvovel.R;
import com.app.telvovel.views.textviews.AwesomeEditView;
import com.evernote.android.state.StateSaver;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class VariantHeading extends FrameLayout {

	/**
	 * PublishSubjects replay nothing, so a subscriber only sees events emitted after it
	 * subscribes.
	 */
	private final PublishSubject<Boolean> onModeChangeSubject = PublishSubject.create();
	private final PublishSubject<Boolean> onSearchPressedSubject = PublishSubject.create();
	private final PublishSubject<Void> onFilterPressedSubject = PublishSubject.create();
	private final PublishSubject<CharSequence> onQuerySearchSubject = PublishSubject.create();
	private final PublishSubject<Boolean> onSizeChartSubject = PublishSubject.create();

	/**
	 * Holds the text-change stream started in the constructor or on the latest attach, and
	 * onDetachedFromWindow ends it.
	 */
	private Subscription querySubscription;

	@Inject
	OpAnalyticsRepository analyticsRepository;

	@BindView(R.id.title) TextView mTitle;
	@BindView(R.id.fl_filter_parent) FrameLayout fl_filter_parent;
	@BindView(R.id.filter_icon) ImageView mFilterIcon;
	@BindView(R.id.vs_switch) ViewSwitcher vs_switch;
	@BindView(R.id.iv_search_button) ImageView iv_search_button;
	@BindView(R.id.ev_search_query) AwesomeEditView ev_search_query;
	@BindView(R.id.tv_size_chart) TextView mSizeChart;

	@OnClick(R.id.iv_search_button) void searchButtonToggle() {
		// opened is true when this tap shows the field, that is, when it was not VISIBLE before.
		// The query is read before the visibility changes.
		boolean opened = ev_search_query.getVisibility() != VISIBLE;
		boolean filledQuery = !getSearchQuery().isEmpty();
		ev_search_query.setVisibility(opened ? VISIBLE : GONE);
		// Button stays highlighted while the field is open or still holds a query
		filledQuery = opened || filledQuery;

		// For example, closing the field while it still holds "red" keeps the white icon on light
		// blue, while closing it empty restores the plain icon on white.
		iv_search_button.setImageResource(filledQuery ? R.drawable.search_icon_white : R.drawable.search_icon);
		iv_search_button.setBackgroundColor(ContextCompat.getColor(getContext(), filledQuery ? R.color.light_blue : R.color.main_white));

		// Emits true on open and false on close, whatever the query holds.
		onSearchPressedSubject.onNext(opened);
	}

	@OnClick(R.id.fl_filter_parent) void filterToggleClicked() {
		// The subject carries Void, so null is the only value it can push, and subscribers react
		// to the event itself.
		onFilterPressedSubject.onNext(null);
	}

	@OnClick(R.id.ll_switch_parent) void toggleSwitchClicked() {
		vs_switch.showNext();
		// The index is read after showNext, so it reflects the child now shown. With two children,
		// moving to the second emits true and wrapping back to the first emits false.
		int index = vs_switch.indexOfChild(vs_switch.getCurrentView());
		onModeChangeSubject.onNext(index == 1);
	}

	@OnClick(R.id.tv_size_chart) void sizeChartClicked() {
		onSizeChartSubject.onNext(true);
	}

	public void setFilterVisible(boolean isVisible) {
		fl_filter_parent.setVisibility(isVisible ? VISIBLE : GONE);
	}

	public VariantHeading(Context context, AttributeSet attrs) {
		super(context, attrs);
		View view = LayoutInflater.from(context).inflate(R.layout.variant_header, null);
		// Binding has to run before the subscription below, because that subscription reads
		// ev_search_query.
		ButterKnife.bind(this, view);
		addView(view);
		// debounce emits a text only after 400 ms with no further change, and by default on a
		// background scheduler; onQuerySearch moves delivery to the main thread.
		querySubscription = RxTextView.textChanges(ev_search_query.getEditText()).debounce(400, TimeUnit.MILLISECONDS).subscribe(onQuerySearchSubject);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the text stream when the view is attached again after a detach.
		if (querySubscription == null || querySubscription.isUnsubscribed()) {
			querySubscription = RxTextView.textChanges(ev_search_query.getEditText()).debounce(400, TimeUnit.MILLISECONDS).subscribe(onQuerySearchSubject);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The unsubscribed Subscription stays in the field, so onAttachedToWindow can see it is
		// finished and start a new one.
		if (querySubscription != null && !querySubscription.isUnsubscribed()) {
			querySubscription.unsubscribe();
		}
	}

	@Override public Parcelable onSaveInstanceState() {
		// StateSaver wraps the superclass state here, and onRestoreInstanceState unwraps it, so
		// the two calls must stay paired.
		return StateSaver.saveInstanceState(this, super.onSaveInstanceState());

	}

	@Override public void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state));
	}

	public void setFiltered(boolean isFiltered) {
		// A null background removes the filtered border when the filter is cleared.
		mFilterIcon.setBackground(isFiltered ? ContextCompat.getDrawable(getContext(), R.drawable.border_gray_solid_blue) : null);
		mFilterIcon.setImageResource(isFiltered ? R.drawable.filter_icon_white : R.drawable.filter_icon);
		fl_filter_parent.setBackgroundColor(ContextCompat.getColor(getContext(), isFiltered ? R.color.light_blue : R.color.main_white));
	}

	public void setTitle(String title) {
		// The title is parsed as HTML, so markup such as <b> is rendered rather than shown as
		// text.
		mTitle.setText(Html.fromHtml(title));
	}

	public EditText getSearchEditView() {
		return ev_search_query.getEditText();
	}

	public String getSearchQuery() {
		// The text is trimmed, so a query of only spaces counts as empty in searchButtonToggle.
		return ev_search_query.getEditText().getText().toString().trim();
	}

	public Observable<Boolean>  onModeChange() {
		return onModeChangeSubject.asObservable();
	}

	public Observable<Boolean> onSearchPressed() {
		return onSearchPressedSubject.asObservable();
	}

	public Observable<Void> onFilterClicked() {
		return onFilterPressedSubject.asObservable();
	}

	public Observable<CharSequence> onQuerySearch() {
		// Only this stream switches threads, because the debounced text arrives off the main
		// thread, while the other subjects emit from click handlers.
		return onQuerySearchSubject.asObservable().observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread());
	}

	public Observable<Boolean> onSizeChartClicked() {
		return onSizeChartSubject.asObservable();
	}

	/**
	 * The parameter is a boxed Boolean, so passing null throws on unboxing.
	 */
	public void setSizeChartVisible(Boolean visible) {
		mSizeChart.setVisibility(visible ? VISIBLE : GONE);
	}

	public View getSearchButton() {
		return iv_search_button;
	}

}
