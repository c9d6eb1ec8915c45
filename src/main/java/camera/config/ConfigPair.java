/*
 * Mutable holder for two use-case configs, both null until set.
 */
package camera.config;

import androidx.camera.core.impl.UseCaseConfig;

public final class ConfigPair {
	public UseCaseConfig primaryConfig;
	public UseCaseConfig secondaryConfig;
}
