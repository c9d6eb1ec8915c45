/*
 * Static lookup table indexed by SurfaceConfig.ConfigType ordinal and filled once when the class
 * initializes: PRIV maps to 1, YUV to 2 and JPEG to 3, while every other constant keeps the array
 * default of 0.
 */
package app.camera;

import androidx.camera.core.impl.SurfaceConfig;

// Maps each surface config type to its case number for switch statements.
abstract public class ConfigTypeSwitchMap {
  public static final int[] $SwitchMap$androidx$camera$core$impl$SurfaceConfig$ConfigType = new int[SurfaceConfig.ConfigType.values().length];

  static {
    // Each store sits in its own try, so a constant that is absent at run time skips only its own
    // slot.
    try {
      $SwitchMap$androidx$camera$core$impl$SurfaceConfig$ConfigType[SurfaceConfig.ConfigType.PRIV.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$androidx$camera$core$impl$SurfaceConfig$ConfigType[SurfaceConfig.ConfigType.YUV.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$androidx$camera$core$impl$SurfaceConfig$ConfigType[SurfaceConfig.ConfigType.JPEG.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
