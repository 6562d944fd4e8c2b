/*
 * Holds a product-list filter selection and turns it into search request parameters. The selection
 * covers brand, category and deal slugs, two boolean flags, a price range, a rating, a sort,
 * specification values grouped by slug, raw extra parameters, a search scope and a no-spell
 * switch. Callers change it through the add, remove, clear and set methods, fed either from facet
 * objects or from key and value lists. getFiltersMap then builds an ordered map of request
 * parameters, most prefixed "_iv_", and getAppliedFiltersCount counts the selections that a given
 * FacetsContainer still offers. It travels between Android components as a Parcelable, so the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.telvovel.mobileapp.catalog.product.list;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telvovel.opcart.commons.domain.model.catalog.Facet;
import com.telvovel.opcart.commons.domain.model.catalog.FacetsContainer;
import com.telvovel.opcart.commons.domain.model.catalog.SpecificationFacet;
import com.telvovel.opcart.commons.domain.model.search.OpRecentSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The add methods check contains before adding, so each list holds a slug at most once when filled
 * through them, and it keeps the order in which slugs were added.
 */
public class FilterData implements Parcelable {
    private ArrayList<String> mBrands = new ArrayList<>();
    private ArrayList<String> mCategories = new ArrayList<>();
    private ArrayList<String> mDeals = new ArrayList<>();
    private boolean mIsMadeInUsa = false;
    private boolean mAvailableOnly = false;
    /**
     * A price of 0 means no bound: getFiltersMap sends only values above 0, and isEmpty treats
     * exactly 0 as unset, so a negative price is neither sent nor counted as empty.
     */
    private float mMinPrice;
    private float mMaxPrice;
    private String mRating;
    private String mSort;
    /**
     * Keyed by specification group slug; each entry becomes a parameter named "_iv_" plus the key,
     * and HashMap iteration leaves the order of these parameters unspecified.
     */
    private Map<String, ArrayList<String>> mSpecifications = new HashMap<>();
    /**
     * Keys are sent exactly as stored, with no "_iv_" prefix.
     */
    private Map<String, ArrayList<String>> mOtherParams = new HashMap<>();
    private String mGroupId;
    /**
     * Together with mGroupId this picks the category or department scope; it may become null
     * through the setter or when read from a Parcel.
     */
    private OpRecentSearch.ScopeType mGroupType = OpRecentSearch.ScopeType.Unknown;
    private boolean mForceNospell = false;
    /**
     * Page size sent as "_iv_gridSize" only when getFiltersMap is asked to append it.
     */
    private static final int GRID_SIZE = 60;

    public FilterData() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; adding or reordering a field means
     * changing both methods together. Map entries whose key or value list comes back null are
     * dropped instead of stored.
     */
    protected FilterData(Parcel in) {
        mBrands = in.createStringArrayList();
        mCategories = in.createStringArrayList();
        mDeals = in.createStringArrayList();
        mIsMadeInUsa = in.readByte() != 0;
        mAvailableOnly = in.readByte() != 0;
        mMinPrice = in.readFloat();
        mMaxPrice = in.readFloat();
        mRating = in.readString();
        mSort = in.readString();
        int specificationsSize = in.readInt();
        mSpecifications = new HashMap<>(specificationsSize);
        for (int i = 0; i < specificationsSize; i++) {
            String key = in.readString();
            ArrayList<String> values = in.createStringArrayList();

            if (key != null && values != null) {
                mSpecifications.put(key, values);
            }
        }
        int otherParamsSize = in.readInt();
        mOtherParams = new HashMap<>(otherParamsSize);
        for (int i = 0; i < otherParamsSize; i++) {
            String key = in.readString();
            ArrayList<String> values = in.createStringArrayList();

            if (key != null && values != null) {
                mOtherParams.put(key, values);
            }
        }
        mGroupId = in.readString();
        int tmpGroupType = in.readInt();
        // -1 stands for a null type; any other number is an ordinal into ScopeType.values(), so
        // this relies on the enum keeping the same order between write and read.
        mGroupType = tmpGroupType == -1 ? null : OpRecentSearch.ScopeType.values()[tmpGroupType];
        mForceNospell = in.readByte() != 0;
    }

    /**
     * Stores the facet's slug and skips it if already present, so adding the same brand twice
     * leaves one entry.
     */
    public void addBrand(Facet brand) {
        String value = brand.getSlug();
        if (!mBrands.contains(value)) {
            mBrands.add(value);
        }
    }

