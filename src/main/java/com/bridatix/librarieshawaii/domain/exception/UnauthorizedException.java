/*
 * Unchecked exception with no message or fields, so callers need not declare it.
 */
package com.bridatix.librarieshawaii.domain.exception;

public class UnauthorizedException extends RuntimeException {

    // no implementation
}
