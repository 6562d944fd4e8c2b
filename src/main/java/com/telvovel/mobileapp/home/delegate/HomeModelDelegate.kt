/*
 * Drives the home screen's categories section and a variable number of product blocks from a
 * single Resource<HomeModel>. The categories views come from the parent layout and only have their
 * visibility and adapter switched. Each product block is built in code as a title, an optional
 * view-all link and a horizontal RecyclerView, then added to the mainContent ConstraintLayout.
 * Added block views are tracked in a list, so a later Loading or Success state removes them before
 * rebuilding. Blocks are chained below prevView, and nextView is reattached below the last block,
 * or directly below prevView when there are none.
 */
package com.telvovel.mobileapp.home.delegate

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.config.RemoteConfig
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.home.adapter.CategoriesAdapter
import com.telvovel.mobileapp.home.adapter.HomeProductsAdapter
import com.telvovel.mobileapp.internal.utils.isPhone
import com.telvovel.mobileapp.internal.utils.toHydraCategory
import com.telvovel.mobileapp.internal.view.decoration.OpGridItemDecoration
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.datastore.api.Resource
import com.telvovel.opcart.commons.domain.model.catalog.Category
import com.telvovel.opcart.commons.domain.model.catalog.HomeModel

/**
 * onError receives the exception of a Failure; when it is null, a failure only hides the
 * categories section.
 */
