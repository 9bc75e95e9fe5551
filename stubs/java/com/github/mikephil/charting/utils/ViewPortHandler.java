/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.utils;

/** The drawing area of a chart, handed to value formatters. */
public class ViewPortHandler {
}
