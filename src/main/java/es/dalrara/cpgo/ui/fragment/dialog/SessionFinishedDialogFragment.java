/*
 * Shows a session summary in a dialog that can't be cancelled: the OK and KO counts and the
 * session's duration as text, with one button that hands control to the caller's listener. The
 * constructor supplies the counts, the time and the listener. onSaveInstanceState stores the
 * counts and the start and end instants in milliseconds, and onCreate rebuilds them, including a
 * new HumanReadableTime, when the system re-creates the dialog.
 */
package es.dalrara.cpgo.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.HumanReadableTime;

import java.util.Date;

public class SessionFinishedDialogFragment extends DialogFragment {

  public static final String TAG = "UsernameRequestDialogFragment";

  /**
   * Counts shown as plain numbers, saved and restored under the keys "OK" and "KO".
   */
  private int OK;
  private int KO;
  private HumanReadableTime time;

  private TextView mOkNumber;
  private TextView mKoNumber;
  private TextView mMinutes;
  private Button mOkButton;

  /**
   * Not saved in the state Bundle, so it is null after re-creation; the click handler checks for
   * that case.
   */
  private IonUserDialogAction mListener;

  /**
   * Used by the system to re-create the dialog, for example after a rotation: the counts and the
   * time come back from the saved state, and no listener is kept.
   */
  public SessionFinishedDialogFragment() {}

  /**
   * hrt is dereferenced in onCreateView, so it may not be null.
   */
  public SessionFinishedDialogFragment(int ok, int ko, HumanReadableTime hrt, IonUserDialogAction listener){
    this.OK = ok;
    this.KO = ko;
    this.time = hrt;
    this.mListener = listener;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      this.OK = savedInstanceState.getInt("OK");
      this.KO = savedInstanceState.getInt("KO");
      // The duration is rebuilt from the two saved instants alone; a session from 10:00:00 to
      // 10:25:00 comes back as a span of 1,500,000 ms.
      this.time = new HumanReadableTime(new Date(savedInstanceState.getLong("start")), new Date(savedInstanceState.getLong("end")));
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("OK", OK);
    outState.putInt("KO", KO);
    outState.putLong("start", time.getStartDate().getTime());
    outState.putLong("end", time.getEndDate().getTime());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View layout = inflater.inflate(R.layout.fragment_session_finished_dialog, container, false);
    // Back presses and outside touches are ignored, so the button is the only way to close the
    // summary.
    this.setCancelable(false);

    this.mOkNumber = layout.findViewById(R.id.fragment_session_finished_dialog_ok);
    this.mKoNumber = layout.findViewById(R.id.fragment_session_finished_dialog_ko);
    this.mMinutes = layout.findViewById(R.id.fragment_session_finished_dialog_total_time);

    this.mOkButton = layout.findViewById(R.id.fragment_session_finished_dialog_button);

    mMinutes.setText(this.time.getHumanReadableString());
    mOkNumber.setText(String.valueOf(OK));
    mKoNumber.setText(String.valueOf(KO));

    mOkButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener runs before the dialog is dismissed. A re-created dialog has none, and
        // ends its study screen itself, as the listener does.
        if (SessionFinishedDialogFragment.this.mListener != null) {
          SessionFinishedDialogFragment.this.mListener.userClickOK();
        } else {
          requireActivity().finish();
        }
        SessionFinishedDialogFragment.this.dismiss();
      }
    });

    this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    return layout;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Unlike the Parcelable listener of the difficulty dialog, this one is a plain callback that
   * lives only in the field.
   */
  public interface IonUserDialogAction {

    void userClickOK();
  }

}
