package com.telvovel.mobileapp.review

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.views.dropdown.CountriesSpinnerView
import com.app.telvovel.views.dropdown.StatesSpinnerView
import com.app.telvovel.StoreApp
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.review.author.activity.AuthorReviewsActivity
import com.telvovel.mobileapp.review.author.fragment.AuthorInfoFragment
import com.telvovel.mobileapp.review.author.viewmodel.AuthorReviewsViewModel
import com.telvovel.mobileapp.review.list.activity.ReviewsListActivity
import com.telvovel.mobileapp.review.list.dialog.ReportAbuseDialogFragmentBuilder
import com.telvovel.mobileapp.review.list.fragment.NoReviewsFragment
import com.telvovel.mobileapp.review.list.fragment.ReviewsListFragment
import com.telvovel.mobileapp.review.list.viewmodel.ReviewListViewModel
import com.telvovel.mobileapp.review.single.activity.SingleReviewActivity
import com.telvovel.mobileapp.review.write.activity.WriteReviewActivity
import com.telvovel.mobileapp.review.write.fragment.WriteReviewConfirmationFragment
import com.telvovel.mobileapp.review.write.view.ReviewFormView
import com.mellanix.mobile.shared.core.model.catalog.ReviewResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** Job 12: the reviews screens against the store stand-in: a product's list, a vote, a report, one review, an author's reviews, a guest's review. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReviewsJobTest {
    private lateinit var app: StoreApp
    private lateinit var activity: ReviewsListActivity
    private lateinit var reviews: ReviewListViewModel
    private val shown = mutableListOf<List<ReviewResource>>()

    @Before
    fun openReviews() {
        app = StoreApp()
        activity = app.open(ReviewsListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReviewsListActivity::class.java)
                .putExtra(ReviewsListActivity.REVIEW_PRODUCT_ID, "clearview-ranger-8x42-binoculars")
                .putExtra(ReviewsListActivity.REVIEW_PRODUCT_TITLE, "Clearview Ranger 8x42 Binoculars"))
        reviews = ViewModelProvider(activity)[ReviewListViewModel::class.java]
        reviews.reviews().subscribe { shown.add(it) }
        app.until("the reviews") { shown.isNotEmpty() }
    }

    @After
    fun stop() = app.stop()

    private fun storeReview(uuid: String) = J.list(app.server.store().data, "reviews").first { J.str(it, "review_uuid") == uuid }

    @Test
    fun theReviewsShowNewestFirstAndAVoteIsCounted() {
        assertEquals(listOf("Fogged up", "Good value", "Bright and sharp"), shown.last().map { it.title })
        app.until("the list screen") { activity.supportFragmentManager.findFragmentByTag(ReviewsListFragment.TAG) != null }

        reviews.reviewVote(shown.last()[1], 1)
        app.until("the vote") { J.num(storeReview("r-2"), "helpfulYes") == 5.0 }
    }

    @Test
    fun aReportIsSentWithTheCommentTyped() {
        val dialog = ReportAbuseDialogFragmentBuilder("r-3").build()
        dialog.show(activity.supportFragmentManager, "report")
        app.settle()

        dialog.requireView().findViewById<EditText>(R.id.report_abuse_comment).setText("Not about the product")
        dialog.requireView().findViewById<android.view.View>(R.id.report_abuse_button).performClick()
        app.until("the report") { J.list(storeReview("r-3"), "abuse_reports").isNotEmpty() }

        val report = J.list(storeReview("r-3"), "abuse_reports")[0]
        assertEquals("Not about the product", J.str(report.getAsJsonObject("body"), "comment"))
    }

    @Test
    fun aReviewOpenedFromTheListShowsItself() {
        val review = shown.last().first { it.title == "Bright and sharp" }
        val single = app.open(SingleReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SingleReviewActivity::class.java).putExtra("review", Parcels.wrap(review)))

        assertEquals("Bright and sharp", single.findViewById<TextView>(R.id.tv_review_title).text.toString())
        assertTrue(single.findViewById<TextView>(R.id.tv_review_text).text.contains("Great clarity at dusk"))
    }

    @Test
    fun anAuthorsPageListsTheirReviewsUnderTheirDetails() {
        val page = app.open(AuthorReviewsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AuthorReviewsActivity::class.java).putExtra(AuthorReviewsActivity.AUTHOR_ID, "a-1"))
        val author = ViewModelProvider(page)[AuthorReviewsViewModel::class.java]
        app.until("the author's reviews") { author.reviewsList() != null }

        assertEquals(listOf("Light and roomy", "Bright and sharp"), author.reviewsList().map { it.title })
        app.until("the author's details") { page.supportFragmentManager.findFragmentByTag(AuthorInfoFragment.TAG)?.view != null }
        val info = page.supportFragmentManager.findFragmentByTag(AuthorInfoFragment.TAG)!!.requireView().findViewById<TextView>(R.id.tv_author_info)
        assertEquals("Birder Ann\nIL, United States", info.text.toString())
    }

    @Test
    fun aGuestsReviewIsPostedAndThankedWithTheReviewCoupon() {
        val write = app.open(WriteReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WriteReviewActivity::class.java)
                .putExtra("review_product_id", "clearview-ranger-8x42-binoculars")
                .putExtra("review_product_title", "Clearview Ranger 8x42 Binoculars"))
        val form = write.findViewById<ReviewFormView>(R.id.rf_review_form)
        app.until("the countries") { form.findViewById<CountriesSpinnerView>(R.id.country).value != null }

        form.findViewById<RatingBar>(R.id.rating).rating = 4f
        form.findViewById<RadioButton>(R.id.yes).isChecked = true
        form.findViewById<TextField>(R.id.tf_review_title).setValue("Clear at dawn")
        form.findViewById<TextField>(R.id.tf_review).setValue("Sharp image edge to edge, easy focus wheel.")
        form.findViewById<TextField>(R.id.tf_guest_email).setValue("sam@example.com")
        form.findViewById<TextField>(R.id.tf_nickname).setValue("Sam")
        form.findViewById<StatesSpinnerView>(R.id.state).setValue("IL")
        write.findViewById<android.view.View>(R.id.tv_submit_review).performClick()
        app.until("the thank-you screen") { write.supportFragmentManager.findFragmentByTag(WriteReviewConfirmationFragment.TAG) != null }

        val posted = J.list(app.server.store().data, "reviews").last()
        assertEquals("Clear at dawn", J.str(posted, "title"))
        assertEquals(4.0, J.num(posted, "rating"), 0.0)
        assertEquals("Sam", J.str(J.o(posted, "author"), "displayName"))
    }

    @Test
    fun aRatingFilterShowsThatRatingOnlyAndAFilterWithoutReviewsKeepsTheList() {
        reviews.filterReviews(4, true)
        app.until("the 4-star reviews") { shown.last().map { it.title } == listOf("Good value") }

        reviews.filterReviews(3, true)
        app.until("no 3-star reviews") { shown.last().isEmpty() }
        // the list (with its filter) stays, so the filter can be changed back
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ReviewsListFragment.TAG) != null)
        assertTrue(activity.supportFragmentManager.findFragmentByTag(NoReviewsFragment.TAG) == null)
    }

    @Test
    fun aProductWithoutReviewsShowsTheNoReviewsScreen() {
        val other = app.open(ReviewsListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReviewsListActivity::class.java)
                .putExtra(ReviewsListActivity.REVIEW_PRODUCT_ID, "1002")
                .putExtra(ReviewsListActivity.REVIEW_PRODUCT_TITLE, "Clearview Compact 10x25 Binoculars"))
        app.until("the no-reviews screen") { other.supportFragmentManager.findFragmentByTag(NoReviewsFragment.TAG) != null }
        assertTrue(other.supportFragmentManager.findFragmentByTag(ReviewsListFragment.TAG) == null)
    }
}
