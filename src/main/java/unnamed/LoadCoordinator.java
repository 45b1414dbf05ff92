/*
 * Holds the request flags, page state, view and coupon emitters, a settings JSON object, a request
 * composer and an event recorder. These are final fields set once by the constructor, and
 * LoadCoordinatorFactory builds it from one provider per field.
 */
package unnamed;

import org.json.JSONObject;

public final class LoadCoordinator {
    public final RequestFlags flags;
    public final PageState page;
    public final ViewEventEmitter views;
    public final CouponEventEmitter coupons;
    public final JSONObject config;
    public final RequestComposer composer;
    public final EventRecorder recorder;

    public LoadCoordinator(RequestFlags flags, PageState page, ViewEventEmitter views, CouponEventEmitter coupons, JSONObject config, RequestComposer composer, EventRecorder recorder) {
        this.flags = flags;
        this.page = page;
        this.views = views;
        this.coupons = coupons;
        this.config = config;
        this.composer = composer;
        this.recorder = recorder;
    }
}
