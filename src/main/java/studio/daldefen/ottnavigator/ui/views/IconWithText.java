package studio.daldefen.ottnavigator.ui.views;

import common.FocusTextListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import studio.daldefen.icon.IconView;

import wl.beast.reloaded.R;

public final class IconWithText extends LinearLayout {
    public final IconView iconView;
    public final TextView textView;

    /**
     * The children can only be looked up after inflate has added them.
     */
    public IconWithText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.icon_with_text, this);
        View iconChild = findViewById(R.id.btn_with_text_icon);
        this.iconView = (IconView) iconChild;
        View textChild = findViewById(R.id.btn_with_text_text);
        this.textView = (TextView) textChild;
    }

    public final void setTextAndVisibility(String text, boolean focusDependent) {
        TextView textView = this.textView;
        textView.setText(text);
        // The text is hidden before anything else, so an earlier visibility never carries
        // over. Empty text always stays hidden. text must not be null.
        textView.setVisibility(View.GONE);
        if (!focusDependent) {
            textView.setVisibility(text.length() != 0 ? View.VISIBLE : View.GONE);
            return;
        }
        // In focus-dependent mode the text shows at once only if the view is focused now. Later
        // focus changes go to FocusTextListener.
        if (isFocused()) {
            textView.setVisibility(text.length() != 0 ? View.VISIBLE : View.GONE);
        }
        setOnFocusChangeListener(new FocusTextListener(this, text));
    }

    public final void setIcon_QDZElBA(int iconCode) {
        this.iconView.setIcon(iconCode);
    }
}
