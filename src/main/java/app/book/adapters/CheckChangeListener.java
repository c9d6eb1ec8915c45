/*
 * Keeps an AccountDetailAdapter's set of checked positions in step with one row's checkbox and
 * enables the adapter's action button only while the set is non-empty. Mode 0 serves the
 * checked-out list and expects an ActionHeaderViewHolder in headerHolder. Any other mode serves
 * holds and expects a ConstraintBindingViewHolder. The adapter field is declared as
 * RecyclerView.Adapter, but both branches cast it to AccountDetailAdapter.
 */
package app.book.adapters;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.HashSet;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

  public final int mode;
  public final RecyclerView.Adapter adapter;
  public final int position;

  public CheckChangeListener(RecyclerView.Adapter adapter, int position, int mode) {
    this.mode = mode;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onCheckedChanged(CompoundButton checkbox, boolean checked) {
    //noinspection SwitchIntDef
    switch (mode) {
      case 0:
        AccountDetailAdapter checkoutAdapter = (AccountDetailAdapter) adapter;
        HashSet<Integer> selectedPositions1 = (HashSet<Integer>) checkoutAdapter.selection;
        if (checked) {
          // A HashSet ignores a repeated add and the removal of an absent position, so repeated
          // callbacks leave the set consistent.
          selectedPositions1.add(position);
        } else {
          selectedPositions1.remove(position);
        }

        ActionHeaderViewHolder header1 = (ActionHeaderViewHolder) checkoutAdapter.headerHolder;
        // headerHolder stays null until the action row is bound, so before then the set changes
        // but no button is touched.
        if (header1 != null) {
          ((MaterialButton) header1.binding.d).setEnabled(!selectedPositions1.isEmpty());
        }
        break;
      default:
        AccountDetailAdapter holdAdapter = (AccountDetailAdapter) adapter;
        HashSet<Integer> selectedPositions2 = (HashSet<Integer>) holdAdapter.selection;
        if (checked) {
          selectedPositions2.add(position);
        } else {
          selectedPositions2.remove(position);
        }

        ConstraintBindingViewHolder header2 = (ConstraintBindingViewHolder) holdAdapter.headerHolder;
        if (header2 != null) {
          ((MaterialButton) header2.binding.d).setEnabled(!selectedPositions2.isEmpty());
        }
        break;
    }
  }
}
