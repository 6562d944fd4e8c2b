/*
 * Carries a contact request's topic, message, sender name, email and phone, plus a device and app
 * summary built by setAdditionalInformation. The topic-and-message constructor leaves the sender
 * fields null until their setters run.
 */
package com.telvovel.opcart.commons.legacy.models;

import android.os.Build;

public class ContactUs {
    private String additionalInformation;
    private String contactPhone;
    private String email;
    private String name;
    private String topic;
    private String message;

    public ContactUs() {
    }

    public ContactUs(String topic, String message) {
        this.topic = topic;
        this.message = message;

    }

    /**
     * Joins the version name and code, the device's Android API level from Build.VERSION.SDK_INT
     * and a device class into one block; for "1.2", 12 and true on API level 30 the result is
     * "\nApp version: 1.2(12)\nSDK version: 30\nPhone\n".
     */
    public void setAdditionalInformation(String versionName, int versionCode, boolean isNormalScreenSize) {
        StringBuilder addInfo = new StringBuilder();
        addInfo.append("\nApp version: ");
        addInfo.append(versionName);
        addInfo.append("(");
        addInfo.append(versionCode);
        addInfo.append(")\n");
        addInfo.append("SDK version: ");
        addInfo.append(Build.VERSION.SDK_INT);
        addInfo.append("\n");
        // A false flag is reported as Tablet, so any screen size that is not normal counts as a
        // tablet.
        addInfo.append(isNormalScreenSize ? "Phone" : "Tablet");
        addInfo.append("\n");

        additionalInformation = addInfo.toString();
    }

    /**
     * The device summary is left out of this text.
     */
    @Override
    public String toString() {
        return "ContactUs{" +
                "topic='" + topic + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * There is no plain setter, so this stays null until setAdditionalInformation runs.
     */
    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getTopic() {
        return topic;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
