package heartbeat;

/**
 * Stand-in for firebase-common's HeartBeatConsumer marker interface (not in the build).
 */
public interface HeartBeatConsumer {
}
