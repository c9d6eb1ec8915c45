/*
 * Reads cached settings and an announcement, each stored as a JSON object under its own key in a
 * private SharedPreferences file. Both getters follow one pattern: missing or empty text gives
 * null, and text that fails parsing or validate is removed, so later calls also get null.
 * getInstance requires the static instance to be assigned first.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridatix.librarieshawaii.App;
import com.bridatix.librarieshawaii.domain.models.Announcement;
import com.bridatix.librarieshawaii.domain.models.Settings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class SettingsStore {
    public static SettingsStore instance;

    public final Gson gson;
    public final SharedPreferences prefs;

    public SettingsStore(final App app) {
        this.gson = new Gson();
        this.prefs = app.getSharedPreferences("setting_prefs", Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SettingsStore.class.getName() + " not initialized");
        }

        return instance;
    }

    /**
     * A null result means nothing usable is stored, so callers must handle null.
     */
    public final Announcement getAnnouncement() {
        final String serializedAnnouncements = prefs.getString("announcements", null);

        if (serializedAnnouncements == null || serializedAnnouncements.isEmpty()) {
            return null;
        }

        final Announcement announcements;
        try {
            // A stored JSON null parses to a null object, whose validate call throws, so that case
            // also clears the key.
            announcements = gson.fromJson(serializedAnnouncements, TypeToken.get(Announcement.class));
            announcements.validate();
        } catch (final Exception e) {
            // Removal uses apply: it is written asynchronously but seen by the next read through
            // these prefs at once.
            prefs.edit().remove("announcements").apply();
            return null;
        }

        return announcements;
    }

    public final Settings getSettings() {
        final String serializedSettings = prefs.getString("settings", null);

        if (serializedSettings == null || serializedSettings.isEmpty()) {
            return null;
        }

        final Settings settings;
        try {
            // Same flow as getAnnouncement, under the settings key.
            settings = gson.fromJson(serializedSettings, TypeToken.get(Settings.class));
            settings.validate();
        } catch (final Exception e) {
            prefs.edit().remove("settings").apply();
            return null;
        }

        return settings;
    }

}
