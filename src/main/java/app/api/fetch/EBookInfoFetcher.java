/*
 * Builds an EBookInfo for one e-book id from an e-book info response. validate requires a title.
 * build copies the other fields, including language, link and hold button text, through
 * StringConverter without checks. Failures are reported under the e-book info error source.
 */
package app.api.fetch;

import app.util.StringConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.GetEBookInfoResponse;
import com.bridatix.librarieshawaii.domain.models.EBookInfo;

import java.util.List;

import lombok.NonNull;

/**
 * validate stores the title, and build reads it from the field. The id comes from the constructor, not from
 * the response.
 */
public final class EBookInfoFetcher extends ResponseFetcher {

    @NonNull
    public final String eBookId;
    /**
     * Holds the title from the last validate call; on an instance where validate has not run, the
     * result carries a null title.
     */
    public String title;

    public EBookInfoFetcher(@NonNull String eBookId) {
        this.eBookId = eBookId;
    }

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.EBOOK_FETCH_INFO;
    }

    @Override
    public final void validate(Object o) {
        final GetEBookInfoResponse response = (GetEBookInfoResponse) o;
        title = StringConverter.convert(response.getTitle());
        requireValue(title, "Title is NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetEBookInfoResponse response = (GetEBookInfoResponse) o;
        final String title = this.title;
        final String isbn = StringConverter.convert(response.getISBN());
        final String author = StringConverter.convert(response.getAuthor());
        final String publisher = StringConverter.convert(response.getPublisher());
        final String language = StringConverter.convert(response.getLanguage());
        final String format = StringConverter.convert(response.getFormat());
        final String synopsis = StringConverter.convert(response.getSummary());
        // Passed on without conversion or null check, unlike the string fields around it.
        final List<String> subjects = response.getSubjects();
        final String link = StringConverter.convert(response.getLink());
        final String imageUrl = StringConverter.convert(response.getImage());
        // The hold button text is carried into the result as its on-hold message.
        final String onHoldMessage = StringConverter.convert(response.getOnHoldButtonText());
        final String eBookId = this.eBookId;
        // The argument order must match the EBookInfo constructor. Most neighbouring arguments are
        // Strings, so a swap would compile without error.
        return new EBookInfo(
                eBookId,
                title,
                isbn,
                author,
                publisher,
                language,
                format,
                synopsis,
                subjects,
                link,
                imageUrl,
                onHoldMessage
        );
    }
}
