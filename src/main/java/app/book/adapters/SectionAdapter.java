/*
 * Shows search sections as rows of an icon and a title, each row opening its section through
 * SearchTypeBinder.openLibraryCards when tapped. onCreateViewHolder inflates the row layout and
 * checks both required child views; onBindViewHolder fills them from sections by position,
 * choosing the icon source by the section's type. The sections list is filled from outside and
 * read directly for both the count and each bind.
 */
package app.book.adapters;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.section.ActionSection;
import com.bridatix.librarieshawaii.domain.models.section.LinkSection;
import com.bridatix.librarieshawaii.domain.models.section.Section;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.ui.binding2.SearchTypeBinder;
import imaging.SvgRequestListener;
import rows.SectionRowBinding;

import java.util.ArrayList;

public final class SectionAdapter extends RecyclerView.Adapter {

    public final ArrayList<Section> sections = new ArrayList<>();
    public final SearchTypeBinder listener;

    public SectionAdapter(SearchTypeBinder listener) {
        this.listener = listener;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.search_type_section, parent, false);
        // i holds the id last looked up, so the exception below names the first missing view; a
        // found icon with no title reports search_section_title.
        int i = R.id.search_section_icon;
        ImageView imageView = (ImageView) v.findViewById(i);
        if (imageView != null) {
            i = R.id.search_section_title;
            TextView textView = (TextView) v.findViewById(i);
            if (textView != null) {
                return new SectionViewHolder(new SectionRowBinding((ConstraintLayout) v, imageView, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SectionViewHolder viewHolder = (SectionViewHolder) holder;

        Context context = ((ConstraintLayout) viewHolder.binding.d).getContext();

        // The click listener set at the end of each bind captures this section, not the position,
        // and is replaced on every bind.
        final Section section = sections.get(position);
        ImageView icon = (ImageView) viewHolder.binding.c_2;
        TextView searchTitle = (TextView) viewHolder.binding.f;

        searchTitle.setText(section.getTitle());

        // ACTION sections use a bundled drawable id, LINK sections load an SVG from the section's
        // URL, and other types set no icon here.
        switch (section.getType()) {
            case ACTION -> {
                final ActionSection actionSection = (ActionSection) section;
                icon.setImageResource(actionSection.getIconResId());
            }
            case LINK -> {
                final LinkSection linkSection = (LinkSection) section;
                // The SVG request is rebuilt for the current context on every bind.
                RequestManager requestManager = Glide.with(context);
                // Loaded as a PictureDrawable, scaled with fitCenter, with a new
                // SvgRequestListener attached to each request.
                RequestBuilder<PictureDrawable> svgRequest = requestManager.as(PictureDrawable.class).fitCenter().listener(new SvgRequestListener());
                Uri uri = Uri.parse(linkSection.getIconUrl());
                svgRequest.load(uri).into(icon);
            }
        }

        ((ConstraintLayout) viewHolder.binding.d).setOnClickListener(v -> listener.openLibraryCards(section));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
