package com.google.firebase;

/**
 * Stand-in for firebase-common's FirebaseApp (not in the build): `c()` = getPersistenceKey.
 */
public abstract class f_2 {
    public abstract String c();
}
