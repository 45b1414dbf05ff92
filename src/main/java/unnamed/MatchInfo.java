/*
 * Plain data holder for the match part of a live-line answer. Every field is a public String that
 * can be set directly, and each getter returns its field unchanged, with no parsing, trimming or
 * default. Numbers such as scores, overs, ball counts and rates stay text, so readers must parse
 * them and deal with null or badly formed values themselves.
 */
package unnamed;

/**
 * The match part of a live-line answer, as the server sends it (every value is text).
 */
public class MatchInfo {
    public String matchId;
    public String matchType;
    public String commentary;
    public String extraContent;
    /**
     * The two score fields are kept exactly as sent; any format inside the text, such as runs and
     * wickets together, is left to the reader to split.
     */
    public String scoreA;
    public String scoreB;
    public String overs;
    public String teamA;
    public String teamB;
    public String teamAImage;
    public String teamBImage;
    public String lastBalls;
    public String totalBalls;
    public String runRates;
    public String batsmen;
    public String runsBalls;
    public String bowler;
    public String strikerFours;
    public String strikerSixes;
    public String nonStrikerFours;
    public String nonStrikerSixes;
    public String testTeamA;
    public String testTeamB;
    /**
     * Four rate fields for a test match, two per team, held as text like every other value.
     * Converting one to a number is the caller's job and can fail on an empty or non-numeric
     * string.
     */
    public String testTeamARate1;
    public String testTeamARate2;
    public String testTeamBRate1;
    public String testTeamBRate2;
    /**
     * The draw rates are separate from the per-team test rates above and are also plain text.
     */
    public String drawRateA;
    public String drawRateB;
    /**
     * noticeFlag and noticeDelay are text too. A caller must parse the delay before using it as a
     * number, and must decide itself what counts as a set flag.
     */
    public String noticeFlag;
    public String noticeDelay;
    public String noticeTitle;
    public String noticeMessage;
    /**
     * The footer fields keep the footer text, its URL and the redirect value as given, with no
     * check that the URL is well formed.
     */
    public String footer;
    public String footerUrl;
    public String footerRedirect;

    /**
     * Getters add nothing over the public fields: a field never set returns null.
     */
    public String getMatchId() {
        return matchId;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public String getScoreA() {
        return scoreA;
    }

    public String getScoreB() {
        return scoreB;
    }

    public String getOvers() {
        return overs;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamAImage() {
        return teamAImage;
    }

    public String getTeamBImage() {
        return teamBImage;
    }

    public String getLastBalls() {
        return lastBalls;
    }

    public String getTotalBalls() {
        return totalBalls;
    }

    public String getRunRates() {
        return runRates;
    }

    public String getBatsmen() {
        return batsmen;
    }

    public String getRunsBalls() {
        return runsBalls;
    }

    public String getBowler() {
        return bowler;
    }

    public String getStrikerFours() {
        return strikerFours;
    }

    public String getStrikerSixes() {
        return strikerSixes;
    }

    public String getNonStrikerFours() {
        return nonStrikerFours;
    }

    public String getNonStrikerSixes() {
        return nonStrikerSixes;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public String getDrawRateA() {
        return drawRateA;
    }

    public String getDrawRateB() {
        return drawRateB;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public String getNoticeDelay() {
        return noticeDelay;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public String getFooter() {
        return footer;
    }

    public String getFooterUrl() {
        return footerUrl;
    }

    public String getFooterRedirect() {
        return footerRedirect;
    }
}
