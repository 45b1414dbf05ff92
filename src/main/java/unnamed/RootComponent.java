/*
 * Builds the app-wide graph from a Context and hands out its parts through static accessors. Each
 * accessor takes the component and returns a ValueProvider, which callers read later with get().
 * The ten JSONObject accessors all return graph.config, so view, adapter, request, load, result,
 * error, crash and fetch settings come from one provider. The listener accessors each return a new
 * provider from bind. The rest expose the application context, its ApplicationInfo, one shared
 * screen-event provider and the render context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

/**
 * The app-wide component, built from a Context. Its listener sets are empty; it is itself its single
 * listeners, each get binding it anew to the background executor.
 */
public final class RootComponent implements PageEventListener, RuleEventListener, ReportEventListener, CouponEventListener {
    /**
     * Built once in the constructor; config, background and the other shared values handed out
     * here all come from this one RootGraph.
     */
    public final RootGraph graph;
    public final ValueProvider<Context> context;
    /**
     * Built from Collections.emptySet(), which is immutable, so this emitter's listener set stays
     * empty and add() on it throws UnsupportedOperationException.
     */
    public final ValueProvider<ScreenEventEmitter> screenEvents = CachedProviders.provider(() -> new ScreenEventEmitter(Collections.emptySet()));
    /**
     * Declared as ContextFactory but returned by renderContext() as an InstanceFactory, so
     * ContextFactory must be assignable to that type.
     */
    public final ContextFactory renderContext;

    public RootComponent(Context context) {
        // Only the application context is kept, so a shorter-lived context passed in, such as an
        // Activity, is not held by this app-wide component.
        Context app = context.getApplicationContext();
        // RootGraph calls getResources() on app right away, so it sees the application context
        // too.
        this.graph = new RootGraph(app);
        // Every get() returns the same app object captured here.
        this.context = () -> app;
        // this.context has to be assigned first; the compiler rejects reading a blank final field
        // before its assignment.
        this.renderContext = ContextFactory.create(this.context);
    }

    /**
     * T is inferred from each caller's return type, so this one helper serves every listener
     * interface this class implements.
     */
    private <T> ValueProvider<ListenerBinding<T>> bind(T listener) {
        return () -> new ListenerBinding<>(listener, graph.background.get());
    }

    /**
     * Returns the same provider on every call, so all callers share the one application context.
     */
    public static ValueProvider<Context> applicationContext(RootComponent r) {
        return r.context;
    }

    public static ValueProvider<ApplicationInfo> adInfo(RootComponent r) {
        // getApplicationInfo() runs on each get(), not once here.
        return () -> r.context.get().getApplicationInfo();
    }

    /**
     * This accessor and the nine after it return the same provider that RootGraph's timeConfig,
     * reportConfig, viewConfig, adSettings and adapterConfig give out, so none of these names can
     * be given separate settings.
     */
    public static ValueProvider<JSONObject> viewOptions(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> viewSettings(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> adapterSettings(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> requestConfig(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> loadConfig(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> loadOptions(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> resultOptions(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> errorConfig(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> crashConfig(RootComponent r) {
        return r.graph.config;
    }

    public static ValueProvider<JSONObject> fetchConfig(RootComponent r) {
        return r.graph.config;
    }

    /**
     * This accessor and the sixteen after it are generic in T, bound at each call site, so one
     * method fits any element type. Each get() returns Collections.emptySet(), and adding to it
     * throws UnsupportedOperationException.
     */
    public static <T> ValueProvider<Set<T>> sharedViewListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultViewListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> sharedPageListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultPageListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultRuleListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> sharedRuleListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultPolicyListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultReportListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> sharedReportListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultTicketListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultCouponListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> sharedCouponListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> customCouponListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultWalletListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultThemeListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultLayoutListeners(RootComponent r) {
        return Collections::emptySet;
    }

    public static <T> ValueProvider<Set<T>> defaultAlertListeners(RootComponent r) {
        return Collections::emptySet;
    }

    /**
     * r.bind(r) infers T as PageEventListener from the return type; r can stand as the listener
     * because RootComponent implements that interface.
     */
    public static ValueProvider<ListenerBinding<PageEventListener>> defaultPageListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<RuleEventListener>> defaultRuleListener(RootComponent r) {
        return r.bind(r);
    }

    /**
     * A separate provider from defaultRuleListener but wrapping the same component. A
     * LinkedHashSet holding both keeps two bindings of one listener unless ListenerBinding defines
     * equals.
     */
    public static ValueProvider<ListenerBinding<RuleEventListener>> sharedRuleListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<ReportEventListener>> defaultReportListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<ReportEventListener>> sharedReportListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<CouponEventListener>> defaultCouponListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<CouponEventListener>> sharedCouponListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<CouponEventListener>> customCouponListener(RootComponent r) {
        return r.bind(r);
    }

    public static ValueProvider<ListenerBinding<CouponEventListener>> hostCouponListener(RootComponent r) {
        return r.bind(r);
    }

    /**
     * Returns the field, so every caller shares one provider object.
     */
    public static ValueProvider<ScreenEventEmitter> screenEvents(RootComponent r) {
        return r.screenEvents;
    }

    /**
     * Made in the constructor from the application-context provider.
     */
    public static InstanceFactory renderContext(RootComponent r) {
        return r.renderContext;
    }
}
