package androidx.core.util;

/** Stand-in for androidx.core's Consumer under its R8 name. */
public interface a_2 extends Consumer<Object> {
}
