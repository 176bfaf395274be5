/*
 * Draws a span of text on a rounded rectangle whose width is the text plus padding on both sides.
 * getSize and draw measure the same width, so the reserved space matches the drawn box. The
 * constructor builds both colours from an RGB value and a separate opacity.
 */
package app.brightness;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int padding;
    public final int textColor;

    /**
     * The box spans from the line's top to its bottom with corner radius 2, and the text is drawn
     * at baseline y, shifted right by the padding.
     */
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        var rectF = new RectF(x, top, paint.measureText(charSequence, start, end) + (this.padding * 2) + x, bottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(rectF, 2, 2, paint);
        paint.setColor(this.textColor);
        canvas.drawText(charSequence, start, end, x + this.padding, y, paint);
    }

    /**
     * Leaves the font metrics untouched, so the span changes only the width, not the line height.
     */
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return MathKt.roundToInt(paint.measureText(charSequence, start, end) + this.padding * 2);
    }

    public RoundedBackgroundSpan(int backgroundColor, int textColor, int padding, double backgroundAlpha, double textAlpha, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default value.
        int background = (defaults & 1) != 0 ? 0 : backgroundColor;
        int text = (defaults & 2) != 0 ? 0 : textColor;
        this.padding = (defaults & 4) != 0 ? 4 : padding;
        double backgroundOpacity = (defaults & 8) != 0 ? 1.0 : backgroundAlpha;
        double textOpacity = (defaults & 16) != 0 ? 1.0 : textAlpha;
        double full = 255;
        // Keeps the low 24 RGB bits and replaces the alpha byte; for example, 0xFF0000 at opacity
        // 0.5 gives round(127.5) = 128, which is 0x80FF0000.
        this.backgroundColor = (background & 16777215) | (kotlin.math.MathKt.roundToInt(backgroundOpacity * full) << 24);
        this.textColor = (text & 16777215) | (kotlin.math.MathKt.roundToInt(full * textOpacity) << 24);
    }
}
