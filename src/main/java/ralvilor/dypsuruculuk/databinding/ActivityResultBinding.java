/*
 * Binds the views of the activity_result layout, including a BarChart from the imported charting
 * library and a RecyclerView, to typed final fields. The inflate overloads create the tree from
 * the layout resource and pass its root to bind. bind resolves each required id in turn and throws
 * on the first one absent; otherwise it hands the views to the private constructor. An instance
 * holds only these references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Each field is set once by the constructor, which bind reaches only after every lookup returned
 * non-null, so no field of a built instance is null.
 */
public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backResult;

  @NonNull
  public final Button btnExam;

  @NonNull
  public final Button btnQuiz;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final BarChart chart1;

  /**
   * This is not a looked-up child: bind stores the root itself here, so clay1 and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clay1;

  @NonNull
  public final ConstraintLayout clayout;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final RecyclerView rcyResult;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtResDate;

  @NonNull
  public final TextView txtResRight;

  @NonNull
  public final TextView txtResWrong;

  /**
   * view2 and view3 are typed as plain View, so bind only requires that views with these ids
   * exist, whatever their class.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView warnImg;

  @NonNull
  public final TextView warnTxt;

  /**
   * Private, so instances come only from bind; the constructor checks nothing and just stores what
   * it is given.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backResult,
      @NonNull Button btnExam, @NonNull Button btnQuiz, @NonNull CardView cardView,
      @NonNull BarChart chart1, @NonNull ConstraintLayout clay1, @NonNull ConstraintLayout clayout,
      @NonNull Guideline guideline12, @NonNull RecyclerView rcyResult, @NonNull TextView textView3,
      @NonNull TextView txtResDate, @NonNull TextView txtResRight, @NonNull TextView txtResWrong,
      @NonNull View view2, @NonNull View view3, @NonNull ImageView warnImg,
      @NonNull TextView warnTxt) {
    this.rootView = rootView;
    this.backResult = backResult;
    this.btnExam = btnExam;
    this.btnQuiz = btnQuiz;
    this.cardView = cardView;
    this.chart1 = chart1;
    this.clay1 = clay1;
    this.clayout = clayout;
    this.guideline12 = guideline12;
    this.rcyResult = rcyResult;
    this.textView3 = textView3;
    this.txtResDate = txtResDate;
    this.txtResRight = txtResRight;
    this.txtResWrong = txtResWrong;
    this.view2 = view2;
    this.view3 = view3;
    this.warnImg = warnImg;
    this.warnTxt = warnTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only for the root's LayoutParams; attaching happens
    // below, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, `id` holds its id.
    int id;
    // Every failed lookup breaks to just after this block; only the return at its end exits
    // normally, so the code after the block runs only when some view is missing.
    missingId: {
      id = R.id.back_result;
      ImageView backResult = ViewBindings.findChildViewById(rootView, id);
      if (backResult == null) {
        break missingId;
      }

      id = R.id.btn_exam;
      Button btnExam = ViewBindings.findChildViewById(rootView, id);
      if (btnExam == null) {
        break missingId;
      }

      id = R.id.btn_quiz;
      Button btnQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnQuiz == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if it is not a
      // ConstraintLayout; missing ids checked earlier, back_result through chart1, are reported
      // before that.
      ConstraintLayout clay1 = (ConstraintLayout) rootView;

      id = R.id.clayout;
      ConstraintLayout clayout = ViewBindings.findChildViewById(rootView, id);
      if (clayout == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.rcy_result;
      RecyclerView rcyResult = ViewBindings.findChildViewById(rootView, id);
      if (rcyResult == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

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

      id = R.id.warnImg;
      ImageView warnImg = ViewBindings.findChildViewById(rootView, id);
      if (warnImg == null) {
        break missingId;
      }

      id = R.id.warnTxt;
      TextView warnTxt = ViewBindings.findChildViewById(rootView, id);
      if (warnTxt == null) {
        break missingId;
      }

      // clay1 is passed twice, once as the root and once as the clay1 field, so both name one
      // view.
      return new ActivityResultBinding(clay1, backResult, btnExam, btnQuiz, cardView, chart1, clay1,
          clayout, guideline12, rcyResult, textView3, txtResDate, txtResRight, txtResWrong, view2,
          view3, warnImg, warnTxt);
    }
    // id holds the last id tried; a missing warnTxt, for example, gives "Missing required view
    // with ID: ralvilor.dypsuruculuk:id/warnTxt", and when several are absent only the first in
    // lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
