/*
 * Mutable login state with a token, default pickup location, notification flag and timestamp;
 * isExpired compares the timestamp with the current clock.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Session {
  /**
   * Neither constructor sets this, and isExpired treats null as expired, so a session needs it set
   * to count as live.
   */
  private Date sessionTimestamp;
  private String token;
  private PickupLocation defaultPickupLocation;
  private boolean isAllowedNotifications;

  public Session(
      @NonNull String token,
      @NonNull PickupLocation defaultPickupLocation,
      boolean isAllowedNotifications) {
    this.token = Objects.requireNonNull(token, "Token is required");
    this.defaultPickupLocation =
        Objects.requireNonNull(defaultPickupLocation, "Default pickup location is required");
    this.isAllowedNotifications = isAllowedNotifications;
  }

  public boolean isExpired() {
    if (sessionTimestamp == null)
      return true;

    // A session is valid for 10 minutes after its timestamp
    long diffInMinutes =
        Duration.between(sessionTimestamp.toInstant(), Instant.now()).toMinutes();
    // toMinutes truncates: 9 minutes 59 seconds gives 9 and stays valid, exactly 10 expires, and a
    // future timestamp gives a negative value and stays valid.
    return diffInMinutes >= 10;
  }

  public void validate() {
    Objects.requireNonNull(token, "Token is required");
    Objects.requireNonNull(defaultPickupLocation, "Default pickup location is required");
  }
}
