/*
 * Immutable section entry of ACTION type that holds a title and two integer resource ids, one for
 * the action and one for the icon, all fixed at construction.
 */
package com.bridatix.librarieshawaii.domain.models.section;

import lombok.Getter;

@Getter
public class ActionSection implements Section {
    private final String title;
    private final int actionResId;
    private final int iconResId;

    public ActionSection(final String title, final int actionResId, final int iconResId) {
        this.title = title;
        this.actionResId = actionResId;
        this.iconResId = iconResId;
    }

    @Override
    public Type getType() {
        return Type.ACTION;
    }
}
