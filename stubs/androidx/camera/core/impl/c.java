package androidx.camera.core.impl;

import java.util.Objects;

/**
 * Stand-in for CameraX's AutoValue_Config_Option (package-private) under its R8 name: an option
 * with its id, value class and token.
 */
public final class c<T> extends Config.Option<T> {
    private final String id;
    private final Class<T> valueClass;
    private final Object token;

    public c(String id, Class<T> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Class<T> getValueClass() {
        return valueClass;
    }

    @Override
    public Object getToken() {
        return token;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Config.Option)) {
            return false;
        }
        Config.Option<?> option = (Config.Option<?>) other;
        return id.equals(option.getId()) && valueClass.equals(option.getValueClass())
                && Objects.equals(token, option.getToken());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, valueClass, token);
    }
}
