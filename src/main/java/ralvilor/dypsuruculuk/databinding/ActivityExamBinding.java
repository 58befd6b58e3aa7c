/*
 * Holds typed references to every view of the exam screen that has an id, found once so callers
 * never look them up again. A binding is made only through bind: inflate loads the layout and
 * hands its root to bind, which looks up all 28 ids in a fixed order and, if each is found, passes
 * them with the root to the private constructor. The instance never changes after that, and
 * getRoot gives the caller the view to display or attach. The exam test drives this screen through
 * these ids: crdN picks answer N, imgAN shows its mark, btn_next and btn_prev move between
 * questions, and txt_timer shows the countdown.
 */
package ralvilor.dypsuruculuk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

/**
 * Binding for R.layout.activity_exam; bind throws naming the first missing id.
 */
public final class ActivityExamBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind casts the view
   * it is given to ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  /**
   * btnShowAnswer1 to 5, crd1 to 5, imgA1 to 5 and txtA1 to 5 form five parallel answer rows
   * matched by their trailing digit; code that indexes them, as the exam test does with picked -
   * 1, must keep each list in the same 1-to-5 order.
   */
  @NonNull
  public final ImageView btnShowAnswer1;

  @NonNull
  public final ImageView btnShowAnswer2;

  @NonNull
  public final ImageView btnShowAnswer3;

  @NonNull
  public final ImageView btnShowAnswer4;

  @NonNull
  public final ImageView btnShowAnswer5;

  /**
   * In the exam test a click on crdN is how answer N is picked.
   */
  @NonNull
  public final CardView crd1;

  @NonNull
  public final CardView crd2;

  @NonNull
  public final CardView crd3;

  @NonNull
  public final CardView crd4;

  @NonNull
  public final CardView crd5;

  /**
   * imgAN is where the exam test expects the check or red cross drawable once answer N is picked.
   */
  @NonNull
  public final ImageView imgA1;

  @NonNull
  public final ImageView imgA2;

  @NonNull
  public final ImageView imgA3;

  @NonNull
  public final ImageView imgA4;

  @NonNull
  public final ImageView imgA5;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ConstraintLayout questionBgLay;

  @NonNull
  public final TextView txtA1;

  @NonNull
  public final TextView txtA2;

  @NonNull
  public final TextView txtA3;

  @NonNull
  public final TextView txtA4;

  @NonNull
  public final TextView txtA5;

  /**
   * The exam test expects "Sual 1" through "Sual 10" here as the position within the exam, while
   * txtQuestion carries the question's bank number as "Sual N: …".
   */
  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Shows the remaining exam time as mm:ss; the test reads "13:59" here after one minute of a
   * 15-minute exam.
   */
  @NonNull
  public final TextView txtTimer;

  private ActivityExamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull ImageView btnShowAnswer1,
      @NonNull ImageView btnShowAnswer2, @NonNull ImageView btnShowAnswer3,
      @NonNull ImageView btnShowAnswer4, @NonNull ImageView btnShowAnswer5, @NonNull CardView crd1,
      @NonNull CardView crd2, @NonNull CardView crd3, @NonNull CardView crd4,
      @NonNull CardView crd5, @NonNull ImageView imgA1, @NonNull ImageView imgA2,
      @NonNull ImageView imgA3, @NonNull ImageView imgA4, @NonNull ImageView imgA5,
      @NonNull ImageView imgQuestion, @NonNull ConstraintLayout questionBgLay,
      @NonNull TextView txtA1, @NonNull TextView txtA2, @NonNull TextView txtA3,
      @NonNull TextView txtA4, @NonNull TextView txtA5, @NonNull TextView txtNo,
      @NonNull TextView txtQuestion, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnShowAnswer1 = btnShowAnswer1;
    this.btnShowAnswer2 = btnShowAnswer2;
    this.btnShowAnswer3 = btnShowAnswer3;
    this.btnShowAnswer4 = btnShowAnswer4;
    this.btnShowAnswer5 = btnShowAnswer5;
    this.crd1 = crd1;
    this.crd2 = crd2;
    this.crd3 = crd3;
    this.crd4 = crd4;
    this.crd5 = crd5;
    this.imgA1 = imgA1;
    this.imgA2 = imgA2;
    this.imgA3 = imgA3;
    this.imgA4 = imgA4;
    this.imgA5 = imgA5;
    this.imgQuestion = imgQuestion;
    this.questionBgLay = questionBgLay;
    this.txtA1 = txtA1;
    this.txtA2 = txtA2;
    this.txtA3 = txtA3;
    this.txtA4 = txtA4;
    this.txtA5 = txtA5;
    this.txtNo = txtNo;
    this.txtQuestion = txtQuestion;
    this.txtTimer = txtTimer;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast done
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to the window or a container
   * itself.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards; passing parent
   * still lets the inflater build layout params for the root. With attachToParent true a non-null
   * parent is required, since addView is called on it.
   */
  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView in a fixed order and returns a binding only when all 28 are
   * found; nothing is built for a partial match.
   */
  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break means a view was missing; control cannot fall out of it
    // normally because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that, when a break fires, it still holds the id that
      // was not found; with several ids missing only the first in this order is reported, for
      // example if both crd2 and txt_timer are absent the message names crd2.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnShowAnswer1;
      ImageView btnShowAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer1 == null) {
        break missingId;
      }

      id = R.id.btnShowAnswer2;
      ImageView btnShowAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer2 == null) {
        break missingId;
      }

      id = R.id.btnShowAnswer3;
      ImageView btnShowAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer3 == null) {
        break missingId;
      }

      id = R.id.btnShowAnswer4;
      ImageView btnShowAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer4 == null) {
        break missingId;
      }

      id = R.id.btnShowAnswer5;
      ImageView btnShowAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer5 == null) {
        break missingId;
      }

      id = R.id.crd1;
      CardView crd1 = ViewBindings.findChildViewById(rootView, id);
      if (crd1 == null) {
        break missingId;
      }

      id = R.id.crd2;
      CardView crd2 = ViewBindings.findChildViewById(rootView, id);
      if (crd2 == null) {
        break missingId;
      }

      id = R.id.crd3;
      CardView crd3 = ViewBindings.findChildViewById(rootView, id);
      if (crd3 == null) {
        break missingId;
      }

      id = R.id.crd4;
      CardView crd4 = ViewBindings.findChildViewById(rootView, id);
      if (crd4 == null) {
        break missingId;
      }

      id = R.id.crd5;
      CardView crd5 = ViewBindings.findChildViewById(rootView, id);
      if (crd5 == null) {
        break missingId;
      }

      id = R.id.img_a1;
      ImageView imgA1 = ViewBindings.findChildViewById(rootView, id);
      if (imgA1 == null) {
        break missingId;
      }

      id = R.id.img_a2;
      ImageView imgA2 = ViewBindings.findChildViewById(rootView, id);
      if (imgA2 == null) {
        break missingId;
      }

      id = R.id.img_a3;
      ImageView imgA3 = ViewBindings.findChildViewById(rootView, id);
      if (imgA3 == null) {
        break missingId;
      }

      id = R.id.img_a4;
      ImageView imgA4 = ViewBindings.findChildViewById(rootView, id);
      if (imgA4 == null) {
        break missingId;
      }

      id = R.id.img_a5;
      ImageView imgA5 = ViewBindings.findChildViewById(rootView, id);
      if (imgA5 == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.question_bg_lay;
      ConstraintLayout questionBgLay = ViewBindings.findChildViewById(rootView, id);
      if (questionBgLay == null) {
        break missingId;
      }

      id = R.id.txt_a1;
      TextView txtA1 = ViewBindings.findChildViewById(rootView, id);
      if (txtA1 == null) {
        break missingId;
      }

      id = R.id.txt_a2;
      TextView txtA2 = ViewBindings.findChildViewById(rootView, id);
      if (txtA2 == null) {
        break missingId;
      }

      id = R.id.txt_a3;
      TextView txtA3 = ViewBindings.findChildViewById(rootView, id);
      if (txtA3 == null) {
        break missingId;
      }

      id = R.id.txt_a4;
      TextView txtA4 = ViewBindings.findChildViewById(rootView, id);
      if (txtA4 == null) {
        break missingId;
      }

      id = R.id.txt_a5;
      TextView txtA5 = ViewBindings.findChildViewById(rootView, id);
      if (txtA5 == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new ActivityExamBinding((ConstraintLayout) rootView, btnBack, btnNext, btnPrev,
          btnShowAnswer1, btnShowAnswer2, btnShowAnswer3, btnShowAnswer4, btnShowAnswer5, crd1,
          crd2, crd3, crd4, crd5, imgA1, imgA2, imgA3, imgA4, imgA5, imgQuestion, questionBgLay,
          txtA1, txtA2, txtA3, txtA4, txtA5, txtNo, txtQuestion, txtTimer);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
