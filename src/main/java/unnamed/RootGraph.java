/*
 * Holds the long-lived providers for settings, time, threads, device and screen data, plus three
 * string-keyed maps. Each static accessor returns its field unchanged, and five of them alias
 * config.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/** The app-wide values a RootComponent shares with every component built on it. */
public final class RootGraph {
    public final ValueProvider<JSONObject> config = CachedProviders.provider(JSONObject::new);
    /**
     * Wall-clock milliseconds, read anew on each get(). The value can jump when the device clock
     * is changed, unlike SessionClockFactory's elapsedRealtime.
     */
    public final ValueProvider<Long> now = System::currentTimeMillis;
    /**
     * A cached thread pool reuses idle threads and otherwise starts new ones without a limit, so
     * tasks sent here never wait in a queue.
     */
    public final ValueProvider<Executor> background = CachedProviders.provider(Executors::newCachedThreadPool);
    /**
     * One thread runs scheduled tasks in order of their due time, so a slow task delays the ones
     * after it.
     */
    public final ValueProvider<ScheduledExecutorService> scheduler = CachedProviders.provider(Executors::newSingleThreadScheduledExecutor);
    /**
     * Build.MODEL is read on each get().
     */
    public final ValueProvider<String> device = () -> Build.MODEL;
    public final ValueProvider<DisplayMetrics> screen;
    /**
     * ConcurrentHashMap rejects null keys and values with NullPointerException. tracker, registry
     * and cache come from three separate providers, so they do not share entries.
     */
    public final ValueProvider<Map<String, Object>> tracker = CachedProviders.provider(ConcurrentHashMap::new);
    public final ValueProvider<Map<String, Object>> registry = CachedProviders.provider(ConcurrentHashMap::new);
    public final ValueProvider<Map<String, Object>> cache = CachedProviders.provider(ConcurrentHashMap::new);

    public RootGraph(Context context) {
        // context.getResources() runs once, here, and the method reference is bound to that
        // Resources object; getDisplayMetrics() runs on each get().
        this.screen = context.getResources()::getDisplayMetrics;
    }

    public static ValueProvider<JSONObject> timeConfig(RootGraph g) {
        return g.config;
    }

    public static ValueProvider<JSONObject> reportConfig(RootGraph g) {
        return g.config;
    }

    public static ValueProvider<JSONObject> viewConfig(RootGraph g) {
        return g.config;
    }

    public static ValueProvider<JSONObject> adSettings(RootGraph g) {
        return g.config;
    }

    public static ValueProvider<JSONObject> adapterConfig(RootGraph g) {
        return g.config;
    }

    public static ValueProvider<Long> timeSource(RootGraph g) {
        return g.now;
    }

    public static ValueProvider<Executor> backgroundExecutor(RootGraph g) {
        return g.background;
    }

    public static ValueProvider<ScheduledExecutorService> scheduledExecutor(RootGraph g) {
        return g.scheduler;
    }

    public static ValueProvider<String> deviceInfo(RootGraph g) {
        return g.device;
    }

    public static ValueProvider<DisplayMetrics> screenInfo(RootGraph g) {
        return g.screen;
    }

    public static ValueProvider<Map<String, Object>> viewTracker(RootGraph g) {
        return g.tracker;
    }

    public static ValueProvider<Map<String, Object>> adapterRegistry(RootGraph g) {
        return g.registry;
    }

    public static ValueProvider<Map<String, Object>> adapterCache(RootGraph g) {
        return g.cache;
    }
}
