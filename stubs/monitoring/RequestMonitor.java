package monitoring;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for camera2's RequestMonitor workaround: `requestTasks` = its private list of pending
 * request futures.
 */
public class RequestMonitor {
    public final List<Object> requestTasks = new ArrayList<>();
}
