/*
 * Puts a difficulty-level spinner into the material drawer. bindView fills the spinner from
 * mLabels and selects mLevel. Picking a different position stores it as mLevel at once and opens
 * DifficultRequestDialogFragment with the message at the same index. The dialog's OK reaches the
 * callback with that index through LevelChosen. Labels and messages are read by the same position,
 * so mMessages needs an entry for every label.
 */
package es.dalrara.cpgo.ui.component;

import android.app.FragmentManager;
import android.os.Parcel;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.manager.callback.DifficultLevelCallback;
import es.dalrara.cpgo.ui.fragment.dialog.DifficultRequestDialogFragment;

import java.util.List;

/**
 * Drawer item with a spinner of difficulty levels. Choosing another level shows that level's
 * message; its OK hands the level (its index) to the callback.
 */
public class SpinnerDrawerItem extends AbstractDrawerItem<SpinnerDrawerItem, SpinnerDrawerItem.ViewHolder> {

    private final FragmentManager mFragmentManager;
    private final List<String> mLabels;
    private final List<String> mMessages;
    private final DifficultLevelCallback mCallback;
    private int mLevel;

    public SpinnerDrawerItem(FragmentManager fragmentManager, List<String> labels, List<String> messages,
                             Integer level, DifficultLevelCallback callback) {
        mFragmentManager = fragmentManager;
        mLabels = labels;
        mMessages = messages;
        // level is unboxed here, so a null Integer throws. Its value is used as a spinner
        // position, counting from 0.
        mLevel = level;
        mCallback = callback;
        // The item is not selectable, so tapping its row does not mark it as the drawer's chosen
        // item.
        withSelectable(false);
    }

    @Override
    public int getType() {
        // This id also serves as the item's view type, so it must not clash with the types of
        // other drawer items.
        return R.id.drawer_spinner_difficult_selector_root;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_spinner_difficult_selector;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(holder.itemView.getContext(),
                R.layout.drawer_spinner_difficult_item, mLabels);
        adapter.setDropDownViewResource(R.layout.drawer_spinner_difficult_item_dropdown);
        holder.spinner.setAdapter(adapter);
        // The selection is set before the listener is attached and without animation. The spinner
        // may still report it after layout, and the position check below ignores that report.
        holder.spinner.setSelection(mLevel, false);
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the current level again does nothing. Example: at level 1, picking 2
                // sets mLevel to 2 and opens the dialog with message 2, and its OK calls
                // newLevel(2).
                if (position != mLevel) {
                    mLevel = position;
                    DifficultRequestDialogFragment.newInstance(mMessages.get(position), new LevelChosen(mCallback, position))
                            .show(mFragmentManager, DifficultRequestDialogFragment.TAG);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Lets the drawer library run its post-bind hook for this item.
        onPostBindView(this, holder.itemView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Spinner spinner;

        ViewHolder(View view) {
            super(view);
            spinner = view.findViewById(R.id.drawer_spinner_difficult_selector_root_spinner);
        }
    }

    /** The dialog's OK: passes the chosen level on. Nothing is parcelled, so none after a restore. */
    private static class LevelChosen implements DifficultRequestDialogFragment.IonUserDialogAction {

        public static final Creator<LevelChosen> CREATOR = new Creator<LevelChosen>() {
            @Override
            public LevelChosen createFromParcel(Parcel source) {
                // A recreated instance gets level 0 and a null callback, which userClickOK's null
                // check turns into a no-op.
                return new LevelChosen(null, 0);
            }

            @Override
            public LevelChosen[] newArray(int size) {
                return new LevelChosen[size];
            }
        };

        private final DifficultLevelCallback mCallback;
        private final int mLevel;

        LevelChosen(DifficultLevelCallback callback, int level) {
            mCallback = callback;
            mLevel = level;
        }

        @Override
        public void userClickOK() {
            if (mCallback != null) {
                mCallback.newLevel(mLevel);
            }
        }

        @Override
        public void userClickCancel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, matching createFromParcel, which reads nothing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
