package retrofit2;

/**
 * Stand-in for Retrofit's package-private DefaultCallAdapterFactory.ExecutorCallbackCall:
 * `c` = its private delegate call.
 */
public abstract class m_2 implements Call<Object> {
    public Call<Object> c;

    @Override
    public abstract Call<Object> clone();
}
