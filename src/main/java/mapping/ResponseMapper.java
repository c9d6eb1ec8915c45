/*
 * The single step ResourceHelpers.map runs on a successful resource's data. If it throws, the
 * result is an error resource.
 */
package mapping;

/** Maps a parsed API response to the value that the app keeps. */
public interface ResponseMapper {
    Object apply(Object response);
}
