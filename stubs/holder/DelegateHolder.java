package holder;

/** Stand-in for a library holder whose delegate SwitchRunnable kind 18 checks. */
public class DelegateHolder {
    public Object delegate;
}
