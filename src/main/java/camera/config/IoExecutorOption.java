package camera.config;

import androidx.camera.core.impl.f0_2;

import java.util.concurrent.Executor;

/**
 Option for setting the I/O bound {@link Executor}.
 */
public interface IoExecutorOption extends f0_2 {
	/**
	 * The value stored under this option must be an Executor. The id string identifies the option.
	 */
	androidx.camera.core.impl.c IO_EXECUTOR_OPTION =
			new androidx.camera.core.impl.c("camerax.core.io.ioExecutor", Executor.class, null);
}
