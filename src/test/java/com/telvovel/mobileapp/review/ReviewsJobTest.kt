/*
 * The tests reach the review screens from the product page or through navigation(...), then follow
 * each new activity with app.follow(). They wait with app.until before every assertion. The
 * assertions read either the on-screen texts or the stub server's review data. scrollList and
 * showInList bring a RecyclerView row, or one view inside it, into view before it is read or
 * tapped. storeReview looks a review up in the server data by its uuid. Because it is called
 * inside the wait conditions, each check reads the data as it stands at that moment.
 */
package com.telvovel.mobileapp.review

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.AppTestRunner
import com.app.telvovel.R
import com.app.telvovel.Screen
import com.app.telvovel.StoreApp
import com.app.telvovel.tapLink
import com.app.telvovel.navigation
import com.app.telvovel.scrollTo
import com.app.telvovel.views.dropdown.CountriesSpinnerView
import com.app.telvovel.views.dropdown.StatesSpinnerView
import com.google.android.material.appbar.AppBarLayout
import com.telvovel.mobileapp.internal.view.form.text.TextField
import com.telvovel.mobileapp.review.author.activity.AuthorReviewsActivity
import com.telvovel.mobileapp.review.list.activity.ReviewsListActivity
import com.telvovel.mobileapp.review.list.adapter.ReviewListAdapter
import com.telvovel.mobileapp.review.single.activity.SingleReviewActivity
import com.telvovel.mobileapp.review.write.activity.WriteReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import stubs.store.J

