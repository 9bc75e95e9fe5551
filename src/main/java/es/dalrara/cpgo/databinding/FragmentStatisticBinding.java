/*
 * Gives typed access to the statistic layout: a FrameLayout root with a ViewPager and a
 * SmartTabLayout beneath it. The inflate methods pass the inflated root to bind. bind takes the
 * root itself as one field, then looks up the pager and the tabs by id and throws for the first
 * one missing.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import es.dalrara.cpgo.R;

public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself rather than
   * searching for a child with this id.
   */
  @NonNull
  public final FrameLayout fragmentTabPlaceRoot;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SmartTabLayout tabs;

  private FragmentStatisticBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentTabPlaceRoot, @NonNull ViewPager pager,
      @NonNull SmartTabLayout tabs) {
    this.rootView = rootView;
    this.fragmentTabPlaceRoot = fragmentTabPlaceRoot;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when pager and tabs are present.
      FrameLayout fragmentTabPlaceRoot = (FrameLayout) rootView;

      // pager is checked before tabs, so a layout missing both reports the pager id.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      SmartTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentStatisticBinding((FrameLayout) rootView, fragmentTabPlaceRoot, pager,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
