/*
 * Three notification kinds the worker can post, each tied to a channel and a title string
 * resource; fines use FINES, while both book reminders share REMINDERS.
 */
package com.bridatix.librarieshawaii.constants;

import android.content.Context;

import androidx.annotation.StringRes;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum NotificationType {
  /**
   * The worker derives the notification id and PendingIntent request code from name().hashCode(),
   * so renaming a constant changes both.
   */
  ACCOUNT_FINES(
      NotificationChannelConfig.FINES, 2131886370),
  BOOKS_ON_HOLD_READY(
      NotificationChannelConfig.REMINDERS, 2131886374),
  BOOKS_CHECKED_OUT_DUE_TOMORROW(
      NotificationChannelConfig.REMINDERS, 2131886372);

  private final NotificationChannelConfig channelConfig;
  private final @StringRes int titleResId;

  public String getTitle(Context context) {
    return context.getString(titleResId);
  }
}
