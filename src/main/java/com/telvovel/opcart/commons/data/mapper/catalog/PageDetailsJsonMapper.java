/*
 * Parses a catalog page response into PageDetails and reads nearly every value from the nested
 * "page" object. That covers titles and descriptions, product carousels, banner and brand images,
 * breadcrumbs, hosted and YouTube videos, coupons with their expiration, popular items, optional
 * texts, list banners and a hero banner. Private nested mappers handle videos, breadcrumbs,
 * coupons and banners. Popular items come from the field-injected PopularItemsJsonMapper, which
 * must be set before fromJson runs. Several steps depend on earlier ones, and the mapping is
 * read-only.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvovel.opcart.commons.domain.mapper.OpJsonMapper;
import com.telvovel.opcart.commons.domain.model.catalog.Breadcrumb;
import com.telvovel.opcart.commons.domain.model.catalog.GridCoupon;
import com.telvovel.opcart.commons.domain.model.catalog.HomeModel;
import com.telvovel.opcart.commons.domain.model.catalog.PageDetails;
import com.telvovel.opcart.commons.domain.model.catalog.ProductInfoKt;
import com.telvovel.opcart.commons.domain.model.catalog.ProductListBanner;
import com.telvovel.opcart.commons.domain.model.catalog.Video;
import com.telvovel.opcart.commons.legacy.utility.TextUtilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PageDetailsJsonMapper extends OpJsonMapper<PageDetails> {
    private static final String KEY_BANNER = "banner";

    /**
     * Parses the page "expiration" value. Locale.US makes digit and field parsing independent of
     * the device locale, and one instance is reused across fromJson calls.
     */
    private final DateFormat mExpirationDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private final BreadcrumbJsonMapper mBreadcrumbJsonMapper = new BreadcrumbJsonMapper();
    private final GridCouponJsonMapper mGridCouponJsonMapper = new GridCouponJsonMapper();
    private final VideoJsonMapper mVideoMapper = new VideoJsonMapper();
    private final ProductListBannersJsonMapper mProductListBannersJsonMapper = new ProductListBannersJsonMapper();

    /**
     * Set by field injection after the empty constructor runs; fromJson reads it when it maps
     * popular items.
     */
    @Inject
    PopularItemsJsonMapper mPopularItemsJsonMapper;


    @Inject
    PageDetailsJsonMapper() {
    }

    @Override
    public PageDetails fromJson(JsonElement jsonElement) {
        assertJsonObject(jsonElement);
        PageDetails details = new PageDetails();
        JsonElement pageElement = getJsonElement(jsonElement, "page");
        String mobileTitle = getString(pageElement,"h1_name_mobile");
        // The mobile heading wins whenever its key yields a non-null string, even an empty one;
        // only null falls back to "title".
        details.setPageTitle(mobileTitle == null ? getString(pageElement, "title") : mobileTitle);
        details.setDescription(getString(pageElement, "description"));
        details.setAdditionalDescription(getString(pageElement, "additional_description"));
        details.setUrl(getString(pageElement, "url"));

        // Each carousel becomes a ProductBlock with its title, no view-all URL and the products
        // mapped from its "items". The list is set only when at least one carousel exists, so an
        // empty array leaves the PageDetails default in place.
        JsonArray carousels = getJsonArray(pageElement, "product_carousels");
        if (carousels.size() > 0) {
            List<HomeModel.ProductBlock> homeModels=new ArrayList<>();
            for (int i = 0; i<carousels.size();i++){
                JsonElement carousel= carousels.get(i);
                HomeModel.ProductBlock homeModel = new HomeModel.ProductBlock(
                        getString(carousel,"title"),
                        null,
                        ProductInfoKt.toProducts(getJsonArray(carousel, "items")));
                homeModels.add(homeModel);
            }
            details.setFeaturedProductsCarousels(homeModels);
        }

        JsonArray images = getJsonArray(pageElement, "images");
        if (images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                JsonElement image = images.get(i);
                // "banner" in any case sets the banner image, and an image with no type but source
                // "brand" sets the brand image. Later matches overwrite earlier ones, so with two
                // banners the last URL is kept.
                if (KEY_BANNER.equalsIgnoreCase(getString(image,"type"))) {
                    details.setBannerImage(getString(image, "url"));
                } else if(TextUtils.isEmpty(getString(image,"type")) && "brand".equalsIgnoreCase(getString(image,"source"))){
                    details.setBrandImage(getString(image, "url"));
                }

            }
        }

        JsonArray breadcrumbs = getJsonArray(pageElement, "breadcrumbs");
        if (breadcrumbs.size() > 0) {
            // Only the first breadcrumbs entry is mapped and is passed whole to
            // collectionFromJson; any further entries are ignored.
            List<Breadcrumb> breadcrumbList = mBreadcrumbJsonMapper.collectionFromJson(breadcrumbs.get(0));
            details.setBreadcrumbs(breadcrumbList);
        }

        // Entries under "videos" and "youtubes" go through the same mapper and differ only by the
        // flag set here: false for the first list, true for the second.
        List<Video> videos = mVideoMapper.collectionFromJson(pageElement, "videos");
        for (Video video : videos)
            video.setYoutubeVideo(false);
        details.setVideos(videos);

        videos = mVideoMapper.collectionFromJson(pageElement, "youtubes");
        for (Video video : videos)
            video.setYoutubeVideo(true);
        details.setYoutubeVideos(videos);

        JsonArray couponArray = getJsonArray(pageElement, "coupons");
        details.setGridCoupons(mGridCouponJsonMapper.collectionFromJson(couponArray));

        String expiration = getString(pageElement, "expiration");
        if (!TextUtilities.isEmpty(expiration)) {
            try {
                // If parsing fails, the expiration date stays unset and the rest of the page still
                // maps.
                details.setExpirationDate(mExpirationDate.parse(expiration));
            } catch (ParseException ignored) {
            }
        }
        // Runs after the coupons are set, whether or not parsing worked. Each coupon gets the raw
        // expiration text, so "soon" gives no page date but still reaches every coupon.
        for (GridCoupon coupon : details.getGridCoupons())
            coupon.setExpirationDatetime(expiration);
        details.setPopularItems(mPopularItemsJsonMapper.fromJson(pageElement, "popular_items"));

        details.setOptionalTitle(getString(pageElement, "optional_title"));
        details.setOptionalText(getString(pageElement, "optional_caption"));

        // Banners come from "sidekicks", and a null element gives an empty list.
        details.setProductListBanners(mProductListBannersJsonMapper.fromJson(getJsonElement(pageElement, "sidekicks")));

        // Must come after the page description step, because the hero block's description is used
        // only when the page's own description is empty. The hero banner is parsed from its
        // "banner" object with the same routine as the list banners.
        JsonObject heroBlockObject = getJsonObject(pageElement, "hero_image_block");
        if (heroBlockObject != null) {
            if (TextUtils.isEmpty(details.getDescription())) {
                details.setDescription(getString(heroBlockObject, "description"));
            }
            details.setHeroBanner(mProductListBannersJsonMapper.parseBanner(heroBlockObject.get("banner").getAsJsonObject()));
        }

        return details;
    }

    @Override
    public JsonElement toJson(PageDetails pageDetails) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Builds the result in the initializer of an anonymous subclass, so the returned object's
     * runtime class is that subclass, not Video itself.
     */
    private static class VideoJsonMapper extends OpJsonMapper<Video> {
        @Override
        public Video fromJson(final JsonElement jsonElement) {
            return new Video() {{
                setTitle(getString(jsonElement, "title"));
                setUrl(getString(jsonElement, "url"));
                setDuration(getInteger(jsonElement, "duration"));
            }};
        }

        @Override
        public JsonElement toJson(Video video) {
            throw new UnsupportedOperationException("Should not be called!");
        }
    }

    /**
     * Built the same way as videos, so each result's runtime class is an anonymous subclass of
     * Breadcrumb.
     */
    private static class BreadcrumbJsonMapper extends OpJsonMapper<Breadcrumb> {
        @Override
        public Breadcrumb fromJson(final JsonElement jsonElement) {
            return new Breadcrumb() {{
                setTitle(getString(jsonElement, "title"));
                setUrl(getString(jsonElement, "url"));
                setSeparator(getString(jsonElement, "separator"));
            }};
        }

        @Override
        public JsonElement toJson(Breadcrumb breadcrumb) {
            throw new UnsupportedOperationException("Should not be called!");
        }
    }

    /**
     * Maps only a coupon's code and page text; the outer mapper adds the expiration afterwards.
     */
    private static class GridCouponJsonMapper extends OpJsonMapper<GridCoupon> {

        @Override
        public GridCoupon fromJson(JsonElement jsonElement) {
            GridCoupon coupon = new GridCoupon();
            coupon.setCouponCode(getString(jsonElement, "coupon_code"));
            coupon.setCouponText(getString(jsonElement, "product_page_text"));
            return coupon;
        }

        @Override
        public JsonElement toJson(GridCoupon gridCoupon) {
            throw new UnsupportedOperationException("Should not be called!");
        }
    }

    /**
     * Expects an array of rows, each an array of banner objects, and flattens them row by row:
     * [[A,B],[C]] gives A, B, C.
     */
    private static class ProductListBannersJsonMapper extends OpJsonMapper<List<ProductListBanner>> {

        @Override
        public List<ProductListBanner> fromJson(JsonElement jsonElement) {
            List<ProductListBanner> banners = new ArrayList<>();
            if (jsonElement == null) return banners;
            JsonArray rows = jsonElement.getAsJsonArray();
            for (int i = 0; i<rows.size(); i++) {
                JsonArray rowArray = rows.get(i).getAsJsonArray();
                for (int j = 0; j<rowArray.size(); j++) {
                    banners.add(parseBanner(rowArray.get(j).getAsJsonObject()));
                }
            }
            return banners;
        }

        @Override
        public JsonElement toJson(List<ProductListBanner> productListBanners) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        /**
         * A missing "link" leaves the link as an empty string, while both "image" and
         * "mobile_image" must carry a "file_url".
         */
        public ProductListBanner parseBanner(JsonObject bannerObject) {
            JsonObject bannerImageObject = bannerObject.get("banner_image").getAsJsonObject();

            String link = "";
            if(bannerImageObject.has("link")) {
                link = bannerImageObject.get("link").getAsString();
            }

            return new ProductListBanner(link,
                    bannerImageObject.get("image").getAsJsonObject().get("file_url").getAsString(),
                    bannerImageObject.get("mobile_image").getAsJsonObject().get("file_url").getAsString());
        }
    }
}
