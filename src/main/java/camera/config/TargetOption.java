package camera.config;

import androidx.camera.core.impl.ReadableConfig;

/**
 Config options holding the target name and the target class.
 */
public interface TargetOption extends ReadableConfig {
	/**
	 * The target name value must be a String, and the target class value must be a Class.
	 */
	androidx.camera.core.impl.Config.Option TARGET_NAME_OPTION =
			androidx.camera.core.impl.Config.Option.create("camerax.core.target.name", String.class, null);

	androidx.camera.core.impl.Config.Option TARGET_CLASS_OPTION =
			androidx.camera.core.impl.Config.Option.create("camerax.core.target.class", Class.class, null);
}
