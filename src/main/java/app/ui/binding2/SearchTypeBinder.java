package app.ui.binding2;

import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter;
import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.section.ActionSection;
import com.bridatix.librarieshawaii.domain.models.section.LinkSection;
import com.bridatix.librarieshawaii.domain.models.section.Section;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.book.adapters.BookSearchTypeAdapter;

/**
 * Positions map straight onto BookSearchTypeAdapter.FILTERS, the same list HomeStateObserver
 * indexes to choose a page. Labels and page selection therefore stay aligned only while both use
 * it.
 */
public final class SearchTypeBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment fragment;

    public SearchTypeBinder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    // Labels the entry at the given position with its search type title.
    @Override
    public void onConfigureTab(TabLayout.Tab holder, int position) {
        // A position outside FILTERS throws IndexOutOfBoundsException.
        HomeFragment homeFragment = this.fragment;
        homeFragment.resultsAdapter.getClass();
        holder.setText(((BookSearchTypeFilter) BookSearchTypeAdapter.FILTERS.get(position)).getTitle(homeFragment.getContext()));
    }

    /**
     * Opens a section of the home list: an action section navigates by its action id; a link
     * section opens its page, in the browser when it is external, else in the app's web view.
     */
    public void openLibraryCards(Section section) {
        switch (SectionTypeSwitchMap.$SwitchMap$com$bridatix$librarieshawaii$domain$models$section$Section$Type[section.getType().ordinal()]) {
            case 1:
                NavHostFragment.findNavController(fragment).navigate(((ActionSection) section).getActionResId());
                return;
            case 2: {
                LinkSection link = (LinkSection) section;
                if (link.isExternal()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
                } else {
                    Bundle arguments = new Bundle();
                    arguments.putString("url", link.getUrl());
                    NavHostFragment.findNavController(fragment).navigate(R.id.web_page, arguments);
                }
                return;
            }
            default:
        }
    }
}