class HomeModelDelegate(
    private val picturesManager: PicturesManager,
    private val navigationController: NavigationController,
    private val onError: ((Throwable) -> Unit)? = null,
    parent: View
) {

    private val context: Context = parent.context
    private val categories = parent.findViewById<RecyclerView>(R.id.categories)
    private val categoriesLoading = parent.findViewById<ProgressBar>(R.id.categoriesLoading)
    private val categoriesTitle = parent.findViewById<TextView>(R.id.categoriesTitle)
    private val categoriesViewAll = parent.findViewById<TextView>(R.id.categoriesViewAll)
    private val constraintLayout: ConstraintLayout = parent.findViewById<ConstraintLayout>(R.id.mainContent)
    /**
     * Anchor that the first block hangs from; its id differs between phone and larger layouts, and
     * when the view is not found no blocks are laid out at all.
     */
    private val prevView: View? =
        parent.findViewById(if (context.isPhone()) R.id.brands else R.id.shopByBlock)
    /**
     * View placed below the last block; if it is not found, the blocks are still chained but
     * nothing is attached after them.
     */
    private val nextView: View? = parent.findViewById(R.id.featuredDealsTitle)

    /**
     * Holds only the views added by populateBlocks, so removeAllViews deletes those and leaves the
     * layout's own children in place.
     */
    private val views = mutableListOf<View>()

    /**
     * Read only while blocks are built, so it must be set before a Success arrives; null makes
     * requestQuoteEnabled count as false.
     */
    var remoteConfig: RemoteConfig? = null

    init {
        categories?.addItemDecoration(OpGridItemDecoration.defaultInstance(parent.context))
        categoriesViewAll?.setOnClickListener { navigationController.categories() }
    }

    /**
     * Loading shows a spinner with the categories title and view-all, and clears old blocks;
     * Failure hides the categories section and reports the exception; Success fills the categories
     * and rebuilds every block.
     */
    fun setup(resource: Resource<HomeModel>) {
        if (resource is Resource.Loading) {
            categoriesLoading()
            blocksLoading()
        } else if (resource is Resource.Failure) {
            categoriesFailure()
            onError?.invoke(resource.exception)
        } else if (resource is Resource.Success) {
            categoriesSuccess(resource.value.categories)
            blocksSuccess(resource.value.blocks)
        }
    }

    private fun categoriesLoading() {
        categoriesLoading?.visibility = View.VISIBLE
        categoriesTitle?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the list's space reserved while the spinner shows.
        categories?.visibility = View.INVISIBLE
        categoriesViewAll?.visibility = View.VISIBLE
    }

    private fun categoriesFailure() {
        categoriesLoading?.visibility = View.GONE
        categoriesTitle?.visibility = View.GONE
        categories?.visibility = View.GONE
        categoriesViewAll?.visibility = View.GONE
    }

    private fun categoriesSuccess(value: List<Category>) {
        categoriesLoading?.visibility = View.GONE
        categoriesTitle?.visibility = View.VISIBLE
        categories?.visibility = View.VISIBLE
        categoriesViewAll?.visibility = View.VISIBLE
        // A new adapter is created on every Success; a clicked category is converted first, and
        // navigation happens only when the conversion gives a non-null result.
        categories?.adapter = CategoriesAdapter(value, picturesManager) {
            val category = it.toHydraCategory()
            category?.let { hydraCategory -> navigationController.productList(hydraCategory) }
        }

    }

    private fun blocksLoading() {
        removeAllViews()
    }

    private fun blocksSuccess(value: List<HomeModel.ProductBlock>) {
        populateBlocks(value)
    }

    /**
     * Re-anchors nextView's top to prevView's bottom, so that once block views are removed
     * nextView no longer depends on them; cloning first keeps every other constraint unchanged.
     */
    private fun connectNextViewToBrands() {
        val nextView = nextView ?: return
        val prevView = prevView ?: return

        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            nextView.id, ConstraintSet.TOP,
            prevView.id, ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(constraintLayout)
    }

    private fun removeAllViews() {
        views.forEach {
            constraintLayout.removeView(it)
        }
        views.clear()
        // Runs after the removal loop so nextView is re-anchored once its former anchor has left
        // the layout.
        connectNextViewToBrands()
    }

    private fun populateBlocks(products: List<HomeModel.ProductBlock>) {
        removeAllViews()

        // Each block is chained below the previous one; the next view is attached after the last block
        var prevView: View? = this.prevView ?: return
        // All constraints go into one set cloned from the current layout, and the set is applied
        // once at the end, after the new views have been added.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // On phones the title and list get a start padding of default_margin; on other layouts
        // that padding is 0.
        products.forEach { block ->
            val padding = if (context.isPhone()) context.resources.getDimension(R.dimen.default_margin)
                .toInt() else 0
            val title = TextView(context, null, 0, R.style.BlockTitle).apply {
                id = View.generateViewId()
                text = block.title
                setPadding(padding, paddingTop, paddingRight, paddingBottom)
            }

            val viewAll = TextView(context, null, 0, R.style.BlockViewAll).apply {
                id = View.generateViewId()
                text = context.resources.getString(R.string.view_all)
                setOnClickListener {
                    navigationController.productList(block.url)
                }
            }

            val recycleView = RecyclerView(context, null, R.style.BlockRecycleView).apply {
                id = View.generateViewId()
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The list always gets an end padding of default_margin, and clipToPadding = false
                // lets items draw into that padding as they scroll.
                clipToPadding = false
                addItemDecoration(OpGridItemDecoration.defaultInstance(context))
                setPadding(
                    padding,
                    0,
                    context.resources.getDimension(R.dimen.default_margin).toInt(),
                    0
                )
            }

            // With two blocks A and B, A's title hangs below prevView and A's list below A's
            // title. B's title then hangs below A's list, and finally nextView goes below B's
            // list.
            constraintSet.run {
                constrainWidth(title.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(title.id, ConstraintSet.WRAP_CONTENT)
                connect(
                    title.id, ConstraintSet.TOP,
                    prevView!!.id, ConstraintSet.BOTTOM
                )
                connect(
                    title.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START
                )
                connect(
                    title.id, ConstraintSet.END,
                    viewAll.id, ConstraintSet.START
                )

                constrainWidth(viewAll.id, ConstraintSet.WRAP_CONTENT)
                // viewAll takes the title's top and bottom, so it sits on the same row at the
                // title's height.
                constrainHeight(viewAll.id, ConstraintSet.MATCH_CONSTRAINT)
                connect(
                    viewAll.id, ConstraintSet.TOP,
                    title.id, ConstraintSet.TOP
                )
                connect(
                    viewAll.id, ConstraintSet.START,
                    title.id, ConstraintSet.END
                )
                connect(
                    viewAll.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END
                )
                connect(
                    viewAll.id, ConstraintSet.BOTTOM,
                    title.id, ConstraintSet.BOTTOM
                )

                constrainWidth(recycleView.id, ConstraintSet.MATCH_CONSTRAINT)
                constrainHeight(recycleView.id, ConstraintSet.WRAP_CONTENT)
                connect(
                    recycleView.id, ConstraintSet.TOP,
                    title.id, ConstraintSet.BOTTOM
                )
                connect(
                    recycleView.id, ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START
                )
                connect(
                    recycleView.id, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END
                )
            }

            // A null or empty url means no view-all link; its constraints still go into the set,
            // but the view itself is never added.
            val needShowViewAll = !block.url.isNullOrEmpty()

            val adapter = HomeProductsAdapter(
                context,
                block.products,
                picturesManager, remoteConfig?.requestQuoteEnabled ?: false
            )
            adapter.setOnItemClickListener {
                navigationController.productDetails(it.url)
            }

            adapter.setItems(block.products)
            recycleView.adapter = adapter

            // Every added view is recorded here so the next rebuild can remove it.
            views.add(title)
            views.add(recycleView)
            constraintLayout.apply {
                addView(title)
                addView(recycleView)
                if (needShowViewAll) {
                    views.add(viewAll)
                    addView(viewAll)
                }
            }

            // This list becomes the anchor for the next block's title.
            prevView = recycleView
        }

        // With an empty block list prevView is still the original anchor, so nextView ends up
        // directly below it.
        nextView?.let {
            constraintSet.connect(
                it.id, ConstraintSet.TOP,
                prevView!!.id, ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(constraintLayout)
    }

}
