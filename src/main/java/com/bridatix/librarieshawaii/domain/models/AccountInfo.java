/*
 * Immutable account profile; the generated constructor takes all eight fields in declaration order
 * and throws NullPointerException only for a null session, barcode or name.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.Date;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class AccountInfo {

    @NonNull
    private final String session;
    @NonNull
    private final String barcode;
    @NonNull
    private final String name;
    private final String nickname;
    private final String address;
    private final String phone;
    private final String registeredLocation;
    private final Date cardExpires;
}
