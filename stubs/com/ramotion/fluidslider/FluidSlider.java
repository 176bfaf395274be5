// Stand-in for com.ramotion.fluidslider.FluidSlider: a plain seek slider drawn on a View, with a bubble over the thumb.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {
    /** The bubble's rect. */
    public final RectF s = new RectF();
    /** The rect of the bubble's text. */
    public final RectF v = new RectF();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position = 0.5f;
    private String bubbleText;
    private String endText;
    private Function1<? super Float, Unit> positionListener;
    private Function0<Unit> beginTrackingListener;
    private Function0<Unit> endTrackingListener;

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF6168E7);
        bubblePaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFF000000);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = Math.max(0f, Math.min(1f, position));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(this.position);
        }
    }

    public void setBubbleText(String text) {
        this.bubbleText = text;
        invalidate();
    }

    public void setEndText(String text) {
        this.endText = text;
        invalidate();
    }

    public void setPositionListener(Function1<? super Float, Unit> listener) {
        this.positionListener = listener;
    }

    public void setBeginTrackingListener(Function0<Unit> listener) {
        this.beginTrackingListener = listener;
    }

    public void setEndTrackingListener(Function0<Unit> listener) {
        this.endTrackingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float width = getWidth();
        float radius = height / 2f;
        canvas.drawRoundRect(0f, 0f, width, height, radius, radius, barPaint);
        float x = radius + position * (width - 2 * radius);
        s.set(x - radius, 0f, x + radius, height);
        canvas.drawOval(s, bubblePaint);
        v.set(s);
        float baseline = v.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        if (bubbleText != null) {
            canvas.drawText(bubbleText, v.centerX(), baseline, textPaint);
        }
        if (endText != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(endText, width - radius, baseline, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = getHeight() / 2f;
        float span = Math.max(1f, getWidth() - 2 * radius);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (beginTrackingListener != null) {
                    beginTrackingListener.invoke();
                }
                setPosition((event.getX() - radius) / span);
                return true;
            case MotionEvent.ACTION_MOVE:
                setPosition((event.getX() - radius) / span);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPosition((event.getX() - radius) / span);
                if (endTrackingListener != null) {
                    endTrackingListener.invoke();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
