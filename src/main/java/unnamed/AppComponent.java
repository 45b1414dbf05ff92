/*
 * Wires a graph of event emitters, sessions and result objects. The constructor assigns every
 * ValueProvider field in dependency order, mixing inputs from RootComponent and its RootGraph with
 * the request, view and config modules. For each event kind, root-supplied listeners and locally
 * built ones are merged into one set provider. Each merged set goes to a single emitter, or to
 * alertMonitor for alerts. Shared services such as eventRecorder, viewController, the adapter pair
 * and fetcher each contribute listeners to several sets. The overridden methods hand out objects
 * by calling get on these fields or by building new event bundles.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * root, viewModule and configModule are kept as fields because createPrimarySession,
 * createFallbackSession and createRenderer still read them after construction; requestModule is
 * used only inside the constructor and is not stored.
 */
public final class AppComponent extends BaseComponent {
    public final RootComponent root;
    /**
     * Created here rather than passed in; the constructor hands it to the factories for
     * reportViewListener, reportCouponListener and relayWalletListener.
     */
    public final ListenerModule listenerModule = new ListenerModule();
    public final ViewModule viewModule;
    public final ConfigModule configModule;
    public ValueProvider<TimeSettings> timeSettings;
    public ValueProvider<PageState> pageState;
    public ValueProvider<JSONObject> settingsJson;
    public ValueProvider<ViewState> viewState;
    public ValueProvider<LayoutCoordinator> layoutCoordinator;
    public ValueProvider<JSONObject> layoutJson;
    /**
     * Built from pageState, the root time source, layoutJson and its own
     * SessionClockFactory.create() result; fallbackSession gets a separate clock call and neither
     * pageState nor layoutJson.
     */
    public ValueProvider<LoadSession> primarySession;
    public ValueProvider<SessionCache> sessionCache;
    public ValueProvider<ViewRenderer> renderer;
    public ValueProvider<AdFetcher> fetcher;
    public ValueProvider<Set<ListenerBinding<ViewEventListener>>> fetcherViewListeners;
    /**
     * Raw-typed provider whose value is consumed only by the two listener factories that also take
     * listenerModule.
     */
    public ValueProvider reportLoader;
    public ValueProvider<ListenerBinding<ViewEventListener>> reportViewListener;
    public ValueProvider<Set<ListenerBinding<ViewEventListener>>> viewListeners;
    public ValueProvider<ViewEventEmitter> viewEmitter;
    public ValueProvider<EventRecorder> eventRecorder;
    public ValueProvider<ListenerBinding<PageEventListener>> recorderPageListener;
    public ValueProvider<RequestFlags> requestFlags;
    public ValueProvider<RequestParams> requestParams;
    public ValueProvider<SizeCalculator> sizeCalculator;
    /**
     * Comes straight from viewModule without a CachedProviders wrapper and is consumed only by
     * viewController.
     */
    public ValueProvider<View> adView;
    public ValueProvider<ViewController> viewController;
    public ValueProvider<ListenerBinding<PageEventListener>> controllerPageListener;
    public ValueProvider<Set<ListenerBinding<PageEventListener>>> pageListeners;
    public ValueProvider<PageEventEmitter> pageEmitter;
    public ValueProvider<AdapterBridge> adapterBridge;
    public ValueProvider<AdapterLoader> adapterLoader;
    public ValueProvider<ListenerBinding<RuleEventListener>> adapterRuleListener;
    public ValueProvider<ListenerBinding<RuleEventListener>> recorderRuleListener;
    public ValueProvider<ListenerBinding<RuleEventListener>> controllerRuleListener;
    public ValueProvider<Set<ListenerBinding<RuleEventListener>>> ruleListeners;
    public ValueProvider<RuleEventEmitter> ruleEmitter;
    public ValueProvider<Set<ListenerBinding<ReportEventListener>>> fetcherReportListeners;
    public ValueProvider<ListenerBinding<ReportEventListener>> adapterReportListener;
    public ValueProvider<ListenerBinding<ReportEventListener>> recorderReportListener;
    public ValueProvider<ListenerBinding<PolicyEventListener>> recorderPolicyListener;
    public ValueProvider<PolicyTracker> policyTracker;
    public ValueProvider<ListenerBinding<PolicyEventListener>> trackerPolicyListener;
    public ValueProvider<Set<ListenerBinding<PolicyEventListener>>> policyListeners;
    public ValueProvider<PolicyEventEmitter> policyEmitter;
    public ValueProvider<ListenerBinding<ReportEventListener>> policyReportListener;
    public ValueProvider<ListenerBinding<ReportEventListener>> controllerReportListener;
    public ValueProvider<ViewBinder> viewBinder;
    public ValueProvider<LayoutBinder> layoutBinder;
    public ValueProvider<ListenerBinding<ReportEventListener>> layoutReportListener;
    public ValueProvider<Set<ListenerBinding<ReportEventListener>>> reportListeners;
    public ValueProvider<ReportEventEmitter> reportEmitter;
    public ValueProvider<TicketHandler> ticketHandler;
    public ValueProvider<ListenerBinding<TicketEventListener>> handlerTicketListener;
    public ValueProvider<Set<ListenerBinding<TicketEventListener>>> ticketListeners;
    public ValueProvider<TicketEventEmitter> ticketEmitter;
    public ValueProvider<ListenerBinding<CouponEventListener>> reportCouponListener;
    public ValueProvider<ListenerBinding<CouponEventListener>> controllerCouponListener;
    public ValueProvider<Set<ListenerBinding<CouponEventListener>>> couponListeners;
    public ValueProvider<CouponEventEmitter> couponEmitter;
    public ValueProvider<PageRelay> pageRelay;
    public ValueProvider<ListenerBinding<WalletEventListener>> relayWalletListener;
    public ValueProvider<ListenerBinding<WalletEventListener>> recorderWalletListener;
    public ValueProvider<Set<ListenerBinding<WalletEventListener>>> walletListeners;
    public ValueProvider<WalletEventEmitter> walletEmitter;
    public ValueProvider<Set<ListenerBinding<ThemeEvents.Listener>>> themeListeners;
    public ValueProvider<ThemeEventEmitter> themeEmitter;
    public ValueProvider<ListenerBinding<StoreEventListener>> adapterStoreListener;
    public ValueProvider<Set<ListenerBinding<StoreEventListener>>> storeListeners;
    public ValueProvider<StoreEventEmitter> storeEmitter;
    public ValueProvider<ListenerBinding<LayoutEventListener>> recorderLayoutListener;
    public ValueProvider<ListenerBinding<LayoutEventListener>> controllerLayoutListener;
    public ValueProvider<Set<ListenerBinding<LayoutEventListener>>> layoutListeners;
    public ValueProvider<LayoutEventEmitter> layoutEmitter;
    public ValueProvider<ListenerBinding<TrayEventListener>> adapterTrayListener;
    public ValueProvider<Set<ListenerBinding<TrayEventListener>>> trayListeners;
    public ValueProvider<TrayEventEmitter> trayEmitter;
    /**
     * Shared by requestComposer and by the result builder, loader and source factories.
     */
    public ValueProvider<String> requestTag;
    public ValueProvider<RequestComposer> requestComposer;
    public ValueProvider<LoadCoordinator> loadCoordinator;
    public ValueProvider<ResponseConfig> responseConfig;
    public ValueProvider<ResponseParser> responseParser;
    public ValueProvider<Set<ListenerBinding<AlertListener>>> fetcherAlertListeners;
    public ValueProvider<Set<ListenerBinding<AlertListener>>> alertListeners;
    public ValueProvider<AlertMonitor> alertMonitor;
    public ValueProvider<LoadTask> loadTask;
    public ValueProvider<LoadTaskHandle> loadTaskHandle;
    public ValueProvider<LoadSession> fallbackSession;
    public ValueProvider<SessionController> sessionController;
    public ValueProvider<ErrorNotifier> errorNotifier;
    public ValueProvider<ErrorSink> errorSink;
    public ValueProvider<CrashSource> crashSource;
    public ValueProvider<CrashReporter> crashReporter;
    public ValueProvider<CrashHandler> crashHandler;
    /**
     * Read by cacheFactory; the field keeps the DelegatingProvider itself, not the provider later
     * set as its delegate.
     */
    public ValueProvider<ResultHolder> resultHolder;
    public ValueProvider<ResultBuilder> resultBuilder;
    public ValueProvider<ResultLoader> resultLoader;
    public ValueProvider<ResultSource> resultSource;
    public ValueProvider<ResultMapper> resultMapper;
    public ValueProvider<ResultCollector> resultCollector;
    public ValueProvider<ResultStore> resultStore;
    public ValueProvider<FetchPipeline> fetchPipeline;
    /**
     * A second AlertMonitor, built from adInfo and pageState alone with no listener set; only
     * pollSource uses it, while loadTask gets alertMonitor.
     */
    public ValueProvider<AlertMonitor> fallbackAlertMonitor;
    public ValueProvider<PollSource> pollSource;

