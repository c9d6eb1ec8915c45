package retrofit2;

/** Stand-in for Retrofit's Callback under its R8 name: `d` = onResponse, `k` = onFailure. */
public interface g_2 {
    void d(d_2 call, N_2 response);

    void k(d_2 call, Throwable failure);
}
