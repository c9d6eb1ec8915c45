package container;

import java.util.Set;

import component.ComponentKey;

/** Stand-in name for firebase-components' ComponentContainer: `getAll` = setOf(qualified). */
public interface Container {
    Set<Object> getAll(ComponentKey key);
}
