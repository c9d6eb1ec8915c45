package androidx.camera.core.impl;

/** Stand-in for CameraX's Identifier under its R8 name. */
public abstract class d_2 extends Identifier {
}
