package retrofit2;

/** Stand-in for Retrofit's Converter under its R8 name: `n` = convert. */
public interface l_2 {
    Object n(Object value);
}
