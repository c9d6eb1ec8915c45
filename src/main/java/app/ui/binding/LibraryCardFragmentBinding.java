/*
 * Holds views the caller has already found under a FrameLayout root: a barcode ImageView, two
 * TextViews and a LoaderOverlayView. Nothing here looks views up or checks them for null, and
 * every field is fixed at construction. getRoot satisfies LayoutBinding by returning the
 * FrameLayout, so code that only knows the interface sees just the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;

import layout.LayoutBinding;

/**
 * The library card screen: the barcode image, the barcode text, the card holder's name and the
 * loader.
 */
public final class LibraryCardFragmentBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final ImageView barcodeImage;
    public final TextView barcodeText;
    public final TextView nameText;
    public final LoaderOverlayView loaderOverlay;

    public LibraryCardFragmentBinding(
            FrameLayout rootView,
            ImageView barcodeImage,
            TextView barcodeText,
            TextView nameText,
            LoaderOverlayView loaderOverlay
    ) {
        this.rootView = rootView;
        this.barcodeImage = barcodeImage;
        this.barcodeText = barcodeText;
        this.nameText = nameText;
        this.loaderOverlay = loaderOverlay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
