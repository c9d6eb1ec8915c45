package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the protobuf-lite GeneratedMessageLite bundled in ML Kit (zzeh in barcode-scanning
 * 17.3.0) under its R8 name, as the bundled message copies extend it: `m` = dynamicMethod, whose
 * first argument is the method's number + 1 (1 is-initialized, 2 set it, 3 message info, 4 new
 * instance, 5 new builder, 6 default instance); `h` = registerDefaultInstance; `d` = createBuilder.
 */
public abstract class J_2 {
    private static final Map<Class<?>, J_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object m(int method, J_2 argument);

    public static void h(Class<?> type, J_2 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public final F_2 d() {
        return (F_2) m(5, null);
    }
}
