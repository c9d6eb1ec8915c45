/*
 * Supplies the chip's view outline from its drawable g, or an outline with zero alpha when g is
 * null.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;


public final class ChipOutlineProvider extends ViewOutlineProvider{
  public final Chip chip;

  public ChipOutlineProvider(Chip chip) {
    this.chip = chip;
  }
  @Override
  public void getOutline(View view, Outline outline) {
    if (chip.g != null){
      chip.g.getOutline(outline);
    } else {
      outline.setAlpha(0.0f);
    }

  }
}
