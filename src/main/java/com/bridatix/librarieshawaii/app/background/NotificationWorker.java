/*
 * Background WorkManager job that, for each stored account with notifications allowed, makes sure
 * the account has a live session and fetches its fines, ready holds and checked-out books. It then
 * posts a notification for anything new since its last run. An expired session is restored by a
 * blocking login, run under the repository's lock, before any data is fetched. The fetched data is
 * reduced to an AccountNotification snapshot and compared with the snapshot saved for the same
 * barcode in NotificationStore. saveNotification keeps one snapshot per barcode, and
 * showNotification posts one notification per NotificationType.
 */
package com.bridatix.librarieshawaii.app.background;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import account.DueDatePredicate;

import com.bridatix.librarieshawaii.MainActivity;
import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.constants.NotificationType;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountFine;
import com.bridatix.librarieshawaii.domain.models.AccountNotification;
import com.bridatix.librarieshawaii.domain.models.AccountNotificationData;
import com.bridatix.librarieshawaii.domain.usecases.NotificationStore;
import com.google.android.gms.internal.measurement.W1_2;
import androidx.core.content.ContextCompat;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import account.repository.AccountRepository;
import app.api.fetch.ResponseMapper;

import network.Resource;

public class NotificationWorker extends Worker {

  /**
   * Application context taken in the constructor and used for the permission check, strings,
   * intents and posting notifications.
   */
  public final Context appContext;
  /**
   * Resolved once when the worker is built; its accountManager supplies and reloads accounts, and
   * its monitor guards session restore.
   */
  public final AccountRepository accountRepository = AccountRepository.getInstance();
  public final NotificationStore notificationStore;

