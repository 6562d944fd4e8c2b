/*
 * Plain holder for one banner's data, with no annotations, so any JSON mapping goes by the field
 * names as written. Each field has a matching getter and setter, and nothing is derived or
 * checked. The text and colours for each image sit in the BannerImage list, while the countdown
 * end, the timer switch and the web-only switch live on the banner itself.
 */
package com.telvovel.opcart.commons.legacy.models.banners;

import java.util.List;

/**
 * A promotional banner of a page: its images, link, coupon, fine print and the end of its offer
 * (endDate, in milliseconds) that a timer may count down to.
 */
public class Banner {

    private String bannerId;
    private String type;
    private String image;
    private String mobileImage;
    private String altText;
    private String mobileLink;
    private String couponCode;
    private String finePrint;
    private String finePrintAnchor;
    private String finePrintLink;
    /**
     * Left null unless set, so an absent list stays null rather than empty.
     */
    private List<BannerImage> bannerImages;
    /**
     * Boxed, so a banner without an end time shows null; unboxing it to a long while it is null
     * throws.
     */
    private Long endDate;
    /**
     * Primitives default to false, so an unset timer or web-only flag reads as off.
     */
    private boolean timerActiveDecision;
    private boolean webOnly;

    public String getBannerId() {
        return bannerId;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getAltText() {
        return altText;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public String getFinePrintAnchor() {
        return finePrintAnchor;
    }

    public String getFinePrintLink() {
        return finePrintLink;
    }

    public List<BannerImage> getBannerImages() {
        return bannerImages;
    }

    public Long getEndDate() {
        return endDate;
    }

    /**
     * Returns the raw flag. Nothing here compares endDate with the clock, so deciding whether a
     * timer runs is left to the caller.
     */
    public boolean getTimerActiveDecision() {
        return timerActiveDecision;
    }

    public boolean getWebOnly() {
        return webOnly;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setMobileLink(String mobileLink) {
        this.mobileLink = mobileLink;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public void setFinePrintAnchor(String finePrintAnchor) {
        this.finePrintAnchor = finePrintAnchor;
    }

    public void setFinePrintLink(String finePrintLink) {
        this.finePrintLink = finePrintLink;
    }

    public void setBannerImages(List<BannerImage> bannerImages) {
        this.bannerImages = bannerImages;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setTimerActiveDecision(boolean timerActiveDecision) {
        this.timerActiveDecision = timerActiveDecision;
    }

    public void setWebOnly(boolean webOnly) {
        this.webOnly = webOnly;
    }
}
