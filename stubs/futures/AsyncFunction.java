package futures;

import com.google.common.util.concurrent.M_2;

/** Stand-in name for CameraX's AsyncFunction: turns an input into a future (`M_2`). */
public interface AsyncFunction extends androidx.camera.core.impl.utils.futures.AsyncFunction<Object, Object> {
    @Override
    M_2 apply(Object input) throws Exception;
}
