package components;

/**
 * Stand-in for firebase-components' Qualified of version 17 and later (the build has 16.1.0).
 */
public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    private QualifiedType(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType unqualified(Class<?> type) {
        // Null qualifier, where Firebase's Qualified.unqualified uses its Unqualified marker; this
        // class also lacks Qualified's equals and hashCode.
        return new QualifiedType(null, type);
    }
}
