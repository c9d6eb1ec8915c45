package com.google.firebase;

/**
 * Stand-in for firebase-common's FirebaseCommonRegistrar (not in the build): `a` = its private
 * safeValue, which makes a value usable in the user-agent string.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
