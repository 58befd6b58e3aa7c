/*
 * Wraps the list screen's layout, holding its back icon, an inner ConstraintLayout, the
 * RecyclerView and a title TextView once all four are found. inflate loads the layout and always
 * goes through bind, which checks the ids in a fixed order and throws naming the first one absent;
 * getRoot returns the very root handed to bind.
 */
package ralvilor.dypsuruculuk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

/**
 * Binding for R.layout.activity_list, shared by the question list and the favourites screen.
 */
public final class ActivityListBinding implements ViewBinding {
  /**
   * Set only from the view given to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backFav;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RecyclerView rcyFav;

  @NonNull
  public final TextView txtActivity;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backFav,
      @NonNull ConstraintLayout constraintLayout4, @NonNull RecyclerView rcyFav,
      @NonNull TextView txtActivity) {
    this.rootView = rootView;
    this.backFav = backFav;
    this.constraintLayout4 = constraintLayout4;
    this.rcyFav = rcyFav;
    this.txtActivity = txtActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller attaches getRoot() where it is shown.
   */
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name the first absent view.
      id = R.id.back_fav;
      ImageView backFav = ViewBindings.findChildViewById(rootView, id);
      if (backFav == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.rcy_fav;
      RecyclerView rcyFav = ViewBindings.findChildViewById(rootView, id);
      if (rcyFav == null) {
        break missingId;
      }

      id = R.id.txt_activity;
      TextView txtActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtActivity == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityListBinding((ConstraintLayout) rootView, backFav, constraintLayout4,
          rcyFav, txtActivity);
    }
    // The numeric id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
