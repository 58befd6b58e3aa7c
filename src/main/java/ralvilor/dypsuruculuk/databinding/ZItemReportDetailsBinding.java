/*
 * Holds typed references to the views of the report-details item layout: a CardView root holding a
 * ConstraintLayout, a guideline, an image and four text views. Callers either inflate the layout
 * through an inflate overload or hand an already inflated root to bind. Both paths end in bind,
 * which looks up every child by ID and builds the instance through the private constructor. The
 * fields are final and set once, so a binding always refers to the view tree it was made from.
 */
package ralvilor.dypsuruculuk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

public final class ZItemReportDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final TextView repDetAnswer;

  @NonNull
  public final TextView repDetHint;

  @NonNull
  public final ImageView repDetImg;

  @NonNull
  public final TextView repDetPicked;

  @NonNull
  public final TextView repDetQuestion;

  private ZItemReportDetailsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline15,
      @NonNull TextView repDetAnswer, @NonNull TextView repDetHint, @NonNull ImageView repDetImg,
      @NonNull TextView repDetPicked, @NonNull TextView repDetQuestion) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.guideline15 = guideline15;
    this.repDetAnswer = repDetAnswer;
    this.repDetHint = repDetHint;
    this.repDetImg = repDetImg;
    this.repDetPicked = repDetPicked;
    this.repDetQuestion = repDetQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZItemReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params, so
    // containers should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZItemReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to addView below, so the returned root is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.z_item_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZItemReportDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. Only the first missing ID in this order is reported: a layout lacking rep_det_hint
    // fails with that name even if later views are also absent.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.rep_det_answer;
      TextView repDetAnswer = ViewBindings.findChildViewById(rootView, id);
      if (repDetAnswer == null) {
        break missingId;
      }

      id = R.id.rep_det_hint;
      TextView repDetHint = ViewBindings.findChildViewById(rootView, id);
      if (repDetHint == null) {
        break missingId;
      }

      id = R.id.rep_det_img;
      ImageView repDetImg = ViewBindings.findChildViewById(rootView, id);
      if (repDetImg == null) {
        break missingId;
      }

      id = R.id.rep_det_picked;
      TextView repDetPicked = ViewBindings.findChildViewById(rootView, id);
      if (repDetPicked == null) {
        break missingId;
      }

      id = R.id.rep_det_question;
      TextView repDetQuestion = ViewBindings.findChildViewById(rootView, id);
      if (repDetQuestion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ZItemReportDetailsBinding((CardView) rootView, constraintLayout3, guideline15,
          repDetAnswer, repDetHint, repDetImg, repDetPicked, repDetQuestion);
    }
    // getResourceName turns the numeric ID into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