    public void removeBrand(Facet brand) {
        String value = brand.getSlug();
        // Because value is a String, this calls List.remove(Object) and drops the slug's first
        // occurrence; a slug that is not selected is ignored.
        mBrands.remove(value);
    }

    public void addCategory(Facet category) {
        String value = category.getSlug();
        if (!mCategories.contains(value)) {
            mCategories.add(value);
        }
    }

    public void removeCategory(Facet category) {
        String value = category.getSlug();
        mCategories.remove(value);
    }

    public void addDeal(Facet deal) {
        String value = deal.getSlug();
        if (!mDeals.contains(value)) {
            mDeals.add(value);
        }
    }

    public void removeDeal(Facet deal) {
        String value = deal.getSlug();
        mDeals.remove(value);
    }

    /**
     * Specification values are stored by their URL, not their slug, under the group slug; the
     * group's list is created when its first value is added.
     */
    public void addSpecification(String groupSlug, SpecificationFacet.Value specification) {
        String value = specification.getUrl();

        if (mSpecifications.containsKey(groupSlug)) {
            ArrayList<String> values = mSpecifications.get(groupSlug);

            if (values != null && !values.contains(value)) {
                values.add(value);
            }
        }
        else {
            ArrayList<String> values = new ArrayList<>();
            values.add(value);
            mSpecifications.put(groupSlug, values);
        }
    }

    /**
     * Same merge rule as addSpecification: the key's list is created on first use and a repeated
     * value is not added again.
     */
    public void addOtherParam(String key, String value) {
        if (mOtherParams.containsKey(key)) {
            ArrayList<String> values = mOtherParams.get(key);

            if (values != null && !values.contains(value)) {
                values.add(value);
            }
        }
        else {
            ArrayList<String> values = new ArrayList<>();
            values.add(value);
            mOtherParams.put(key, values);
        }
    }

    /**
     * Delegates per value, so duplicates in the input are added once.
     */
    public void addOtherParam(String key, List<String> values) {
        for (String p : values) {
            addOtherParam(key, p);
        }
    }

    /**
     * Routes reserved group names into dedicated fields and everything else into mSpecifications.
     * For example, ("brands", ["a", "b", "a"]) adds "a" and "b" to the brand list once each, while
     * ("color", ["red"]) becomes a specification group.
     */
    public void addSpecification(String groupSlug, List<String> specifications) {
        switch (groupSlug) {
            case "sort":
                // Only the first value is taken as the sort; an empty list leaves the current sort
                // as it is.
                if (!specifications.isEmpty()) {
                    mSort = specifications.get(0);
                }
                break;

            case "categories":
                for (String specification : specifications) {
                    if (!mCategories.contains(specification)) {
                        mCategories.add(specification);
                    }
                }
                break;

            case "deal-types":
                for (String specification : specifications) {
                    if (!mDeals.contains(specification)) {
                        mDeals.add(specification);
                    }
                }
                break;

            case "brands":
                for (String specification : specifications) {
                    if (!mBrands.contains(specification)) {
                        mBrands.add(specification);
                    }
                }
                break;

            case "price_min":
                // Expects at least one numeric value: an empty list throws
                // IndexOutOfBoundsException and non-numeric text throws NumberFormatException.
                setMinPrice(Float.parseFloat(specifications.get(0)));
                break;

            case "price_max":
                setMaxPrice(Float.parseFloat(specifications.get(0)));
                break;

            case "rating":
                setRating(specifications.get(0));
                break;

            // These two flags ignore the values; the presence of the group alone turns them on.
            case "made_in_usa":
                setMadeInUsa(true);
                break;

            case "availability":
                setAvailableOnly(true);
                break;

            default:
                // An existing group gains only values it lacks: ["x"] merged with ["x", "y"] gives
                // ["x", "y"]. A new group stores a copy of the input as given, without removing
                // duplicates inside it.
                if (mSpecifications.containsKey(groupSlug)) {
                    ArrayList<String> values = mSpecifications.get(groupSlug);

                    for (String specification : specifications) {
                        if (values != null && !values.contains(specification)) {
                            values.add(specification);
                        }
                    }
                }
                else {
                    mSpecifications.put(groupSlug, new ArrayList<>(specifications));
                }
                break;
        }
    }

    /**
     * Removes the value's URL and drops the whole group once it is empty, so isEmpty and
     * getFiltersMap never see an empty group left over.
     */
    public void removeSpecification(String groupSlug, SpecificationFacet.Value specification) {
        if (mSpecifications.containsKey(groupSlug)) {
            String value = specification.getUrl();
            ArrayList<String> values = mSpecifications.get(groupSlug);

            if (values != null) {
                values.remove(value);

                if (values.isEmpty()) {
                    mSpecifications.remove(groupSlug);
                }
            }
        }
    }

