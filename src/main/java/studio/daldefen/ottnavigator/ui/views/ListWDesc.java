/*
 * Lays out a vertical list beside description panels, splitting the row's width by layout weights
 * out of 100. The constructor sets the list's share and the side the description goes on. These
 * come from settings, or from fixed values in the layout editor or on a compact screen. It then
 * decides which panel is visible and applies the weights. The getters hand the grid and heading
 * views to callers that fill them.
 */
package studio.daldefen.ottnavigator.ui.views;

import app.settings.AppSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.actions.ChannelManager;

import wl.beast.reloaded.R;

public final class ListWDesc extends FrameLayout {
    public final ShowDescriptionView leftDesc;
    public final ShowDescriptionView rightDesc;
    public final VerticalGridView grid;
    public final View progressArrow;
    public final View listHeading;
    public final View listHeadingLeft;
    public final View listHeadingRight;
    public final TextView listHeadingText;

    public ListWDesc(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.list_w_desc, this);

        this.leftDesc = (ShowDescriptionView) findViewById(R.id.item_desc_l);
        this.rightDesc = (ShowDescriptionView) findViewById(R.id.item_desc_r);

        View listHolderInt = findViewById(R.id.list_holder_int);
        this.grid = (VerticalGridView) findViewById(R.id.grid);
        this.progressArrow = findViewById(R.id.progress_arrow);

        this.listHeading = findViewById(R.id.list_holder_heading);
        this.listHeadingLeft = findViewById(R.id.list_holder_heading_left);
        this.listHeadingRight = findViewById(R.id.list_holder_heading_right);
        this.listHeadingText = (TextView) findViewById(R.id.list_holder_heading_text);

        int listOfsText;
        // On a compact screen the list takes the full width and descriptions are turned off
        // regardless of settings.
        boolean paidTest = ChannelManager.instance.isCompactScreen(ChannelManager.instance.getScreenMode(context));
        if (isInEditMode()) {
            // A fixed width lets the layout editor show a typical split without reading settings.
            listOfsText = 55;
        } else if (paidTest) {
            listOfsText = 100;
        } else {
            listOfsText = AppSettings.getInt(AppSettings.LIST_WIDTH, false, 1, null);
        }
        int listDescAlign;
        // -1 puts all spare width on the right panel, 0 splits it evenly, and 1 gives it to the
        // left; any other stored value leaves the weights from the inflated layout untouched.
        if (!isInEditMode() && !paidTest) {
            listDescAlign = AppSettings.getInt(AppSettings.LIST_DESC_ALIGN, false, 1, null);
        } else {
            listDescAlign = -1;
        }
        LinearLayout.LayoutParams listHolderIntLp = (LinearLayout.LayoutParams) listHolderInt.getLayoutParams();
        LinearLayout.LayoutParams leftDescLp = (LinearLayout.LayoutParams) leftDesc.getLayoutParams();
        LinearLayout.LayoutParams rightDescLp = (LinearLayout.LayoutParams) rightDesc.getLayoutParams();
        // Example: width 70 with align 1 gives left 30, right 0 and list 70, so the left panel
        // shows; with align 0 each side gets 15 and neither shows.
        if (listDescAlign == -1) {
            leftDescLp.weight = 0;
            rightDescLp.weight = 100 - listOfsText;
            listHolderIntLp.weight = listOfsText;
        } else if (listDescAlign == 0) {
            // Float division keeps the half, so width 55 gives 22.5 to each side.
            leftDescLp.weight = rightDescLp.weight = (100 - listOfsText) / 2.0f;
            listHolderIntLp.weight = listOfsText;
        } else if (listDescAlign == 1) {
            leftDescLp.weight = 100 - listOfsText;
            rightDescLp.weight = 0;
            listHolderIntLp.weight = listOfsText;
        }

        boolean showDesc;
        if (isInEditMode()) {
            showDesc = true;
        } else {
            // Editor previews always show a description; elsewhere the setting applies only off
            // compact screens.
            showDesc = AppSettings.getBoolean(AppSettings.LIST_SHOW_DESC, false, 1, null) && !paidTest;
        }
        // A panel is shown only when its weight is at least 30, and the right one wins when both
        // qualify. Width 60 with align 0 gives 20 and 20, so neither shows; width 60 with align -1
        // gives the right panel 40 and shows it. Hidden panels are INVISIBLE, so they keep
        // their share of the width.
        if (!showDesc) {
            this.leftDesc.setVisibility(View.INVISIBLE);
            this.rightDesc.setVisibility(View.INVISIBLE);
        } else if (leftDescLp.weight < 30.0f && rightDescLp.weight < 30.0f) {
            this.leftDesc.setVisibility(View.INVISIBLE);
            this.rightDesc.setVisibility(View.INVISIBLE);
        } else if (rightDescLp.weight >= 30.0f) {
            this.leftDesc.setVisibility(View.INVISIBLE);
            this.rightDesc.setVisibility(View.VISIBLE);
        } else {
            this.leftDesc.setVisibility(View.VISIBLE);
            this.rightDesc.setVisibility(View.INVISIBLE);
        }
        // The weights were changed on the existing params objects; setting them back makes each
        // view request a new layout with them.
        listHolderInt.setLayoutParams(listHolderIntLp);
        this.leftDesc.setLayoutParams(leftDescLp);
        this.rightDesc.setLayoutParams(rightDescLp);
    }

    /**
     * Plain accessors for fields set in the constructor.
     */
    public final VerticalGridView getGrid() {
        return grid;
    }

    public final View getListHeading() {
        return listHeading;
    }

    public final View getListHeadingLeft() {
        return listHeadingLeft;
    }

    public final View getListHeadingRight() {
        return listHeadingRight;
    }

    public final TextView getListHeadingText() {
        return listHeadingText;
    }
}
