/*
 * Wraps a config in Camera2ImplConfig, forwarding both methods to that class.
 */
package camera2;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

/**
 * Stand-in name for camera2's Camera2ImplConfig (final): the capture-request options of a config;
 * `captureRequestOption` = createCaptureRequestOption.
 */
public final class Camera2Config implements ReadableConfig {
    private final Camera2ImplConfig config;

    public Camera2Config(Config config) {
        this.config = new Camera2ImplConfig(config);
    }

    public static Config.Option<Object> captureRequestOption(CaptureRequest.Key<?> key) {
        return Camera2ImplConfig.createCaptureRequestOption(key);
    }

    @Override
    public Config getConfig() {
        return config.getConfig();
    }
}
