/* Stand-in for the BoomMenu library (not served here): written from this app's calls. */
package com.nightonke.boommenu.BoomButtons;

/** How the buttons are laid out; HAM_4 is four wide buttons, one above the other. */
public enum ButtonPlaceEnum {
    HAM_4
}
