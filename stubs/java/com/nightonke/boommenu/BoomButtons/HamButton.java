/* Stand-in for the BoomMenu library (not served here): written from this app's calls. */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A wide button: image, text and sub text on a coloured background. */
public class HamButton extends BoomButton {

    private HamButton(Context context, Builder builder) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This stub paints one flat colour that stays the same while the button is pressed, unlike
        // BoomMenu, whose button also switches to a highlighted colour when pressed.
        setBackgroundColor(builder.normalColor);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(context);
        if (builder.normalImageRes != 0) {
            image.setImageResource(builder.normalImageRes);
        }
        Rect p = builder.imagePadding;
        image.setPadding(p.left, p.top, p.right, p.bottom);
        addView(image);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        texts.addView(text(context, builder.normalTextRes, 18));
        texts.addView(text(context, builder.subNormalTextRes, 14));
        addView(texts);
    }

    private static TextView text(Context context, int textRes, int sizeSp) {
        TextView text = new TextView(context);
        if (textRes != 0) {
            text.setText(textRes);
        }
        text.setTextColor(Color.WHITE);
        text.setTextSize(sizeSp);
        return text;
    }

    public static class Builder {
        private int normalImageRes;
        private int normalColor = Color.DKGRAY;
        private Rect imagePadding = new Rect();
        private int normalTextRes;
        private int subNormalTextRes;

        public Builder normalImageRes(int res) {
            normalImageRes = res;
            return this;
        }

        public Builder normalColor(int color) {
            normalColor = color;
            return this;
        }

        public Builder imagePadding(Rect padding) {
            imagePadding = padding;
            return this;
        }

        public Builder normalTextRes(int res) {
            normalTextRes = res;
            return this;
        }

        public Builder subNormalTextRes(int res) {
            subNormalTextRes = res;
            return this;
        }

        public BoomButton build(Context context) {
            return new HamButton(context, this);
        }
    }
}
