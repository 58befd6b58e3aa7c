/*
 * Collects the home screen's views into one immutable object: two icon buttons, the DecoView
 * chart, four cards and three TextViews. bind searches rootView for the ten ids in a fixed order
 * and builds the binding only if every one is found; otherwise it throws naming the first absent
 * id. inflate loads the layout, optionally adds it to a parent, and then relies on bind, so both
 * routes check the same ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

import com.hookedonplay.decoviewlib.DecoView;

/**
 * Binding for R.layout.activity_main, the home screen; bind throws naming the first missing id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final ImageView btnSettings;

  /**
   * chart1 is a DecoView from the decoviewlib library, so the layout must declare that class at
   * this id; a different view type there fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final DecoView chart1;

  /**
   * crdExam, crdFav, crdQuestions and crdResult are separate CardViews whose ids mix naming styles
   * (crd_exam, crdQuestions, crd_Result), so code should go by the field names rather than guess
   * an id from them.
   */
  @NonNull
  public final CardView crdExam;

  @NonNull
  public final CardView crdFav;

  @NonNull
  public final CardView crdQuestions;

  @NonNull
  public final CardView crdResult;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPercent;

  /**
   * Private, so only bind, after finding all ten views, can create an instance.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLogout,
      @NonNull ImageView btnSettings, @NonNull DecoView chart1, @NonNull CardView crdExam,
      @NonNull CardView crdFav, @NonNull CardView crdQuestions, @NonNull CardView crdResult,
      @NonNull TextView textView4, @NonNull TextView txtName, @NonNull TextView txtPercent) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSettings = btnSettings;
    this.chart1 = chart1;
    this.crdExam = crdExam;
    this.crdFav = crdFav;
    this.crdQuestions = crdQuestions;
    this.crdResult = crdResult;
    this.textView4 = textView4;
    this.txtName = txtName;
    this.txtPercent = txtPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the caller to place getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with addView after
   * inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here decides which id is named when more than one is missing: btn_logout
      // is checked first, txt_percent last.
      id = R.id.btn_logout;
      ImageView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.chart1;
      DecoView chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.crd_exam;
      CardView crdExam = ViewBindings.findChildViewById(rootView, id);
      if (crdExam == null) {
        break missingId;
      }

      id = R.id.crd_fav;
      CardView crdFav = ViewBindings.findChildViewById(rootView, id);
      if (crdFav == null) {
        break missingId;
      }

      id = R.id.crdQuestions;
      CardView crdQuestions = ViewBindings.findChildViewById(rootView, id);
      if (crdQuestions == null) {
        break missingId;
      }

      id = R.id.crd_Result;
      CardView crdResult = ViewBindings.findChildViewById(rootView, id);
      if (crdResult == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnLogout, btnSettings, chart1,
          crdExam, crdFav, crdQuestions, crdResult, textView4, txtName, txtPercent);
    }
    // Converts the stored int id back to its resource name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
