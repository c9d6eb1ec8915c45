package retrofit2;

/** Stand-in for Retrofit's Response under its R8 name, as a Callback (`g_2`) receives it. */
public abstract class N_2 {
}
