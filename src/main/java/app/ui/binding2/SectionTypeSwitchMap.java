/*
 * Maps Section.Type ordinals to switch case numbers, ACTION to 1 and LINK to 2, leaving 0 for any
 * other type. Each entry skips NoSuchFieldError if its constant is absent at run time.
 */
package app.ui.binding2;

import com.bridatix.librarieshawaii.domain.models.section.Section;

public abstract class SectionTypeSwitchMap {
    public static final int[] $SwitchMap$com$bridatix$librarieshawaii$domain$models$section$Section$Type = new int[Section.Type.values().length];

    static {
        try {
            $SwitchMap$com$bridatix$librarieshawaii$domain$models$section$Section$Type[Section.Type.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$bridatix$librarieshawaii$domain$models$section$Section$Type[Section.Type.LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
