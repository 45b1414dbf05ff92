package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in switch shared by the ad SDK stand-ins in stubs/: no ad server exists here, so every load
 * answers "no fill" unless a test's own call sets this to true.
 */
public final class AdFill {
    public static volatile boolean fill;

    /** Later on the main looper, as a server's answer would come: runs filled if fill is set then, else noFill. */
    public static void answer(Runnable filled, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(() -> (fill ? filled : noFill).run());
    }
}
