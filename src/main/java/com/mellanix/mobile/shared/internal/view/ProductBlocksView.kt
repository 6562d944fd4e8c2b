/*
 * Builds one titled, horizontally scrolling product row per block at runtime and stacks the rows
 * vertically with a single ConstraintSet. setData either clears the view or rebuilds every row
 * from scratch. setup supplies the navigation controller and the analytics callbacks that the
 * rows' click and visibility handlers call later. Until setup runs, taps navigate nowhere and
 * analytics go to no-op callbacks.
 */
package com.mellanix.mobile.shared.internal.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProduct
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.core.model.catalog.HomeModel
import com.mellanix.mobile.shared.core.model.catalog.toFirebaseProduct
import com.mellanix.mobile.shared.core.repository.configuration.ConfigRepository
import com.mellanix.mobile.shared.data.repository.analytics.AnalyticsOpenedFrom
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.databinding.ViewProductBlocksBinding
import com.mellanix.mobile.shared.internal.adapter.HomeProductAdapter
import com.mellanix.mobile.shared.internal.ext.isPhone
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.mellanix.mobile.shared.internal.view.decoration.HydraGridItemDecoration
import org.koin.java.KoinJavaComponent

/**
 * A custom composite view which is responsible for rendering product groups.
 */
class ProductBlocksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var navController: NavigationController? = null
    private val binding = ViewProductBlocksBinding.inflate(LayoutInflater.from(context), this)
    private val configRepository: ConfigRepository by KoinJavaComponent.inject(ConfigRepository::class.java)
    private lateinit var onError: (Throwable) -> Unit
    /**
     * Starts as a no-op, so product taps before setup log nothing.
     */
    private var onLogItemSelect: (FirebaseProduct) -> Unit = {}

    internal var onLogItemList: (FirebaseProductList) -> Unit = {}

    /**
     * Null or empty input removes every child view, including rows built earlier; otherwise all
     * rows are rebuilt.
     */
    fun setData(blocks: List<HomeModel.ProductBlock>?) {
        when {
            blocks.isNullOrEmpty() ->
                removeAllViews()
            else ->
                populateBlocks(blocks)
        }
    }

    private fun populateBlocks(blocks: List<HomeModel.ProductBlock>) {
        // Each rebuild starts from an empty layout, so calling setData again replaces the rows
        // instead of appending to them; view ids are freshly generated each time.
        removeAllViews()

        val constraintSet = ConstraintSet()
        // Id of the previous block's RecyclerView; the next title is pinned below it, which chains
        // the rows vertically.
        var lastBlockId: Int? = null

        blocks.forEach {
            // On phones, default_margin becomes the start inset for both the title and the list;
            // on other devices the inset is 0.
            val startMargin = when {
                context.isPhone() -> context.resources.getDimension(R.dimen.default_margin).toInt()
                else -> 0
            }

            val blockTitle = TextView(context, null, 0, R.style.TextView_BlockTitle).apply {
                id = View.generateViewId()
                text = it.title

                setPadding(startMargin, paddingTop, paddingRight, paddingBottom)
            }

            val blockViewAll = TextView(context, null, 0, R.style.TextView_BlockViewAll).apply {
                id = View.generateViewId()
                text = context.resources.getString(R.string.view_all)

                // The parameter is named _ so that it keeps referring to the block rather than the
                // clicked View; the block title becomes the analytics origin before its product
                // list opens.
                setOnClickListener { _ ->
                    AnalyticsOpenedFrom.data = (it.title)
                    navController?.productList(it)
                }
            }

            val blockRecyclerView = RecyclerView(context, null, R.style.BlockRecycleView).apply {
                id = View.generateViewId()
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // With clipToPadding off, items scroll through the start and end padding instead
                // of being cut at it; the end padding is always default_margin, whatever the
                // device.
                clipToPadding = false
                addItemDecoration(HydraGridItemDecoration.defaultInstance(this.context))

                setPadding(startMargin, 0, context.resources.getDimension(R.dimen.default_margin).toInt(), 0)
            }

            // Layout constraints
            constraintSet.apply {
                constrainWidth(blockTitle.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(blockTitle.id, ConstraintSet.WRAP_CONTENT)
                connect(blockTitle.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(blockTitle.id, ConstraintSet.END, blockViewAll.id, ConstraintSet.START)

                // The first block has no earlier row, so its title gets no top constraint. With
                // blocks A and B: A's title, A's list below A's title, B's title below A's list,
                // B's list below B's title.
                lastBlockId?.let { lastId ->
                    connect(blockTitle.id, ConstraintSet.TOP, lastId, ConstraintSet.BOTTOM)
                }

                constrainWidth(blockViewAll.id, ConstraintSet.WRAP_CONTENT)
                // Pinning its top and bottom to the title's gives "view all" the title's height,
                // placed to the title's right.
                constrainHeight(blockViewAll.id, ConstraintSet.MATCH_CONSTRAINT)
                connect(blockViewAll.id, ConstraintSet.TOP, blockTitle.id, ConstraintSet.TOP)
                connect(blockViewAll.id, ConstraintSet.START, blockTitle.id, ConstraintSet.END)
                connect(blockViewAll.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(blockViewAll.id, ConstraintSet.BOTTOM, blockTitle.id, ConstraintSet.BOTTOM)

                constrainWidth(blockRecyclerView.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(blockRecyclerView.id, ConstraintSet.WRAP_CONTENT)
                connect(blockRecyclerView.id, ConstraintSet.TOP, blockTitle.id, ConstraintSet.BOTTOM)
                connect(blockRecyclerView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(blockRecyclerView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            }

            // Adapter
            val requestQuoteEnabled = configRepository.config().requestQuoteEnabled
            // Position is the item's index within this block's list, and it is carried into the
            // logged product.
            val adapter = HomeProductAdapter(requestQuoteEnabled) { product, position ->
                navController?.productDetails(product.url)
                onLogItemSelect(product.toFirebaseProduct(position))
            }
            adapter.submitList(it.products)
            blockRecyclerView.adapter = adapter

            // Analytics
            blockRecyclerView.handleItemsForAnalytic { positions ->
                val items = positions.map { pos ->
                    adapter.itemAt(pos).toFirebaseProduct(pos)
                }
                // Each reported adapter position is mapped to its product together with that
                // position; a block without a title is logged under an empty string.
                onLogItemList(FirebaseProductList(it.title ?: "", items, null))
            }

            if (binding.root is ConstraintLayout) {
                addView(blockTitle)
                addView(blockRecyclerView)

                // "View all" is added only for blocks with a non-empty url, but its constraints
                // are added to the set either way.
                if (!it.url.isNullOrEmpty()) {
                    addView(blockViewAll)
                }
            }

            lastBlockId = blockRecyclerView.id
        }

        // Constraints for all rows are applied in one pass, after every row has been added.
        constraintSet.applyTo(binding.root as? ConstraintLayout)
    }

    /**
     * Setup the view.
     */
    fun setup(navController: NavigationController,
              onError: (Throwable) -> Unit,
              onLogItemList: (FirebaseProductList) -> Unit,
              onLogItemSelect: (FirebaseProduct) -> Unit
    ) {
        // Row listeners read these fields when they fire, so calling setup again also changes the
        // behaviour of rows that are already built.
        this.navController = navController
        this.onError = onError
        this.onLogItemList = onLogItemList
        this.onLogItemSelect = onLogItemSelect
    }
}
