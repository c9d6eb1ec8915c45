/*
 * Type token that captures List<AccountNotification>, so Gson can deserialize a typed notification
 * list despite generic erasure.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import com.bridatix.librarieshawaii.domain.models.AccountNotification;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NotificationListType extends TypeToken<List<AccountNotification>> {
    public NotificationListType() {
    }
}
