/*
 * Listens for both view and coupon events, and keeps an ApplicationInfo, a page state and a JSON
 * config, all fixed when it is built.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import org.json.JSONObject;

public final class ReportLoader implements ViewEventListener, CouponEventListener {
    public final ApplicationInfo adInfo;
    public final PageState page;
    public final JSONObject config;

    public ReportLoader(ApplicationInfo adInfo, PageState page, JSONObject config) {
        this.adInfo = adInfo;
        this.page = page;
        this.config = config;
    }
}
