/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
