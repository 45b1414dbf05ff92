package unnamed;

/**
 * Stand-in switch shared by the ad SDK stand-ins in stubs/: no ad server exists here, so every load
 * answers "no fill" unless a test's own call sets this to true.
 */
public final class AdFill {
    public static volatile boolean fill;
}
