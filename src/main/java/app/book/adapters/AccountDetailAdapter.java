/*
 * Backs a RecyclerView with one of three lists, chosen by the constructor. Mode 0 shows
 * AccountInfo cards and marks the one whose barcode matches the selected Account. Mode 1 shows
 * checked-out books and mode 2 books on hold, and each of these ends in an action row. In modes 1
 * and 2, selection is a HashSet of checked positions: binding restores each checkbox from it and
 * attaches a CheckChangeListener, which edits the set and toggles the button via the holder kept
 * in headerHolder. The dialog methods pass each selected position to a ResultHandler with a list,
 * then show a snackbar or a confirmation dialog.
 */
package app.book.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MultiCallback;
import app.ui.binding.CheckItemBinding;
import app.ui.binding2.BulkActionClickListener;
import app.ui.binding2.ListFragment;
import app.ui.binding2.PagedListFragment;
import app.util.DateConverter;
import dialog.RoundedDialogBuilder;
import callbacks.CardsFragmentCallback;
import listeners.RowClickListener;
import rows.ActionHeaderBinding;
import rows.CardRowBinding;
import ui.viewmodel.ResultHandler;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;
import com.bridatix.librarieshawaii.domain.models.BookOnHold;
import com.bridatix.librarieshawaii.ui.fragments.BooksCheckedOutFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import listeners.ButtonClickListener;
import rows.BookRowBinding;

public final class AccountDetailAdapter extends RecyclerView.Adapter {

  // 0: linked accounts, 1: checked-out books, 2: books on hold
  public final int mode;

  /**
   * In mode 0, the Account passed in, which may be null and whose barcode marks the selected card;
   * in modes 1 and 2, a HashSet of adapter positions whose checkboxes are checked, starting empty.
   */
  public Object selection;
  /**
   * In mode 0, the MultiCallback given to the constructor; in modes 1 and 2, null until the action
   * row is first bound and then that row's holder, which CheckChangeListener casts by mode to
   * reach the button.
   */
  public Object headerHolder;

  /**
   * The callback from the constructor; both dialog methods cast it to MultiCallback and read its
   * delegate, and showSelectionDialog also reads its kind.
   */
  @SuppressWarnings("CanBeFinal")
  public final Object owner;

  /**
   * Starts as an empty ArrayList; mode 0 reads AccountInfo elements, mode 1 BookCheckedOut and
   * mode 2 BookOnHold, so the element type must match the mode.
   */
  public List items = new ArrayList<Object>();

  /**
   * Mode 0: account cards, with acct as the current selection and the callback kept as owner.
   */
  public AccountDetailAdapter(Account acct, MultiCallback adapterHelper, CardsFragmentCallback callback) {
    mode = 0;
    selection = acct;
    headerHolder = adapterHelper;
    owner = callback;
  }

  /**
   * Mode 1: checked-out books, with an empty position set and no action row bound yet.
   */
  public AccountDetailAdapter(MultiCallback listener) {
    mode = 1;
    selection = new HashSet<Integer>();
    owner = listener;
  }

  /**
   * Mode 2: books on hold; the overload with the extra byte parameter is the one that selects this
   * mode.
   */
  public AccountDetailAdapter(MultiCallback listener, byte b) {
    mode = 2;
    selection = new HashSet<Integer>();
    owner = listener;
  }

  /**
   * Modes 1 and 2 reserve one extra position for the action row, so three books give four rows
   * with the action row at position 3, and an empty list still shows the action row alone.
   */
  @Override
  public final int getItemCount() {
    //noinspection SwitchIntDef
    switch (mode) {
      case 0:
        return ((ArrayList) items).size();
      case 1:
      case 2:
        return items.size() + 1;
      default:
        return items.size() + 1;
    }
  }

