package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for core's AccessibilityNodeInfoCompat: `info` = the private wrapped node. */
public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * The only method here; the compat class wraps many more.
     */
    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
