/*
 * Exposes a Chip to accessibility services as up to two virtual views: 0 for the chip body and 1
 * for its close icon. collectVirtualViewIds decides which ids exist, and populateVirtualViewNode
 * fills in each node's description, bounds, click action and enabled state.
 */
package app.chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;


import java.util.ArrayList;

import widget.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {

  public final Chip chipView;

  /**
   * chip is the object queried for state; view only goes to the superclass.
   */
  public ChipAccessibilityHelper(Chip chip, Chip view) {
    super(view);
    chipView = chip;
  }

  @Override
  public final void collectVirtualViewIds(ArrayList virtualViewIds) {
    // Id 0 is added unconditionally, so the list is never empty.
    virtualViewIds.add(0);
    // Virtual view 1 is the close icon, exposed only while it is shown and has a click listener.
    if (chipView.c() && chipView.g != null && chipView.g.closeIconShown && chipView.v != null) {
      virtualViewIds.add(1);
    }
  }

  @Override
  public final void populateVirtualViewNode(int virtualViewId, NodeInfo node) {
    AccessibilityNodeInfo info = node.info;
    CharSequence description = null;
    if (virtualViewId == 1) {
      description = chipView.getCloseIconContentDescription();
      if (description == null) {
        String text;
        CharSequence sequence = chipView.getText();
        // Null or empty chip text is replaced by "" before formatting, and the formatted fallback
        // is then trimmed.
        if (TextUtils.isEmpty(sequence)) {
          sequence = "";
        }
        text = chipView.getContext().getString(2131886307, sequence).trim();
        description = text;
      }
      info.setContentDescription(description);
      info.setBoundsInParent(Chip.a(chipView));
      node.addAction(NodeAction.CLICK);
      info.setEnabled(chipView.isEnabled());
    } else {
      // Any id other than 1 gets an empty description and the fixed Chip.v0 bounds, with no click
      // action.
      info.setContentDescription("");
      info.setBoundsInParent(Chip.v0);
    }
  }
}
