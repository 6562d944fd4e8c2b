/*
 * Runs a search screen that sends each edit of its text field to SearchViewModel and shows two
 * lists built from the view model's flows. The first list is suggestions: taxonomies, user
 * searches and top products stacked in one ConcatAdapter. The second is the user's recent
 * searches. onViewCreated attaches the views, then subscribes to the flows and asks for recent
 * searches, and only then wires the listeners. The four adapters are lazy properties, so each is
 * built the first time setupView or a collector touches it. Their click callbacks either navigate
 * or hand the item back to the view model, and the keyboard's search action saves the query and
 * opens a product list.
 */
package com.mellanix.mobile.shared.ui.catalog.search.fragment

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellanix.mobile.shared.R
import com.mellanix.mobile.shared.core.model.search.Taxonomy
import com.mellanix.mobile.shared.core.model.search.TopProduct
import com.mellanix.mobile.shared.core.model.search.UserSearch
import com.mellanix.mobile.shared.databinding.FragmentSearchBinding
import com.mellanix.mobile.shared.internal.dialog.showError
import com.mellanix.mobile.shared.internal.ext.collect
import com.mellanix.mobile.shared.internal.fragment.BaseFragment
import com.mellanix.mobile.shared.ui.catalog.search.adapter.RecentSearchAdapter
import com.mellanix.mobile.shared.ui.catalog.search.adapter.RecommendedProductsAdapter
import com.mellanix.mobile.shared.ui.catalog.search.adapter.TaxonomiesAdapter
import com.mellanix.mobile.shared.ui.catalog.search.adapter.UserSearchAdapter
import com.mellanix.mobile.shared.ui.catalog.search.viewmodel.SearchViewModel
import com.mellanix.mobile.shared.ui.product.list.ProductListPageType
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    internal val viewModel: SearchViewModel by viewModel()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, container, false)

    /**
     * setupView attaches the adapters before setupViewModel starts pushing items into them, and
     * listeners are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        setupListeners()
    }

    private fun setupView() {
        binding.edtSearch.requestFocus()
        // The argument order fixes the on-screen order: all taxonomy rows first, then user
        // searches, then recommended products.
        val concatAdapter = ConcatAdapter(taxonomyAdapter, userSearchAdapter, recommendedProductsAdapter)

        binding.rvSuggested.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = concatAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Positions count across all three concatenated adapters. For example, 3
                    // taxonomies, 2 user searches and 4 products give 9 rows, so only position 8
                    // gets the extra bottom inset. With no adapter set, the comparison is against
                    // 0.
                    if (parent.getChildAdapterPosition(view) == (parent.adapter?.let { it.itemCount - 1 } ?: 0)) {
                        // Add margin only for the last item
                        val layoutMarginBottom = this@SearchFragment.resources.getDimensionPixelSize(R.dimen.default_row_height)
                        outRect.bottom = layoutMarginBottom
                    }
                }
            })
        }

        binding.rvRecentSearch.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = recentSearchAdapter
        }
    }

    private fun setupViewModel() {
        // A null response is skipped entirely. A response with a null query leaves each adapter's
        // earlier request query in place while its lists are still replaced.
        collect(viewModel.suggestedSearchData) { response ->
            response?.also { data ->
                data.query?.also { query ->
                    taxonomyAdapter.setRequestQuery(query)
                    userSearchAdapter.setRequestQuery(query)
                    recommendedProductsAdapter.setRequestQuery(query)
                }

                setTaxonomyAdapter(data.taxonomies)
                setUserSearchAdapter(data.userSearches)
                setTopProductsAdapter(data.topProducts)
                // Whether the placeholder or the recent list shows is decided by the response's
                // own isEmpty and showRecentSearch, not by the adapters' counts.
                binding.llEmptySuggestion.root.isVisible = data.isEmpty
                binding.rvRecentSearch.isVisible = data.showRecentSearch()
            }
        }

        collect(viewModel.loading) { isLoading ->
            showLoading(isLoading)
        }

        collect(viewModel.error) { throwable ->
            showError(throwable)
        }

        // The whole recent list is replaced and redrawn on every emission, including after the
        // delete callbacks below.
        collect(viewModel.recentSearchList) { recentSearch ->
            recentSearchAdapter.setItems(recentSearch)
            recentSearchAdapter.notifyDataSetChanged()
        }

        // Called after the recentSearchList collector is registered in this method.
        viewModel.getRecentSearch()
    }

    /**
     * A null list and an empty list are treated alike: both become emptyList, so products from a
     * previous query are cleared rather than left on screen. The two helpers below follow the same
     * rule for their adapters.
     */
    private fun setTopProductsAdapter(recommendedProducts: List<TopProduct>?) {
        recommendedProducts?.takeIf { it.isNotEmpty() }
            ?.let { recommendedProductsAdapter.setItems(it) }
            ?: run { recommendedProductsAdapter.setItems(emptyList()) }

        recommendedProductsAdapter.notifyDataSetChanged()
    }

    private fun setUserSearchAdapter(userSearches: List<UserSearch>?) {
        userSearches?.takeIf { it.isNotEmpty() }
            ?.let { userSearchAdapter.setItems(it) }
            ?: run { userSearchAdapter.setItems(emptyList()) }

        userSearchAdapter.notifyDataSetChanged()
    }

    private fun setTaxonomyAdapter(taxonomies: List<Taxonomy>?) {
        taxonomies?.takeIf { it.isNotEmpty() }
            ?.let { taxonomyAdapter.setItems(it) }
            ?: run { taxonomyAdapter.setItems(emptyList()) }

        taxonomyAdapter.notifyDataSetChanged()
    }

    private fun setupListeners() {
        // Setting empty text fires afterTextChanged, which sends "" as the query and hides this
        // button. getRecentSearch then reloads the recent list.
        binding.btnClear.setOnClickListener {
            binding.edtSearch.setText("")
            viewModel.getRecentSearch()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so each keystroke reaches the view model as the full current
                // text.
                viewModel.setSearchQuery(s.toString())
                binding.btnClear.isVisible = s.toString().isNotEmpty()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Pops this destination and also finishes the hosting activity.
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
            requireActivity().finish()
        }

        // Returning true consumes only the search action. Any other IME action returns false so
        // the default handling still runs.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = binding.edtSearch.text.toString()
                // Only one leading dot is removed, so "..shoes" is searched as ".shoes", and an
                // empty field is passed on as "".
                val cleanInput = if (input.startsWith(".")) {
                    input.substring(1)
                } else {
                    input
                }

                performSearch(cleanInput)
                return@setOnEditorActionListener true
            }

            false
        }
    }

    private fun performSearch(query: String) {
        // The query is saved to recent searches before the product list is opened.
        viewModel.saveSearch(query)
        navigation.productList(query, ProductListPageType.SEARCH_RESULTS)
    }

    private val taxonomyAdapter by lazy {
        // A tap does nothing when the payload or its directLink is null.
        TaxonomiesAdapter(onItemClicked = {
            it.payload?.directLink?.let { link -> navigation.navigate(Uri.parse(link)) }
        })
    }

    private val userSearchAdapter by lazy {
        // Opens the product list with the item's searchUrl as the query, not its display text.
        UserSearchAdapter(
            onItemClicked = {
                navigation.productList(it.searchUrl, ProductListPageType.SEARCH_RESULTS)
            },
        )
    }

    private val recommendedProductsAdapter by lazy {
        RecommendedProductsAdapter(
            onItemClicked = {
                navigation.productDetails(it.payload?.productId.toString(), null, false)
            },
        )
    }

    private val recentSearchAdapter by lazy {
        // A tap reuses the saved keyword as a new search without saving it again, while the delete
        // callbacks pass the item, or nothing, back to the view model.
        RecentSearchAdapter(
            onItemClicked = {
                navigation.productList(it.keyword, ProductListPageType.SEARCH_RESULTS)
            },
            onDeleteItemBtnClicked = {
                viewModel.removeRecentSearchItem(it)
            },
            onDeleteAllBtnClicked = {
                viewModel.removeAllRecentSearch()
            }
        )
    }
}
