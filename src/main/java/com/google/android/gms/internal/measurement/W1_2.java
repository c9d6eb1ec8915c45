/*
 * Three tests of a Resource's status: a checks for ERROR, b for LOADING and c for SUCCESS. A
 * resource has one status, so at most one test is true, and all three are false for null.
 */
package com.google.android.gms.internal.measurement;

import com.bridatix.librarieshawaii.data.datasources.api.Status;

import network.Resource;

/** The app's status tests of a resource; a null resource is none of them. */
public final class W1_2 {
    private W1_2() {
    }

    public static boolean a(Resource resource) {
        return resource != null && resource.status == Status.ERROR;
    }

    public static boolean b(Resource resource) {
        return resource != null && resource.status == Status.LOADING;
    }

    public static boolean c(Resource resource) {
        return resource != null && resource.status == Status.SUCCESS;
    }
}
