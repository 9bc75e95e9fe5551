package es.dalrara.cpgo.ui.fragment.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import es.dalrara.cpgo.R;
import es.dalrara.cpgo.databinding.FragmentContactBinding;

/**
 * Fragment que muestra la pantalla de la opción de contacto
 */
public class ContactFragment extends Fragment {

  static public String TAG = "ContactFragment";

  private LinearLayout mWebView;
  private LinearLayout mEmailView;
  private LinearLayout mFacebookView;
  private LinearLayout mTwitterView;
  private LinearLayout mInstagramView;
  private LinearLayout mBlogView;
  private LinearLayout mPhoneView;
  private LinearLayout mMapView;
  FragmentContactBinding binding;



  public ContactFragment() {
    // Required empty public constructor
  }

  /**
   * Se configura la vista, se establecen los listeners para cada caso (web, telefono,
   * localización, correo electrónico, etc...)
   */
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    binding = FragmentContactBinding.inflate(inflater, container, false);



    FrameLayout frameLayout = binding.getRoot();
    this.mWebView = binding.contactWebView;
    this.mEmailView = binding.contactEmailView;
    this.mFacebookView = binding.contactFacebookView;
    this.mTwitterView = binding.contactTwitterView;
    this.mInstagramView = binding.contactInstagramView;
    this.mBlogView = binding.contactBlogView;
    this.mPhoneView = binding.contactPhoneView;
    this.mMapView = binding.contactMapView;

    // Each row launches an external app through an implicit intent. Its target value comes from
    // string resources.
    this.mWebView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openWeb(getResources().getString(R.string.contact_web_value));
      }
    });

    this.mEmailView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        sendMail();
      }
    });

    this.mFacebookView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openWeb(getResources().getString(R.string.contact_facebook_value));
      }
    });

    this.mTwitterView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openWeb(getResources().getString(R.string.contact_twitter_value));
      }
    });

    this.mInstagramView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openWeb(getResources().getString(R.string.contact_instagram_value));
      }
    });

    this.mBlogView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openWeb(getResources().getString(R.string.contact_wordpress_value));
      }
    });

    this.mPhoneView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openPhone(getResources().getString(R.string.contact_phone_value));
      }
    });

    this.mMapView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        openMap(getResources().getString(R.string.contact_map_value));
      }
    });

    return frameLayout;
  }

  /**
   * Lanzar el telefono
   *
   * @param phone número de telefono de contacto
   */
  public void openPhone(String phone) {
    // ACTION_DIAL opens the dialer with the number filled in but places no call, so it needs no
    // call permission.
    Intent callIntent = new Intent(Intent.ACTION_DIAL);
    callIntent.setData(Uri.parse("tel:" + phone));
    startExternalActivity(callIntent);
  }

  /**
   * Lanzar el navegador para ir a la página web indicada
   *
   * @param string dirección web; se antepone "http://" si no contiene "http"
   */
  public void openWeb(String string) {
    String url = "";
    if (string.contains("http")) {
      url = string;
    } else {
      url = "http://" + string;
    }

    Intent i = new Intent(Intent.ACTION_VIEW);
    i.setData(Uri.parse(url));
    startExternalActivity(i);
  }

  /**
   * Lanzar la app de mapas en una posición fija; el parámetro no se usa
   */
  public void openMap(String string) {
    // The geo coordinates centre the map, the q query repeats them with a label in parentheses to
    // drop a labelled pin, and z=16 sets the zoom. Uri.encode escapes the spaces and commas in the
    // label.
    Uri gmmIntentUri =
        Uri.parse("geo:40.0000000,-3.0000000?q="
            + Uri.encode("40.0000000,-3.0000000(Calle Ejemplo, 1, Ciudad)") + "&z=16");
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    startExternalActivity(mapIntent);
  }

  /**
   * Enviar el mail
   */
  public void sendMail() {
    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
    Intent i = new Intent(Intent.ACTION_SENDTO);
    i.setType("*/*");
    i.setData(Uri.parse("mailto:"));
    // EXTRA_EMAIL takes a String array, even for a single recipient.
    i.putExtra(Intent.EXTRA_EMAIL,
        new String[]{getResources().getString(R.string.contact_email_value)});
    i.putExtra(Intent.EXTRA_SUBJECT,
        getResources().getString(R.string.contact_send_mail_subject));
    startExternalActivity(i);
  }

  /**
   * Lanzar la app que atienda el intent; en un dispositivo sin ninguna (una tableta sin teléfono,
   * por ejemplo) se avisa al usuario en lugar de cerrarse la app
   */
  private void startExternalActivity(Intent intent) {
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getContext(), R.string.contact_no_app, Toast.LENGTH_SHORT).show();
    }
  }



}
