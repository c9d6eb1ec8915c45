package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.PictureCamera;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle), for the members the app calls:
 * the device's one camera is a back camera whose frames are made from the picture file named by
 * the setting `camera` (system property, e.g. -Dcamera=stubs/camera-picture/isbn-9781930001015.png);
 * without it there is no camera and getInstance fails. As CameraX does, a bound camera runs while
 * its lifecycle owner is started and is unbound when the owner is destroyed. The preview gets no
 * frames; the analysis use case gets them.
 */
public final class ProcessCameraProvider {
    private final Context context;
    private final PictureCamera backCamera;
    private LifecycleOwner owner;
    private final LifecycleEventObserver observer = (source, event) -> onLifecycleEvent(event);

    private ProcessCameraProvider(Context context, PictureCamera backCamera) {
        this.context = context;
        this.backCamera = backCamera;
    }

    /**
     * CameraX's future yields a provider for the device's cameras; here it fails unless the
     * property camera names a readable picture.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        String picture = System.getProperty("camera");
        if (picture == null) {
            return Futures.immediateFailedFuture(new IllegalStateException("No camera: the setting camera names no picture"));
        }
        try {
            return Futures.immediateFuture(new ProcessCameraProvider(context.getApplicationContext(), new PictureCamera(picture)));
        } catch (IOException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    public void unbindAll() {
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
        backCamera.close();
    }

    /** Binds the use cases to the back camera; it opens once the owner is started (at once if it is). */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, Preview preview, ImageAnalysis analysis) {
        // CameraX takes any use cases as varargs and returns the bound Camera; this takes exactly
        // one preview and one analysis and returns nothing.
        Integer lensFacing = cameraSelector.getLensFacing();
        if (lensFacing != null && lensFacing != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Display display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        backCamera.attach(analysis, display.getRotation());
        this.owner = owner;
        owner.getLifecycle().addObserver(observer);
    }

    private void onLifecycleEvent(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            backCamera.open();
        } else if (event == Lifecycle.Event.ON_STOP) {
            backCamera.close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
        }
    }
}
