package futures;

import androidx.concurrent.futures.h_2;

/** Stand-in name for CameraX's FutureChain: `completer` = its package-private completer. */
public class CameraProviderFuture {
    public h_2 completer;
}
