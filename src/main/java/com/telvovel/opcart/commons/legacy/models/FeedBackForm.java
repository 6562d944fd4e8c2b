/*
 * Mutable form data gathered through setters and read back through getters. The attachment is a
 * retrofit.mime TypedFile, which pairs a file with its MIME type.
 */
package com.telvovel.opcart.commons.legacy.models;

import android.os.Build;

import retrofit.mime.TypedFile;

/**
 * A bug report: its topic and problem, the sender's contact details (for guests) and an optional
 * attached file.
 */
public class FeedBackForm {
    private String topic;
    private String problem;
    private String name;
    private String email;
    private String phone;
    private String additionalInformation;
    private TypedFile typedFile;

    /**
     * Leaves every field null; the setters fill them one by one.
     */
    public FeedBackForm() {
    }

    /**
     * Builds the additional information text the same way ContactUs does, for example "\nApp
     * version: 2.1(45)\nSDK version: 30\nPhone\n".
     */
    public void setAdditionalInformation(String versionName, int versionCode, boolean isNormalScreenSize) {
        // Build.VERSION.SDK_INT is the device's API level, not the app's target. Each call
        // rebuilds the text and replaces any earlier value.
        additionalInformation = "\nApp version: " + versionName + "(" + versionCode + ")\n"
                + "SDK version: " + Build.VERSION.SDK_INT + "\n"
                + (isNormalScreenSize ? "Phone" : "Tablet") + "\n";
    }

    public String getTopic() {
        return topic;
    }

    public String getProblem() {
        return problem;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null until setAdditionalInformation has run, because no constructor or other setter fills
     * it.
     */
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public TypedFile getTypedFile() {
        return typedFile;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
