/*
 * Builds a FacetsContainer from a product listing response: total and filtered counts come from
 * the top level, everything else from an optional facets object. Inside it, prices and ratings are
 * read as objects and dynamic price ranges as a list. Deals, brands, categories, made-in-USA and
 * availability go through the private FacetJsonMapper, and specifications through the injected
 * SpecificationFacetJsonMapper. Deals, brands and categories are then ordered by one shared
 * comparator. The mapping is one-way.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.PriceRangeFacet;
import com.telvovel.opcart.commons.domain.model.catalog.PricesFacet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Maps the facets of a product listing from JSON
 */
public class FacetsHolderJsonMapper extends OpJsonMapper<FacetsContainer> {

    /**
     * Created once in the constructor and reused for every sort; it reads only the two facets it
     * is given.
     */
    private Comparator<Facet> mFacetsComparator;
    private FacetJsonMapper mFacetJsonMapper;
    private SpecificationFacetJsonMapper mSpecificationFacetJsonMapper;

    /**
     * Private mapper for a single facet entry; one instance created in the constructor handles
     * every facet array except specifications.
     */
    private class FacetJsonMapper extends OpJsonMapper<Facet> {

        @Override
        public Facet fromJson(JsonElement jsonElement) {
            final Facet facet = new Facet();
            facet.setCount(getInteger(jsonElement, "product_count"));
            facet.setName(getString(jsonElement, "full_name"));
            facet.setSlug(getString(jsonElement, "slug"));
            facet.setUrl(getString(jsonElement, "url"));
            List<String> memberIds = new ArrayList<>();
            JsonArray memberIdsArray = getJsonArray(jsonElement, "member_ids");

            // size() is called at once, so getJsonArray must return a non-null array for entries
            // that lack member_ids.
            for (int i = 0; i < memberIdsArray.size(); i++) {
                // Primitive ids are read as plain strings, e.g. "abc" is stored as abc without
                // quotes; other elements keep their JSON form.
                final JsonElement memberId = memberIdsArray.get(i);
                memberIds.add(memberId.isJsonPrimitive() ? memberId.getAsString() : memberId.toString());
            }

            facet.setMemberIds(memberIds);
            return facet;
        }

        @Override
        public JsonElement toJson(Facet model) {
            throw new UnsupportedOperationException("Should not be called!");
        }
    }

    @Inject
    public FacetsHolderJsonMapper(SpecificationFacetJsonMapper specificationFacetJsonMapper) {
        super();
        // Sorts by descending product count, with "Other" placed last
        mFacetsComparator = (leftFacet, rightFacet) -> {
            // "Other" is matched ignoring case on either side: two Others compare equal, and an
            // Other goes after the facet it is compared with. E.g. brandA 5, brandB 12 and other
            // 40 sort to brandB, brandA, other.
            if (leftFacet.getName().equalsIgnoreCase("Other")) {
                return "Other".equalsIgnoreCase(rightFacet.getName()) ? 0 : 1;
            } else if ("Other".equalsIgnoreCase(rightFacet.getName())) {
                return -1;
            } else {
                // The arguments are swapped in Integer.compare to get descending order; left 5
                // against right 12 gives a positive result, which puts the 12 first.
                return Integer.compare(rightFacet.getCount(), leftFacet.getCount());
            }
        };
        mFacetJsonMapper = new FacetJsonMapper();
        mSpecificationFacetJsonMapper = specificationFacetJsonMapper;
    }

    @Override
    public FacetsContainer fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        final FacetsContainer facetsContainer = new FacetsContainer();

        // These two counts are set even when the facets object is absent.
        facetsContainer.setTotalProducts(getInteger(jsonElement, "total"));
        facetsContainer.setFilteredProducts(getInteger(jsonElement, "filtered"));

