package app.lifecycle;

/** Stand-in for the handler half of RequestPair, an R8-merged library pair whose library role can't be seen; nothing is called on it. */
public interface ResultHandler {
}
