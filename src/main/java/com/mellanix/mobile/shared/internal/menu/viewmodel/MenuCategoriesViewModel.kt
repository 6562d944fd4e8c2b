/*
 * Loads menu categories either from the local categories store or from the catalog repository, and
 * publishes them through read-only LiveData getters. getCategories is the entry point. For the top
 * level, it serves the stored parent and featured lists when any featured ones exist. Otherwise it
 * collects the repository flow, derives five values and posts them all. Loading state and errors
 * go through the inherited loading and errorChannel members, and only top-level results are
 * written back to the store.
 */
package com.mellanix.mobile.shared.internal.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mellanix.mobile.shared.core.datastore.db.CategoriesDao
import com.mellanix.mobile.shared.core.model.catalog.Category
import com.mellanix.mobile.shared.core.repository.catalog.CatalogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

public class MenuCategoriesViewModel(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: CatalogRepository,
    private val dao: CategoriesDao
) : MenuCatalogViewModel(coroutineDispatcher, repository) {

    override fun scope(): String = "category"

    /**
     * These getters read their fields only when called, after construction, so declaring them
     * above the fields is fine.
     */
    public fun allCategories(): LiveData<List<Category>> = allCategories
    public fun selectedCategory(): LiveData<Category?> = selectedCategory
    public fun previousCategoryName(): LiveData<String?> = previousCategoryName
    public fun dealSubCategory(): LiveData<String?> = dealSubCategory
    public fun featuredCategories(): LiveData<List<Category>> = featuredCategories

    private val allCategories = MutableLiveData<List<Category>>()
    private val selectedCategory = MutableLiveData<Category?>()
    private val featuredCategories = MutableLiveData<List<Category>>()

    private val dealSubCategory = MutableLiveData<String?>()
    private val previousCategoryName = MutableLiveData<String?>()

    /**
     * A null parentId means the top level; a non-null id loads that category's children and its
     * context.
     */
    public fun getCategories(parentId: String? = null) {
        viewModelScope.launch(coroutineContext) {
            loading.value = true
            val localFeaturedCategories = dao.featured()
            val categories = dao.parent()
            // Cached top-level categories are served without hitting the repository
            if (localFeaturedCategories.isNotEmpty() && parentId == null) {
                allCategories.postValue(categories)
                featuredCategories.postValue(localFeaturedCategories)
                // No flow runs in this branch, so loading is cleared here rather than by
                // onCompletion.
                loading.value = false
            } else {
                // onStart and onCompletion bracket the collection with the loading flag; catch
                // forwards upstream failures to errorChannel instead of throwing into the launch.
                repository.categories(parentId)
                        .onStart { loading.value = true }
                        .onCompletion { loading.value = false }
                        .catch { errorChannel.trySend(it) }
                        .collect { categories ->
                            val selectedCategoryResult =
                                if (parentId != null) categories.find { it.id == parentId } else null

                            // Only a selected category whose parentId is "1" and that has a url
                            // yields a deals key, for example url "shoes" gives "shoes-deals".
                            val dealSubCategoryResult: String? = if (parentId != null &&
                                selectedCategoryResult?.parentId == "1" &&
                                selectedCategoryResult.url != null
                            ) {
                                selectedCategoryResult.url + "-deals"
                            } else {
                                null
                            }

                            // Narrowing to items whose parentId equals the requested id keeps only
                            // direct children, leaving the selected category itself out.
                            val categoriesResult = if (parentId != null) {
                                categories.filter { it.parentId == parentId }
                            } else {
                                categories
                            }

                            // Featured entries are offered only at the top level and must have a
                            // non-empty image.
                            val featuredCategoriesResult = if (parentId != null) {
                                emptyList<Category>()
                            } else {
                                categories.filter { it.featured && !it.image.isNullOrEmpty() }
                            }

                            val previousCategoryNameResult =
                                categories.find { it.id == selectedCategoryResult?.parentId }?.shortName

                            // Each emission posts all five values, so a child load empties the
                            // featured list.
                            dealSubCategory.postValue(dealSubCategoryResult)
                            previousCategoryName.postValue(previousCategoryNameResult)
                            selectedCategory.postValue(selectedCategoryResult)
                            allCategories.postValue(categoriesResult)
                            featuredCategories.postValue(featuredCategoriesResult)

                            // Only the unfiltered top-level list is stored, feeding the store
                            // reads made at the start of later calls.
                            if (parentId == null) {
                                dao.insertAll(categories)
                            }
                        }
            }
        }
    }
}
