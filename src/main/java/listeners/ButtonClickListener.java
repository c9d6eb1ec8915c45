/*
 * One click listener class serves several buttons. owner is cast to the type that kind expects,
 * and onClick dispatches on kind. A kind built with the wrong owner fails with a
 * ClassCastException at click time. Every kind other than 6, 7, 8, 9 and 11 takes the eBook path.
 */
package listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bridatix.librarieshawaii.domain.models.EBookInfo;
import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;
import com.google.android.gms.internal.measurement.W1_2;

import app.book.adapters.AccountDetailAdapter;
import app.ui.binding2.BaseBindingFragment;
import app.ui.binding2.HomeNavigationTask;
import network.Resource;

/**
 * The app's button clicks, by kind: 6 opens the renew dialog and 7 the cancel-holds dialog of an
 * account list adapter; 8 dismisses the message snackbar of a fragment; 9 asks for the camera on
 * the home screen, then opens the scanner; 11 asks to place a hold on the book; any other kind
 * opens the eBook's link.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ButtonClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((AccountDetailAdapter) owner).showCheckedOutDialog();
                return;
            case 7:
                ((AccountDetailAdapter) owner).showSelectionDialog();
                return;
            case 8: {
                BaseBindingFragment fragment = (BaseBindingFragment) owner;
                // A fragment with no snackbar is left as it is.
                if (fragment.getMessageSnackbar() != null) {
                    fragment.getMessageSnackbar().dismiss();
                }
                return;
            }
            case 9: {
                HomeFragment fragment = (HomeFragment) owner;
                // Two HomeNavigationTask tasks, of kinds 1 and 2, are handed over for the two
                // outcomes of the camera permission request.
                fragment.requestPermission(Manifest.permission.CAMERA,
                        new HomeNavigationTask(fragment, 1), new HomeNavigationTask(fragment, 2));
                return;
            }
            case 11:
                ((BookFragment) owner).requestHold();
                return;
            default: {
                EbookFragment fragment = (EbookFragment) owner;
                // The link opens only when the book info has loaded successfully and its link is
                // not empty. While loading, after an error or with no value, the click does
                // nothing.
                Resource resource = (Resource) fragment.viewModel.bookInfo.getValue();
                if (W1_2.c(resource) && !TextUtils.isEmpty(((EBookInfo) resource.data).getLink())) {
                    // ACTION_VIEW leaves it to the system to choose an app that can open the link.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(((EBookInfo) resource.data).getLink())));
                }
            }
        }
    }
}
