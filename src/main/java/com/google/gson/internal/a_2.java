package com.google.gson.internal;

import app.api.fetch.BookInfoFetcher;
import app.api.fetch.EBookInfoFetcher;
import mapping.ResponseMapper;

/** The app's mapper of a book's (kind 6) or an eBook's (kind 7) details response. */
public final class a_2 implements ResponseMapper {
    public final String id;
    public final int kind;

    public a_2(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return kind == 6 ? new BookInfoFetcher(id).validateAndBuild(response) : new EBookInfoFetcher(id).validateAndBuild(response);
    }
}
