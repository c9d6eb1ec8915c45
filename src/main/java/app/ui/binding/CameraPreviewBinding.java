package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import layout.LayoutBinding;

/**
 * Holds the root and the PreviewView. Keeping this object alive keeps both views reachable.
 */
public final class CameraPreviewBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final PreviewView previewView;

    public CameraPreviewBinding(
            FrameLayout rootView,
            PreviewView previewView
    ) {
        this.rootView = rootView;
        this.previewView = previewView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
