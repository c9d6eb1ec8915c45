package factory;

import components.ComponentContainer;

/** Stand-in name for firebase-components' ComponentFactory: builds a component from the container. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
