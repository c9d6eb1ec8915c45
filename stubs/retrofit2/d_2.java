package retrofit2;

/** Stand-in for Retrofit's Call under its R8 name, as a Callback (`g_2`) receives it. */
public interface d_2 {
}
