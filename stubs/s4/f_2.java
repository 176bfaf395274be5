// Stand-in for ExoPlayer 1's subtitle layout (scrambled s4.f_2): shows the current cues at the bottom of the video in the given style.
package s4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public final class f_2 extends TextView {
    private float fractionalTextSize = 0.0533f;
    private int cueBackgroundColor = Color.TRANSPARENT;

    public f_2(Context context) {
        super(context);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /** Shows the texts of cues, one a line. */
    public void setCues(List<b_2> cues) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        if (cues != null) {
            for (b_2 cue : cues) {
                if (cue.a != null) {
                    text.append(text.length() == 0 ? "" : "\n").append(cue.a);
                }
            }
        }
        text.setSpan(new android.text.style.BackgroundColorSpan(cueBackgroundColor), 0, text.length(),
                android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    public void setStyle(a_2 style) {
        setTextColor(style.a);
        setBackgroundColor(style.c);
        setShadowLayer(style.d == 0 ? 0 : 4, 2, 2, style.d == 0 ? Color.TRANSPARENT : style.e);
        cueBackgroundColor = style.b;
        if (style.f != null) {
            setTypeface(style.f);
        }
    }

    /** Text size as a fraction of the view's height. */
    public void setFractionalTextSize(float fraction) {
        fractionalTextSize = fraction;
        if (getHeight() > 0) {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fractionalTextSize * getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (height > 0) {
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, fractionalTextSize * height);
        }
    }
}
