package unnamed;

/**
 * The configuration an ad is made with; passed through unchanged to the creator or the service.
 */
public final class AdConfig {
}
