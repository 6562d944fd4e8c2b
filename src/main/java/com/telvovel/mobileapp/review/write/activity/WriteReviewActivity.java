/*
 * Hosts the write-review flow in one container. On each start it finds or creates the form
 * fragment, subscribes to its success stream, and when a coupon arrives it swaps in a confirmation
 * fragment built from that coupon. Fragments are looked up by tag, so recreation reuses them
 * instead of stacking new ones.
 */
package com.telvovel.mobileapp.review.write.activity;

import android.os.Bundle;

import com.app.telvovel.R;
import com.telvovel.mobileapp.internal.activity.OpProgressActivity;
import com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragment;
import com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragmentBuilder;
import com.telvovel.mobileapp.review.write.fragment.WriteReviewFragment;

/**
 * Write-review screen: the form, then the thank-you screen with the coupon the review earned. The
 * product comes in the intent extras the fragments read ("review_product_id", "review_product_title").
 */
public class WriteReviewActivity extends OpProgressActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_review);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A finished review shows its confirmation, restored by tag after recreation.
        if (getSupportFragmentManager().findFragmentByTag(WriteReviewConfirmationFragment.TAG) != null) return;

        WriteReviewFragment fragment = (WriteReviewFragment) getSupportFragmentManager()
                .findFragmentByTag(WriteReviewFragment.TAG);
        // Remembered so the form is added only when it was just created; a restored form is
        // already in the container.
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = new WriteReviewFragment();
        }
        // Subscribed on every start, so a restored fragment gets its handler back.
        subscribe(fragment.onSuccess(), coupon -> replaceFragment(R.id.fl_write_review_container,
                new WriteReviewConfirmationFragmentBuilder(coupon).build(), WriteReviewConfirmationFragment.TAG, false));
        // The add comes after the subscribe call, so the success handler is already attached when
        // a new form enters the container.
        if (isNewFragment) {
            addFragment(R.id.fl_write_review_container, fragment, WriteReviewFragment.TAG, false);
        }
    }
}
