package markers;

import kotlin.jvm.internal.markers.KMutableIterator;

/** Stand-in name for Kotlin's KMutableIterator marker, which NavGraph's node iterator carries. */
public interface IteratorMarker extends KMutableIterator {
}
