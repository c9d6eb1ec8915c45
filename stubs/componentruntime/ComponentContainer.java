package componentruntime;

import com.google.firebase.inject.Provider;

import java.util.Set;

import components.QualifiedType;

/**
 * Stand-in for firebase-components' ComponentContainer of version 17 and later (the build has
 * 16.1.0, which has no qualified look-ups).
 */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    Set<Object> setOf(QualifiedType type);

    Object getQualified(QualifiedType type);
}
