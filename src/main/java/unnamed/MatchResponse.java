/*
 * Holds one MatchInfo in the field match, which getMatch returns as is.
 */
package unnamed;

public class MatchResponse {
    public MatchInfo match;

    public MatchInfo getMatch() {
        return match;
    }
}
