package app.book.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateConverter;
import rows.ListRowBinding;

import com.bridatix.librarieshawaii.domain.models.AccountFine;
import com.bridatix.librarieshawaii.domain.models.BookAvailability;

import java.util.List;

/** Adapter to handle the list of fines and the list of book availability. */
public final class FineAvailabilityAdapter extends RecyclerView.Adapter {

  /**
   * 0 lists fines. Any other value lists book availability.
   */
  public final int mode;

  /**
   * Stored as given. Elements must be AccountFine in mode 0 and BookAvailability otherwise.
   */
  public final List items;

  public FineAvailabilityAdapter(List items, int mode) {
    this.mode = mode;
    this.items = items;
  }

  @Override
  public final int getItemCount() {
    //noinspection SwitchIntDef
    switch (mode) {
      case 0:
        return items.size();
      case 1:
      default:
        return items.size();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //noinspection SwitchIntDef
    switch (this.mode) {
      case 0:
        return new FineViewHolder(ListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
      case 1:
      default:
        return new AvailabilityViewHolder(ListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ListRowBinding binding;
    Context context;
    //noinspection SwitchIntDef
    switch (mode) {
      case 0:
        binding = ((FineViewHolder) holder).binding;
        context = ((LinearLayout) binding.root).getContext();
        AccountFine accountFine = (AccountFine) items.get(position);

        if (!TextUtils.isEmpty(accountFine.getReason())) {
          ((TextView) binding.detailText).setText(accountFine.getReason());
        } else {
          ((TextView) binding.detailText).setText("");
        }

        // The first character, uppercased, becomes the initial. Skipping empty titles keeps
        // substring(0, 1) from throwing; they clear the initial and the title.
        if (!TextUtils.isEmpty(accountFine.getTitle())) {
          ((TextView) binding.initialText).setText(accountFine.getTitle().substring(0, 1).toUpperCase());
          ((TextView) binding.titleText).setText(accountFine.getTitle());
        } else {
          ((TextView) binding.initialText).setText("");
          ((TextView) binding.titleText).setText("");
        }

        // A null date clears the subtitle.
        if (accountFine.getDate() != null) {
          ((TextView) binding.subtitleText).setText(DateConverter.format(accountFine.getDate()));
        } else {
          ((TextView) binding.subtitleText).setText("");
        }

        ((TextView) binding.valueText).setText(context.getString(2131886118, accountFine.getAmount()));

        ((ImageView) binding.iconImage).setVisibility(View.GONE);
        break;
      case 1:
      default:
        binding = ((AvailabilityViewHolder) holder).binding;
        context = ((LinearLayout) binding.root).getContext();
        BookAvailability bookAvailability = (BookAvailability) items.get(position);

        ((TextView) binding.detailText).setVisibility(View.GONE);
        // The initial comes from the pickup location, and empty values are skipped so that
        // substring cannot throw; they clear the initial and the title.
        if (!TextUtils.isEmpty(bookAvailability.getPickupLocation())) {
          ((TextView) binding.initialText).setText(
              bookAvailability.getPickupLocation().substring(0, 1).toUpperCase());
          ((TextView) binding.titleText).setText(bookAvailability.getPickupLocation());
        } else {
          ((TextView) binding.initialText).setText("");
          ((TextView) binding.titleText).setText("");
        }

        // The subtitle shows the shelf number, but only when the barcode is non-empty; else it is
        // cleared.
        if (!TextUtils.isEmpty(bookAvailability.getBarcode())) {
          ((TextView) binding.subtitleText).setText(context.getString(2131886128,
              bookAvailability.getShelfNumber()));
        } else {
          ((TextView) binding.subtitleText).setText("");
        }

        if (!TextUtils.isEmpty(bookAvailability.getStatus())) {
          ((TextView) binding.valueText).setText(bookAvailability.getStatus());
        } else {
          ((TextView) binding.valueText).setText("");
        }

        ((ImageView) binding.iconImage).setVisibility(View.GONE);
        break;
    }
  }
}