  public NotificationWorker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);

    // NotificationStore.instance must be set before WorkManager creates this worker, otherwise
    // construction fails with IllegalStateException.
    NotificationStore store = NotificationStore.instance;
    if (store == null) {
      throw new IllegalStateException(NotificationStore.class.getName().concat(" not initialized"));
    }
    this.notificationStore = store;
    this.appContext = context.getApplicationContext();
  }

  @NonNull
  @Override
  public final Result doWork() {
    // Without POST_NOTIFICATIONS granted, nothing is fetched, shown or saved, and the job still
    // reports success.
    boolean hasNotificationsPermission =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED;

    if (hasNotificationsPermission) {

      List<Account> accounts = accountRepository.accountManager.loadAccounts();

      for (Account account : accounts) {
        // Accounts whose session disallows notifications are skipped entirely, so their saved
        // snapshot is not refreshed either.
        if (!account.getSession().isAllowedNotifications()) {
          continue;
        }

        Resource<Account> authorized;
        // The expiry check and the re-login run as one step under the repository's monitor.
        synchronized (accountRepository) { // restore the session if it has expired
          if (!account.getSession().isExpired()) {
            authorized = Resource.success(account);
          } else {
            String barcode = account.getBarcode();
            // Re-logs with the stored barcode, PIN, pickup location and notification flag, tagged
            // RESTORE_SESSION.
            Resource<Boolean> login = accountRepository.loginBlocking(barcode, account.getPin(),
                account.getSession().getDefaultPickupLocation(),
                account.getSession().isAllowedNotifications(), AuthorizationReason.RESTORE_SESSION);
            // When W1_2.c(login) holds and login.data is TRUE, the account is reloaded by barcode
            // so that the restored session is the one used; if no account is found, this counts as
            // UNAUTHORIZED.
            if (W1_2.c(login) && Boolean.TRUE.equals(login.data)) {
              Account restored = accountRepository.accountManager.findByBarcode(barcode);
              if (restored != null) {
                authorized = Resource.success(restored);
              } else {
                authorized = Resource.error(ErrorSource.UNAUTHORIZED);
              }
            } else if (W1_2.c(login)) {
              authorized = Resource.error(ErrorSource.UNAUTHORIZED);
            } else {
              authorized = Resource.error(login.errorSource);
            }
          }
        }

        // The mapper's output is cast unchecked. When authorization failed, no fetch is made, and
        // since the check below has no else branch, the account is skipped.
        Resource<AccountNotificationData> result = W1_2.c(authorized)
            ? (Resource<AccountNotificationData>) new ResponseMapper(accountRepository, 1).apply(authorized.data)
            : Resource.error(ErrorSource.ACCOUNT_FETCH_NOTIFICATION_DATA);

        if (W1_2.c(result)) {
          AccountNotificationData data = result.data;

          // Tomorrow comes from the device's local date and zone; for example, a run on day 10 of
          // a month checks day 11, and a run on the last day of a month rolls into the next month.
          LocalDate tomorrow = LocalDate.now().plusDays(1);
          ZoneId zoneId = ZoneId.systemDefault();

          // The snapshot keeps fines as they are, plus the ids of ready holds and of checked-out
          // books that DueDatePredicate accepts for tomorrow; a null payload yields no snapshot.
          AccountNotification newData = data == null ? null :
                new AccountNotification(
                    data.getAccount().getBarcode(), //
                    data.getAccountFines(), //
                    data.getBooksOnHoldReady()
                        .stream()
                        .map(book -> book.getBook().getId())
                        .collect(Collectors.toList()), //
                    data.getBooksCheckedOut()
                        .stream()
                        .filter(new DueDatePredicate(zoneId, tomorrow)::test)
                        .map(book -> book.getBook().getId())
                        .collect(Collectors.toList()));

          if (newData == null) {
            continue;
          }

          String barcode = account.getBarcode();
          // Linear search for this account's saved snapshot by barcode; only the first match is
          // used.
          AccountNotification savedData = notificationStore.loadNotifications()
              .stream()
              .filter(saved -> saved.getAccountBarcode().equals(barcode))
              .findFirst()
              .orElse(null); // load saved data

          // On an account's first pass only a baseline is stored, so nothing is notified until a
          // later run sees new items.
          if (savedData == null) {
            saveNotification(newData); // since no saved data is found, save and finish

          } else { // check for changes and show notification

            { // show if account has fines not previously notified
              List<AccountFine> savedFines = savedData.getAccountFines();
              // Only fines absent from the saved list count, compared by AccountFine equality;
              // fines that were removed trigger nothing.
              List<AccountFine> filteredNotificationData =
                  newData.getAccountFines()
                      .stream()
                      .filter(fine -> !savedFines.contains(fine))
                      .collect(Collectors.toList());

              // A tap opens MainActivity with source, barcode and destinationId extras; the text
              // is a fixed string resource, not a count of fines.
              if (!filteredNotificationData.isEmpty()) {
                String accountBarcode = newData.getAccountBarcode();
                String message = appContext.getString(2131886369);
                Intent intent = new Intent(appContext, MainActivity.class);
                intent.putExtra("source", "notification");
                intent.putExtra("accountBarcode", accountBarcode);
                intent.putExtra("destinationId", 2131230769);
                // Extras are not part of PendingIntent identity, so each kind has its own request
                // code (its notification id) and FLAG_UPDATE_CURRENT rewrites only that kind's.
                PendingIntent pendingIntent = PendingIntent.getActivity(appContext,
                    NotificationType.ACCOUNT_FINES.name().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                showNotification(NotificationType.ACCOUNT_FINES, message, pendingIntent);
              }
            }

            { // show for any new books on hold ready not previously notified
              List<String> savedOnHoldIds = savedData.getBookOnHoldReadyIds();
              // Set difference by id: saved [A, B] and new [B, C] give [C], so one notification is
              // shown, while the removed A is ignored.
              List<String> dataOnHoldId =
                  newData.getBookOnHoldReadyIds()
                      .stream()
                      .filter(id -> !savedOnHoldIds.contains(id))
                      .collect(Collectors.toList());

              if (!dataOnHoldId.isEmpty()) {
                String accountBarcode = newData.getAccountBarcode();
                String message = appContext.getString(2131886373);
                Intent intent = new Intent(appContext, MainActivity.class);
                intent.putExtra("source", "notification");
                intent.putExtra("accountBarcode", accountBarcode);
                intent.putExtra("destinationId", 2131230769);
                PendingIntent pendingIntent = PendingIntent.getActivity(appContext,
                    NotificationType.BOOKS_ON_HOLD_READY.name().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                showNotification(NotificationType.BOOKS_ON_HOLD_READY, message, pendingIntent);
              }
            }

            { // show for any books to be returned the following day not previously notified
              List<String> savedDueIds = savedData.getBookCheckedOutDueTomorrowIds();
              // Same set difference for due-tomorrow ids; because the snapshot is replaced every
              // run, an id that drops out of one run and returns in a later one is notified again.
              List<String> dataDueNotificationId =
                  newData.getBookCheckedOutDueTomorrowIds()
                      .stream()
                      .filter(id -> !savedDueIds.contains(id))
                      .collect(Collectors.toList());

              if (!dataDueNotificationId.isEmpty()) {
                String accountBarcode = newData.getAccountBarcode();
                String message = appContext.getString(2131886371);
                Intent intent = new Intent(appContext, MainActivity.class);
                intent.putExtra("source", "notification");
                intent.putExtra("accountBarcode", accountBarcode);
                intent.putExtra("destinationId", 2131230769);
                PendingIntent pendingIntent = PendingIntent.getActivity(appContext,
                    NotificationType.BOOKS_CHECKED_OUT_DUE_TOMORROW.name().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                showNotification(NotificationType.BOOKS_CHECKED_OUT_DUE_TOMORROW, message, pendingIntent);
              }
            }

            // Saving after the three checks makes the next run compare against this run's items
            // rather than the first baseline.
            saveNotification(newData); // always save the new data
          }
        }
      }
    }

    return Result.success();
  }

  /**
   * Rewrites the whole list: it loads all snapshots, drops any with the same barcode so at most
   * one per account remains, appends this one, and writes the JSON under account_notifications
   * with apply().
   */
  public final void saveNotification(AccountNotification notification) {
    List<AccountNotification> notifications = notificationStore.loadNotifications();
    // replace the previously saved entry of the same account
    notifications.removeIf(saved -> saved.getAccountBarcode().equals(notification.getAccountBarcode()));
    notifications.add(notification);
    String json = notificationStore.gson.toJson(notifications);
    notificationStore.prefs.edit().putString("account_notifications", json).apply();
  }

  /**
   * Posts on the type's channel with the type's title and the given text; auto-cancel removes the
   * notification once it is tapped.
   */
  public final void showNotification(
      NotificationType type, String text, PendingIntent pendingIntent) {

    NotificationCompat.Builder builder = new NotificationCompat.Builder(
        appContext, type.getChannelConfig().getId())
        .setSmallIcon(2131165369)
        .setContentTitle(type.getTitle(appContext))
        .setContentText(text)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true);

    NotificationManagerCompat manager = NotificationManagerCompat.from(appContext);
    // The id comes from the type's name, so a new post of the same type replaces the previous one,
    // including one posted for another account in the same run.
    int id = type.name().hashCode();
    Notification notification = builder.build();
    manager.notify(null, id, notification);
  }
}
