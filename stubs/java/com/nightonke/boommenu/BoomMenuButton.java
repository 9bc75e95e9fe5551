/* Stand-in for the BoomMenu library (not served here): written from this app's calls. */
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu button. boom() shows one button per builder, in the order they were added, over a dimmed
 * background. A tap on a button calls onClicked(index, button) and hides the menu; a tap on the
 * background hides it too. onBoomDidHide() comes once the menu is gone.
 */
public class BoomMenuButton extends FrameLayout {

    private final List<HamButton.Builder> builders = new ArrayList<>();
    private OnBoomListener listener;
    private Dialog menu;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> boom());
    }

    /** The buttons are always wide ones, stacked (HAM_4 for four), the only placement the app uses. */
    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
    }

    public void setOnBoomListener(OnBoomListener listener) {
        this.listener = listener;
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
    }

    public void boom() {
        if (menu != null) {
            return;
        }
        if (listener != null) {
            listener.onBoomWillShow();
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.VERTICAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setBackgroundColor(Color.argb(128, 0, 0, 0));
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < builders.size(); i++) {
            final int index = i;
            final BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClicked(index, button);
                }
                hide();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin * 2, margin, margin * 2, margin);
            buttons.addView(button, params);
        }
        buttons.setOnClickListener(view -> {
            if (listener != null) {
                listener.onBackgroundClick();
            }
            hide();
        });
        menu = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        menu.setContentView(buttons);
        menu.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menu.setOnCancelListener(dialog -> hide());
        menu.show();
        if (listener != null) {
            listener.onBoomDidShow();
        }
    }

    private void hide() {
        if (menu == null) {
            return;
        }
        if (listener != null) {
            listener.onBoomWillHide();
        }
        menu.dismiss();
        menu = null;
        if (listener != null) {
            listener.onBoomDidHide();
        }
    }
}
