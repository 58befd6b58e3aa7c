/*
 * Binds the results-list item layout to typed fields: a CardView root carrying a date text, right
 * and wrong counts and two plain views. Both inflate overloads funnel into bind, which resolves
 * each child by ID in a fixed order. It either returns a complete binding or throws, naming the
 * first absent view.
 */
package ralvilor.dypsuruculuk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

public final class ZItemResultsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView txtResDate;

  @NonNull
  public final TextView txtResRight;

  @NonNull
  public final TextView txtResWrong;

  /**
   * Declared only as View, so view2 and view3 offer no widget-specific methods without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ZItemResultsBinding(@NonNull CardView rootView, @NonNull CardView itemCard,
      @NonNull TextView txtResDate, @NonNull TextView txtResRight, @NonNull TextView txtResWrong,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.txtResDate = txtResDate;
    this.txtResRight = txtResRight;
    this.txtResWrong = txtResWrong;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZItemResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZItemResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView runs only when requested; the binding's root is
    // always the card, never the parent.
    View root = inflater.inflate(R.layout.z_item_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZItemResultsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the code after the block can report the missing one.
    // The cast on the next line runs before any lookup, so a root that is not a CardView fails
    // with ClassCastException rather than the missing-view error.
    missingId: {
      // The root card itself is the item card
      CardView itemCard = (CardView) rootView;

      id = R.id.txt_res_date;
      TextView txtResDate = ViewBindings.findChildViewById(rootView, id);
      if (txtResDate == null) {
        break missingId;
      }

      id = R.id.txt_res_right;
      TextView txtResRight = ViewBindings.findChildViewById(rootView, id);
      if (txtResRight == null) {
        break missingId;
      }

      id = R.id.txt_res_wrong;
      TextView txtResWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtResWrong == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ZItemResultsBinding((CardView) rootView, itemCard, txtResDate, txtResRight,
          txtResWrong, view2, view3);
    }
    // For example, if txt_res_right is absent, id still holds R.id.txt_res_right and the message
    // ends with its package:id/txt_res_right name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
