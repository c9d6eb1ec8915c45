package okhttp3;

/** Stand-in for OkHttp's ResponseBody under its R8 name, as a Retrofit converter (`l_2`) takes it. */
public abstract class C_2 {
}
