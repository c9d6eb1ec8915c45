package concurrency;

/**
 * Stand-in for the holder of firebase-common's DelegatingScheduledFuture (not in the build):
 * `future` = the future to settle.
 */
public class QuirkContainer {
    public Object future;
}
