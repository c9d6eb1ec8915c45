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
import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.j0_2;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.section.ActionSection;
import com.bridatix.librarieshawaii.domain.models.section.LinkSection;
import com.bridatix.librarieshawaii.domain.models.section.Section;
import com.google.android.gms.internal.mlkit_vision_barcode.q0_2;

import app.ui.binding2.SearchTypeBinder;
import imaging.AppRequestBuilder;
import imaging.AppRequestManager;
import imaging.SvgRequestListener;
import quirks.QuirkContainer;

import java.util.ArrayList;

public final class SectionAdapter extends M_2 {

    public final ArrayList<Section> sections = new ArrayList<>();
    public final SearchTypeBinder listener;

    public SectionAdapter(SearchTypeBinder listener) {
        this.listener = listener;
    }

    @Override
    public SectionViewHolder g(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.search_type_section, parent, false);
        int i = R.id.search_section_icon;
        ImageView imageView = (ImageView) q0_2.a(v, i);
        if (imageView != null) {
            i = R.id.search_section_title;
            TextView textView = (TextView) q0_2.a(v, i);
            if (textView != null) {
                return new SectionViewHolder(new com.google.common.reflect.x_2((ConstraintLayout) v, 16, imageView, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
    }

    @Override
    public void f(j0_2 holder, final int position) {
        final SectionViewHolder viewHolder = (SectionViewHolder) holder;

        Context context = ((ConstraintLayout) viewHolder.binding.d).getContext();

        final Section section = sections.get(position);
        ImageView icon = (ImageView) viewHolder.binding.c_2;
        TextView searchTitle = (TextView) viewHolder.binding.f;

        searchTitle.setText(section.getTitle());

        switch (section.getType()) {
            case ACTION -> {
                final ActionSection actionSection = (ActionSection) section;
                icon.setImageResource(actionSection.getIconResId());
            }
            case LINK -> {
                final LinkSection linkSection = (LinkSection) section;
                // The SVG request is rebuilt for the current context on every bind.
                if (QuirkContainer.instance == null) {
                    QuirkContainer.instance = new QuirkContainer();
                }
                QuirkContainer container = QuirkContainer.instance;
                com.bumptech.glide.k_2 requestManager = (AppRequestManager) com.bumptech.glide.b_2.c(context);
                container.svgRequest = new AppRequestBuilder(requestManager.a, requestManager, PictureDrawable.class, requestManager.c).P().J(new SvgRequestListener());
                Uri uri = Uri.parse(linkSection.getIconUrl());
                ((AppRequestBuilder) QuirkContainer.instance.svgRequest).M(uri).H(icon);
            }
        }

        ((ConstraintLayout) viewHolder.binding.d).setOnClickListener(v -> listener.openLibraryCards(section));
    }

    @Override
    public int a() {
        return sections.size();
    }
}
