package util.sparsearray;

import androidx.collection.s_2;

/** Stand-in for navigation's NavGraph as its node iterator reads it: `table` = the private node table. */
public class EntryCollection {
    public final s_2 table = new s_2();
}
