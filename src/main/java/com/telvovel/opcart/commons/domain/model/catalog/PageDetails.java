/*
 * Stores a catalog page's strings, lists, nested objects and an expiration date as a plain bean
 * with a getter and setter for each value. PageDetails$$Parcelable creates an instance with the
 * implicit no-argument constructor, writes each value through its getter and restores it through
 * its setter, in a fixed order.
 */
package com.telvovel.opcart.commons.domain.model.catalog;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN mode moves values through getters and setters, so a new field needs its own getter/setter
 * pair and matching write and read steps in PageDetails$$Parcelable.
 */
@Parcel(Parcel.Serialization.BEAN)
public class PageDetails {
	/**
	 * Like the other lists, it starts as null; PageDetails$$Parcelable writes a null list as -1
	 * and restores it as null, so callers must check for null before iterating.
	 */
	private List<HomeModel.ProductBlock> featuredProductsCarousels = null;
	private String pageTitle;
	private String brandImage;
	private String description;
	private List<Video> videos;
	private List<GridCoupon> gridCoupons;
	private String url;
	/**
	 * The only field given a non-null default, so getPopularItems returns an object unless
	 * setPopularItems(null) has been called.
	 */
	private PopularItems mPopularItems = new PopularItems();
	private String mOptionalTitle;
	private String mOptionalText;
	private Date mExpirationDate;
	private String bannerImage;
	private List<Video> youtubeVideos;
	private String additionalDescription;
	private List<ProductListBanner> mProductListBanners;
	private List<Breadcrumb> breadcrumbs;
	private ProductListBanner mHeroBanner;

	@Override
	public String toString() {
		// Lists and mPopularItems are printed through their own toString, and a null reference
		// prints as null.
		return "PageDetails{" +
				"pageTitle='" + pageTitle + '\'' +
				", description='" + description + '\'' +
				", additionalDescription='" + additionalDescription + '\'' +
				", videos=" + videos +
				", youtubeVideos=" + youtubeVideos +
				", bannerImage='" + bannerImage + '\'' +
				", breadcrumbs=" + breadcrumbs +
				", url='" + url + '\'' +
				", brandImage='" + brandImage + '\'' +
				", gridCoupons=" + gridCoupons +
				", mPopularItems=" + mPopularItems +
				", mOptionalTitle=" + mOptionalTitle +
				", mOptionalText=" + mOptionalText +
				'}';
	}

	public String getAdditionalDescription() {
		return additionalDescription;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public String getBrandImage() {
		return brandImage;
	}

	public List<Breadcrumb> getBreadcrumbs() {
		return breadcrumbs;
	}

	public String getDescription() {
		return description;
	}

	public Date getExpirationDate() {
		return mExpirationDate;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it are visible through this
	 * object.
	 */
	public List<HomeModel.ProductBlock> getFeaturedProductsCarousels() {
		return featuredProductsCarousels;
	}

	public List<GridCoupon> getGridCoupons() {
		return gridCoupons;
	}

	public ProductListBanner getHeroBanner() {
		return mHeroBanner;
	}

	public String getOptionalText() {
		return mOptionalText;
	}

	public String getOptionalTitle() {
		return mOptionalTitle;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public PopularItems getPopularItems() {
		return mPopularItems;
	}

	public List<ProductListBanner> getProductListBanners() {
		return mProductListBanners;
	}

	public String getUrl() {
		return url;
	}

	public List<Video> getVideos() {
		return videos;
	}

	public List<Video> getYoutubeVideos() {
		return youtubeVideos;
	}

	public void setAdditionalDescription(String additionalDescription) {
		this.additionalDescription = additionalDescription;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public void setBrandImage(String brandImage) {
		this.brandImage = brandImage;
	}

	public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
		this.breadcrumbs = breadcrumbs;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExpirationDate(Date date) {
		mExpirationDate = date;
	}

	public void setFeaturedProductsCarousels(List<HomeModel.ProductBlock> featuredProductsCarousels) {
		this.featuredProductsCarousels = featuredProductsCarousels;
	}

	public void setGridCoupons(List<GridCoupon> gridCoupons) {
		this.gridCoupons = gridCoupons;
	}

	public void setHeroBanner(ProductListBanner heroBanner) {
		mHeroBanner = heroBanner;
	}

	public void setOptionalText(String optionalText) {
		mOptionalText = optionalText;
	}

	public void setOptionalTitle(String optionalTitle) {
		mOptionalTitle = optionalTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	/**
	 * Accepts null, which replaces the default instance.
	 */
	public void setPopularItems(PopularItems popularItems) {
		mPopularItems = popularItems;
	}

	public void setProductListBanners(List<ProductListBanner> productListBanners) {
		mProductListBanners = productListBanners;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVideos(List<Video> videos) {
		this.videos = videos;
	}

	public void setYoutubeVideos(List<Video> youtubeVideos) {
		this.youtubeVideos = youtubeVideos;
	}
}
