/*
 * Runnable for the home screen whose kind selects the work. Kind 0 reloads settings through the
 * settings view model. Kind 1 navigates to a fixed destination with an argument bundle. Any other
 * kind shows a toast with a string resource.
 */
package app.ui.binding2;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import graphics.gl.GlStrings;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class HomeNavigationTask implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeNavigationTask(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.settingsViewModel.loadSettings();
                return;
            case 1:
                // The argument map is empty, so the loop branch is not taken and bundleOf receives
                // zero pairs, giving an empty Bundle.
                Map<String, Object> arguments = MapsKt.emptyMap();
                Pair[] pairs;
                if (arguments.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList pairList = new ArrayList(arguments.size());
                    for (Map.Entry<String, Object> entry : arguments.entrySet()) {
                        GlStrings.addNamedPair((String) entry.getKey(), entry.getValue(), pairList);
                    }
                    pairs = (Pair[]) pairList.toArray(new Pair[0]);
                }
                // Arrays.copyOf hands bundleOf a copy of the pair array.
                Bundle bundle = BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairs, pairs.length));
                NavController navController = NavHostFragment.findNavController(this.fragment);
                // getClass() serves as a null check: a null controller throws here, before
                // navigate.
                navController.getClass();
                navController.navigate(2131230791, bundle, null);
                return;
            default:
                this.fragment.showToast(this.fragment.getString(2131886180));
                return;
        }
    }
}
