package component;

import container.Container;

/** Stand-in name for firebase-components' ComponentFactory: builds a component from the container. */
public interface Factory {
    Object create(Container container);
}
