/*
 * Holds web view arguments in a map and exposes the url entry; equality depends only on that
 * entry.
 */
package app.ui.binding2;

import java.util.HashMap;

public final class WebViewFragmentArgs {
    public final HashMap arguments;

    public WebViewFragmentArgs() {
        this.arguments = new HashMap();
    }

    public WebViewFragmentArgs(HashMap args) {
        this.arguments = new HashMap();
        // putAll copies the entries, so later changes to the passed map do not affect this one,
        // although the values themselves are shared.
        this.arguments.putAll(args);
    }

    public final String getUrl() {
        return (String) arguments.get("url");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        // A url key present with a null value is unequal to an absent key, though both give the
        // same hash.
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        return getUrl() != null ? getUrl().equals(that.getUrl()) : that.getUrl() == null;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // With a null url the hash is 31 * 1 + 0 = 31.
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "WebViewFragmentArgs{"
                + "url=" + getUrl()
                + "}";
    }

}
