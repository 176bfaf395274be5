/*
 * Shows a heads-up message either as one centered text or as a strip pinned to the top or bottom
 * edge, inflated from a layout in the constructor. The constructor runs applyPosition, which reads
 * the position setting once and records the choice in centerLayout. showInfo then checks that flag
 * on each call to pick which views to fill and reveal. Both methods begin by hiding everything, so
 * only the views a call turns on stay visible.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import wl.beast.reloaded.R;

public final class HudInfoView extends FrameLayout {
    /**
     * Starts true so that in the layout editor, where applyPosition returns before reading
     * settings, the centered text is used.
     */
    public boolean centerLayout = true;
    public final TextView centerText;
    public final View bottomContainer;
    public final TextView bottomText;
    public final TextView bottomPart1Text;
    public final TextView bottomPart2Text;
    public final LiveProgressView progressView;

    public HudInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.long_hud_info, this);

        centerText = (TextView) findViewById(R.id.hud_info_text_center);

        bottomContainer = findViewById(R.id.hud_info_bottom);
        bottomText = (TextView) findViewById(R.id.hud_info_text_bottom);
        bottomPart1Text = (TextView) findViewById(R.id.hud_info_text_part1_bottom);
        bottomPart2Text = (TextView) findViewById(R.id.hud_info_text_part2_bottom);
        progressView = (LiveProgressView) findViewById(R.id.short_hud_info_text_progress);

        // Skipped in the layout editor, where settings are not read; with the option on, the
        // centered text's background becomes the fully transparent color 0.
        if (!isInEditMode() && AppSettings.getBoolean(AppSettings.HUD_TRANSPARENT_BG, false, 1, null))
            centerText.setBackgroundColor(0);

        applyPosition();
    }

    public final void hideAll() {
        centerText.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
    }

    public final void applyPosition() {
        // Hiding first means a position change also clears any message left over from the old
        // mode.
        hideAll();
        if (isInEditMode())
            return;

        String position = AppSettings.getString(AppSettings.HUD_POSITION, false, 1, null);
        // "top" and "btm" put the strip at the top or bottom; any other setting, including null,
        // falls back to the centered text.
        if (Intrinsics.areEqual(position, "top")) {
            centerLayout = false;
            ((FrameLayout.LayoutParams) bottomContainer.getLayoutParams()).gravity = Gravity.TOP;
        } else if (Intrinsics.areEqual(position, "btm")) {
            centerLayout = false;
            ((FrameLayout.LayoutParams) bottomContainer.getLayoutParams()).gravity = Gravity.BOTTOM;
        } else {
            centerLayout = true;
        }
    }

    /**
     * A null progress shows the title alone. Otherwise the center mode appends it as a percent, so
     * title "Loading" with 42 gives "Loading: 42%", while the strip puts title and number in
     * separate texts beside a bar.
     */
    public final void showInfo(String title, Integer progress) {
        hideAll();
        if (centerLayout) {
            String text = title;
            if (progress != null)
                text = title + ": " + progress + "%";

            centerText.setText(text);
            centerText.setVisibility(View.VISIBLE);
        } else {
            if (progress == null) {
                // Title
                bottomContainer.setVisibility(View.VISIBLE);
                bottomText.setText(title);
                bottomText.setVisibility(View.VISIBLE);

                bottomPart1Text.setVisibility(View.GONE);
                bottomPart2Text.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
            } else {
                // Progress
                bottomContainer.setVisibility(View.VISIBLE);
                bottomText.setVisibility(View.GONE);

                bottomPart1Text.setText(title);
                bottomPart1Text.setVisibility(View.VISIBLE);
                // Clamped to 0..100 here, so 120 reads "100" and -5 reads "0"; the bar's
                // setProgress clamps the same way.
                bottomPart2Text.setText(String.valueOf(Math.max(0, Math.min(100, progress))));
                bottomPart2Text.setVisibility(View.VISIBLE);

                progressView.setProgress(progress);
                progressView.setVisibility(View.VISIBLE);
            }
        }
    }
}
