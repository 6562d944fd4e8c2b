/*
 * Blocking helper that loads a whole stream into memory as one string.
 */
package com.telvovel.opcart.commons.data.datastore.file;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Reads bundled files as text.
 */
public class OpFileManager {

    @Inject
    public OpFileManager() {
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public String read(InputStream stream) throws IOException {
        // The try-with-resources closes the stream even when a read throws.
        try (InputStream input = stream) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            // Malformed UTF-8 sequences become replacement characters rather than an error.
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
