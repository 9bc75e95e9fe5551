/*
 * Binds the navigation screen, a DrawerLayout whose child layout_main is bound in turn through
 * AppBarMainBinding. inflate reads activity_navigation without attaching and may add it to a
 * parent before calling bind.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppBarMainBinding layoutMain;

  private ActivityNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppBarMainBinding layoutMain) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // drawerLayout is the root itself cast, so it and getRoot are the same object; any other root
    // type throws ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // With a single lookup the error is built inline, without the labelled block the other
    // bindings use.
    View layoutMain = ViewBindings.findChildViewById(rootView, R.id.layout_main);
    if (layoutMain == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_main);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Delegates the nested lookup, so a missing toolbar inside layout_main, or a root there that
    // isn't a CoordinatorLayout, fails in AppBarMainBinding.bind rather than here.
    AppBarMainBinding binding_layoutMain = AppBarMainBinding.bind(layoutMain);

    return new ActivityNavigationBinding((DrawerLayout) rootView, drawerLayout, binding_layoutMain);
  }
}
