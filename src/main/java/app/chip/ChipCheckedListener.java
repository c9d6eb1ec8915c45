package app.chip;

import android.widget.CompoundButton;


/**
 * Holds no state of its own and relays each checked change to chip.w.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final Chip chip;

  public ChipCheckedListener(Chip chip) {
    this.chip = chip;
  }
  // Forwards the change to the chip's own listener, if one is set.
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // chip.w is read on every change, so setting or clearing it later takes effect at once.
    if (chip.w != null) chip.w.onCheckedChanged(buttonView, isChecked);
  }
}
