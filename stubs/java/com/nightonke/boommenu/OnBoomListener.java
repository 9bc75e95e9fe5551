/* Stand-in for the BoomMenu library (not served here): written from this app's calls. */
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface OnBoomListener {
    void onClicked(int index, BoomButton boomButton);

    void onBackgroundClick();

    void onBoomWillShow();

    void onBoomDidShow();

    void onBoomWillHide();

    void onBoomDidHide();
}
