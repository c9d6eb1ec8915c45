package retrofit2;

/** Stand-in for Retrofit's Call under its R8 name, as a call adapter sees it: `E` = enqueue. */
public interface x_2 {
    void E(g_2 callback);

    void cancel();
}
