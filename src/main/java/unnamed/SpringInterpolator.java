package unnamed;

import android.view.animation.Interpolator;

/**
 * A damped spring: overshoots 1 and settles on it, faster for a smaller amplitude.
 */
public class SpringInterpolator implements Interpolator {
    public final double amplitude;
    public final double frequency;

    public SpringInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
