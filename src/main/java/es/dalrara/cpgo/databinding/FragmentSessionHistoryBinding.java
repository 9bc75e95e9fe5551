/*
 * Gives typed access to the session history layout: a FrameLayout root holding a RecyclerView and
 * a TextView. The inflate methods inflate the layout and pass its root to bind. bind looks up both
 * children by id and, before any instance exists, throws naming the first one not found. The
 * instance then keeps all three views in final fields.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class FragmentSessionHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentSessionHistoryRecyclerview;

  @NonNull
  public final TextView fragmentSessionHistoryRecyclerviewEmptyMessage;

  private FragmentSessionHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentSessionHistoryRecyclerview,
      @NonNull TextView fragmentSessionHistoryRecyclerviewEmptyMessage) {
    this.rootView = rootView;
    this.fragmentSessionHistoryRecyclerview = fragmentSessionHistoryRecyclerview;
    this.fragmentSessionHistoryRecyclerviewEmptyMessage = fragmentSessionHistoryRecyclerviewEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. When
    // attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_session_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing both children reports the
      // RecyclerView id.
      id = R.id.fragment_session_history_recyclerview;
      RecyclerView fragmentSessionHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_session_history_recyclerview_empty_message;
      TextView fragmentSessionHistoryRecyclerviewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionHistoryRecyclerviewEmptyMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast then throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new FragmentSessionHistoryBinding((FrameLayout) rootView,
          fragmentSessionHistoryRecyclerview, fragmentSessionHistoryRecyclerviewEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
