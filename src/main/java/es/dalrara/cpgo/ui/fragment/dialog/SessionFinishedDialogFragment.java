package es.dalrara.cpgo.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.model.dto.HumanReadableTime;

/**
 * Non-cancellable end-of-session summary: correct count, wrong count and elapsed time. OK notifies
 * the listener and then closes.
 */
public class SessionFinishedDialogFragment extends DialogFragment {

  public static final String TAG = "UsernameRequestDialogFragment";

  private int OK;
  private int KO;
  private HumanReadableTime time;

  private TextView mOkNumber;
  private TextView mKoNumber;
  private TextView mMinutes;
  private Button mOkButton;

  private IonUserDialogAction mListener;

  /**
   * The values live only in the fields set here. hrt and listener are dereferenced in onCreateView
   * and in the click handler, so neither may be null.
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
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View layout = inflater.inflate(R.layout.fragment_session_finished_dialog, container, false);
    // Only the button closes the dialog.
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
        // The listener runs before the dialog is dismissed.
        SessionFinishedDialogFragment.this.mListener.userClickOK();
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
   * Unlike the other dialog's listener, this one is not Parcelable and is held only as a field
   * reference.
   */
  public interface IonUserDialogAction {

    void userClickOK();
  }

}
