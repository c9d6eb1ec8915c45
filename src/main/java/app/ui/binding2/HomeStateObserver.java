/*
 * Feeds the home screen's LiveData into its views, with kind choosing the value type. Kind 0 takes
 * a Settings Resource and rebuilds the suggestion sections. Kind 1 syncs the search view's text
 * with a query string and shows the result list only for non-empty text. Any other kind applies a
 * whole BookSearchQuery to the search view, the query text LiveData, the type pager and the format
 * spinner. When W1_2.a holds for the settings, the error overlay offers HomeNavigationTask kind 0,
 * which reloads settings.
 */
package app.ui.binding2;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter;
import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter;
import com.bridatix.librarieshawaii.domain.models.Settings;
import com.bridatix.librarieshawaii.domain.models.section.ActionSection;
import com.bridatix.librarieshawaii.domain.models.section.LinkSection;
import com.bridatix.librarieshawaii.domain.models.state.BookSearchQuery;
import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;
import java.util.List;

import app.book.adapters.BookSearchTypeAdapter;
import app.book.adapters.SectionAdapter;
import network.Resource;
import app.ui.binding.SearchFabBinding;

public final class HomeStateObserver implements Observer {
    // Selects which of the home screen's live values this observer handles.
    public final int kind;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) value;
                if (resource != null) {
                    if (W1_2.b(resource)) {
                        ((SearchFabBinding) this.fragment.binding).loaderOverlay.show();
                        return;
                    }
                    ((SearchFabBinding) this.fragment.binding).loaderOverlay.hide();
                    if (W1_2.c(resource)) {
                        List<LinkSection> links = ((Settings) resource.data).getLinkSections();
                        ArrayList sections = new ArrayList();
                        Context context = this.fragment.getContext();
                        ArrayList actions = new ArrayList();
                        // A fixed action section is listed ahead of the configured links.
                        actions.add(new ActionSection(context.getString(2131886229), 2131230792, 2131165357));
                        // Actions are added before links, so the fixed section sits at position 0;
                        // for example, three links give four sections, with the links at 1 to 3.
                        sections.addAll(actions);
                        sections.addAll(links);
                        SectionAdapter adapter = this.fragment.suggestionAdapter;
                        // The adapter's own sections list is cleared and refilled in place rather
                        // than replaced, then fully redrawn.
                        ArrayList current = adapter.sections;
                        current.clear();
                        current.addAll(sections);
                        adapter.notifyDataSetChanged();
                        return;
                    } else if (W1_2.a(resource)) {
                        this.fragment.showErrorOverlay(resource.message, new HomeNavigationTask(this.fragment, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                String query = (String) value;
                // Skipping equal text means an update matching what the search view already shows
                // leaves its text and cursor untouched.
                if (!TextUtils.equals(((SearchFabBinding) this.fragment.binding).searchView.getQuery().toString(), query)) {
                    SearchView searchView = ((SearchFabBinding) this.fragment.binding).searchView;
                    SearchView.SearchAutoComplete textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    textView.setText(query);
                    // For a non-null query the cursor moves to the end, and setQuery runs with
                    // submit false, so no query submission fires.
                    if (query != null) {
                        textView.setSelection(textView.length());
                        searchView.setQuery(query, false);
                    }
                }
                // An empty or null query hides the list; any text shows it.
                this.fragment.setListVisible(!TextUtils.isEmpty(query));
                return;
            default:
                BookSearchQuery searchQuery = (BookSearchQuery) value;
                ((SearchFabBinding) this.fragment.binding).searchView.setIconified(false);
                ((SearchFabBinding) this.fragment.binding).searchView.requestFocus();
                String queryText = searchQuery.getQuery();
                MediatorLiveData w = this.fragment.catalogViewModel.queryText;
                // The query LiveData is set only when its value differs, so its observers get no
                // repeated emission.
                if (!TextUtils.equals((CharSequence) w.getValue(), queryText)) {
                    w.setValue(queryText);
                }
                BookSearchTypeFilter typeFilter = searchQuery.getTypeFilter();
                this.fragment.resultsAdapter.getClass();
                // indexOf returns -1 for a filter missing from FILTERS, and then the pager stays
                // put; otherwise it jumps to that page without animation.
                int index = BookSearchTypeAdapter.FILTERS.indexOf(typeFilter);
                if (index > -1) {
                    ((SearchFabBinding) this.fragment.binding).contentPager.setCurrentItem(index, false);
                }
                BookSearchFormatFilter formatFilter = searchQuery.getFormatFilter();
                ((SearchFabBinding) this.fragment.binding).sortSpinner.setSelection(this.fragment.filterAdapter.getPosition(formatFilter));
                this.fragment.setListVisible(true);
                return;
        }
    }
}
