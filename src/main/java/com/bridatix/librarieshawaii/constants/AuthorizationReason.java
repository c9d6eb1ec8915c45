/*
 * Two reasons passed to a login; NotificationWorker passes RESTORE_SESSION when re-logging an
 * expired session.
 */
package com.bridatix.librarieshawaii.constants;

public enum AuthorizationReason {
  MANUAL,
  RESTORE_SESSION
}
