/*
 * Both callbacks cast through the fragment. The submit path needs the fragment's binding to be a
 * SearchFabBinding, and the change path reads and writes catalogViewModel.queryText.
 */
package app.ui.binding2;

import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;

import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;

/**
 * The search box of the home screen: each change of the text becomes the shared query, which the
 * result tabs search for; submitting only takes the focus away, which hides the keyboard.
 */
public final class HomeQueryListener implements SearchView.OnQueryTextListener {
    public final HomeFragment fragment;

    public HomeQueryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ((app.ui.binding.SearchFabBinding) fragment.binding).searchView.clearFocus();
        // Returning true marks the submit as handled, so SearchView does not run its default
        // search action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // setValue notifies observers even when the value is equal, so the text is compared first;
        // TextUtils.equals also treats two nulls as equal.
        if (!TextUtils.equals((CharSequence) fragment.catalogViewModel.queryText.getValue(), newText)) {
            fragment.catalogViewModel.queryText.setValue(newText);
        }
        return true;
    }
}
