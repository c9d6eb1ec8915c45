package tracking;

import util.sparsearray.EntryCollection;

/** Stand-in for navigation's NavDestination as NavGraph's node iterator reads it: `container` = its parent graph. */
public class TrackedEntry {
    public EntryCollection container;
}
