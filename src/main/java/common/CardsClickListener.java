/*
 * Sends the user from the library cards screen to the login form. onClick does not read kind, so
 * every kind navigates the same way.
 */
package common;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.ui.fragments.LibraryCardsFragment;

import app.navigation.HomeLoginDirections;

/**
 * The buttons of the library cards screen: the log-in text (kind 0) and the add button (kind 1)
 * both open the login form for another card, which comes back to the library cards.
 */
public final class CardsClickListener implements View.OnClickListener {
    public final LibraryCardsFragment fragment;
    public final int kind;

    public CardsClickListener(LibraryCardsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeLoginDirections directions = new HomeLoginDirections();
        // Both arguments travel in the directions' argument bundle: the library cards destination
        // id, and isForce set to true.
        directions.arguments.put("returnDestinationId", R.id.library_cards);
        directions.arguments.put("isForce", Boolean.TRUE);
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
