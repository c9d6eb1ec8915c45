/*
 * Reads the stored account notifications, kept as one JSON array in a private SharedPreferences
 * file, back into a typed list. Each call parses the stored text again and validates every element
 * before returning it.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridatix.librarieshawaii.App;
import com.bridatix.librarieshawaii.domain.models.AccountNotification;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class NotificationStore {

    public static NotificationStore instance;

    public final Gson gson;
    public final SharedPreferences prefs;

    public NotificationStore(final App app) {
        this.gson = new Gson();
        this.prefs = app.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    }

    /** @noinspection unchecked*/
    public final List<AccountNotification> loadNotifications() {
        final String serializedNotifications = prefs.getString("account_notifications", null);

        // Absent or empty data yields a new empty list, never null.
        if (serializedNotifications == null || serializedNotifications.isEmpty()) {
            return new ArrayList<>();
        }

        final Type notificationListType = new NotificationListType().getType();
        final List<AccountNotification> notifications;
        try {
            // Parsing and validate on every notification share one try. Any failure, including a
            // stored JSON null that makes the loop throw, erases the stored key and returns an
            // empty list, so bad data is discarded once rather than failing on every read.
            notifications = gson.fromJson(serializedNotifications, notificationListType);
            for (final AccountNotification notification : notifications) {
                notification.validate();
            }
        } catch (final Exception e) {
            prefs.edit().remove("account_notifications").apply();
            return new ArrayList<>();
        }

        return notifications;
    }
}
