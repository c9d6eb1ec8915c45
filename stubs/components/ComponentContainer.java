package components;

/** Stand-in name for firebase-components' ComponentContainer, as FlagSupplier's component factory receives it. */
public interface ComponentContainer extends com.google.firebase.components.ComponentContainer {
}
