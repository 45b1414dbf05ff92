package unnamed;

/**
 * One entry of the live-line answer: the match and the rates, each as JSON text.
 */
public class LiveLineItem {
    public String matchData;
    public String rateData;

    public String getMatchData() {
        return matchData;
    }

    public String getRateData() {
        return rateData;
    }
}
