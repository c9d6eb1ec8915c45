package platforminfo;

/**
 * Stand-in for firebase-common's UserAgentPublisher (not in the build).
 */
public interface UserAgentSource {
    String getUserAgent();
}
