/*
 * Holds the scanner screen's FrameLayout root and its single PreviewView as final fields. The
 * fields are filled either by the constructor or by inflate, which inflates the layout, checks
 * that the preview view exists and wraps both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.bridatix.librarieshawaii.R;
import layout.LayoutBinding;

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

    /** Inflates R.layout.fragment_barcode_scanner and looks up its views. */
    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, attachToParent);
        PreviewView view0 = root.findViewById(R.id.preview_view);
        if (view0 == null) {
            // A missing preview_view fails at once, with the resource's full name in the message,
            // instead of returning a binding whose previewView is null.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.preview_view)));
        }
        // When attachToParent is true, LayoutInflater returns parent itself, so this cast then
        // needs parent to be a FrameLayout.
        return new CameraPreviewBinding((FrameLayout) root, view0);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
