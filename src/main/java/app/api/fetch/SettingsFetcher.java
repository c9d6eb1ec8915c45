/*
 * Builds the app Settings from a GetSettingsResponse. validate checks only that the section list
 * is non-null. build copies the flags and links as they are and turns each section into a
 * LinkSection, dropping sections without a name. The class keeps no state between calls, so
 * validate and build depend only on the response they are given.
 */
package app.api.fetch;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.GetSettingsResponse;
import com.bridatix.librarieshawaii.domain.models.Settings;
import com.bridatix.librarieshawaii.domain.models.section.LinkSection;

import app.util.StringConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fetcher of app settings
 */
public final class SettingsFetcher extends ResponseFetcher {

    @Override
    public ErrorSource errorSource() {
        return ErrorSource.SETTINGS_FETCH;
    }

    @Override
    public Object build(Object o) {
        GetSettingsResponse response = (GetSettingsResponse) o;
        // Settings:
        Boolean allowAnonymousReviews = response.getAllowAnonymousReviews();
        // The flags and strings are copied without null checks, so null values reach Settings as
        // they are.
        Boolean disableHolds = response.getDisableHolds();
        Boolean disableRenewals = response.getDisableRenewals();

        String announcementMessage = response.getAnnouncementMessage();
        String announcementLink = response.getAnnouncementLink();
        String requestCardLink = response.getRequestCardLink();
        String askUsLink = response.getAskUsLink();
        // This list must be non-null; validate is the only place that checks it.
        List<GetSettingsResponse.Section> responseSections = response.getSections();
        List<LinkSection> settingsSections = new ArrayList<>();
        // Iterating throws NullPointerException if sections are null. validate rejects that case first.
        for (GetSettingsResponse.Section section : responseSections) {
            String sectionName = StringConverter.convert(section.getName());
            // Only the name is required. A section with an empty url or icon is still kept.
            if (TextUtils.isEmpty(sectionName)) continue;
            String sectionUrl = StringConverter.convert(section.getUrl());
            String sectionIcon = StringConverter.convert(section.getIcon());
            boolean external = section.getExternal();
            // Sections keep their order from the response, less any that were skipped.
            settingsSections.add(new LinkSection(sectionName, sectionUrl, sectionIcon, external));
        }
        return new Settings(
                allowAnonymousReviews,
                disableHolds,
                disableRenewals,
                announcementMessage,
                announcementLink,
                requestCardLink,
                askUsLink,
                settingsSections);
    }

    @Override
    public void validate(Object o) {
        // Only the section list is checked here; every other setting may be null and still passes
        // validation.
        Objects.requireNonNull(((GetSettingsResponse) o).getSections(), "Sections are NULL");
    }

}
