/*
 * Builds a LoadCoordinator on demand from seven providers, one per constructor argument. create
 * only forwards to the constructor, which stores the providers. get then calls each provider once,
 * in argument order, and passes the results straight to a new LoadCoordinator. Because providers
 * are read only in get, they can be wired in any order beforehand.
 */
package unnamed;

import org.json.JSONObject;

public final class LoadCoordinatorFactory implements ValueProvider<LoadCoordinator> {
    public final ValueProvider<RequestFlags> flags;
    public final ValueProvider<PageState> page;
    public final ValueProvider<ViewEventEmitter> views;
    public final ValueProvider<CouponEventEmitter> coupons;
    public final ValueProvider<JSONObject> config;
    public final ValueProvider<RequestComposer> composer;
    public final ValueProvider<EventRecorder> recorder;

    public LoadCoordinatorFactory(ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<ViewEventEmitter> views, ValueProvider<CouponEventEmitter> coupons, ValueProvider<JSONObject> config, ValueProvider<RequestComposer> composer, ValueProvider<EventRecorder> recorder) {
        this.flags = flags;
        this.page = page;
        this.views = views;
        this.coupons = coupons;
        this.config = config;
        this.composer = composer;
        this.recorder = recorder;
    }

    public static LoadCoordinatorFactory create(ValueProvider<RequestFlags> flags, ValueProvider<PageState> page, ValueProvider<ViewEventEmitter> views, ValueProvider<CouponEventEmitter> coupons, ValueProvider<JSONObject> config, ValueProvider<RequestComposer> composer, ValueProvider<EventRecorder> recorder) {
        return new LoadCoordinatorFactory(flags, page, views, coupons, config, composer, recorder);
    }

    @Override
    public LoadCoordinator get() {
        // A provider that throws stops the build. Those later in the argument list are not called,
        // and nothing partial is returned.
        return new LoadCoordinator(flags.get(), page.get(), views.get(), coupons.get(), config.get(), composer.get(), recorder.get());
    }
}