        final JsonObject facetsObject = getJsonObject(jsonElement, "facets");
        if (facetsObject != null) {

            // price facet
            final JsonObject pricesFacetObject = getJsonObject(facetsObject, "prices");
            // The prices facet is set only when present; min and max are read with 0.0f as the
            // third argument.
            if (pricesFacetObject != null) {
                final PricesFacet pricesFacet = new PricesFacet();
                pricesFacet.setMinPrice(getFloat(pricesFacetObject, "min", 0.0f));
                pricesFacet.setMaxPrice(getFloat(pricesFacetObject, "max", 0.0f));
                facetsContainer.setPricesFacet(pricesFacet);
            }

            // price range facet
            final JsonArray priceRangeFacetArray = getJsonArray(facetsObject, "dynamicPriceRanges");
            final List<PriceRangeFacet> priceRangeFacets = new ArrayList<>();
            // One PriceRangeFacet per array element, in array order, each with a count and from/to
            // bounds.
            for (int i = 0; i < priceRangeFacetArray.size(); ++i) {

                final JsonElement element = priceRangeFacetArray.get(i);

                priceRangeFacets.add(new PriceRangeFacet() {
                    {
                        // The qualified FacetsHolderJsonMapper.this makes these calls reach the
                        // mapper's helpers rather than any same-named method of PriceRangeFacet,
                        // because the initializer runs inside that anonymous subclass.
                        setCount(FacetsHolderJsonMapper.this.getInteger(element, "count"));
                        setFrom(FacetsHolderJsonMapper.this.getFloat(element, "from", 0.0f));
                        setTo(FacetsHolderJsonMapper.this.getFloat(element, "to", 0.0f));
                    }
                });
            }
            facetsContainer.setPriceRangeFacets(priceRangeFacets);

            // ratings facet(ratings - the number of stars we were given: 1, 2, 3, 4)
            final JsonObject ratingsObject = getJsonObject(facetsObject, "ratings");
            if (ratingsObject != null) {
                final Map<String, Integer> ratingFacetMap = new HashMap<>();
                // Whenever ratings exists, the map holds exactly the keys 1 to 4, each read with 0
                // as the third argument; other keys in the JSON are ignored.
                ratingFacetMap.put("1", getInteger(ratingsObject, "1", 0));
                ratingFacetMap.put("2", getInteger(ratingsObject, "2", 0));
                ratingFacetMap.put("3", getInteger(ratingsObject, "3", 0));
                ratingFacetMap.put("4", getInteger(ratingsObject, "4", 0));
                facetsContainer.setRatings(ratingFacetMap);
            }

            // deals facet
            final JsonArray dealsFacetArray = getJsonArray(facetsObject, "deals");
            // Only deals, brands and categories are sorted; made-in-USA, availability and
            // specifications keep the order their mappers return.
            List<Facet> dealsFacets = mFacetJsonMapper.collectionFromJson(dealsFacetArray);
            if (!dealsFacets.isEmpty()) {
                Collections.sort(dealsFacets, mFacetsComparator);
            }
            facetsContainer.setDeals(dealsFacets);

            // brands facet
            final JsonArray brandsFacetArray = getJsonArray(facetsObject, "brands");
            List<Facet> brandsFacet = mFacetJsonMapper.collectionFromJson(brandsFacetArray);
            if (!brandsFacet.isEmpty()) {
                Collections.sort(brandsFacet, mFacetsComparator);
            }
            facetsContainer.setBrands(brandsFacet);

            // category facet
            final JsonArray categoryFacetArray = getJsonArray(facetsObject, "categories");
            List<Facet> categoryFacet = mFacetJsonMapper.collectionFromJson(categoryFacetArray);
            if (!categoryFacet.isEmpty()) {
                Collections.sort(categoryFacet, mFacetsComparator);
            }
            facetsContainer.setCategories(categoryFacet);

            // made in USA facet
            final JsonArray madeInUsaFacetsArray = getJsonArray(facetsObject, "made_in_usa");
            List<Facet> madeInUsaFacets = mFacetJsonMapper.collectionFromJson(madeInUsaFacetsArray);
            if (!madeInUsaFacets.isEmpty()) {
                // Only the first made-in-USA facet is kept; with none, the container's value is
                // left as it was.
                facetsContainer.setMadeInUsa(madeInUsaFacets.get(0));
            }

            // availability facet
            final JsonArray availabilityFacetArray = getJsonArray(facetsObject, "availability");
            List<Facet> availabilityFacet = mFacetJsonMapper.collectionFromJson(availabilityFacetArray);
            if (!availabilityFacet.isEmpty()) {
                // Only the count of the first availability facet is copied, onto the object
                // getAvailability already holds; its other fields are not touched.
                facetsContainer.getAvailability().setCount(availabilityFacet.get(0).getCount());
            }

            final JsonArray specificationsArray = getJsonArray(facetsObject, "specifications");
            // Specification entries are shaped by the mapper passed to the constructor, not by
            // FacetJsonMapper.
            facetsContainer.setSpecifications(mSpecificationFacetJsonMapper.collectionFromJson(specificationsArray));
        }

        return facetsContainer;
    }

    @Override
    public JsonElement toJson(FacetsContainer model) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
