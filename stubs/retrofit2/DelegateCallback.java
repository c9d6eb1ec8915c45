package retrofit2;

/**
 * Stand-in for the anonymous Callback that ExecutorCallbackCall (package-private) hands to its
 * delegate: `d` = the outer ExecutorCallbackCall.
 */
public class DelegateCallback {
    public Object d;
}
