/*
 * Wraps the card_ranking_user layout so callers reach its row views through typed fields instead
 * of repeated lookups. Both inflate overloads create the view tree and end in bind, which can also
 * be handed an already inflated root. bind looks up each required child by id in a fixed order and
 * builds the holder through the private constructor. The root must be a LinearLayout, and bind
 * stops with a NullPointerException naming the first id it cannot find.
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

public final class CardRankingUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tableRowId;

  @NonNull
  public final ImageView tableRowImage;

  @NonNull
  public final TextView tableRowName;

  /**
   * Same instance as rootView, because bind casts the root itself rather than searching for a
   * child with this name.
   */
  @NonNull
  public final LinearLayout tableRowParent;

  @NonNull
  public final TextView tableRowPosition;

  private CardRankingUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tableRowId,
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
  public static CardRankingUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRankingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that root is the layout's own top view, which bind needs, while
    // parent still supplies layout params; attaching happens by hand below, and passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.card_ranking_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRankingUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // No lookup and no id change here: the root cannot be absent, and a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout tableRowParent = (LinearLayout) rootView;

      id = R.id.table_row_position;
      TextView tableRowPosition = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPosition == null) {
        break missingId;
      }

      return new CardRankingUserBinding((LinearLayout) rootView, tableRowId, tableRowImage,
          tableRowName, tableRowParent, tableRowPosition);
    }
    // By this point id holds the lookup that failed; for example, if table_row_id and
    // table_row_image are found but table_row_name is not, the message names table_row_name in its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
