package slider.motion

import android.animation.ValueAnimator

import com.ramotion.fluidslider.FluidSlider

/** Moves the slider's rects s and v to the animated top, v shifted by [offsets]. */
class SliderOffsetCallback(val slider: FluidSlider, val offsets: Float) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val l = animation.animatedValue as Float
        slider.s.offsetTo(slider.s.left, l)
        slider.v.offsetTo(slider.v.left, l + offsets)
        slider.invalidate()
    }
}
