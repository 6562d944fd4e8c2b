/*
 * Shows product blocks as rows, each a titled horizontal carousel backed by its own
 * HomeProductsAdapter. Assigning items redraws every row. Each bind builds a fresh inner adapter
 * for the block and wires its selection stream to open product details and report the tap through
 * onClicked. It also turns the carousel's shown item indexes into a FirebaseProductList tagged
 * with identifier and passes it to logItemList.
 */
package com.telvovel.mobileapp.catalog.product.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.telvovel.R
import com.mellanix.mobile.shared.core.model.analytics.FirebaseProductList
import com.mellanix.mobile.shared.data.repository.analytics.handleItemsForAnalytic
import com.mellanix.mobile.shared.internal.navigation.NavigationController
import com.telvovel.mobileapp.home.adapter.HomeProductsAdapter
import com.telvovel.mobileapp.internal.utils.toFirebaseProduct
import com.telvovel.opcart.android.base.manager.PicturesManager
import com.telvovel.opcart.commons.domain.model.catalog.HomeModel
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfo

class FeatureProductsAdapter(
        val picturesManager: PicturesManager,
        val navigationController: NavigationController,
        val identifier: String?,
        val onClicked: (ProductInfo, position: Int) -> Unit,
        val logItemList: (firebaseProductList: FirebaseProductList) -> Unit
) : RecyclerView.Adapter<FeatureProductsAdapter.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged, so all rows rebind and
     * each rebuilds its carousel adapter.
     */
    var items: List<HomeModel.ProductBlock> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_featured_products_list, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container: LinearLayout = itemView.findViewById(R.id.llFeaturedItemsContainer)
        val title: TextView = itemView.findViewById(R.id.tvFeaturedItemsTitle)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.rvFeaturedItems)

        /**
         * A block with no products clears and hides the carousel and shows its own title, so a
         * recycled holder keeps nothing from the previous block.
         */
        fun bind(productBlock: HomeModel.ProductBlock) {
            if (productBlock.products.isNotEmpty()) {
                HomeProductsAdapter(itemView.context, productBlock.products, picturesManager, false).apply {
                    with(recyclerView) {
                        layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                        // A selection first navigates to the product's details, then reports it
                        // with the index indexOf finds, which is the first equal product in the
                        // block, or -1 if none matches.
                        onItemSelected()?.subscribe { product ->
                            navigationController.productDetails(product.id)
                            onClicked.invoke(product, productBlock.products.indexOf(product))
                        }
                        adapter = this@apply
                        // Within this branch the block has products, so this sets the carousel
                        // back to VISIBLE after a recycled holder was hidden by the empty branch.
                        visibility = if (productBlock.products.isEmpty()) View.GONE else View.VISIBLE
                        handleItemsForAnalytic { indexes ->
                            val categoryProducts = indexes.mapNotNull {
                                // Indexes whose itemAt gives null are dropped by mapNotNull, so
                                // the logged list can be shorter than the indexes reported; each
                                // kept product carries its own index.
                                itemAt(it)?.toFirebaseProduct(it)
                            }
                            // The list name is always the fixed featured-products string, not the
                            // block's own title.
                            val title = itemView.context.getString(R.string.featured_products)
                            val itemList = FirebaseProductList(title, categoryProducts, identifier)
                            logItemList.invoke(itemList)
                        }
                    }
                }
                title.text = productBlock.title
            } else {
                // Clearing the adapter stops the previous block's products from staying bound to
                // this reused holder.
                recyclerView.adapter = null
                recyclerView.visibility = View.GONE
                title.text = productBlock.title
            }
        }
    }
}
