/*
 * Mutable account holding a barcode, PIN, active flag and Session; the full constructor and
 * validate reject nulls, while the no-arg constructor and setters allow them.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Account {

    /**
     * Starts false under both constructors; Lombok exposes it as isActive().
     */
    private boolean active = false;
    private String barcode;
    private String pin;
    private Session session;

    public Account(@NonNull String barcode, @NonNull String pin, @NonNull Session session) {
        Objects.requireNonNull(barcode, "Barcode is required");
        this.barcode = barcode;
        Objects.requireNonNull(pin, "Pin is required");
        this.pin = pin;
        Objects.requireNonNull(session, "Session is required");
        this.session = session;
    }

    /**
     * Throws NullPointerException for the first missing field, then runs the Session's check and
     * the default pickup location's check; a null pickup location also throws
     * NullPointerException.
     */
    public void validate() {
        Objects.requireNonNull(barcode, "Barcode is required");
        Objects.requireNonNull(pin, "Pin is required");
        Objects.requireNonNull(session, "Session is required");
        session.validate();
        session.getDefaultPickupLocation().validate();
    }
}
