/*
 * Mutable announcement with message and link text, plus a dismissed flag that starts false and
 * changes only through its setter.
 */
package com.bridatix.librarieshawaii.domain.models;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class Announcement {

    private boolean dismissed = false;
    private String message;
    private String link;

    public Announcement(String message, String link) {
        this.message = message;
        this.link = link;
    }

    public void validate() {
        // no implementation
    }
}
