package unnamed;

/**
 * The rewarded-video ad given when the real one falls back: it has no content.
 */
public final class EmptyRewardedVideoAd {
}
