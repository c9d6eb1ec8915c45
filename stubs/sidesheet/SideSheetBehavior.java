package sidesheet;

import drag.DragHelper;

/** Stand-in for the private state of Material's side-sheet behaviour (SwitchRunnable kind 10). */
public abstract class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public abstract void r(int state);
}
