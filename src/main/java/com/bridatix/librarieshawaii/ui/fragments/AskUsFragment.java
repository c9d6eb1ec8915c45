/*
 * Embeds a web page for the ask-us link inside this fragment. The link comes from the settings
 * held by the SettingsStore singleton. When settings exist and the link is non-empty, the link is
 * packed as a "url" string into WebViewFragmentArgs, then into a Bundle, and a new WebViewFragment
 * is placed in the child container. Otherwise it shows the default settings-fetch error and leaves
 * the screen. onCreateView must run first, because onViewCreated reads the container id from the
 * binding it builds.
 */
package com.bridatix.librarieshawaii.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.domain.models.Settings;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;
import androidx.viewbinding.ViewBindings;

import java.util.HashMap;

import app.ui.binding.FragmentContainerBinding;

import app.ui.binding2.WebViewFragmentArgs;
import app.ui.binding2.BaseBindingFragment;

public class AskUsFragment extends BaseBindingFragment<FragmentContainerBinding> {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Settings settings = SettingsStore.getInstance().getSettings();

        // TextUtils.isEmpty is true for both null and "", so only a link with at least one
        // character reaches the embedding branch.
        if (settings != null && !TextUtils.isEmpty(settings.getAskUsLink())) {
            WebViewFragment webViewFragment = new WebViewFragment();

            String askUsLink = settings.getAskUsLink();
            HashMap argumentsMap = new HashMap();
            if (askUsLink == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            argumentsMap.put("url", askUsLink);
            WebViewFragmentArgs args = new WebViewFragmentArgs(argumentsMap);

            // The Bundle uses the same "url" key that WebViewFragment.onViewCreated requires;
            // without it that fragment throws IllegalArgumentException.
            Bundle bundle = new Bundle();
            HashMap arguments = args.arguments;
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                bundle.putString("url", url);
            }

            webViewFragment.setArguments(bundle);
            // The child fragment manager ties the embedded web fragment's lifecycle to this
            // fragment rather than to the activity.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment already sits in the container, so running
            // onViewCreated again swaps the web fragment instead of stacking a second one.
            transaction.replace(binding.fragmentContainer.getId(), webViewFragment, null);
            transaction.commit();
        } else {
            // With no usable link the screen has nothing to show, so the user sees an error and
            // the navigation stack drops this destination.
            showErrorSnackbar(ErrorSource.SETTINGS_FETCH.getDefaultError());
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the binding by hand: inflate, look up the required child, and fail with the
        // resource name if it is absent.
        View view = inflater.inflate(2131427376, container, false);
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131230949);
        if (fragmentContainer == null) {
            String resourceName = view.getResources().getResourceName(2131230949);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        FrameLayout root = (FrameLayout) view;
        binding = new FragmentContainerBinding(root, fragmentContainer);
        return root;
    }
}