    /**
     * Order matters throughout: each factory receives the current value of the fields passed to
     * it, so a field read before its assignment line would hand that factory null. Some providers
     * are stored wrapped in CachedProviders.provider. Others, for example pageState, requestFlags,
     * adView, viewBinder and the controller listeners, are stored exactly as their factory returns
     * them, with no wrapper.
     */
    public AppComponent(RootComponent root, RequestModule requestModule, ViewModule viewModule, ConfigModule configModule) {
        this.root = root;
        this.viewModule = viewModule;
        this.configModule = configModule;
        // Time settings come from the root graph's timeConfig and are shared by renderer and
        // fetcher.
        this.timeSettings = CachedProviders.provider(TimeSettingsFactory.create(RootGraph.timeConfig(root.graph)));
        // pageState is read by most later steps (view state, sessions, sizes, adapters, policy,
        // tickets, requests, alerts), so it must be assigned before any of them.
        this.pageState = PageStateFactory.create(requestModule);
        this.settingsJson = new SettingsJsonFactory(configModule);
        // Combines pageState and settingsJson, both assigned just above; layoutCoordinator and
        // then layoutJson build on it in that order.
        this.viewState = CachedProviders.provider(new ViewStateFactory(this.pageState, this.settingsJson));
        this.layoutCoordinator = new LayoutCoordinatorFactory(configModule, this.viewState);
        this.layoutJson = CachedProviders.provider(new LayoutJsonFactory(configModule, this.layoutCoordinator));
        this.primarySession = CachedProviders.provider(PrimarySessionFactory.create(this.pageState, RootGraph.timeSource(root.graph), this.layoutJson, SessionClockFactory.create()));
        // sessionCache and renderer both depend on primarySession, and both feed fetcher two lines
        // down.
        this.sessionCache = CachedProviders.provider(SessionCacheFactory.create(RootComponent.applicationContext(root), this.primarySession));
        this.renderer = CachedProviders.provider(ViewRendererFactory.create(this.primarySession, this.timeSettings, (ValueProvider) RenderExecutorFactory.create()));
        // fetcher takes both the background and the scheduled executor from the root graph; its
        // view, report and alert listener sets and loadTask all derive from it.
        this.fetcher = CachedProviders.provider(AdFetcherFactory.create(this.timeSettings, this.sessionCache, RootGraph.backgroundExecutor(root.graph), this.renderer, RootGraph.scheduledExecutor(root.graph)));
        // Comes in as a whole set, so the builders below add it with addCollectionProvider, not
        // addProvider.
        this.fetcherViewListeners = CachedProviders.provider(FetcherViewListenersFactory.create(this.fetcher, (ValueProvider) ListenerExecutorFactory.create(), this.layoutJson));
        this.reportLoader = CachedProviders.provider(ReportLoaderFactory.create(RootComponent.adInfo(root), this.pageState, RootGraph.reportConfig(root.graph)));
        // reportViewListener and, later, reportCouponListener both go through listenerModule with
        // the same reportLoader.
        this.reportViewListener = CachedProviders.provider(ReportViewListenerFactory.create(this.listenerModule, this.reportLoader));

        // In every SetProvider.builder call here, the first argument equals the number of
        // addProvider calls that follow and the second the number of addCollectionProvider calls.
        // This set has one single provider (reportViewListener) and three collections. Keep both
        // counts in step when adding a source.
        SetProviderBuilder viewListenersBuilder = SetProvider.builder(1, 3);
        viewListenersBuilder.addCollectionProvider(RootComponent.sharedViewListeners(root));
        viewListenersBuilder.addCollectionProvider(RootComponent.defaultViewListeners(root));
        viewListenersBuilder.addCollectionProvider(this.fetcherViewListeners);
        viewListenersBuilder.addProvider(this.reportViewListener);
        this.viewListeners = viewListenersBuilder.build();
        // viewEmitter is later passed to loadCoordinator, which also receives couponEmitter and
        // eventRecorder.
        this.viewEmitter = CachedProviders.provider(ViewEmitterFactory.create(this.viewListeners));

        // eventRecorder backs six recorder listeners (page, rule, report, policy, wallet, layout),
        // each run on the root background executor, and is also passed to loadCoordinator.
        this.eventRecorder = CachedProviders.provider(EventRecorderFactory.create());
        this.recorderPageListener = CachedProviders.provider(RecorderPageListenerFactory.create(this.eventRecorder, RootGraph.backgroundExecutor(root.graph)));
        // requestFlags is read by viewController, both adapter services and loadCoordinator.
        this.requestFlags = RequestFlagsFactory.create(requestModule);
        this.requestParams = RequestParamsFactory.create(requestModule);
        // sizeCalculator needs requestParams, so requestParams must be assigned on the line above
        // it.
        this.sizeCalculator = CachedProviders.provider(SizeCalculatorFactory.create(RootGraph.deviceInfo(root.graph), RootGraph.screenInfo(root.graph), this.pageState, this.requestParams));
        this.adView = AdViewFactory.create(viewModule);
        // viewController feeds five listeners (page, rule, report, coupon, layout), each created
        // with its own ListenerExecutorFactory.create() call and stored without a CachedProviders
        // wrapper.
        this.viewController = CachedProviders.provider(ViewControllerFactory.create(RootComponent.applicationContext(root), (ValueProvider) ListenerExecutorFactory.create(), RootGraph.viewConfig(root.graph), this.requestFlags, this.pageState, RootComponent.viewOptions(root), this.sizeCalculator, this.adView, RootGraph.adSettings(root.graph),
                RootComponent.viewSettings(root), RootGraph.viewTracker(root.graph)));
        this.controllerPageListener = ControllerPageListenerFactory.create(this.viewController, (ValueProvider) ListenerExecutorFactory.create());

        // Three single providers (the root default, recorder, controller) and two root
        // collections, matching builder(3, 2).
        SetProviderBuilder pageListenersBuilder = SetProvider.builder(3, 2);
        pageListenersBuilder.addProvider(RootComponent.defaultPageListener(root));
        pageListenersBuilder.addCollectionProvider(RootComponent.sharedPageListeners(root));
        pageListenersBuilder.addCollectionProvider(RootComponent.defaultPageListeners(root));
        pageListenersBuilder.addProvider(this.recorderPageListener);
        pageListenersBuilder.addProvider(this.controllerPageListener);
        this.pageListeners = pageListenersBuilder.build();
        this.pageEmitter = CachedProviders.provider(PageEmitterFactory.create(this.pageListeners));

        // adapterBridge and adapterLoader share the context, registry, flags, pageState and
        // deviceInfo inputs; the pair is passed together to the rule, report, store and tray
        // adapter listeners.
        this.adapterBridge = CachedProviders.provider(AdapterBridgeFactory.create(RootComponent.applicationContext(root), RootGraph.adapterRegistry(root.graph), RootGraph.adapterConfig(root.graph), this.requestFlags, this.pageState, RootGraph.deviceInfo(root.graph)));
        this.adapterLoader = CachedProviders.provider(AdapterLoaderFactory.create(RootComponent.applicationContext(root), RootGraph.adapterRegistry(root.graph), this.requestFlags, this.pageState, RootGraph.deviceInfo(root.graph), RootGraph.adapterCache(root.graph), RootComponent.adapterSettings(root)));
        this.adapterRuleListener = CachedProviders.provider(AdapterRuleListenerFactory.create(this.adapterBridge, (ValueProvider) ListenerExecutorFactory.create(), this.adapterLoader));
        this.recorderRuleListener = CachedProviders.provider(RecorderRuleListenerFactory.create(this.eventRecorder, RootGraph.backgroundExecutor(root.graph)));
        this.controllerRuleListener = ControllerRuleListenerFactory.create(this.viewController, (ValueProvider) ListenerExecutorFactory.create());

        // Five singles (two from the root, adapter, recorder, controller) and two root
        // collections.
        SetProviderBuilder ruleListenersBuilder = SetProvider.builder(5, 2);
        ruleListenersBuilder.addProvider(RootComponent.defaultRuleListener(root));
        ruleListenersBuilder.addProvider(RootComponent.sharedRuleListener(root));
        ruleListenersBuilder.addCollectionProvider(RootComponent.defaultRuleListeners(root));
        ruleListenersBuilder.addCollectionProvider(RootComponent.sharedRuleListeners(root));
        ruleListenersBuilder.addProvider(this.adapterRuleListener);
        ruleListenersBuilder.addProvider(this.recorderRuleListener);
        ruleListenersBuilder.addProvider(this.controllerRuleListener);
        this.ruleListeners = ruleListenersBuilder.build();
        this.ruleEmitter = CachedProviders.provider(RuleEmitterFactory.create(this.ruleListeners));

        this.fetcherReportListeners = CachedProviders.provider(FetcherReportListenersFactory.create(this.fetcher, (ValueProvider) ListenerExecutorFactory.create(), this.layoutJson));
        this.adapterReportListener = CachedProviders.provider(AdapterReportListenerFactory.create(this.adapterBridge, (ValueProvider) ListenerExecutorFactory.create(), this.adapterLoader));
        this.recorderReportListener = CachedProviders.provider(RecorderReportListenerFactory.create(this.eventRecorder, RootGraph.backgroundExecutor(root.graph)));
        this.recorderPolicyListener = CachedProviders.provider(RecorderPolicyListenerFactory.create(this.eventRecorder, RootGraph.backgroundExecutor(root.graph)));
        // policyTracker is used twice: as a policy listener here and as an input to the result
        // holder at the end of the constructor.
        this.policyTracker = CachedProviders.provider(PolicyTrackerFactory.create());
        this.trackerPolicyListener = TrackerPolicyListenerFactory.create(this.policyTracker, (ValueProvider) ListenerExecutorFactory.create());

        SetProviderBuilder policyListenersBuilder = SetProvider.builder(2, 1);
        policyListenersBuilder.addCollectionProvider(RootComponent.defaultPolicyListeners(root));
        policyListenersBuilder.addProvider(this.recorderPolicyListener);
        policyListenersBuilder.addProvider(this.trackerPolicyListener);
        this.policyListeners = policyListenersBuilder.build();
        // policyEmitter also takes pageState and is then wrapped as a report listener, so the
        // whole policy set must be built before the report set below.
        this.policyEmitter = CachedProviders.provider(PolicyEmitterFactory.create(this.policyListeners, this.pageState));
        this.policyReportListener = PolicyReportListenerFactory.create(this.policyEmitter, (ValueProvider) ListenerExecutorFactory.create());
        this.controllerReportListener = ControllerReportListenerFactory.create(this.viewController, (ValueProvider) ListenerExecutorFactory.create());
        // viewBinder is reused by layoutBinder, loadTask, the crash chain and the result builder,
        // loader, source, mapper, collector and holder.
        this.viewBinder = ViewBinderFactory.create(viewModule);
        this.layoutBinder = CachedProviders.provider(new LayoutBinderFactory(this.viewBinder, this.layoutCoordinator));
        // layoutReportListener comes from configModule together with layoutBinder, not from the
        // root.
        this.layoutReportListener = new LayoutReportListenerFactory(configModule, this.layoutBinder);

        // Seven singles (two root, adapter, recorder, policy, controller, layout) and three
        // collections (two root, fetcher).
        SetProviderBuilder reportListenersBuilder = SetProvider.builder(7, 3);
        reportListenersBuilder.addProvider(RootComponent.defaultReportListener(root));
        reportListenersBuilder.addProvider(RootComponent.sharedReportListener(root));
        reportListenersBuilder.addCollectionProvider(RootComponent.defaultReportListeners(root));
        reportListenersBuilder.addCollectionProvider(RootComponent.sharedReportListeners(root));
        reportListenersBuilder.addCollectionProvider(this.fetcherReportListeners);
        reportListenersBuilder.addProvider(this.adapterReportListener);
        reportListenersBuilder.addProvider(this.recorderReportListener);
        reportListenersBuilder.addProvider(this.policyReportListener);
        reportListenersBuilder.addProvider(this.controllerReportListener);
        reportListenersBuilder.addProvider(this.layoutReportListener);
        this.reportListeners = reportListenersBuilder.build();
        this.reportEmitter = CachedProviders.provider(ReportEmitterFactory.create(this.reportListeners));

        // ticketHandler reads pageState and the root screen info; its listener is the only local
        // entry in the ticket set.
        this.ticketHandler = CachedProviders.provider(TicketHandlerFactory.create(this.pageState, RootGraph.screenInfo(root.graph)));
        this.handlerTicketListener = HandlerTicketListenerFactory.create(this.ticketHandler, (ValueProvider) ListenerExecutorFactory.create());

        SetProviderBuilder ticketListenersBuilder = SetProvider.builder(1, 1);
        ticketListenersBuilder.addCollectionProvider(RootComponent.defaultTicketListeners(root));
        ticketListenersBuilder.addProvider(this.handlerTicketListener);
        this.ticketListeners = ticketListenersBuilder.build();
        this.ticketEmitter = CachedProviders.provider(TicketEmitterFactory.create(this.ticketListeners));

        this.reportCouponListener = CachedProviders.provider(ReportCouponListenerFactory.create(this.listenerModule, this.reportLoader));
        this.controllerCouponListener = ControllerCouponListenerFactory.create(this.viewController, (ValueProvider) ListenerExecutorFactory.create());

        // Six singles (root default, shared, custom and host, plus report and controller) and
        // three root collections.
        SetProviderBuilder couponListenersBuilder = SetProvider.builder(6, 3);
        couponListenersBuilder.addProvider(RootComponent.defaultCouponListener(root));
        couponListenersBuilder.addProvider(RootComponent.sharedCouponListener(root));
        couponListenersBuilder.addProvider(RootComponent.customCouponListener(root));
        couponListenersBuilder.addCollectionProvider(RootComponent.defaultCouponListeners(root));
        couponListenersBuilder.addCollectionProvider(RootComponent.sharedCouponListeners(root));
        couponListenersBuilder.addCollectionProvider(RootComponent.customCouponListeners(root));
        couponListenersBuilder.addProvider(RootComponent.hostCouponListener(root));
        couponListenersBuilder.addProvider(this.reportCouponListener);
        couponListenersBuilder.addProvider(this.controllerCouponListener);
        this.couponListeners = couponListenersBuilder.build();
        this.couponEmitter = CachedProviders.provider(CouponEmitterFactory.create(this.couponListeners));

        // pageRelay wraps pageEmitter and becomes a wallet listener, so the page set and emitter
        // must be built before the wallet set.
        this.pageRelay = CachedProviders.provider(PageRelayFactory.create(this.pageEmitter));
        this.relayWalletListener = RelayWalletListenerFactory.create(this.listenerModule, this.pageRelay);
        this.recorderWalletListener = CachedProviders.provider(RecorderWalletListenerFactory.create(this.eventRecorder, RootGraph.backgroundExecutor(root.graph)));

        SetProviderBuilder walletListenersBuilder = SetProvider.builder(2, 1);
        walletListenersBuilder.addCollectionProvider(RootComponent.defaultWalletListeners(root));
        walletListenersBuilder.addProvider(this.relayWalletListener);
        walletListenersBuilder.addProvider(this.recorderWalletListener);
        this.walletListeners = walletListenersBuilder.build();
        this.walletEmitter = CachedProviders.provider(WalletEmitterFactory.create(this.walletListeners));

        // builder(0, 1): the theme set holds only the root collection, with no local listener.
        SetProviderBuilder themeListenersBuilder = SetProvider.builder(0, 1);
        themeListenersBuilder.addCollectionProvider(RootComponent.defaultThemeListeners(root));
        this.themeListeners = themeListenersBuilder.build();
        this.themeEmitter = CachedProviders.provider(ThemeEmitterFactory.create(this.themeListeners));

        this.adapterStoreListener = CachedProviders.provider(AdapterStoreListenerFactory.create(this.adapterBridge, (ValueProvider) ListenerExecutorFactory.create(), this.adapterLoader));

        // builder(1, 0): the store set holds only adapterStoreListener and nothing from the root;
        // the tray set below has the same shape.
        SetProviderBuilder storeListenersBuilder = SetProvider.builder(1, 0);
        storeListenersBuilder.addProvider(this.adapterStoreListener);
        this.storeListeners = storeListenersBuilder.build();
        this.storeEmitter = CachedProviders.provider(StoreEmitterFactory.create(this.storeListeners));

        this.recorderLayoutListener = CachedProviders.provider(RecorderLayoutListenerFactory.create(this.eventRecorder, RootGraph.backgroundExecutor(root.graph)));
        this.controllerLayoutListener = ControllerLayoutListenerFactory.create(this.viewController, (ValueProvider) ListenerExecutorFactory.create());

        SetProviderBuilder layoutListenersBuilder = SetProvider.builder(2, 1);
        layoutListenersBuilder.addCollectionProvider(RootComponent.defaultLayoutListeners(root));
        layoutListenersBuilder.addProvider(this.recorderLayoutListener);
        layoutListenersBuilder.addProvider(this.controllerLayoutListener);
        this.layoutListeners = layoutListenersBuilder.build();
        // layoutEmitter has no wrapper and is consumed only by trayEmitter, which therefore comes
        // after it.
        this.layoutEmitter = LayoutEmitterFactory.create(this.layoutListeners);

        this.adapterTrayListener = CachedProviders.provider(AdapterTrayListenerFactory.create(this.adapterBridge, (ValueProvider) ListenerExecutorFactory.create(), this.adapterLoader));

        SetProviderBuilder trayListenersBuilder = SetProvider.builder(1, 0);
        trayListenersBuilder.addProvider(this.adapterTrayListener);
        this.trayListeners = trayListenersBuilder.build();
        this.trayEmitter = CachedProviders.provider(TrayEmitterFactory.create(this.layoutEmitter, this.trayListeners, (ValueProvider) ListenerExecutorFactory.create()));

        this.requestTag = RequestTagFactory.create(requestModule);
        // requestComposer needs requestTag from the line above and the root request config;
        // loadCoordinator then takes it with the emitters built earlier.
        this.requestComposer = RequestComposerFactory.create(this.pageState, this.requestTag, RootComponent.requestConfig(root));
        this.loadCoordinator = LoadCoordinatorFactory.create(this.requestFlags, this.pageState, this.viewEmitter, this.couponEmitter, RootComponent.loadConfig(root), this.requestComposer, this.eventRecorder);
        this.responseConfig = new ResponseConfigFactory(configModule);
        // responseConfig is shared by responseParser, loadTask, errorNotifier and errorSink.
        this.responseParser = CachedProviders.provider(new ResponseParserFactory(this.responseConfig, RootGraph.scheduledExecutor(root.graph)));
        this.fetcherAlertListeners = CachedProviders.provider(FetcherAlertListenersFactory.create(this.fetcher, (ValueProvider) ListenerExecutorFactory.create(), this.layoutJson));

        // Two collections and no singles: the root alert listeners and the fetcher's alert set;
        // alertMonitor then combines them with adInfo and pageState.
        SetProviderBuilder alertListenersBuilder = SetProvider.builder(0, 2);
        alertListenersBuilder.addCollectionProvider(RootComponent.defaultAlertListeners(root));
        alertListenersBuilder.addCollectionProvider(this.fetcherAlertListeners);
        this.alertListeners = alertListenersBuilder.build();
        this.alertMonitor = CachedProviders.provider(AlertMonitorFactory.create(RootComponent.adInfo(root), this.alertListeners, this.pageState));

        // loadTask comes late because it needs reportEmitter, ruleEmitter, fetcher, responseParser
        // and alertMonitor already assigned. loadTaskHandle wraps it through configModule and is
        // shared by errorNotifier and resultHolder.
        this.loadTask = CachedProviders.provider(new LoadTaskFactory(RootComponent.adInfo(root), RootComponent.loadOptions(root), this.settingsJson, this.responseConfig, this.viewBinder, RootGraph.adSettings(root.graph), this.reportEmitter, this.ruleEmitter, this.pageState,
                RootGraph.timeSource(root.graph), RootComponent.resultOptions(root), this.fetcher, this.responseParser, RootGraph.scheduledExecutor(root.graph), this.alertMonitor, RootGraph.screenInfo(root.graph)));
        this.loadTaskHandle = new LoadTaskHandleFactory(configModule, this.loadTask);
        this.fallbackSession = CachedProviders.provider(new FallbackSessionFactory(RootGraph.timeSource(root.graph), SessionClockFactory.create()));
        // sessionController uses fallbackSession, not primarySession, and is shared by
        // errorNotifier and pollSource.
        this.sessionController = CachedProviders.provider(new SessionControllerFactory(this.fallbackSession, RootGraph.backgroundExecutor(root.graph), RootComponent.adInfo(root), RootGraph.scheduledExecutor(root.graph)));
        this.errorNotifier = new ErrorNotifierFactory(RootComponent.errorConfig(root), this.responseConfig, this.sessionController, this.loadTaskHandle);
        this.errorSink = new ErrorSinkFactory(RootComponent.errorConfig(root), this.responseConfig);
        this.crashSource = CrashSourceFactory.create(this.viewBinder);
        this.crashReporter = CachedProviders.provider(CrashReporterFactory.create(this.crashSource));
        // crashHandler chains errorNotifier, errorSink and crashReporter, each assigned just
        // above; it is then passed to resultCollector and resultHolder.
        this.crashHandler = CrashHandlerFactory.create(RootComponent.crashConfig(root), RootComponent.resultOptions(root), this.layoutCoordinator, this.viewBinder, this.errorNotifier, this.errorSink, RootGraph.backgroundExecutor(root.graph),
                (ValueProvider) ListenerExecutorFactory.create(), this.crashReporter);

        // The result holder is wired through a delegate because the result providers below depend on it.
        this.resultHolder = new DelegatingProvider<>();
        // These five providers take resultHolder before it has a delegate. They must stay above
        // setDelegate, because the holder's own provider takes them as inputs and would otherwise
        // receive null fields.
        this.resultBuilder = CachedProviders.provider(ResultBuilderFactory.create(this.requestTag, this.resultHolder, this.viewBinder));
        this.resultLoader = CachedProviders.provider(ResultLoaderFactory.create(this.requestTag, this.resultHolder, this.viewBinder));
        this.resultSource = CachedProviders.provider(ResultSourceFactory.create(this.requestTag, this.resultHolder, this.viewBinder));
        this.resultMapper = CachedProviders.provider(ResultMapperFactory.create(this.resultHolder, this.viewBinder));
        this.resultCollector = CachedProviders.provider(ResultCollectorFactory.create(RootComponent.applicationContext(root), this.viewBinder, this.crashHandler, this.resultHolder));
        // resultStore takes viewModule directly and is the only result input built without
        // resultHolder or viewBinder.
        this.resultStore = ResultStoreFactory.create(viewModule, RootComponent.applicationContext(root), RootComponent.resultOptions(root));
        // Last wiring step for the holder: its provider takes the five result providers,
        // resultStore, crashHandler, crashReporter, policyTracker and loadTaskHandle, all assigned
        // above.
        DelegatingProvider.setDelegate(this.resultHolder,
                CachedProviders.provider(ResultHolderFactory.create(this.loadCoordinator, RootGraph.backgroundExecutor(root.graph), this.viewBinder, this.loadTaskHandle, this.crashHandler, this.layoutCoordinator, RootComponent.loadOptions(root), this.resultBuilder, this.resultLoader,
                        this.resultSource, this.resultMapper, this.resultCollector, this.resultStore, RootGraph.adSettings(root.graph), RootGraph.timeSource(root.graph), RootComponent.applicationContext(root), this.crashReporter, this.policyTracker)));

        // fetchPipeline combines the rule, page and wallet emitters with the root screen events,
        // pageState and requestParams.
        this.fetchPipeline = CachedProviders.provider(new FetchPipelineFactory(this.ruleEmitter, this.pageEmitter, RootComponent.fetchConfig(root), this.walletEmitter, RootComponent.screenEvents(root), this.pageState, this.requestParams));
        this.fallbackAlertMonitor = CachedProviders.provider(new FallbackAlertMonitorFactory(RootComponent.adInfo(root), this.pageState));
        // pollSource pairs sessionController with fallbackAlertMonitor on the background executor.
        this.pollSource = CachedProviders.provider(new PollSourceFactory(RootGraph.backgroundExecutor(root.graph), this.sessionController, this.fallbackAlertMonitor));
    }

