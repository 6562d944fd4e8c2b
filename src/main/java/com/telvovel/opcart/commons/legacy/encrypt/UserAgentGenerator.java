/*
 * Reads the device id and build details, formats them into one user agent string, then passes that
 * string to Encryption.encryptRSA for the second value. The two results are returned together in
 * one list.
 */
package com.telvovel.opcart.commons.legacy.encrypt;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

import com.telvovel.opcart.commons.encrypt.Encryption;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the legacy request headers the same way the session store builds its own: a user agent
 * from the device and the app, and the signature as that user agent encrypted with the API key.
 */
public class UserAgentGenerator {

    private static final String API_VERSION = "0.2";

    private final Encryption encryption = new Encryption();

    /**
     * Returns the user agent first and the signature second.
     */
    public List<String> createUserAgentAndSignature(Application application) {
        String deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Whitespace is stripped from the whole formatted text, hash included. A model "AB 12"
        // with release "13" gives "<hash>___device_AB12_os_13_api_0.2".
        String userAgent = String.format("%s___device_%s_os_%s_api_%s",
                encryption.md5(deviceId + application.getPackageName()),
                Build.MODEL,
                Build.VERSION.RELEASE,
                API_VERSION)
                .replaceAll("\\s", "");
        // Arrays.asList gives a fixed-size list, so adding to it or removing from it throws.
        return Arrays.asList(userAgent, encryption.encryptRSA(application, userAgent));
    }
}
