/*
 * Mutable id and address pair; instances built through the no-arg constructor and setters are only
 * checked when validate() runs, which throws NullPointerException for either missing field.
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
public class PickupLocation {
  private String id;
  private String address;

  public PickupLocation(@NonNull String id, @NonNull String address) {
    this.id = Objects.requireNonNull(id, "ID is required");
    this.address = Objects.requireNonNull(address, "Address is required");
  }

  public void validate() {
    Objects.requireNonNull(id, "ID is required");
    Objects.requireNonNull(address, "Address is required");
  }
}
