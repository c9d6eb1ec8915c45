package camera.config;

import androidx.camera.core.impl.u0_2;

/**
 * This is a mutable holder for two configs. Both fields are null until assigned.
 */
public final class ConfigPair {
	public u0_2 primaryConfig;
	public u0_2 secondaryConfig;
}
