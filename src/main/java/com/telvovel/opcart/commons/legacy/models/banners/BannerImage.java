/*
 * Carries the styling for one image as raw strings, split where needed between desktop and mobile
 * and between body, button and timer. Nothing is parsed or checked: a colour or size is stored and
 * returned exactly as given, so reading its format is up to whoever draws the banner.
 */
package com.telvovel.opcart.commons.legacy.models.banners;

/**
 * Text and colours laid over a banner image.
 */
public class BannerImage {

    /**
     * textSize has a mobile twin in textSizeMobile. The desktop text and size are kept apart from
     * the mobile pair, so setting one never changes the other.
     */
    private String textSize;
    private String backgroundColor;
    private String buttonColor;
    private String buttonText;
    private String buttonTextColor;
    /**
     * Left null when unset; no fallback from mobile to desktop values is made here.
     */
    private String textColor;
    private String textDesktop;
    private String textMobile;
    private String textSizeMobile;
    /**
     * Colours for the countdown area, kept separate from the body colours so a timer can be styled
     * apart from the rest of the banner.
     */
    private String timerBackgroundColor;
    private String timerFontColor;

    public String getTextSize() {
        return textSize;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextDesktop() {
        return textDesktop;
    }

    public String getTextMobile() {
        return textMobile;
    }

    public String getTextSizeMobile() {
        return textSizeMobile;
    }

    public String getTimerBackgroundColor() {
        return timerBackgroundColor;
    }

    public String getTimerFontColor() {
        return timerFontColor;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTextDesktop(String textDesktop) {
        this.textDesktop = textDesktop;
    }

    public void setTextMobile(String textMobile) {
        this.textMobile = textMobile;
    }

    public void setTextSizeMobile(String textSizeMobile) {
        this.textSizeMobile = textSizeMobile;
    }

    public void setTimerBackgroundColor(String timerBackgroundColor) {
        this.timerBackgroundColor = timerBackgroundColor;
    }

    public void setTimerFontColor(String timerFontColor) {
        this.timerFontColor = timerFontColor;
    }
}
