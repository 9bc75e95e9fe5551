/* Stand-in for the BoomMenu library (not served here): written from this app's calls. */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

/** One button of the menu. */
public class BoomButton extends LinearLayout {
    public BoomButton(Context context) {
        super(context);
    }
}
