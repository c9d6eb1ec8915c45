package camera.config;

import androidx.camera.core.impl.f0_2;

/**
 Config options holding the target name and the target class.
 */
public interface TargetOption extends f0_2 {
	/**
	 * The target name value must be a String, and the target class value must be a Class.
	 */
	androidx.camera.core.impl.c TARGET_NAME_OPTION =
			new androidx.camera.core.impl.c("camerax.core.target.name", String.class, null);

	androidx.camera.core.impl.c TARGET_CLASS_OPTION =
			new androidx.camera.core.impl.c("camerax.core.target.class", Class.class, null);
}
