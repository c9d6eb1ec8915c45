package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX (the class) as its init lambda sees it: `d` = the private camera executor.
 */
public class q {
    public Executor d;
}
