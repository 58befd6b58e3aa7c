/*
 * Binds the result details screen: two CardViews, two Chips, two ProgressBars, a RecyclerView, a
 * SearchView and six TextViews. Their names split into an "All" set and a "Picked" set of progress
 * bar, percentage text and right and wrong counts. bind resolves all fifteen ids under rootView in
 * a fixed order, throwing on the first missing one, and only then calls the private constructor;
 * inflate always funnels through bind, and getRoot hands back the root bind received.
 */
package ralvilor.dypsuruculuk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

import com.google.android.material.chip.Chip;

/**
 * Binding for R.layout.activity_result_details; bind throws naming the first missing id.
 */
public final class ActivityResultDetailsBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allCard;

  @NonNull
  public final ImageView btnHide;

  /**
   * chipRight and chipWrong are Material Components Chips, so the screen's theme must be a
   * Material Components theme for the layout to inflate.
   */
  @NonNull
  public final Chip chipRight;

  @NonNull
  public final Chip chipWrong;

  @NonNull
  public final CardView pickedCard;

  /**
   * Two ProgressBars, one per set; the binding only holds them and sets no progress itself.
   */
  @NonNull
  public final ProgressBar progressPercent;

  @NonNull
  public final ProgressBar progressPercentPicked;

  @NonNull
  public final RecyclerView rcyResDet;

  /**
   * resDetSearch is the framework android.widget.SearchView, not the AndroidX one, so any query
   * listener attached to it must use the framework listener types.
   */
  @NonNull
  public final SearchView resDetSearch;

  @NonNull
  public final TextView txtAllRight;

  @NonNull
  public final TextView txtAllWrong;

  @NonNull
  public final TextView txtPercentAll;

  @NonNull
  public final TextView txtPercentPicked;

  @NonNull
  public final TextView txtPickedRight;

  @NonNull
  public final TextView txtPickedWrong;

  /**
   * Private, so every instance is built by bind with all fifteen views already found.
   */
  private ActivityResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView allCard, @NonNull ImageView btnHide, @NonNull Chip chipRight,
      @NonNull Chip chipWrong, @NonNull CardView pickedCard, @NonNull ProgressBar progressPercent,
      @NonNull ProgressBar progressPercentPicked, @NonNull RecyclerView rcyResDet,
      @NonNull SearchView resDetSearch, @NonNull TextView txtAllRight,
      @NonNull TextView txtAllWrong, @NonNull TextView txtPercentAll,
      @NonNull TextView txtPercentPicked, @NonNull TextView txtPickedRight,
      @NonNull TextView txtPickedWrong) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.btnHide = btnHide;
    this.chipRight = chipRight;
    this.chipWrong = chipWrong;
    this.pickedCard = pickedCard;
    this.progressPercent = progressPercent;
    this.progressPercentPicked = progressPercentPicked;
    this.rcyResDet = rcyResDet;
    this.resDetSearch = resDetSearch;
    this.txtAllRight = txtAllRight;
    this.txtAllWrong = txtAllWrong;
    this.txtPercentAll = txtPercentAll;
    this.txtPercentPicked = txtPercentPicked;
    this.txtPickedRight = txtPickedRight;
    this.txtPickedWrong = txtPickedWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added to parent only when attachToParent is true, in which
   * case parent must be non-null.
   */
  @NonNull
  public static ActivityResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids here are camelCase and match the field names one to one, unlike the mixed styles in the
   * other screens' layouts.
   */
  @NonNull
  public static ActivityResultDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, on a break, the throw below names the first id in
      // this order that is absent.
      id = R.id.allCard;
      CardView allCard = ViewBindings.findChildViewById(rootView, id);
      if (allCard == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.chipRight;
      Chip chipRight = ViewBindings.findChildViewById(rootView, id);
      if (chipRight == null) {
        break missingId;
      }

      id = R.id.chipWrong;
      Chip chipWrong = ViewBindings.findChildViewById(rootView, id);
      if (chipWrong == null) {
        break missingId;
      }

      id = R.id.pickedCard;
      CardView pickedCard = ViewBindings.findChildViewById(rootView, id);
      if (pickedCard == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      ProgressBar progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progressPercentPicked;
      ProgressBar progressPercentPicked = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentPicked == null) {
        break missingId;
      }

      id = R.id.rcyResDet;
      RecyclerView rcyResDet = ViewBindings.findChildViewById(rootView, id);
      if (rcyResDet == null) {
        break missingId;
      }

      id = R.id.resDetSearch;
      SearchView resDetSearch = ViewBindings.findChildViewById(rootView, id);
      if (resDetSearch == null) {
        break missingId;
      }

      id = R.id.txtAllRight;
      TextView txtAllRight = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRight == null) {
        break missingId;
      }

      id = R.id.txtAllWrong;
      TextView txtAllWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtAllWrong == null) {
        break missingId;
      }

      id = R.id.txtPercentAll;
      TextView txtPercentAll = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentAll == null) {
        break missingId;
      }

      id = R.id.txtPercentPicked;
      TextView txtPercentPicked = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentPicked == null) {
        break missingId;
      }

      id = R.id.txtPickedRight;
      TextView txtPickedRight = ViewBindings.findChildViewById(rootView, id);
      if (txtPickedRight == null) {
        break missingId;
      }

      id = R.id.txtPickedWrong;
      TextView txtPickedWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtPickedWrong == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast.
      return new ActivityResultDetailsBinding((ConstraintLayout) rootView, allCard, btnHide,
          chipRight, chipWrong, pickedCard, progressPercent, progressPercentPicked, rcyResDet,
          resDetSearch, txtAllRight, txtAllWrong, txtPercentAll, txtPercentPicked, txtPickedRight,
          txtPickedWrong);
    }
    // The stored id is turned back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
