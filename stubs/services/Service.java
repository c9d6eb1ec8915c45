package services;

/** Stand-in for the component type whose provider FlagSupplier's factory wraps (its library role can't be seen). */
public interface Service {
}
