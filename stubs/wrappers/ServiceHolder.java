package wrappers;

import com.google.firebase.inject.Provider;

/** Stand-in for the library component that FlagSupplier's factory builds around a provider (its role can't be seen). */
public final class ServiceHolder {
    public final Provider<?> provider;

    public ServiceHolder(Provider<?> provider) {
        this.provider = provider;
    }
}
