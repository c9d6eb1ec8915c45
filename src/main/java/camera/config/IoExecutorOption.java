package camera.config;

import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

/**
 Option for setting the I/O bound {@link Executor}.
 */
public interface IoExecutorOption extends ReadableConfig {
	/**
	 * The value stored under this option must be an Executor. The id string identifies the option.
	 */
	androidx.camera.core.impl.Config.Option IO_EXECUTOR_OPTION =
			androidx.camera.core.impl.Config.Option.create("camerax.core.io.ioExecutor", Executor.class, null);
}