    /**
     * Ignores marker and delegates to the four-argument constructor.
     */
    public AppComponent(RootComponent root, RequestModule requestModule, ViewModule viewModule, ConfigModule configModule, ComponentMarker marker) {
        this(root, requestModule, viewModule, configModule);
    }

    /**
     * Returns the view emitter.
     */
    @Override
    public final ViewEventEmitter getConfig() {
        return this.viewEmitter.get();
    }

    /**
     * Returns the page event emitter, not the pageState provider.
     */
    @Override
    public final PageEventEmitter getPageState() {
        return this.pageEmitter.get();
    }

    /**
     * Returns the rule event emitter.
     */
    @Override
    public final RuleEventEmitter getSettings() {
        return this.ruleEmitter.get();
    }

    /**
     * Returns the report event emitter.
     */
    @Override
    public final ReportEventEmitter getViewRegistry() {
        return this.reportEmitter.get();
    }

    /**
     * Returns the ticket event emitter.
     */
    @Override
    public final TicketEventEmitter getLayoutManager() {
        return this.ticketEmitter.get();
    }

    @Override
    public final PrimarySessionEvents createPrimarySession() {
        // A new object on each call. Primary and fallback events take the same nine emitters in
        // the same order, and the screen emitter comes from the root.
        return new PrimarySessionEvents(this.ruleEmitter.get(), this.reportEmitter.get(), this.pageEmitter.get(), this.couponEmitter.get(), RootComponent.screenEvents(this.root).get(), this.walletEmitter.get(), this.themeEmitter.get(), this.storeEmitter.get(), this.trayEmitter.get());
    }

