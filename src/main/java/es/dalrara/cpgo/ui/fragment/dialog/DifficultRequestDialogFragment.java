/*
 * Shows a message in a dialog that can't be cancelled and closes only through its OK button, which
 * first calls a listener supplied by the caller. newInstance puts the message and the listener
 * into the argument Bundle, onCreate reads them back, and onCreateView fills the layout and wires
 * the button. onCreate dereferences the arguments, so the fragment must be built through
 * newInstance or be given the same arguments another way.
 */
package es.dalrara.cpgo.ui.fragment.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import es.dalrara.cpgo.R;

public class DifficultRequestDialogFragment extends DialogFragment {

  public static final String TAG = "UsernameRequestDialogFragment";
  private String mMessageText;
  private TextView mTextViewMessage;
  private TextView mOkButton;
  private TextView mCancelButton;

  private IonUserDialogAction mListener;

  public static DifficultRequestDialogFragment newInstance(String message, IonUserDialogAction listener) {
    DifficultRequestDialogFragment fragment = new DifficultRequestDialogFragment();
    Bundle args = new Bundle();
    // The listener is stored as a Parcelable under the interface's class name string, the same key
    // onCreate reads it back with.
    args.putParcelable(IonUserDialogAction.class.toString(), listener);
    args.putString("DialogText", message);
    fragment.setArguments(args);

    return fragment;
  }

  public DifficultRequestDialogFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.mListener = getArguments().getParcelable(IonUserDialogAction.class.toString());
    // A missing message falls back to an empty string.
    this.mMessageText = getArguments().getString("DialogText", "");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {


    View layout = inflater.inflate(R.layout.fragment_dialog_request_difficult, container, false);
    // Back presses and touches outside the dialog don't dismiss it, which leaves OK as the way
    // out.
    this.setCancelable(false);

    this.mTextViewMessage = layout.findViewById(R.id.fragment_dialog_request_difficult_text);
    this.mOkButton = layout.findViewById(R.id.fragment_dialog_request_difficult_ok);

    mTextViewMessage.setText(mMessageText);

    mOkButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        DifficultRequestDialogFragment.this.mListener.userClickOK();
        DifficultRequestDialogFragment.this.dismiss();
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
   * Extends Parcelable so an implementation can travel inside the argument Bundle and be restored
   * with it; implementers supply describeContents and writeToParcel.
   */
  public interface IonUserDialogAction extends Parcelable {


    void userClickOK();
    void userClickCancel();

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);
  }

}
