/*
 * Spinner that maps fixed display labels to status strings and publishes the status for each user
 * selection. setup fills the map and the adapter together. Selections made before setup are
 * dropped because the map is still empty.
 */
package com.telvovel.mobileapp.account.reviews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.app.telvovel.views.dropdown.AbstractSpinnerView;

import java.util.LinkedHashMap;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReviewsFilterSpinnerView extends AbstractSpinnerView<String> {
  /**
   * Subscribers only receive selections made after they subscribe.
   */
  private final PublishSubject<String> mOnFilter = PublishSubject.create();

  // Display label -> status value
  private LinkedHashMap<String, String> mItems = new LinkedHashMap<>();

  private final ArrayAdapter<String> mAdapter;

  public ReviewsFilterSpinnerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReviewsFilterSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);

    setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Guards against selection callbacks that fire before setup has filled the map.
        if(!mItems.isEmpty()) {
          String item = mAdapter.getItem(position);
          mOnFilter.onNext(mItems.get(item));
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {}
    });
  }

  public Observable<String> onFilter() {
    // The first emission is the spinner's initial selection, not a user choice
    return mOnFilter.skip(1).asObservable();
  }

  /**
   * Each call appends the four labels to the adapter again, while the map keeps four entries.
   */
  public void setup() {
    mItems.put("All", "");
    mItems.put("Denied", "denied");
    mItems.put("Pending", "pending");
    mItems.put("Approved", "approved");

    mAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    setAdapter(mAdapter);
    // LinkedHashMap keeps insertion order, so position 0 is All. That initial selection is the
    // emission onFilter skips.
    mAdapter.addAll(mItems.keySet());
  }
}
