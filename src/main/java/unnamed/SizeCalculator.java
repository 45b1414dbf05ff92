/*
 * Keeps the device name, display metrics, page state and request parameters as given. Wired from
 * RootGraph, device is Build.MODEL.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class SizeCalculator {
    public final String device;
    public final DisplayMetrics screen;
    public final PageState page;
    public final RequestParams params;

    public SizeCalculator(String device, DisplayMetrics screen, PageState page, RequestParams params) {
        this.device = device;
        this.screen = screen;
        this.page = page;
        this.params = params;
    }
}
