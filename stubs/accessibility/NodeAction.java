package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for core's AccessibilityActionCompat: `CLICK` = ACTION_CLICK. */
public final class NodeAction {
    /**
     * CLICK is the only constant here; the compat class defines many more actions.
     */
    public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
