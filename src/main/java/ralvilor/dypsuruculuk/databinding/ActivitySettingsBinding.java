/*
 * Gives the settings screen typed access to its back icon, delete button and an inner
 * ConstraintLayout. bind checks the three ids in that order, throwing on the first absent one,
 * then wraps the root, which must itself be a ConstraintLayout; inflate loads the layout and
 * always goes through bind.
 */
package ralvilor.dypsuruculuk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ralvilor.dypsuruculuk.R;

/**
 * Binding for R.layout.activity_settings; bind throws naming the first missing id.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backSettings;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Private, so only bind, after all three views are found, creates an instance.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backSettings, @NonNull Button btnDelete,
      @NonNull ConstraintLayout constraintLayout5) {
    this.rootView = rootView;
    this.backSettings = backSettings;
    this.btnDelete = btnDelete;
    this.constraintLayout5 = constraintLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated with no parent, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since the root is added with addView
   * after inflation.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds the view being looked up, so a break leaves it naming the first one that is
      // absent.
      id = R.id.back_settings;
      ImageView backSettings = ViewBindings.findChildViewById(rootView, id);
      if (backSettings == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backSettings, btnDelete,
          constraintLayout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