  /**
   * Item rows look up every child view in turn and throw instead of building a binding that holds
   * a null view.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //noinspection SwitchIntDef
    switch (this.mode) {
      case 0: {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427406, parent, false);
        // missingId is set to each ID before it is looked up, so the exception below names the
        // first view that is absent; if the name text is found but the second view is not, the
        // message names the second ID.
        int missingId = 2131231353;
        TextView nameText = (TextView) view.findViewById(2131231353);
        if (nameText != null) {
          missingId = 2131231359;
          View selectedIndicator = view.findViewById(2131231359);
          if (selectedIndicator != null) {
            CardView card = (CardView) view;
            CardRowBinding binding =
                new CardRowBinding(card, nameText, selectedIndicator);
            return new CardViewHolder(binding);
          }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String message =
            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
      }
      case 1: {
        // View type 0 is a book row and any other value is the action row, matching
        // getItemViewType.
        if (viewType == 0) {
          View view = LayoutInflater.from(parent.getContext()).inflate(2131427400, parent, false);
          int missingId = 2131230858;
          MaterialCheckBox checkBox = (MaterialCheckBox) view.findViewById(2131230858);
          if (checkBox != null) {
            missingId = 2131231030;
            ImageView coverImage = (ImageView) view.findViewById(2131231030);
            if (coverImage != null) {
              missingId = 2131231316;
              TextView authorText = (TextView) view.findViewById(2131231316);
              if (authorText != null) {
                missingId = 2131231320;
                TextView checkedOutText = (TextView) view.findViewById(2131231320);
                if (checkedOutText != null) {
                  missingId = 2131231321;
                  TextView dueText = (TextView) view.findViewById(2131231321);
                  if (dueText != null) {
                    missingId = 2131231349;
                    TextView renewedText = (TextView) view.findViewById(2131231349);
                    if (renewedText != null) {
                      missingId = 2131231353;
                      TextView titleText = (TextView) view.findViewById(2131231353);
                      if (titleText != null) {
                        LinearLayout layout = (LinearLayout) view;
                        BookRowBinding binding =
                            new BookRowBinding(layout, checkBox,
                                coverImage, authorText, checkedOutText, dueText, renewedText,
                                titleText, 1);
                        return new CheckedOutViewHolder(binding);
                      }
                    }
                  }
                }
              }
            }
          }
          String message =
              "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
          throw new NullPointerException(message);
        } else {
          // The checked-out action row uses ActionHeaderViewHolder; onBindViewHolder and
          // CheckChangeListener mode 0 cast to this type, so it must stay distinct from the holder
          // used in mode 2.
          return new ActionHeaderViewHolder(
              ActionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
      }
      // Handles mode 2 and any other mode value, following mode 1 with the on-hold layout and its
      // larger set of text views.
      default: {
        if (viewType == 0) {
          View view = LayoutInflater.from(parent.getContext()).inflate(2131427401, parent, false);
          int missingId = 2131230858;
          MaterialCheckBox checkBox = (MaterialCheckBox) view.findViewById(2131230858);
          if (checkBox != null) {
            missingId = 2131231030;
            ImageView coverImage = (ImageView) view.findViewById(2131231030);
            if (coverImage != null) {
              missingId = 2131231316;
              TextView authorText = (TextView) view.findViewById(2131231316);
              if (authorText != null) {
                missingId = 2131231325;
                TextView expiresText = (TextView) view.findViewById(2131231325);
                if (expiresText != null) {
                  missingId = 2131231326;
                  TextView pickupText = (TextView) view.findViewById(2131231326);
                  if (pickupText != null) {
                    missingId = 2131231327;
                    TextView placedText = (TextView) view.findViewById(2131231327);
                    if (placedText != null) {
                      missingId = 2131231328;
                      TextView queueText = (TextView) view.findViewById(2131231328);
                      if (queueText != null) {
                        missingId = 2131231329;
                        TextView statusText = (TextView) view.findViewById(2131231329);
                        if (statusText != null) {
                          missingId = 2131231353;
                          TextView titleText = (TextView) view.findViewById(2131231353);
                          if (titleText != null) {
                            LinearLayout layout = (LinearLayout) view;
                            CheckItemBinding binding = new CheckItemBinding(layout, checkBox,
                                coverImage, authorText, expiresText, pickupText, placedText,
                                queueText, statusText, titleText);
                            return new GenericBindingViewHolder(binding);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
          String message =
              "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
          throw new NullPointerException(message);
        } else {
          // The on-hold action row uses ConstraintBindingViewHolder around the same
          // ActionHeaderBinding; the instanceof test in binding and CheckChangeListener's default
          // branch depend on this type.
          return new ConstraintBindingViewHolder(
              ActionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
      }
    }
  }

  /**
   * Only in modes 1 and 2 is the position equal to items.size() type 1; with two items, positions
   * 0 and 1 are type 0 and position 2 is type 1. Mode 0 keeps the default single type.
   */
  @Override public int getItemViewType(int position) {
    //noinspection SwitchIntDef
    switch (mode) {
      case 1:
      case 2:
        return position == items.size() ? 1 : 0;
      default:
        return super.getItemViewType(position);
    }
  }

