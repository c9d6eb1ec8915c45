/*
 * The four states a data source result can be in.
 */
package com.bridatix.librarieshawaii.data.datasources.api;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    CANCELLED
}
