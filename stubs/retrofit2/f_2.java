package retrofit2;

import java.lang.reflect.Type;

/** Stand-in for Retrofit's CallAdapter under its R8 name: `q` = responseType, `r` = adapt. */
public interface f_2 {
    Type q();

    Object r(x_2 call);
}
