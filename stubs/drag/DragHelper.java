package drag;

/** Stand-in for the drag helper of Material's side sheet (SwitchRunnable kind 10). */
public interface DragHelper {
    boolean continueSettling();
}
