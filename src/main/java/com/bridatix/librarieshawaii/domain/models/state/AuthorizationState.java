/*
 * Immutable result of an authorization check: whether access is granted, whether settings must be
 * refreshed, and the reason code.
 */
package com.bridatix.librarieshawaii.domain.models.state;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class AuthorizationState {
    private final boolean isAuthorized;
    private final boolean isSettingsUpdateRequired;
    private final AuthorizationReason reason;
}
