package androidx.camera.core.impl;

import androidx.camera.core.UseCase;

/** Stand-in for CameraX's UseCaseConfig under its R8 name. */
public interface u0_2<T extends UseCase> extends UseCaseConfig<T> {
}
