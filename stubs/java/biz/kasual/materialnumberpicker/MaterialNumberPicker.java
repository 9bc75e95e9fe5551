/* Stand-in for the MaterialNumberPicker library (not served here): written from this app's calls. */
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.NumberPicker;

/**
 * android.widget.NumberPicker (which sets the text size and colour) with a settable separator
 * colour.
 */
public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public void setSeparatorColor(int color) {
        ColorDrawable divider = new ColorDrawable(color);
        try {
            java.lang.reflect.Field field = NumberPicker.class.getDeclaredField("mSelectionDivider");
            field.setAccessible(true);
            field.set(this, divider);
        } catch (ReflectiveOperationException e) {
            // Platforms without the field keep their own divider colour.
        }
        invalidate();
    }
}
