/*
 * Holds the ebook screen's navigation arguments in a raw map and gives value semantics over its
 * single eBookId entry.
 */
package app.ui.ebook;

import java.util.HashMap;

public final class EbookFragmentArgs {
    /**
     * Keyed by "eBookId"; getEBookId casts the value, so a non-String stored under that key throws
     * ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public String getEBookId() {
        return (String) arguments.get("eBookId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EbookFragmentArgs.class != object.getClass()) {
            return false;
        }
        EbookFragmentArgs that = (EbookFragmentArgs) object;
        // A missing key and a key mapped to null compare unequal here, even though both make
        // getEBookId return null.
        if (arguments.containsKey("eBookId") != that.arguments.containsKey("eBookId")) {
            return false;
        }
        if (getEBookId() != null ? !getEBookId().equals(that.getEBookId()) : that.getEBookId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the id feeds the hash, so a null id gives 31 * 1 + 0 = 31; equal objects share an
        // id and therefore a hash.
        result = 31 * result + (getEBookId() != null ? getEBookId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EbookFragmentArgs{" +
                "eBookId=" + getEBookId() +
                "}";
    }
}