    /**
     * Sort, scope and the no-spell switch are not checked here, so a selection holding only a sort
     * still reports empty.
     */
    public boolean isEmpty() {
        return mBrands.isEmpty() && mCategories.isEmpty() && mDeals.isEmpty() && mSpecifications.isEmpty()
            && mOtherParams.isEmpty() && !mIsMadeInUsa && !mAvailableOnly
            && TextUtils.isEmpty(mRating) && mMinPrice == 0f && mMaxPrice == 0f;
    }

    public void clearBrands() {
        mBrands.clear();
    }

    public void clearCategories() {
        mCategories.clear();
    }

    public void clearDeals() {
        mDeals.clear();
    }

    public void clearSpecification(String groupSlug) {
        ArrayList<String> values = mSpecifications.get(groupSlug);
        if (values != null) {
            mSpecifications.remove(groupSlug);
        }
    }

    /**
     * Leaves sort, scope and the no-spell switch as they are, which matches the fields isEmpty
     * looks at.
     */
    public void clearAll() {
        clearBrands();
        clearCategories();
        clearDeals();
        mSpecifications.clear();
        mOtherParams.clear();
        mMinPrice = mMaxPrice = 0f;
        mIsMadeInUsa = mAvailableOnly = false;
        mRating = null;
    }

    /**
     * Generate map of the applied filters for product search.
     *
     * @return filters map
     */
    public Map<String, String> getFiltersMap(boolean appendPageSize) {
        // LinkedHashMap keeps insertion order: page size, fixed filters, specifications, extra
        // parameters, scope, then no-spell. A later put with the same key replaces an earlier one;
        // for example, a specification group named "brands" would overwrite the joined brand slugs
        // under "_iv_brands".
        Map<String, String> map = new LinkedHashMap<>();

        if (appendPageSize) {
            map.put("_iv_gridSize", String.valueOf(GRID_SIZE));
        }

        if (!mBrands.isEmpty()) {
            // Multiple selections in one group are joined with commas, e.g. brands ["a", "b"] give
            // "a,b".
            map.put("_iv_brands", TextUtils.join(",", mBrands));
        }

        if (!mCategories.isEmpty()) {
            map.put("_iv_categories", TextUtils.join(",", mCategories));
        }

        if (!mDeals.isEmpty()) {
            map.put("_iv_deal-types", TextUtils.join(",", mDeals));
        }

        if (mIsMadeInUsa) {
            map.put("_iv_made-in-usa", "made-in-usa");
        }

        if (mAvailableOnly) {
            map.put("_iv_availability", "in-stock");
        }

        if (mMinPrice > 0) {
            // String.valueOf on a float always shows a decimal part, so a minimum price of 25 is
            // sent as "25.0".
            map.put("_iv_price_min", String.valueOf(mMinPrice));
        }

        if (mMaxPrice > 0) {
            map.put("_iv_price_max", String.valueOf(mMaxPrice));
        }

        if (!TextUtils.isEmpty(mRating)) {
            map.put("_iv_rating", mRating);
        }

        if (!TextUtils.isEmpty(mSort)) {
            map.put("_iv_sort", mSort);
        }

        for (String key : mSpecifications.keySet()) {
            ArrayList<String> values = mSpecifications.get(key);

            if (values != null && !values.isEmpty()) {
                map.put("_iv_" + key, TextUtils.join(",", values));
            }
        }

        for (String key : mOtherParams.keySet()) {
            ArrayList<String> values = mOtherParams.get(key);

            if (values != null && !values.isEmpty()) {
                // Extra parameters use their stored key exactly, so one can override any "_iv_"
                // entry written above it.
                map.put(key, TextUtils.join(",", values));
            }
        }

        // Scope is sent only for a known type and a group id other than "0"; the type chooses
        // between the category and the department parameter.
        if (mGroupType != null && mGroupType != OpRecentSearch.ScopeType.Unknown && !"0".equalsIgnoreCase(mGroupId)) {
            if (mGroupType == OpRecentSearch.ScopeType.Category) {
                map.put("_iv_cat", mGroupId);
            } else if (mGroupType == OpRecentSearch.ScopeType.Department) {
                map.put("_iv_department", mGroupId);
            }
        }

        if (mForceNospell) {
            map.put("_iv_nospell", "1");
        }

        return map;
    }

