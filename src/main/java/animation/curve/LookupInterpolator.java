/*
 * Turns animation progress into a value taken from a table of evenly spaced samples. Input at or
 * outside 0 and 1 returns 0 or 1; any other input sends the two samples around it, and the
 * fraction between them, to w0_2.b.
 */
package animation.curve;

import android.view.animation.Interpolator;

import androidx.appcompat.widget.w0_2;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] samples;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.samples = values;
        // Spacing between samples along the input. The table needs at least two samples, because
        // getInterpolation reads the sample at index + 1.
        this.step = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.samples;
        // Example: with five samples (step 0.25), input 0.6 gives index 2 and fraction (0.6 - 0.5)
        // / 0.25 = 0.4. The min keeps index + 1 inside the table if float rounding lands on the
        // last sample.
        int index = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float stepSize = this.step;
        float[] table = this.samples;
        float start = table[index];
        return w0_2.b(table[index + 1], start, (input - (index * stepSize)) / stepSize, start);
    }
}
