// Stand-in for Firebase Performance (firebase-perf is not served by any registry): connections
// are not measured, so instrument hands back the connection it was given.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
