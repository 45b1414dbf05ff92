/*
 * Wraps one RateInfo in the field rate, which getRate returns as is.
 */
package unnamed;

public class RateResponse {
    public RateInfo rate;

    public RateInfo getRate() {
        return rate;
    }
}
