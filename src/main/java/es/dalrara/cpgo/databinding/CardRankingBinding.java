/*
 * Binds one ranking row layout, a LinearLayout root with position, id, name and image children.
 * inflate reads card_ranking without attaching, may add the root to a parent, then bind finds the
 * four children by id in order and throws NullPointerException naming the first one that is
 * missing. tableRowParent is the root itself, the same object getRoot returns.
 */
package es.dalrara.cpgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.dalrara.cpgo.R;

public final class CardRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableRowId;

  @NonNull
  public final ImageView tableRowImage;

  @NonNull
  public final TextView tableRowName;

  @NonNull
  public final LinearLayout tableRowParent;

  @NonNull
  public final TextView tableRowPosition;

  private CardRankingBinding(@NonNull LinearLayout rootView, @NonNull TextView tableRowId,
      @NonNull ImageView tableRowImage, @NonNull TextView tableRowName,
      @NonNull LinearLayout tableRowParent, @NonNull TextView tableRowPosition) {
    this.rootView = rootView;
    this.tableRowId = tableRowId;
    this.tableRowImage = tableRowImage;
    this.tableRowName = tableRowName;
    this.tableRowParent = tableRowParent;
    this.tableRowPosition = tableRowPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so a missing child fails after addView
    // has already added the view to the parent.
    return bind(root);
  }

  @NonNull
  public static CardRankingBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    // A break from any lookup jumps to the error code with id left at the failing view; if only
    // the position view is absent, id is R.id.table_row_position.
    missingId: {
      id = R.id.table_row_id;
      TextView tableRowId = ViewBindings.findChildViewById(rootView, id);
      if (tableRowId == null) {
        break missingId;
      }

      id = R.id.table_row_image;
      ImageView tableRowImage = ViewBindings.findChildViewById(rootView, id);
      if (tableRowImage == null) {
        break missingId;
      }

      id = R.id.table_row_name;
      TextView tableRowName = ViewBindings.findChildViewById(rootView, id);
      if (tableRowName == null) {
        break missingId;
      }

      // This cast sits between lookups, so a non-LinearLayout root throws ClassCastException after
      // id, image and name are found but before position is checked.
      LinearLayout tableRowParent = (LinearLayout) rootView;

      id = R.id.table_row_position;
      TextView tableRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPosition == null) {
        break missingId;
      }

      return new CardRankingBinding((LinearLayout) rootView, tableRowId, tableRowImage, tableRowName,
          tableRowParent, tableRowPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
