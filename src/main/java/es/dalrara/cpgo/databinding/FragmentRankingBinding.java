/*
 * Holds typed references to ten child views of the ranking layout and to its LinearLayout root.
 * Among them are three AppCompatSpinner views, a RecyclerView, a ProgressBar and a FrameLayout.
 * The inflate overloads build the view tree from fragment_ranking and delegate to bind. bind
 * resolves each id in turn and either returns a complete binding or throws, naming the first
 * missing id. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentRankingBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. bind casts the passed view to LinearLayout, so another root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any TextView subclass satisfies this field's type. A view of another type under this id fails
   * the implicit cast in bind.
   */
  @NonNull
  public final TextView editText2;

  @NonNull
  public final ProgressBar fragmentRankingProgressbar;

  @NonNull
  public final RecyclerView fragmentRankingRecyclerview;

  /**
   * The three spinners are bound through separate ids, in the order 1, 2, 3. This class sets no
   * adapter, selection or listener on them.
   */
  @NonNull
  public final AppCompatSpinner fragmentRankingSpinner1;

  @NonNull
  public final AppCompatSpinner fragmentRankingSpinner2;

  @NonNull
  public final AppCompatSpinner fragmentRankingSpinner3;

  @NonNull
  public final TextView tableHeader;

  @NonNull
  public final FrameLayout tableRowParent;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  /**
   * Only bind calls this constructor, after confirming that every argument is non-null, so each
   * public field is non-null for the object's lifetime.
   */
  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView editText2,
      @NonNull ProgressBar fragmentRankingProgressbar,
      @NonNull RecyclerView fragmentRankingRecyclerview,
      @NonNull AppCompatSpinner fragmentRankingSpinner1,
      @NonNull AppCompatSpinner fragmentRankingSpinner2,
      @NonNull AppCompatSpinner fragmentRankingSpinner3, @NonNull TextView tableHeader,
      @NonNull FrameLayout tableRowParent, @NonNull TextView textView4,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.editText2 = editText2;
    this.fragmentRankingProgressbar = fragmentRankingProgressbar;
    this.fragmentRankingRecyclerview = fragmentRankingRecyclerview;
    this.fragmentRankingSpinner1 = fragmentRankingSpinner1;
    this.fragmentRankingSpinner2 = fragmentRankingSpinner2;
    this.fragmentRankingSpinner3 = fragmentRankingSpinner3;
    this.tableHeader = tableHeader;
    this.tableRowParent = tableRowParent;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters, because attaching is left to the
    // addView call below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break carries the id of the view that
    // failed. For example, if table_header is absent, the lookups for editText2 through
    // fragment_ranking_spinner3 succeed, the seventh breaks, and textView4 and textView6 are never
    // checked.
    missingId: {
      id = R.id.editText2;
      TextView editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_progressbar;
      ProgressBar fragmentRankingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingProgressbar == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_recyclerview;
      RecyclerView fragmentRankingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_spinner1;
      AppCompatSpinner fragmentRankingSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingSpinner1 == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_spinner2;
      AppCompatSpinner fragmentRankingSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingSpinner2 == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_spinner3;
      AppCompatSpinner fragmentRankingSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingSpinner3 == null) {
        break missingId;
      }

      id = R.id.table_header;
      TextView tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.table_row_parent;
      FrameLayout tableRowParent = ViewBindings.findChildViewById(rootView, id);
      if (tableRowParent == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast requires the bound root to be
      // a LinearLayout.
      return new FragmentRankingBinding((LinearLayout) rootView, editText2, fragmentRankingProgressbar,
          fragmentRankingRecyclerview, fragmentRankingSpinner1, fragmentRankingSpinner2,
          fragmentRankingSpinner3, tableHeader, tableRowParent, textView4, textView6);
    }
    // This is reached only by a break. getResourceName expands the saved integer id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
