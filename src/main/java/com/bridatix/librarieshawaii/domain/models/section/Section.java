/*
 * Shared shape of list entries: a title plus a Type tag that is either ACTION or LINK.
 */
package com.bridatix.librarieshawaii.domain.models.section;

public interface Section {
    String getTitle();

    Type getType();

    enum Type {
        ACTION, LINK
    }
}