    /**
     * Counts each selected brand, category and deal that the facets still list with a positive
     * count, one each for the two flags, one for the whole price range, one for a rating, and each
     * selected specification value with a positive product count. Sort, extra parameters and scope
     * are not counted. For example, brands [a, b] with b at count 0 plus a 10 to 50 price range
     * give 2.
     */
    public int getAppliedFiltersCount(FacetsContainer facets) {
        int counter = 0;

        // Without a facets container, selected brands, categories and deals cannot be checked
        // against the current facets, so they are not counted.
        for (String brand : mBrands) {
            Facet facet = facets != null ? facets.getBrandByUrl(brand) : null;

            if (facet != null && facet.getCount() > 0) {
                counter++;
            }
        }

        for (String category : mCategories) {
            Facet facet = facets != null ? facets.getCategoryByUrl(category) : null;

            if (facet != null && facet.getCount() > 0) {
                counter++;
            }
        }

        for (String deal : mDeals) {
            Facet facet = facets != null ? facets.getDealByUrl(deal) : null;

            if (facet != null && facet.getCount() > 0) {
                counter++;
            }
        }

        if (isMadeInUsa()) {
            counter++;
        }

        if (isAvailableOnly()) {
            counter++;
        }

        if (getMinPrice() > 0 || getMaxPrice() > 0) {
            counter++;
        }

        if (!TextUtils.isEmpty(getRating())) {
            counter++;
        }

        // Iterates the facets' groups rather than the selection, so selected values that the
        // facets no longer list add nothing.
        if (facets != null && facets.getSpecifications() != null) {
            for (SpecificationFacet facet : facets.getSpecifications()) {
                if (mSpecifications.containsKey(facet.getSlug())) {
                    ArrayList<String> values = mSpecifications.get(facet.getSlug());

                    for (SpecificationFacet.Value specification : facet.getValues()) {
                        if (values != null && values.contains(specification.getUrl()) && specification.getProductCount() > 0) {
                            counter++;
                        }
                    }
                }
            }
        }

        return counter;
    }