    /**
     * Any emitter added to createPrimarySession's argument list belongs in the same position here.
     */
    @Override
    public final FallbackSessionEvents createFallbackSession() {
        return new FallbackSessionEvents(this.ruleEmitter.get(), this.reportEmitter.get(), this.pageEmitter.get(), this.couponEmitter.get(), RootComponent.screenEvents(this.root).get(), this.walletEmitter.get(), this.themeEmitter.get(), this.storeEmitter.get(), this.trayEmitter.get());
    }

    /**
     * Goes through the DelegatingProvider field, so it relies on the delegate attached at the end
     * of the constructor.
     */
    @Override
    public final ResultHolder cacheFactory() {
        return this.resultHolder.get();
    }

    /**
     * Builds a new RenderRequest on each call from the modules' static provide methods rather than
     * the fields. resultCollector is passed wrapped by CachedProviders.lazy instead of as an
     * instance obtained now.
     */
    @Override
    public final RenderRequest createRenderer() {
        return new RenderRequest(RenderContextFactory.provide(RootComponent.renderContext(this.root)), ViewBinderFactory.provide(this.viewModule), ResponseConfigFactory.provide(this.configModule), CachedProviders.lazy(this.resultCollector));
    }

    /**
     * Returns the value of the fetchPipeline provider.
     */
    @Override
    public final FetchPipeline fetchFactory() {
        return this.fetchPipeline.get();
    }

    /**
     * Returns the value of the pollSource provider.
     */
    @Override
    public final PollSource clientFactory() {
        return this.pollSource.get();
    }
}
