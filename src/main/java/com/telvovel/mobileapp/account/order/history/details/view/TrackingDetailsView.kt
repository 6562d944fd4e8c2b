/*
 * A FrameLayout that inflates a tracking layout and fills it from a Tracking model with four
 * parts: a stripe of progress steps, a list of carrier tracking events or an empty message, a
 * carrier-website button, and a tappable tracking number. setTracking is the only public setter,
 * and it runs the stripe, details and number setup in that order. All three steps use the same
 * child views, which are looked up lazily. Tapping the tracking number shows or hides the details
 * container. Tapping the button passes the tracking URL to onVisitCarrierClicked, which the host
 * must assign for the tap to have any effect.
 */
package com.telvovel.mobileapp.account.order.history.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.order.Tracking
import com.mellanix.mobile.shared.core.model.order.TrackingEvent
import com.telvovel.mobileapp.account.order.history.details.adapter.TrackingDetailsAdapter
import com.telvovel.mobileapp.internal.view.gone
import com.telvovel.mobileapp.internal.view.visible
import com.telvovel.opcart.android.base.util.toVisibility
import com.telvovel.opcart.commons.legacy.utility.SpannableUtil

class TrackingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lookups run on first access, which happens in setTracking after init has added the inflated
     * layout, so the views can be found by then.
     */
    private val trackingStripe: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tracking_stripe) }
    private val trackingCode: TextView by lazy { findViewById<TextView>(R.id.tv_tracking_code) }
    private val trackingDetailsContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_tracking_details) }
    private val trackingDetailsTitle: TextView by lazy { findViewById<TextView>(R.id.tv_tracking_details_title) }
    private val trackingDetails: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_tracking_details) }
    private val visitCarrierWebsite: AppCompatButton by lazy { findViewById<AppCompatButton>(R.id.btn_visit_carrier_website) }
    private val trackingEmptyMessage: TextView by lazy { findViewById<TextView>(R.id.tv_tracking_empty_message) }

    /**
     * While this is null, tapping the carrier button does nothing.
     */
    var onVisitCarrierClicked: ((String) -> Unit)? = null

    init {
        // The layout is inflated with attachToRoot false and then added, so its root becomes the
        // single child of this FrameLayout.
        addView(LayoutInflater.from(context).inflate(R.layout.view_tracking_details, this, false))
    }

    /**
     * Each call rebuilds the stripe, replaces the adapter and re-registers the click listeners, so
     * it can be called again with new data.
     */
    fun setTracking(tracking: Tracking, showTrackingStripe: Boolean) {
        setupTrackingStripe(tracking.stepNumber, tracking.totalSteps, showTrackingStripe)
        setupTrackingDetails(tracking.carrier, tracking.trackingEvents, tracking.trackingUrl)
        setupTrackingNumber(tracking.carrier, tracking.trackingNumber)
    }

    private fun setupTrackingStripe(
        currentStep: Int,
        totalSteps: Int,
        showTrackingStripe: Boolean
    ) {
        if (showTrackingStripe) {

            // Cleared first so that repeated calls do not append a second set of steps.
            trackingStripe.removeAllViews()

            var inflater = LayoutInflater.from(getContext())
            var step = inflater.inflate(R.layout.view_tracking_step, trackingStripe, false)
            step.findViewById<View>(R.id.v_tracking_step)
                .setBackgroundResource(R.drawable.tracking_start)
            step.findViewById<View>(R.id.v_tracking_step).isEnabled = currentStep >= 1
            trackingStripe.addView(step)

            // Middle steps are enabled once the current step has reached them
            for (index in 1 until totalSteps - 1) {
                inflater = LayoutInflater.from(getContext())
                step = inflater.inflate(R.layout.view_tracking_step, trackingStripe, false)
                step.findViewById<View>(R.id.v_tracking_step)
                    .setBackgroundResource(R.drawable.tracking_middle)
                // With totalSteps 4 and currentStep 2, the loop runs for index 1 and 2. Index 1 is
                // enabled (2 <= 2) and index 2 is not (3 <= 2 is false). If totalSteps is 1 or
                // less, the loop is empty and only the start and end steps are drawn.
                step.findViewById<View>(R.id.v_tracking_step).isEnabled = index + 1 <= currentStep
                trackingStripe.addView(step)
            }

            inflater = LayoutInflater.from(getContext())
            step = inflater.inflate(R.layout.view_tracking_step, trackingStripe, false)
            step.findViewById<View>(R.id.v_tracking_step).setBackgroundResource(R.drawable.tracking_end)
            // The end step is enabled only on an exact match, so a currentStep greater than
            // totalSteps leaves it disabled.
            step.findViewById<View>(R.id.v_tracking_step).isEnabled = currentStep == totalSteps
            // Only the final step drops its separator.
            step.findViewById<View>(R.id.v_separator).gone()
            trackingStripe.addView(step)
            trackingStripe.visible()
        } else {
            trackingStripe.gone()
        }
    }

    private fun setupTrackingDetails(
        carrier: String?,
        trackingEvents: List<TrackingEvent>,
        trackingUrl: String?
    ) {
        // The title string is built even when carrier is null, but the next line hides it in that
        // case.
        trackingDetailsTitle.text =
            context.getString(R.string.carrier_tracking_details, carrier)
        trackingDetailsTitle.visibility = (carrier != null).toVisibility()

        if (trackingEvents.isEmpty()) {
            trackingEmptyMessage.visible()
            trackingDetails.gone()
        } else {
            with(trackingDetails) {
                // A new layout manager and adapter are set on every call, replacing any earlier
                // event list.
                layoutManager = LinearLayoutManager(this@TrackingDetailsView.context, RecyclerView.VERTICAL, false)
                adapter = TrackingDetailsAdapter(trackingEvents)
            }
            trackingEmptyMessage.gone()
            trackingDetails.visible()
        }

        visitCarrierWebsite.visibility = (trackingUrl != null).toVisibility()
        // The button is hidden when trackingUrl is null, and the check inside the listener keeps a
        // null URL from reaching the callback.
        visitCarrierWebsite.setOnClickListener {
            if (trackingUrl != null) {
                onVisitCarrierClicked?.invoke(trackingUrl)
            }
        }
    }

    private fun setupTrackingNumber(carrier: String?, trackingNumber: String?) {
        if (trackingNumber != null) {
            // A blank or null carrier selects the no-carrier string. bold still receives carrier,
            // while the colour and underline calls receive trackingNumber.
            trackingCode.text = SpannableUtil(
                if (carrier.isNullOrBlank()) {
                    context.getString(R.string.nocarrier_tracking_number, trackingNumber)
                } else {
                    context.getString(R.string.carrier_tracking_number, carrier, trackingNumber)
                }
            ).bold(carrier)
                .foregroundColor(context, R.color.hyper_link, trackingNumber)
                .underline(trackingNumber)

            trackingCode.setOnClickListener {

                // The toggle reads the container's current visibility. The down icon marks it as
                // collapsed and the up icon as expanded.
                if (trackingDetailsContainer.visibility == View.VISIBLE) {
                    trackingDetailsContainer.gone()

                    trackingCode.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.down_icon),
                        null
                    )
                } else {
                    trackingCode.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.up_icon),
                        null
                    )

                    trackingDetailsContainer.visible()
                }
            }


            trackingCode.visible()
        } else {
            // Without a tracking number the code text is hidden, so the details container cannot
            // be toggled and keeps whatever visibility it already has.
            trackingCode.gone()
        }
    }
}