  /**
   * Binds a possibly recycled holder; the checkbox state is reapplied from the selection set on
   * every bind rather than read from the view.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Context context;
    //noinspection SwitchIntDef
    switch (mode) {
      case 0:
        CardRowBinding binding = ((CardViewHolder) holder).binding;
        AccountInfo accountInfo = (AccountInfo) ((ArrayList) items).get(position);
        Account selectedAccount = (Account) selection;

        // A null selected account leaves every card unmarked; otherwise only cards with an equal
        // barcode are marked.
        boolean selected =
            selectedAccount != null && selectedAccount.getBarcode().equals(accountInfo.getBarcode());
        // Both branches set the visibility, because a recycled card may still carry the marked
        // state from an earlier position.
        if (selected) {
          ((View) binding.f).setVisibility(View.VISIBLE);
        } else {
          ((View) binding.f).setVisibility(View.GONE);
        }

        // With an empty name the text is not set, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(accountInfo.getName())) {
          ((TextView) binding.d).setText(accountInfo.getName());
        }

        ((CardView) binding.c_2).setOnClickListener(new RowClickListener(this, 1, accountInfo));

        ((CardView) binding.c_2).setOnLongClickListener(new AccountLongClickListener(this, accountInfo));

        break;
      case 1:
        HashSet<Integer> selectedPositions1 = (HashSet<Integer>) selection;
        // The action row is recognised by holder type, not by comparing the position.
        if (holder instanceof ActionHeaderViewHolder) {

          ActionHeaderViewHolder actionHeaderViewHolder = (ActionHeaderViewHolder) holder;
          ActionHeaderBinding headerBinding = actionHeaderViewHolder.binding;

          // The button is enabled only while at least one book is checked; CheckChangeListener
          // later updates the same flag directly.
          context = ((ConstraintLayout) headerBinding.c_2).getContext();
          ((MaterialButton) headerBinding.d).setText(context.getString(2131886148));
          ((MaterialButton) headerBinding.d).setOnClickListener(
              new ButtonClickListener(this, 6));
          ((MaterialButton) headerBinding.d).setEnabled(!selectedPositions1.isEmpty());

          // Kept so CheckChangeListener can reach this button without a rebind; each bind of the
          // action row replaces it.
          headerHolder = actionHeaderViewHolder;
        } else {
          BookRowBinding checkoutHolder =
              ((CheckedOutViewHolder) holder).binding;
          context = ((LinearLayout) checkoutHolder.c).getContext();
          // Positions reaching this branch are below items.size(), because the last position is
          // the action row.
          BookCheckedOut bookCheckedOut = (BookCheckedOut) items.get(position);

          // Set the book cover, or a default if there is none
          if (!TextUtils.isEmpty(bookCheckedOut.getBook().getImage())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(
                ((ImageView) checkoutHolder.f).getContext())
                .load(bookCheckedOut.getBook().getImage())
                .centerCrop())
                .dontAnimate())
                .into((ImageView) checkoutHolder.f);
          } else {
            ((ImageView) checkoutHolder.f).setImageResource(2131165371);
          }

          // Title, author, checkout date and due date are set only when present; absent values
          // leave the recycled view's earlier text.
          if (!TextUtils.isEmpty(bookCheckedOut.getBook().getTitle())) {
            ((TextView) checkoutHolder.w).setText(bookCheckedOut.getBook().getTitle());
          }

          if (!TextUtils.isEmpty(bookCheckedOut.getBook().getAuthor())) {
            ((TextView) checkoutHolder.g).setText(
                context.getString(2131886145, bookCheckedOut.getBook().getAuthor()));
          }

          if (bookCheckedOut.getCheckedOut() != null) {
            ((TextView) checkoutHolder.p).setText(context.getString(2131886147,
                DateConverter.format(bookCheckedOut.getCheckedOut())));
          }

          if (bookCheckedOut.getCheckedOutDue() != null) {
            ((TextView) checkoutHolder.r).setText(context.getString(2131886146,
                DateConverter.format(bookCheckedOut.getCheckedOutDue())));
          }

          // Unlike the fields above, an empty renewal value clears the text, so a recycled row
          // cannot keep another book's renewal text.
          if (!TextUtils.isEmpty(bookCheckedOut.getRenewed())) {
            ((TextView) checkoutHolder.v).setText(
                context.getString(2131886153, bookCheckedOut.getRenewed()));
          } else {
            ((TextView) checkoutHolder.v).setText("");
          }

          // The old listener is removed first; otherwise setChecked on a recycled row would call
          // the listener of its previous position and add or remove the wrong entry in the set.
          MaterialCheckBox checkBox = (MaterialCheckBox) checkoutHolder.d;
          checkBox.setOnCheckedChangeListener(null);
          checkBox.setChecked(selectedPositions1.contains(position));
          // Mode 0 of CheckChangeListener is the branch that casts headerHolder to
          // ActionHeaderViewHolder.
          checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, position, 0));
        }
        break;
      default:
        // Follows the same steps as mode 1, with the on-hold row and its own button text and click
        // tag.
        HashSet<Integer> selectedPositions2 = (HashSet<Integer>) selection;
        if (holder instanceof ConstraintBindingViewHolder) {

          ConstraintBindingViewHolder actionHeaderViewHolder2 = (ConstraintBindingViewHolder) holder;
          ActionHeaderBinding headerBinding2 = actionHeaderViewHolder2.binding;

          context = ((ConstraintLayout) headerBinding2.c_2).getContext();
          ((MaterialButton) headerBinding2.d).setText(context.getString(2131886155));
          ((MaterialButton) headerBinding2.d).setOnClickListener(
              new ButtonClickListener(this, 7));
          ((MaterialButton) headerBinding2.d).setEnabled(!selectedPositions2.isEmpty());

          // Stored for the same reason as in mode 1, but CheckChangeListener's other branch
          // expects this holder type.
          headerHolder = actionHeaderViewHolder2;
        } else {
          CheckItemBinding holdsHolder = ((GenericBindingViewHolder) holder).binding;
          context = holdsHolder.rootView.getContext();
          BookOnHold bookOnHold = (BookOnHold) items.get(position);

          // Set the book cover, or a default if there is none
          if (!TextUtils.isEmpty(bookOnHold.getBook().getImage())) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(
                holdsHolder.iconImage.getContext())
                .load(bookOnHold.getBook().getImage())
                .centerCrop())
                .dontAnimate())
                .into(holdsHolder.iconImage);
          } else {
            holdsHolder.iconImage.setImageResource(2131165371);
          }

          if (!TextUtils.isEmpty(bookOnHold.getHoldStatus())) {
            holdsHolder.statusText.setText(bookOnHold.getHoldStatus());
          }

          // The title goes to summaryText and the formatted author to titleText; placed date,
          // expiry, queue position and pickup location go to ratingText, subtitleText, dateText
          // and priceText.
          if (!TextUtils.isEmpty(bookOnHold.getBook().getTitle())) {
            holdsHolder.summaryText.setText(bookOnHold.getBook().getTitle());
          }

          if (!TextUtils.isEmpty(bookOnHold.getBook().getAuthor())) {
            holdsHolder.titleText.setText(
                context.getString(2131886154, bookOnHold.getBook().getAuthor()));
          }

          if (bookOnHold.getHoldPlaced() != null) {
            holdsHolder.ratingText.setText(
                context.getString(2131886165, DateConverter.format(bookOnHold.getHoldPlaced())));
          }

          if (bookOnHold.getHoldExpires() != null) {
            holdsHolder.subtitleText.setText(
                context.getString(2131886161, DateConverter.format(bookOnHold.getHoldExpires())));
          }

          // Of all the hold fields, only the queue position is hidden when it is absent. A recycled
          // row shows it again when the hold has one.
          if (bookOnHold.getHoldQueuePosition() != null) {
            holdsHolder.dateText.setText(
                context.getString(2131886166, bookOnHold.getHoldQueuePosition()));
            holdsHolder.dateText.setVisibility(View.VISIBLE);
          } else {
            holdsHolder.dateText.setVisibility(View.GONE);
          }

          if (!TextUtils.isEmpty(bookOnHold.getHoldPickupLocation())) {
            holdsHolder.priceText.setText(
                context.getString(2131886164, bookOnHold.getHoldPickupLocation()));
          }

          MaterialCheckBox checkBox = holdsHolder.checkBox;
          checkBox.setOnCheckedChangeListener(null);
          checkBox.setChecked(selectedPositions2.contains(position));
          // Mode 1 selects CheckChangeListener's holds branch, which casts headerHolder to
          // ConstraintBindingViewHolder.
          checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, position, 1));
        }
        break;
    }
  }

  /**
   * Passes each checked position, with tag 3 and a fresh list, to a ResultHandler; the owner's
   * delegate must be a BooksCheckedOutFragment, or the cast fails.
   */
  public void showCheckedOutDialog() {
    ArrayList selectedCheckins = new ArrayList<>();
    ((HashSet<Integer>) selection).forEach(
        new ResultHandler(this, 3, selectedCheckins));

    final BooksCheckedOutFragment fragment =
        (BooksCheckedOutFragment) ((MultiCallback) owner).delegate;
    // When the list is empty, only the error snackbar appears and no dialog is built.
    if (selectedCheckins.isEmpty()) {
      fragment
          .showErrorSnackbar(fragment.getString(2131886151));
    } else {
      // Title and message are plural resources chosen by the list's size, so one selection picks
      // the singular form.
      RoundedDialogBuilder builder = new RoundedDialogBuilder(fragment.requireContext());
      builder.setTitle(fragment
          .getResources()
          .getQuantityString(2131755009, selectedCheckins.size()));
      builder.setMessage(fragment
          .getResources()
          .getQuantityString(2131755008, selectedCheckins.size()));
      builder.setCancelable(false);
      // The bulk action is wired to the positive button. The negative button gets no listener.
      builder.setPositiveButton(fragment.getString(2131886150),
          new BulkActionClickListener(fragment, selectedCheckins, 0));
      builder.setNegativeButton(fragment.getString(2131886149), null);
      builder.show();
    }
  }

