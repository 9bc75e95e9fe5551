/*
 * Gives typed access to the study configuration layout. Its RevealFrameLayout root contains a
 * floating action button, a RecyclerView, a Spinner, three RelativeLayouts, four TextViews and a
 * second RevealFrameLayout. The inflate methods pass the inflated root to bind, which looks up
 * eleven children by id in a fixed order and also stores the root itself as a field. The first id
 * not found stops the search and is named in a NullPointerException; otherwise the private
 * constructor receives all thirteen views.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.dalrara.cpgo.R;

import io.codetail.widget.RevealFrameLayout;

public final class FragmentStudyConfigurationBinding implements ViewBinding {
  /**
   * getRoot returns this field as a RevealFrameLayout. bind also stores the same object in
   * fragmentStudyConfigurationRoot.
   */
  @NonNull
  private final RevealFrameLayout rootView;

  @NonNull
  public final FloatingActionButton fragmentQuickReviewFab;

  @NonNull
  public final RelativeLayout fragmentStudyConfigurationMessageSelectRootview;

  @NonNull
  public final TextView fragmentStudyConfigurationMessageSelectTitle;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under this id, and callers use
   * only the TextView API unless they cast.
   */
  @NonNull
  public final TextView fragmentStudyConfigurationNumberInput;

  @NonNull
  public final RelativeLayout fragmentStudyConfigurationNumberRootview;

  @NonNull
  public final TextView fragmentStudyConfigurationNumberText;

  @NonNull
  public final RecyclerView fragmentStudyConfigurationRecyclerView;

  /**
   * Same object as rootView. It is not looked up by id, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final RevealFrameLayout fragmentStudyConfigurationRoot;

  @NonNull
  public final Spinner fragmentStudyConfigurationSpinner;

  @NonNull
  public final RelativeLayout fragmentStudyConfigurationSpinnerRootview;

  @NonNull
  public final TextView fragmentStudyConfigurationSpinnerTitle;

  /**
   * A separate RevealFrameLayout found under the root by id, unlike
   * fragmentStudyConfigurationRoot, which is the root itself.
   */
  @NonNull
  public final RevealFrameLayout transitionBluePair;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null.
   */
  private FragmentStudyConfigurationBinding(@NonNull RevealFrameLayout rootView,
      @NonNull FloatingActionButton fragmentQuickReviewFab,
      @NonNull RelativeLayout fragmentStudyConfigurationMessageSelectRootview,
      @NonNull TextView fragmentStudyConfigurationMessageSelectTitle,
      @NonNull TextView fragmentStudyConfigurationNumberInput,
      @NonNull RelativeLayout fragmentStudyConfigurationNumberRootview,
      @NonNull TextView fragmentStudyConfigurationNumberText,
      @NonNull RecyclerView fragmentStudyConfigurationRecyclerView,
      @NonNull RevealFrameLayout fragmentStudyConfigurationRoot,
      @NonNull Spinner fragmentStudyConfigurationSpinner,
      @NonNull RelativeLayout fragmentStudyConfigurationSpinnerRootview,
      @NonNull TextView fragmentStudyConfigurationSpinnerTitle,
      @NonNull RevealFrameLayout transitionBluePair) {
    this.rootView = rootView;
    this.fragmentQuickReviewFab = fragmentQuickReviewFab;
    this.fragmentStudyConfigurationMessageSelectRootview = fragmentStudyConfigurationMessageSelectRootview;
    this.fragmentStudyConfigurationMessageSelectTitle = fragmentStudyConfigurationMessageSelectTitle;
    this.fragmentStudyConfigurationNumberInput = fragmentStudyConfigurationNumberInput;
    this.fragmentStudyConfigurationNumberRootview = fragmentStudyConfigurationNumberRootview;
    this.fragmentStudyConfigurationNumberText = fragmentStudyConfigurationNumberText;
    this.fragmentStudyConfigurationRecyclerView = fragmentStudyConfigurationRecyclerView;
    this.fragmentStudyConfigurationRoot = fragmentStudyConfigurationRoot;
    this.fragmentStudyConfigurationSpinner = fragmentStudyConfigurationSpinner;
    this.fragmentStudyConfigurationSpinnerRootview = fragmentStudyConfigurationSpinnerRootview;
    this.fragmentStudyConfigurationSpinnerTitle = fragmentStudyConfigurationSpinnerTitle;
    this.transitionBluePair = transitionBluePair;
  }

  @Override
  @NonNull
  public RevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. When
    // attachToParent is true the root is added to parent afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_study_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The fab is checked first, so its absence is reported ahead of any other missing view.
      id = R.id.fragment_quick_review_fab;
      FloatingActionButton fragmentQuickReviewFab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuickReviewFab == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_message_select_rootview;
      RelativeLayout fragmentStudyConfigurationMessageSelectRootview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationMessageSelectRootview == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_message_select_title;
      TextView fragmentStudyConfigurationMessageSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationMessageSelectTitle == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_number_input;
      TextView fragmentStudyConfigurationNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationNumberInput == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_number_rootview;
      RelativeLayout fragmentStudyConfigurationNumberRootview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationNumberRootview == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_number_text;
      TextView fragmentStudyConfigurationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationNumberText == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_recyclerView;
      RecyclerView fragmentStudyConfigurationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationRecyclerView == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence. If any of the seven views above is
      // missing, the NullPointerException comes first. Otherwise a root of another class throws
      // ClassCastException here, before the spinner and the remaining views are checked.
      RevealFrameLayout fragmentStudyConfigurationRoot = (RevealFrameLayout) rootView;

      id = R.id.fragment_study_configuration_spinner;
      Spinner fragmentStudyConfigurationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_spinner_rootview;
      RelativeLayout fragmentStudyConfigurationSpinnerRootview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationSpinnerRootview == null) {
        break missingId;
      }

      id = R.id.fragment_study_configuration_spinner_title;
      TextView fragmentStudyConfigurationSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyConfigurationSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.transition_blue_pair;
      RevealFrameLayout transitionBluePair = ViewBindings.findChildViewById(rootView, id);
      if (transitionBluePair == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as fragmentStudyConfigurationRoot.
      return new FragmentStudyConfigurationBinding((RevealFrameLayout) rootView, fragmentQuickReviewFab, fragmentStudyConfigurationMessageSelectRootview, fragmentStudyConfigurationMessageSelectTitle, fragmentStudyConfigurationNumberInput, fragmentStudyConfigurationNumberRootview, fragmentStudyConfigurationNumberText, fragmentStudyConfigurationRecyclerView, fragmentStudyConfigurationRoot, fragmentStudyConfigurationSpinner, fragmentStudyConfigurationSpinnerRootview, fragmentStudyConfigurationSpinnerTitle, transitionBluePair);
    }
    // getResourceName turns the stored id into its resource name, so the message identifies the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
