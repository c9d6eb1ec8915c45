/*
 * Loads a URL received through fragment arguments into a WebView and wires the system back button
 * to the page. onViewCreated validates the "url" argument, which AskUsFragment supplies. It turns
 * on JavaScript and DOM storage, installs ExternalLinkWebViewClient and
 * GeolocationWebChromeClient, then loads the page. It also registers WebPageBackCallback with the
 * activity's back dispatcher. The binding created in onCreateView must exist before these steps.
 */
package com.bridatix.librarieshawaii.ui.fragments;

import app.dispatch.MultiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import listeners.WebPageBackCallback;

import com.bridatix.librarieshawaii.domain.usecases.GeolocationWebChromeClient;
import com.bridatix.librarieshawaii.domain.usecases.ExternalLinkWebViewClient;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.WebBinding;

import app.ui.binding2.WebViewFragmentArgs;
import app.ui.binding2.BaseBindingFragment;

public class WebViewFragment extends BaseBindingFragment<WebBinding> {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read the required "url" navigation argument
        Bundle arguments = getArguments();
        WebViewFragmentArgs args = new WebViewFragmentArgs();
        // Arguments must already have been set, as AskUsFragment does. The class loader lets the
        // Bundle unparcel its values with this app's classes.
        arguments.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // A missing key and a null value are rejected separately, so the exception message says
        // which case occurred.
        if (!arguments.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String argumentUrl = arguments.getString("url");
        if (argumentUrl == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        // The validated string is copied into the args holder and read back through getUrl.
        args.arguments.put("url", argumentUrl);
        String url = args.getUrl();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new ExternalLinkWebViewClient());
        binding.webView.setWebChromeClient(new GeolocationWebChromeClient(requireContext(), new MultiCallback(this, 26)));
        binding.webView.loadUrl(url);

        // Registering with the view lifecycle owner removes the callback when the view is
        // destroyed, so recreating the view does not pile up duplicate back handlers.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new WebPageBackCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same manual binding pattern as the container fragment: the WebView child is required and
        // the root must be a FrameLayout.
        View view = inflater.inflate(2131427397, container, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131231377);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(2131231377);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout root = (FrameLayout) view;
        binding = new WebBinding(root, webView);
        return root;
    }
}
