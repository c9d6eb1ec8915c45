package camera.config;

import androidx.camera.core.impl.ReadableConfig;

import java.util.concurrent.Executor;

/**
 Option for setting the background {@link Executor} to use when tasks are
 executed in a background thread.
 */
public interface BackgroundExecutorOption extends ReadableConfig {
	/**
	 * The value stored under this option must be an Executor used for background work.
	 */
	androidx.camera.core.impl.Config.Option BACKGROUND_EXECUTOR_OPTION =
			androidx.camera.core.impl.Config.Option.create("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
