/*
 * Checks the object graph that AppComponent wires from a root component and three modules. Scoped
 * accessors return the same instance on every call, while factory methods return new objects whose
 * fields point at the shared scoped parts. Separate tests cover the provider helpers: cached and
 * lazy providers, the set provider's union, the delegating provider and the context factory.
 * Robolectric supplies a real application Context and View.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    /**
     * The application context is used to build the root component and the view module, and is
     * later expected inside the render request.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void accessorsReturnTheWiredGraph() throws Exception {
        RootComponent root = new RootComponent(context);
        ViewModule views = new ViewModule(new View(context));
        // The config holds an empty "layout" object, so the layout-dependent fetcher listeners are
        // registered. Runnable::run makes its executor run work on the calling thread.
        ConfigModule config = new ConfigModule(new JSONObject().put("layout", new JSONObject()), Runnable::run);
        AppComponent app = new AppComponent(root, new RequestModule("home"), views, config);

        // Two calls giving the same object show these accessors are scoped: one instance per
        // component, not one per call.
        assertSame(app.getConfig(), app.getConfig());
        assertSame(app.getPageState(), app.getPageState());
        assertSame(app.getLayoutManager(), app.getLayoutManager());
        // Report set: seven single listeners and the fetcher's (there is layout JSON).
        assertEquals(8, app.getViewRegistry().listeners.size());
        assertEquals(5, app.getSettings().listeners.size());

        PrimarySessionEvents primary = app.createPrimarySession();
        FallbackSessionEvents fallback = app.createFallbackSession();
        // Sessions are not scoped, so each call builds a new one. The fields checked next still
        // point to the component's shared instances.
        assertNotSame(primary, app.createPrimarySession());
        assertSame(app.getSettings(), primary.rules);
        assertSame(app.getViewRegistry(), fallback.reports);
        assertSame(app.getPageState(), primary.pages);
        // The fallback session holds the value from the root's screen-events provider, so the root
        // and the app share that object.
        assertSame(RootComponent.screenEvents(root).get(), fallback.screens);
        assertSame(primary.coupons, fallback.coupons);
        assertSame(primary.wallets, fallback.wallets);
        assertSame(primary.themes, fallback.themes);
        assertSame(primary.stores, fallback.stores);
        assertSame(primary.trays, fallback.trays);

        // cacheFactory is scoped. The holder's builder and collector reach back to it through
        // providers, and the cycle holder → builder → holder resolves to this one instance.
        ResultHolder holder = app.cacheFactory();
        assertSame(holder, app.cacheFactory());
        assertSame(holder, holder.builder.holder.get());
        assertSame(holder, holder.collector.holder.get());

        // Each createRenderer call gives a new request, but its parts are wired from the same
        // context, view module, config and the holder's collector.
        RenderRequest request = app.createRenderer();
        assertNotSame(request, app.createRenderer());
        assertSame(context, request.context.context);
        assertSame(views, request.binder.views);
        assertSame(config, request.response.config);
        assertSame(holder.collector, request.collector.get());

        assertSame(app.fetchFactory(), app.fetchFactory());
        assertSame(app.getPageState(), app.fetchFactory().pages);
        assertSame(app.clientFactory(), app.clientFactory());
    }

    @Test
    public void cachedProvidersMakeOneValueOnFirstGet() {
        int[] made = {0};
        // The one-element array lets both lambdas bump a shared counter. Neither provider calls
        // its supplier before get, so made is still 0 below.
        ValueProvider<Integer> lazy = CachedProviders.lazy(() -> ++made[0]);
        ValueProvider<Integer> cached = CachedProviders.provider(() -> ++made[0]);
        assertEquals(0, made[0]);
        assertEquals(1, (int) cached.get());
        // The cached provider keeps its first value 1, so the second get returns 1 again. The lazy
        // provider's first get then makes 2.
        assertEquals(1, (int) cached.get());
        assertEquals(2, (int) lazy.get());
        assertEquals(2, made[0]);
    }

    @Test
    public void setProviderGivesTheUnionOfItsMembers() {
        // The builder is given 2 and 1, matching the two single providers and the one collection
        // provider added below.
        SetProviderBuilder<String> builder = SetProvider.builder(2, 1);
        builder.addProvider(() -> "a");
        builder.addCollectionProvider(() -> Arrays.asList("a", "b"));
        builder.addProvider(() -> "c");
        Set<String> set = builder.build().get();
        // "a" comes from both a single provider and the collection, so the union holds 3 values,
        // not 4.
        assertEquals(3, set.size());
        assertTrue(set.containsAll(Arrays.asList("a", "b", "c")));
    }

    @Test
    public void fetcherListenersNeedLayoutJson() {
        // When every input provider returns null, as when no layout JSON exists, the factory's set
        // is empty.
        assertTrue(FetcherViewListenersFactory.create(() -> null, () -> null, () -> null).get().isEmpty());
    }

    @Test
    public void delegatingProviderForwardsToItsDelegate() {
        ValueProvider<String> provider = new DelegatingProvider<>();
        // setDelegate is static and takes the provider to wire. After it, get forwards to the
        // given lambda.
        DelegatingProvider.setDelegate(provider, () -> "value");
        assertEquals("value", provider.get());
    }

    @Test
    public void contextFactoryGivesANewHolderPerGet() {
        // Each get wraps the same context in a new holder.
        ContextFactory factory = ContextFactory.create(() -> context);
        ContextHolder holder = (ContextHolder) factory.get();
        assertSame(context, holder.context);
        assertNotSame(holder, factory.get());
    }
}
