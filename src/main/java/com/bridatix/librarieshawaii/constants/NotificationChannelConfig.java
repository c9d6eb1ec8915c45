/*
 * Two notification channels, both at high importance, each with an id string plus name and
 * description string resources resolved through a Context.
 */
package com.bridatix.librarieshawaii.constants;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.StringRes;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum NotificationChannelConfig {
  REMINDERS("reminders",
      NotificationManager.IMPORTANCE_HIGH, 2131886378,
      2131886377),
  FINES("fines",
      NotificationManager.IMPORTANCE_HIGH, 2131886376,
      2131886375);

  /**
   * NotificationWorker builds each notification on this id through NotificationType, so changing
   * it moves notifications to a different channel.
   */
  private final String id;
  private final int importanceLevel;
  private final @StringRes int nameResId;
  private final @StringRes int descriptionResId;

  public String getName(Context context) {
    return context.getString(nameResId);
  }

  public String getDescription(Context context) {
    return context.getString(descriptionResId);
  }
}
