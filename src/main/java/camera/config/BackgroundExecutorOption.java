package camera.config;

import androidx.camera.core.impl.f0_2;

import java.util.concurrent.Executor;

/**
 Option for setting the background {@link Executor} to use when tasks are
 executed in a background thread.
 */
public interface BackgroundExecutorOption extends f0_2 {
	/**
	 * The value stored under this option must be an Executor used for background work.
	 */
	androidx.camera.core.impl.c BACKGROUND_EXECUTOR_OPTION =
			new androidx.camera.core.impl.c("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
