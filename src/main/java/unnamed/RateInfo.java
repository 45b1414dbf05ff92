/*
 * Holds the rate and session fields as Strings, each with a getter.
 */
package unnamed;

/**
 * The rate part of a live-line answer.
 */
public class RateInfo {
    /**
     * No setters exist, so these fields are filled only by writing the public fields directly;
     * each reads null until then.
     */
    public String rate;
    public String rate2;
    public String session;
    public String sessionB;
    public String sessionOver;
    public String favourite;
    public String summary;
    public String sessionRunX;
    public String sessionBallX;

    public String getRate() {
        return rate;
    }

    public String getRate2() {
        return rate2;
    }

    public String getSession() {
        return session;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getSummary() {
        return summary;
    }

    public String getSessionRunX() {
        return sessionRunX;
    }

    public String getSessionBallX() {
        return sessionBallX;
    }
}