/** A product's reviews, an author's reviews, one review, reporting and writing a review, on screen. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReviewsJobTest {
    private val app = StoreApp()

    @After
    fun stop() = app.stop()

    /**
     * The default id 1001 is the product whose three reviews the tests below expect.
     */
    private fun productPage(id: String = "1001"): View {
        val home = app.launch()
        navigation(home).productDetails(id, null, false)
        val page = app.follow()!!
        // The preview counts as loaded once its frame is taller than 100 px. A missing frame makes
        // the let give null, which the == true turns into false, so the wait keeps going.
        app.until("the review preview") { page.findViewById<View>(R.id.fl_product_review)?.let { it.height > 100 } == true }
        app.settle()
        app.scrollTo(page.findViewById(R.id.fl_product_review))
        app.settle()
        // The decor view lets callers search the whole window of the product page.
        return page.window.decorView
    }

    private fun texts() = Screen.texts().toString()

    /**
     * Scrolls so the row at position starts at the list's top and is bound.
     */
    private fun scrollList(list: RecyclerView, position: Int) {
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        app.settle()
    }

    /** Scrolls [list] until the [viewId] part of its row at [position] is at the list's top. */
    private fun showInList(list: RecyclerView, position: Int, viewId: Int) {
        // The row has to be bound first, because findViewHolderForAdapterPosition returns null for
        // an unbound position and the !! below would throw.
        scrollList(list, position)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        var top = 0
        var v: View = row.findViewById(viewId)
        // Adds the top of each view from the target up to the row, giving the target's offset
        // inside the row. For example, a title at 20 inside a container at 30 gives 50, and the
        // scroll below uses -50 to put the title at the list's top.
        while (v !== row) {
            top += v.top
            v = v.parent as View
        }
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, -top)
        app.settle()
    }

    /** Taps the product page's "View all (3)" and waits for the reviews list's three rows. */
    private fun allReviews(): RecyclerView {
        Screen.tap("View all (3)")
        val rows = (app.follow() as ReviewsListActivity).findViewById<RecyclerView>(R.id.rv_reviews_list)
        // A list without an adapter counts as zero rows, so the wait continues instead of failing.
        app.until("the reviews") { (rows.adapter?.itemCount ?: 0) >= 3 }
        return rows
    }

    /**
     * first throws if no review has that uuid, so a missing review fails the test at once.
     */
    private fun storeReview(uuid: String) = J.list(app.server.store().data, "reviews").first { J.str(it, "review_uuid") == uuid }

    @Test
    fun theReviewsOpenFromTheProductPageAReviewIsReportedAndItsAuthorsReviewsOpen() {
        productPage()
        // store-data.json: 1001's most helpful positive and negative reviews preview its three
        assertTrue(texts(), Screen.texts().containsAll(listOf("Reviews", "View all (3)", "3.67 / 5")))

        val rows = allReviews()
        assertTrue(texts(), Screen.texts().contains("Reviews of Clearview Ranger 8x42 Binoculars (3 reviews)"))
        // The app bar is collapsed without animation so the list's visible area stays fixed while
        // showInList measures and scrolls.
        Screen.view<AppBarLayout>(R.id.app_bar_layout).setExpanded(false, false)
        app.settle()
        // newest first
        showInList(rows, 0, R.id.review_title)
        assertTrue(texts(), Screen.texts().containsAll(listOf("Fogged up", "The lenses fogged on a cold morning, returned them.")))

        // The flag sits lower in the row than the title, so it is brought to the top before it is
        // tapped.
        showInList(rows, 0, R.id.report_flag)
        Screen.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.report_flag))
        app.settle()
        Screen.view<EditText>(R.id.report_abuse_comment).setText("Not about the product")
        Screen.tap("Report review")
        // r-3 is the review at position 0, so its store record gains the report.
        app.until("the report") { J.list(storeReview("r-3"), "abuse_reports").isNotEmpty() }
        // The typed comment reaches the store as body.comment of the first report.
        assertEquals("Not about the product", J.str(J.list(storeReview("r-3"), "abuse_reports")[0].getAsJsonObject("body"), "comment"))

        // Position 2 is the oldest of the three reviews.
        showInList(rows, 2, R.id.review_title)
        assertTrue(texts(), Screen.texts().contains("Bright and sharp"))
        tapLink("Birder Ann")
        val author = app.follow() as AuthorReviewsActivity
        app.until("the author's reviews") { Screen.texts().contains("Light and roomy") }
        assertTrue(texts(), Screen.texts().containsAll(listOf("Birder Ann\nIL, United States", "Light and roomy")))
        // The author's second row holds the review seen in the product's list.
        scrollList(author.findViewById(R.id.rv_author_reviews), 1)
        assertTrue(texts(), Screen.texts().contains("Bright and sharp"))
    }

    @Test
    fun aHelpfulVoteIsSentThoughAStarFilterIsTappedWithinItsPause() {
        productPage()
        val rows = allReviews()
        val appBar = Screen.view<AppBarLayout>(R.id.app_bar_layout)
        appBar.setExpanded(false, false)
        app.settle()
        // newest first: "Fogged up" (r-3), which 2 found helpful
        showInList(rows, 0, R.id.thumb_up)
        // The tap starts the vote; the filter below is tapped before the vote's pause ends.
        Screen.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.thumb_up))
        // within the vote's one-second pause the 2-star filter reloads the list, and the row is bound again
        appBar.setExpanded(true, false)
        app.settle()
        Screen.tap("2 stars")
        app.until("the filtered list") { rows.adapter?.itemCount == 1 }
        // The count goes from 2 to 3, which shows the vote was sent exactly once after the row was
        // bound again. J.num gives a double, hence 3.0.
        app.until("the vote") { J.num(storeReview("r-3"), "helpfulYes") == 3.0 }
    }

    @Test
    fun aStarFilterTappedWhileAnotherLoadsIsTheOneListed() {
        productPage()
        val rows = allReviews()
        // 5 stars is tapped while the 2-star list is still on its way
        Screen.tap("2 stars")
        Screen.tap("5 stars")
        // A count of one alone could match either filter's list, so the title check below tells
        // which filter won.
        app.until("the filtered list") { rows.adapter?.itemCount == 1 }
        Screen.view<AppBarLayout>(R.id.app_bar_layout).setExpanded(false, false)
        app.settle()
        showInList(rows, 0, R.id.review_title)
        assertTrue(texts(), Screen.texts().contains("Bright and sharp"))
    }

    @Test
    fun theProductPageShowsTheNewestReviewOnReturn() {
        // a 3-star review is neither the most helpful positive nor negative one, so the page previews the newest
        fun publish(uuid: String, title: String, at: Long) = app.server.store().data.getAsJsonArray("reviews").add(J.copy(storeReview("r-5")).apply {
            addProperty("review_uuid", uuid); addProperty("product_id", "1002"); addProperty("rating", 3); addProperty("title", title); addProperty("addedAt", at)
        })
        // r-7 below gets the larger addedAt, which makes it the newer of the two.
        publish("r-6", "Small and sharp", 1700400000)
        val page = productPage("1002")
        fun preview(): List<String> {
            // The preview is read only once its list is shown, both at the first visit and after
            // the return.
            app.until("the preview") { page.findViewById<View>(R.id.rv_reviews_list).isShown }
            app.scrollTo(page.findViewById<View>(R.id.fl_product_review))
            return Screen.texts()
        }
        preview().let { assertTrue(it.toString(), it.contains("Small and sharp")) }

        // another customer's review is published while the user is in another app
        publish("r-7", "Fits a jacket pocket", 1700500000)
        // Only a fresh load on return can show r-7, because it was added after the page first
        // loaded.
        app.leaveAndReturn()
        preview().let { assertTrue(it.toString(), it.contains("Fits a jacket pocket")) }
    }

    @Test
    fun aGuestWritesAReviewFromTheProductPage() {
        val page = productPage()
        app.scrollTo(page.findViewById(R.id.write_review_holder))
        app.settle()
        Screen.tap("Write a review")
        app.settle()
        Screen.tap("Continue as guest")
        val write = app.follow() as WriteReviewActivity
        // A country value appears only once the countries have loaded; the state is chosen after
        // that.
        app.until("the countries") { write.findViewById<CountriesSpinnerView>(R.id.country).value != null }
        assertTrue(texts(), Screen.texts().contains("Write a review for Clearview Ranger 8x42 Binoculars"))

        write.findViewById<RatingBar>(R.id.rating).rating = 4f
        write.findViewById<RadioButton>(R.id.yes).performClick()
        // Pairs each field id with its text so all four fields are filled in one loop.
        for ((id, value) in listOf(R.id.tf_review_title to "Clear at dawn", R.id.tf_review to "Sharp image edge to edge, easy focus wheel.",
                R.id.tf_guest_email to "sam@example.com", R.id.tf_nickname to "Sam")) {
            write.findViewById<TextField>(id).setText(value)
        }
        write.findViewById<StatesSpinnerView>(R.id.state).setValue("IL")
        app.scrollTo(write.findViewById(R.id.tv_submit_review))
        app.settle()
        Screen.tap("Submit review")
        app.until("the thank-you screen") { Screen.texts().contains("Thank you! We will email you when your review is published.") }
        assertTrue(texts(), Screen.texts().contains("A coupon for your next order"))

        // The test takes the last stored review to be the one just posted.
        val posted = J.list(app.server.store().data, "reviews").last()
        // The nickname is stored as the author's displayName.
        assertEquals(listOf("Clear at dawn", "Sam"), listOf(J.str(posted, "title"), J.str(J.o(posted, "author"), "displayName")))
    }

    @Test
    fun aReviewOpensOnItsOwn() {
        val home = app.launch()
        navigation(home).authorsReviewsList("a-1")
        val author = app.follow()!!
        val rows = author.findViewById<RecyclerView>(R.id.rv_author_reviews)
        // At least two rows are needed, because row 1 is read below.
        app.until("the author's reviews") { (rows.adapter?.itemCount ?: 0) >= 2 }
        // a review's link opens it on its own as the app's routing builds it: the review with its product
        navigation(author).singleReview((rows.adapter as ReviewListAdapter).get(1))
        val single = app.follow() as SingleReviewActivity
        assertTrue(texts(), Screen.texts().containsAll(listOf("Birder Ann's review of Clearview Ranger 8x42 Binoculars", "Bright and sharp")))
        // The review text lies below the header, so it is scrolled into view before its texts are
        // checked.
        app.scrollTo(single.findViewById(R.id.tv_review_text))
        app.settle()
        assertTrue(texts(), Screen.texts().containsAll(listOf("Great clarity at dusk, comfortable to hold all day.", "Pros: Clarity, Weight")))
    }
}
