package com.google.android.gms.internal.mlkit_common;

import java.util.UUID;

/** The app's value for the session field of a login request: a new random id. */
public final class l_2 {
    private l_2() {
    }

    public static String a() {
        return UUID.randomUUID().toString();
    }
}
