package widget;

import android.view.View;

import java.util.ArrayList;

import accessibility.NodeInfo;

/**
 * Stand-in for customview's ExploreByTouchHelper as Chip's touch helper extends it: the host view
 * and the two callbacks it overrides (the virtual view ids, and the node of one of them).
 */
public abstract class VirtualViewHelper {
    public final View host;

    protected VirtualViewHelper(View host) {
        this.host = host;
    }

    public abstract void collectVirtualViewIds(ArrayList virtualViewIds);

    public abstract void populateVirtualViewNode(int virtualViewId, NodeInfo node);
}
