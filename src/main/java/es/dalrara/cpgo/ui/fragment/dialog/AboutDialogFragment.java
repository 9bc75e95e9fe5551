/*
 * Shows an about dialog with one text line carrying the app's integer version code, read from the
 * package manager, and a button that dismisses it. onCreateView inflates the binding, fills the
 * text through inflateData, wires the button and then adjusts the dialog window before returning
 * the root view.
 */
package es.dalrara.cpgo.ui.fragment.dialog;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentAboutDialogBinding;

public class AboutDialogFragment extends DialogFragment {

  FragmentAboutDialogBinding binding;

  TextView fragmentAboutDialogAppVersion;
  Button fragmentAboutDialogButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = FragmentAboutDialogBinding.inflate(inflater, container, false);

    ScrollView view = binding.getRoot();
    fragmentAboutDialogAppVersion = binding.fragmentAboutDialogAppVersion;
    fragmentAboutDialogButton = binding.fragmentAboutDialogButton;

    inflateData();

    this.fragmentAboutDialogButton.setOnClickListener(v -> dismiss());

    // getDialog() is dereferenced, so the fragment must be shown as a dialog; the title feature
    // has to be requested before the dialog receives its content, which happens after onCreateView
    // returns.
    this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

    return view;
  }

  private void inflateData() {
    try {
      PackageInfo pInfo =
          getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
      this.fragmentAboutDialogAppVersion.setText(
          "Versi\u00f3n de la aplicaci\u00f3n: " + pInfo.versionCode
      );
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }
}
