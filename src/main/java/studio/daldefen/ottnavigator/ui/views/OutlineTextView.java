/*
 * A text view that can paint a darker outline around plain text by drawing it twice: first as a
 * stroke in a blended color, then as the normal fill. Outline color, stroke width and whether the
 * view wraps its width are computed lazily once per view and reused on every draw or measure. The
 * drawingOutline flag is set only while colors are swapped in onDraw, and it turns invalidate into
 * a no-op for that span.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.actions.ChannelManager;

import app.player3.AppState;





public class OutlineTextView extends AppCompatTextView {
    public boolean drawingOutline;
    public final Lazy<Boolean> isWideLayout;
    public final Lazy<ColorStateList> outlineColor;
    public final Lazy<Float> strokeWidth;

    public OutlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setTextColor inside onDraw asks for a redraw; ignoring that request during the outline pass
     * keeps drawing from scheduling another frame.
     */
    @Override
    public void invalidate() {
        if (this.drawingOutline)
            return;

        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The plain single pass is used for empty text, a stroke under 1 pixel, dark mode outside
        // the editor, or spannable text.
        if (((getText().length() == 0 ? 1 : 0) != 0) || ((Number) strokeWidth.getValue()).floatValue() < 1.0f || (!isInEditMode() && ((Boolean) ChannelManager.isDarkMode.getValue()).booleanValue()) || (getText() instanceof Spannable)) {
            super.onDraw(canvas);
            return;
        }

        this.drawingOutline = true;
        ColorStateList textColor = getTextColors();
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeMiter(10.0f);
        // The stroke pass draws in the outline color; the original colors are restored before the
        // fill pass draws on top.
        setTextColor(outlineColor.getValue());
        paint.setStrokeWidth(((Number) strokeWidth.getValue()).floatValue());
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColor);
        this.drawingOutline = false;

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With wrap_content width (-2), the measured width grows by one average character, so 200
        // pixels for 10 characters becomes 220; empty text keeps its width.
        if (isWideLayout.getValue().booleanValue()) {
            int currentWidth = getMeasuredWidth();
            int l = getText().length();
            if (l > 0)
                setMeasuredDimension(currentWidth + (int) (1 * ((float) currentWidth / l)), getMeasuredHeight());
        }
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isWideLayout = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                ViewGroup.LayoutParams layoutParams = OutlineTextView.this.getLayoutParams();
                return layoutParams.width == -2;
            }
        });
        this.outlineColor = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                int argb;
                ColorStateList textColors = OutlineTextView.this.getTextColors();
                int textColor = textColors.getDefaultColor();
                int alpha = Color.alpha(textColor);
                // Each channel, alpha included, is 25 percent of the default text color plus 75
                // percent of the fixed color constant; for example, a text red of 200 contributes
                // 50.
                float fraction = alpha * (1 - 0.75f);
                float fraction2 = Color.alpha(-1073741824) * 0.75f;
                int r = (int) (fraction2 + fraction);
                return ColorStateList.valueOf(Color.argb(r, (int) (((Color.red(textColor) * (1 - 0.75f)) + (Color.red(-1073741824) * 0.75f))), (int) (((Color.green(textColor) * (1 - 0.75f)) + (Color.green(-1073741824) * 0.75f))), (int) (((Color.blue(textColor) * (1 - 0.75f)) + (Color.blue(-1073741824) * 0.75f)))));
            }
        });
        this.strokeWidth = LazyKt.lazy(new Function0() {
            public final Object invoke() {
                float outlineSize;
                if (OutlineTextView.this.isInEditMode())
                    outlineSize = 1.0f;
                else {
                    // With no positive startCount the width is 0, which onDraw treats as no
                    // outline.
                    Integer life = AppState.startCount;
                    if (!(life.intValue() > 0))
                        life = null;
                    if (life == null) {
                        outlineSize = 0.0f;
                    } else {
                        // The width is startCount percent of 8 percent of the text size. Size 40
                        // with count 50 gives 1.6, and count 10 gives 0.32, which is raised to the
                        // 1-pixel minimum.
                        float baseSize = OutlineTextView.this.getTextSize() * 0.08f;
                        float preSize = life.intValue() / 100.0f * baseSize;
                        outlineSize = Math.max(preSize, 1.0f);
                    }
                }
                return outlineSize;
            }
        });
    }
}
