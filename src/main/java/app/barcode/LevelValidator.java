/*
 * Implements M_2 with one int level fixed at construction; five shared instances cover levels 0
 * through 4, and the public constructor accepts any other int too. Method a checks a value against
 * the rule that level selects.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode.C7;
import com.google.android.gms.internal.mlkit_vision_barcode.D7;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.M_2;

public final class LevelValidator implements M_2 {
    public static final LevelValidator LEVEL_0 = new LevelValidator(0);
    public static final LevelValidator LEVEL_1 = new LevelValidator(1);
    public static final LevelValidator LEVEL_2 = new LevelValidator(2);
    public static final LevelValidator LEVEL_3 = new LevelValidator(3);
    public static final LevelValidator LEVEL_4 = new LevelValidator(4);
    public final int level;

    public LevelValidator(int i) {
        this.level = i;
    }

    // Tells whether the given value is valid for this validator's level.
    @Override
    public final boolean a(int i) {
        // Levels 0 and 1 are fixed sets, 0..2 and 0..4; level 2 defers to C7.a and level 3 to
        // D7.a, accepting any nonzero answer; every other level, LEVEL_4 included, falls back to
        // 0..2. Example: LEVEL_1.a(3) is true but LEVEL_4.a(3) is false.
        int i2 = this.level;
        if (i2 == 0) {
            if (i == 0 || i == 1 || i == 2) {
                return true;
            }
            return false;
        } else if (i2 == 1) {
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
                return true;
            }
            return false;
        } else if (i2 != 2) {
            if (i2 != 3) {
                if (i == 0 || i == 1 || i == 2) {
                    return true;
                }
                return false;
            } else if (D7.a(i) != 0) {
                return true;
            } else {
                return false;
            }
        } else if (C7.a(i) != 0) {
            return true;
        } else {
            return false;
        }
    }
}
