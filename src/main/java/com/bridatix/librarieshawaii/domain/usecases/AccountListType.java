/*
 * Type token that captures List<Account>, so Gson can rebuild a typed account list despite generic
 * erasure.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AccountListType extends TypeToken<List<Account>> {
    public AccountListType() {
    }
}