    /**
     * Gives the copy new lists and maps, so editing one instance does not change the other; a
     * group mapped to null becomes an empty list in the copy.
     */
    public FilterData copy() {
        FilterData newInstance = new FilterData();
        newInstance.mBrands.addAll(mBrands);
        newInstance.mCategories.addAll(mCategories);
        newInstance.mDeals.addAll(mDeals);
        newInstance.mIsMadeInUsa = mIsMadeInUsa;
        newInstance.mAvailableOnly = mAvailableOnly;
        newInstance.mMinPrice = mMinPrice;
        newInstance.mMaxPrice = mMaxPrice;
        newInstance.mRating = mRating;
        newInstance.mSort = mSort;
        for (String key : mSpecifications.keySet()) {
            List<String> values = mSpecifications.get(key);
            values = values == null ? Collections.<String>emptyList() : values;
            newInstance.mSpecifications.put(key, new ArrayList<>(values));
        }
        for (String key : mOtherParams.keySet()) {
            List<String> values = mOtherParams.get(key);
            values = values == null ? Collections.<String>emptyList() : values;
            newInstance.mOtherParams.put(key, new ArrayList<>(values));
        }
        newInstance.mGroupId = mGroupId;
        newInstance.mGroupType = mGroupType;
        newInstance.mForceNospell = mForceNospell;
        return newInstance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FilterData FilterData = (FilterData) o;
        // Brand, category and deal lists are compared as sets through mutual containsAll, so their
        // order and duplicates are ignored; the map comparisons use List.equals, where value order
        // does matter.
        if (mBrands.containsAll(FilterData.mBrands) && FilterData.mBrands.containsAll(mBrands)
                && mCategories.containsAll(FilterData.mCategories) && FilterData.mCategories.containsAll(mCategories)
                && mDeals.containsAll(FilterData.mDeals) && FilterData.mDeals.containsAll(mDeals)
                && mIsMadeInUsa == FilterData.mIsMadeInUsa
                && mAvailableOnly == FilterData.mAvailableOnly
                && Float.compare(FilterData.mMinPrice, mMinPrice) == 0
                && Float.compare(FilterData.mMaxPrice, mMaxPrice) == 0
                && mForceNospell == FilterData.mForceNospell
                && Objects.equals(mRating, FilterData.mRating)
                && Objects.equals(mSort, FilterData.mSort)
                && mSpecifications.equals(FilterData.mSpecifications)
                && mOtherParams.equals(FilterData.mOtherParams)
                && Objects.equals(mGroupId, FilterData.mGroupId)
                && mGroupType == FilterData.mGroupType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds every field in with the usual multiply-by-31 pattern; a null or zero field
        // contributes 0.
        int result = mBrands.hashCode();
        result = 31 * result + mCategories.hashCode();
        result = 31 * result + mDeals.hashCode();
        result = 31 * result + (mIsMadeInUsa ? 1 : 0);
        result = 31 * result + (mAvailableOnly ? 1 : 0);
        result = 31 * result + (mMinPrice != +0.0f ? Float.floatToIntBits(mMinPrice) : 0);
        result = 31 * result + (mMaxPrice != +0.0f ? Float.floatToIntBits(mMaxPrice) : 0);
        result = 31 * result + (mRating != null ? mRating.hashCode() : 0);
        result = 31 * result + (mSort != null ? mSort.hashCode() : 0);
        result = 31 * result + mSpecifications.hashCode();
        result = 31 * result + mOtherParams.hashCode();
        result = 31 * result + (mGroupId != null ? mGroupId.hashCode() : 0);
        result = 31 * result + Objects.hashCode(mGroupType);
        result = 31 * result + (mForceNospell ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Maps are written as their size followed by key and value-list pairs, the layout the
        // Parcel constructor reads back.
        dest.writeStringList(mBrands);
        dest.writeStringList(mCategories);
        dest.writeStringList(mDeals);
        dest.writeByte(mIsMadeInUsa ? (byte) 1 : (byte) 0);
        dest.writeByte(mAvailableOnly ? (byte) 1 : (byte) 0);
        dest.writeFloat(mMinPrice);
        dest.writeFloat(mMaxPrice);
        dest.writeString(mRating);
        dest.writeString(mSort);
        dest.writeInt(mSpecifications.size());
        for (Map.Entry<String, ArrayList<String>> entry : mSpecifications.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
        dest.writeInt(mOtherParams.size());
        for (Map.Entry<String, ArrayList<String>> entry : mOtherParams.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeStringList(entry.getValue());
        }
        dest.writeString(mGroupId);
        // A null group type is written as -1, which the Parcel constructor turns back into null.
        dest.writeInt(mGroupType == null ? -1 : mGroupType.ordinal());
        dest.writeByte(mForceNospell ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no special content flags are reported.
        return 0;
    }

    /**
     * Android finds this field by reflection to rebuild instances from a Parcel; it delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<FilterData> CREATOR = new Creator<FilterData>() {
        @Override
        public FilterData createFromParcel(Parcel source) {
            return new FilterData(source);
        }

        @Override
        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };

    /**
     * Returns the live internal list, so changes made through it skip the duplicate check in the
     * add methods and show up in later getFiltersMap calls.
     */
    public List<String> getBrands() {
        return mBrands;
    }

    public List<String> getCategories() {
        return mCategories;
    }

    public List<String> getDeals() {
        return mDeals;
    }

    public float getMaxPrice() {
        return mMaxPrice;
    }

    public float getMinPrice() {
        return mMinPrice;
    }

    public String getRating() {
        return mRating;
    }

    public String getSort() {
        return mSort;
    }

    /**
     * Also the live map; editing it directly changes the parameters getFiltersMap produces.
     */
    public Map<String, ArrayList<String>> getSpecifications() {
        return mSpecifications;
    }

    public boolean isAvailableOnly() {
        return mAvailableOnly;
    }

    public boolean isMadeInUsa() {
        return mIsMadeInUsa;
    }

    public void setAvailableOnly(boolean availableOnly) {
        mAvailableOnly = availableOnly;
    }

    public void setForceNospell(boolean forceNospell) {
        mForceNospell = forceNospell;
    }

    /**
     * Together with setGroupType this selects the search scope; an id of "0" suppresses the scope
     * parameter.
     */
    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public void setGroupType(OpRecentSearch.ScopeType groupType) {
        mGroupType = groupType;
    }

    public void setMadeInUsa(boolean madeInUsa) {
        mIsMadeInUsa = madeInUsa;
    }

    public void setMaxPrice(float maxPrice) {
        mMaxPrice = maxPrice;
    }

    /**
     * Setting 0 clears the lower bound, since only positive prices are sent or counted.
     */
    public void setMinPrice(float minPrice) {
        mMinPrice = minPrice;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public void setSort(String sort) {
        mSort = sort;
    }
}
