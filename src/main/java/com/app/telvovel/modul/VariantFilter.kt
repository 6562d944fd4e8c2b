/*
 * Holds a variant filter selection as an insertion-ordered map from specification slug to checked
 * values, plus an optional query, and can be passed through a Parcel. The secondary constructor
 * rebuilds that map from saved filter data by matching facets or saved keys to the given
 * specifications and routing every match through check. fit and fitCount test variants against the
 * map, while fitCountWithNewValue counts the variants that would match if one more value were
 * added. getSelectedFiltersMap flattens the selection into slug-to-joined-text pairs.
 */
package com.app.telvovel.modul

import android.os.Parcelable
import com.telvovel.mobileapp.catalog.product.list.FilterData
import com.telvovel.opcart.commons.domain.model.catalog.Facet
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet
import com.telvovel.opcart.commons.legacy.models.product.Specification
import com.telvovel.opcart.commons.legacy.models.product.Value
import com.telvovel.opcart.commons.legacy.models.product.Variant
import kotlinx.parcelize.Parcelize

@Parcelize
class VariantFilter(
    var query: CharSequence? = null,
    var selected: LinkedHashMap<String, MutableList<Value>> = LinkedHashMap()
) : Parcelable {

    //create VariantFilter from facets
    constructor(
        facetsContainer: FacetsContainer?,
        facetsData: FilterData?,
        specifications: List<Specification>?
    ) : this() {

        // Nothing is restored unless the saved data, its specification map and the specification
        // list are all present; otherwise the filter stays empty.
        if (facetsData != null && facetsData.specifications != null && specifications != null) {
            if (facetsContainer != null) {
                // With a container, each non-null facet is matched to a specification by member id
                // or slug, and the slugs saved under that facet's slug are looked up among that
                // specification's values.
                for (facet in facetsContainer.specifications) {
                    if (facet == null) continue
                    val specification = specifications.findBySlugOrId(facet)
                    if (specification == null) continue

                    // Every slug stored for a facet is restored, as in the branch without a
                    // container, which also checks every listed value.
                    val savedSlugs = facetsData.specifications[facet.slug]
                    // Value.withSlug only wraps the slug for comparison; the value stored is the
                    // one found in the specification's own values.
                    savedSlugs?.forEach { slug ->
                        specification.values.findValueBySlug(Value.withSlug(slug))
                            ?.let { check(it, specification.slug) }
                    }
                }
                // Availability is matched by member id or by its url against the spec slug, and
                // its value is checked only when isAvailableOnly is set.
                specifications.findBySlugOrId(facetsContainer.availability)
                    ?.also {
                        if (facetsData.isAvailableOnly) {
                            it.values.findValueBySlug(Value.withSlug(facetsContainer.availability.slug))
                                ?.let { v -> check(v, it.slug) }
                        }
                    }
            } else {
                // Without a container, saved keys are used directly as specification slugs, and
                // keys with no matching specification are skipped.
                for (key in facetsData.specifications) {
                    val specification = specifications.findBySlug(key.key)
                    if (specification == null) continue
                    specification.values?.forEach { value ->
                        if (facetsData.specifications[key.key]?.contains(value.slug) == true) {
                            check(value, specification.slug)
                        }
                    }
                }
            }
            // Deals are restored in both branches from the "deal-types" specification, checking
            // each value whose slug appears in facetsData.deals.
            specifications.findBySlug("deal-types")?.let { specification ->
                specification.values?.forEach { value ->
                    if (facetsData.deals.contains(value.slug)) {
                        check(value, specification.slug)
                    }
                }
            }
        }

    }

    /**
     * Appends to the slug's list, creating it on first use; the same value checked twice is stored
     * twice.
     */
    fun check(v: Value, specificationSlug: String) {
        if (selected.containsKey(specificationSlug)) {
            selected[specificationSlug]?.add(v)
        } else {
            selected.put(specificationSlug, mutableListOf(v))
        }
    }

    /**
     * List.remove drops only the first equal element, and the key is removed once its list
     * empties, so isNothingChecked sees an empty map.
     */
    fun uncheck(v: Value, specificationSlug: String) {
        selected[specificationSlug]?.remove(v)
        if (selected[specificationSlug]?.isEmpty() == true) {
            selected.remove(specificationSlug)
        }
    }

    fun isNothingChecked(): Boolean {
        return selected.isEmpty()
    }

    // every selected spec of the variant must contain at least one checked value
    fun fit(variant: Variant?): Boolean {
        var fits = true
        variant?.specs?.forEach { spec ->
            if (selected.keys.contains(spec.slug)) {
                val sets = selected[spec.slug]?.toSet() ?: setOf<Value>()
                if (spec.values.count { sets.contains(it) } == 0) {
                    fits = false
                }
            }
        }
        return fits
    }

    /**
     * checks spec against filter with provided value instead
     * checks if spec matches with filter value
     * checks if spec contains filter value
     */
    private fun checkIfFitWithNewValue(
        variant: Variant?,
        newFilterValue: Value,
        newFilterValueSlugName: String
    ): Boolean {
        // The new slug is added to the keys so its spec is tested even when nothing is selected
        // there yet.
        val containsValue = selected.keys
            .plus(newFilterValueSlugName)
        var matchesFilter = true
        var containsFilterValue = false

        variant?.specs?.forEach { spec ->
            if (containsValue.contains(spec.slug)) {
                var filterValueSet =
                    selected[spec.slug]?.toSet() ?: setOf<Value>()
                filterValueSet = filterValueSet.toMutableSet()

                if (spec.slug == newFilterValueSlugName) {
                    filterValueSet.add(newFilterValue)
                }
                if (spec.values.count { filterValueSet.contains(it) } == 0) {
                    matchesFilter = false
                }
                // Requires the variant to actually carry the new value. Example: color=[red] plus
                // new size M counts a red/M variant, but a red/L variant fails the filter.
                if (spec.values.contains(newFilterValue)) {
                    containsFilterValue = true
                }
            }
        }

        return matchesFilter && containsFilterValue
    }

    fun fitCount(variants: List<Variant>): Int {
        return variants.count { fit(it) }
    }

    fun fitCountWithNewValue(
        variants: List<Variant>,
        newFilterValue: Value,
        newFilterValueSlugName: String
    ): Int {
        return variants.count {
            checkIfFitWithNewValue(
                it,
                newFilterValue,
                newFilterValueSlugName
            )
        }
    }

    /**
     * A null or unknown slug gives an empty list; otherwise the stored list itself is returned.
     */
    fun valuesForSpec(slug: String?): List<Value> {
        return selected[slug] ?: emptyList()
    }

    fun isChecked(specification: Specification, value: Value?): Boolean {
        return valuesForSpec(specification.slug).contains(value)
    }

    fun getSelectedFiltersMap(): MutableMap<String, String> {
        val map = LinkedHashMap<String, String>()

        for ((key, value) in selected) {
            // Example: color -> [red, blue] becomes "red, blue", keeping the map's insertion
            // order.
            val joinedValue = value.joinToString(", ") { it.value }
            map[key] = joinedValue
        }

        return map
    }

    private fun List<Specification>.findBySlugOrId(facet: SpecificationFacet): Specification? {
        // Member ids are strings, so specificationId is turned into text; an id match or a slug
        // match is enough, and the first such specification wins.
        return find { spec -> facet.memberIds?.contains("${spec.specificationId}") == true || spec.slug == facet.slug }
    }

    private fun List<Specification>.findBySlugOrId(facet: Facet?): Specification? {
        return find { spec -> facet?.memberIds?.contains("${spec.specificationId}") == true || spec.slug == facet?.url }
    }

    private fun List<Specification>.findBySlug(slug: String): Specification? {
        return find { spec -> spec.slug == slug }
    }

    private fun List<Value>.findValueBySlug(value: Value): Value? {
        return find { it.slug == value.slug }
    }
}
