package component;

/** Stand-in name for firebase-components' Qualified: `forClass` = unqualified(type). */
public final class ComponentKey {
    public final Class<?> type;

    /**
     * No equals or hashCode, unlike Firebase's Qualified, so two keys for the same type are not
     * equal.
     */
    private ComponentKey(Class<?> type) {
        this.type = type;
    }

    public static ComponentKey forClass(Class<?> type) {
        return new ComponentKey(type);
    }
}