  /**
   * Works like showCheckedOutDialog but for holds: positions go to a ResultHandler with tag 4, and
   * the owner's kind decides the delegate's fragment type and the BulkActionClickListener tag.
   */
  public void showSelectionDialog() {
    //noinspection SwitchIntDef
    switch (((MultiCallback) owner).kind) {
      // Any kind other than 23 expects a ListFragment delegate and passes tag 2.
      default:
        ArrayList selectedHolds = new ArrayList<>();
        ((HashSet<Integer>) selection).forEach(
            new ResultHandler(this, 4, selectedHolds));

        final ListFragment selector = (ListFragment) ((MultiCallback) owner).delegate;
        if (selectedHolds.isEmpty()) {
          selector
              .showErrorSnackbar(selector.getString(2131886159));
        } else {
          RoundedDialogBuilder builder = new RoundedDialogBuilder(selector.requireContext());
          builder.setTitle(selector
              .getResources()
              .getQuantityString(2131755011, selectedHolds.size()));
          builder.setMessage(selector
              .getResources()
              .getQuantityString(2131755010, selectedHolds.size()));
          builder.setCancelable(false);
          builder.setPositiveButton(selector.getString(2131886157),
              new BulkActionClickListener(selector, selectedHolds, 2));
          builder.setNegativeButton(selector.getString(2131886156), null);
          builder.show();
        }
        break;
      // Kind 23 expects a PagedListFragment delegate and passes tag 1; its strings and plural
      // resources match the default branch.
      case 23:
        ArrayList selectedHolds2 = new ArrayList<>();
        ((HashSet<Integer>) selection).forEach(
            new ResultHandler(this, 4, selectedHolds2));

        final PagedListFragment selector2 =
            (PagedListFragment) ((MultiCallback) owner).delegate;
        if (selectedHolds2.isEmpty()) {
          selector2.showErrorSnackbar(selector2.getString(2131886159));
        } else {
          RoundedDialogBuilder builder = new RoundedDialogBuilder(selector2.requireContext());
          builder.setTitle(selector2.getResources().getQuantityString(2131755011, selectedHolds2.size()));
          builder.setMessage(selector2.getResources().getQuantityString(2131755010, selectedHolds2.size()));
          builder.setCancelable(false);
          builder.setPositiveButton(selector2.getString(2131886157),
              new BulkActionClickListener(selector2, selectedHolds2, 1));
          builder.setNegativeButton(selector2.getString(2131886156), null);
          builder.show();
        }
        break;
    }
  }
}
