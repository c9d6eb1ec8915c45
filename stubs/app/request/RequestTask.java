package app.request;

/** Stand-in for the task half of RequestPair, an R8-merged library pair whose library role can't be seen; nothing is called on it. */
public interface RequestTask {
}
