/*
 * Builds a dependency graph for one ad host and hands out its pieces. The constructor turns the
 * root and parent components and the base and host modules into dozens of provider fields, each
 * factory capturing providers made earlier, so construction runs strictly in dependency order.
 * Many factories receive a SetProvider built from two lists, one of single-value providers and one
 * of collection providers. A single cycle, between the ad renderer and the root view, is closed
 * through a DelegatingProvider filled in once near the end of construction. The getters and build
 * methods then call get() on these providers; buildBindings is shared by createRootView and the
 * two larger fragment builders and assembles a new listener set on each call.
 */
package app.ads.sdk;

import android.content.Context;
import android.view.View;

import builders.SetProviderBuilder;
import checks.Checks;
import collections.ListUtil;
import common.EventModule;
import formats.AdFormatFactory;
import listeners.ListenerModule;
import signals.SignalModule;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every field is final and set only in the constructor, so the graph cannot be rewired after
 * construction; getEvents and createRootView are the BaseComponent overrides.
 */
public final class AppComponent extends BaseComponent {
    /**
     * Supplies app-wide providers such as appContext, backgroundExecutor, timing, requestQueue and
     * activityState, read many times below under different local names.
     */
    public final RootComponent rootComponent;
    /**
     * Supplies the context provider and most of the extra entries and collections merged into the
     * sets built below.
     */
    public final ParentComponent parentComponent;
    public final SignalModule signalModule;
    public final HostModule hostModule;
    public final BaseModule baseModule;
    public final ViewModule viewModule;
    public final EventModule eventModule;
    /**
     * One plain factory built from baseModule and passed to many factories, sometimes under the
     * local aliases presenters, presenterSource and accountPresenters.
     */
    public final PresenterFactory presenterFactory;
    /**
     * Every ValueProvider field from here on is assigned a ScopedProviders.scoped wrapper, unlike
     * the plain factory fields such as presenterFactory, hostEvents, adUnitFactory,
     * adRequestFactory and hostAdapterFactory.
     */
    public final ValueProvider requestConfig;
    public final ValueProvider requestSignals;
    public final ValueProvider backgroundTasks;
    public final ValueProvider adFormat;
    public final ValueProvider adSizeInfo;
    public final ValueProvider apiService;
    public final ValueProvider adLoader;
    public final ValueProvider sessionRepository;
    public final ValueProvider sessionListener;
    public final HostEventsFactory hostEvents;
    public final ValueProvider navigator;
    public final ValueProvider executor;
    public final ValueProvider loadListener;
    public final AdUnitFactory adUnitFactory;
    public final AdRequestFactory adRequestFactory;
    public final ValueProvider clickHandler;
    public final ValueProvider timeProvider;
    public final ValueProvider trackingManager;
    public final ValueProvider activityTracker;
    public final HostAdapterFactory hostAdapterFactory;
    public final ValueProvider screenRouter;
    public final ValueProvider videoSettings;
    public final ValueProvider flowController;
    public final ValueProvider impressionTracker;
    public final ValueProvider reportingTracker;
    public final ValueProvider impressionListener;
    public final ValueProvider networkMonitor;
    public final ValueProvider customEvents;
    public final ValueProvider errorHandler;
    public final ValueProvider cardFactory;
    public final ValueProvider mapController;
    public final ValueProvider resultMapper;
    public final ValueProvider dialogHost;
    public final ValueProvider tabHost;
    public final ValueProvider listController;
    public final ValueProvider toolbarProvider;
    public final ValueProvider menuProvider;
    public final ValueProvider settingsRegistry;
    public final ValueProvider permissionChecker;
    public final ValueProvider pageLoader;
    public final ValueProvider profileLoader;
    public final ValueProvider settingsBinding;
    public final ValueProvider sheetController;
    public final ValueProvider routeGuard;
    public final ValueProvider resourceLoader;
    public final ValueProvider configLoader;
    public final ValueProvider exportBinding;
    public final ValueProvider cacheResolver;
    public final ValueProvider fontProvider;
    public final ValueProvider presenterRegistry;
    public final ValueProvider sessionBuilder;
    public final ValueProvider menuBinding;
    public final ValueProvider pushListener;
    public final ValueProvider pushClient;
    /**
     * Created with no target so the root view factory can capture it before the ad renderer
     * exists; the constructor sets its target once, and createRootView passes it through
     * ScopedProviders.lazy.
     */
    public final DelegatingProvider delegate;
    public final ValueProvider mediationConfig;
    public final ValueProvider sessionObserver;
    public final ValueProvider accountStore;
    public final ValueProvider eventDispatcher;
    public final ValueProvider viewBinder;
    public final ValueProvider hostSignalProvider;
    public final ValueProvider serviceProvider;

    /**
     * Statement order is the dependency order: each factory takes the provider references it needs
     * when it is constructed, so moving an assignment below its first use either fails to compile
     * or hands that factory a null provider.
     */
    public AppComponent(RootComponent rootComponent, ParentComponent parentComponent, BaseModule baseModule, HostModule hostModule) {
        this.rootComponent = rootComponent;
        this.parentComponent = parentComponent;
        this.signalModule = new SignalModule();
        // Kept local because only the host events entry for the navigator set uses it.
        ListenerModule listenerModule = new ListenerModule();
        this.hostModule = hostModule;
        this.baseModule = baseModule;
        viewModule = new ViewModule();
        eventModule = new EventModule();
        presenterFactory = new PresenterFactory(baseModule);
        ValueProvider contextProvider = parentComponent.context;
        AppInfoFactory appInfo = rootComponent.appInfo;
        // Built first among the scoped providers because requestSignals and resourceLoader both
        // capture it.
        requestConfig = ScopedProviders.scoped(new RequestConfigFactory(contextProvider, presenterFactory, appInfo, 1));
        requestSignals = ScopedProviders.scoped(new RequestSignalsFactory(this.signalModule, requestConfig, 1));
        ValueProvider workQueue = rootComponent.workQueue;
        this.backgroundTasks = ScopedProviders.scoped(new BackgroundTaskFactory(workQueue, 1));
        this.adFormat = ScopedProviders.scoped(new AdFormatFactory(presenterFactory, 1));
        TimingFactory timing = rootComponent.timing;
        // AdSizeFactory also takes adFormat, so adFormat must already be assigned; adSizeInfo in
        // turn feeds both apiService and adLoader.
        SizeDefaults sizeDefaults = androidx.activity.y_2.A;
        this.adSizeInfo = ScopedProviders.scoped(new AdSizeFactory(timing, this.adFormat, sizeDefaults, 1));
        ContextFactory appContext = rootComponent.appContext;
        this.apiService = ScopedProviders.scoped(new ApiServiceFactory(appContext, this.adSizeInfo, 0));
        LoaderDefaults loaderDefaults = androidx.activity.y_2.J;
        this.adLoader = ScopedProviders.scoped(new AdLoaderFactory(this.adSizeInfo, this.backgroundTasks, loaderDefaults, 0));
        ValueProvider backgroundExecutor = rootComponent.backgroundExecutor;
        ValueProvider scheduler = rootComponent.scheduler;
        PresenterFactory presenters = presenterFactory;
        // Needs backgroundTasks, apiService and adLoader already built; sessionListener,
        // toolbarProvider, sessionObserver, serviceProvider and buildTertiaryFragment all read
        // this provider.
        this.sessionRepository = ScopedProviders.scoped(new SessionRepositoryFactory(this.backgroundTasks, this.apiService, backgroundExecutor, this.adLoader, scheduler));
        // One shared listener executor factory, passed to most per-feature adapter factories below
        // as their second argument.
        ListenerExecutorFactory callbackExecutor = SharedFactories.listenerExecutor;
        sessionListener = ScopedProviders.scoped(new SessionListenerFactory(this.sessionRepository, callbackExecutor, this.adFormat, 0));
        // Host events from hostModule are wrapped twice to become a navigator set entry; the same
        // hostEvents object is also given to screenRouter, mapController and the root view
        // factory.
        hostEvents = new HostEventsFactory(hostModule);
        HostEventsSourceFactory hostEventsSource = new HostEventsSourceFactory(hostEvents);
        ListenerEntryFactory hostEventsEntry = new ListenerEntryFactory(listenerModule, hostEventsSource, 1);
        int baseSize = SetProvider.baseSize;
        // The navigator set gets two entries (requestSignals, hostEventsEntry) and three
        // collections (navigationSources, navigationExtras, sessionListener), matching the
        // presized counts 2 and 3.
        List navigatorEntries = ListUtil.presized(2);
        List navigatorCollections = ListUtil.presized(3);
        navigatorCollections.add(parentComponent.navigationSources);
        navigatorCollections.add(parentComponent.navigationExtras);
        navigatorEntries.add(requestSignals);
        navigatorCollections.add(sessionListener);
        navigatorEntries.add(hostEventsEntry);
        SetProvider navigatorSet = new SetProvider(navigatorEntries, navigatorCollections);
        navigator = ScopedProviders.scoped(new NavigatorFactory(navigatorSet, 0));
        // This executor provider is reused under the aliases sharedExecutor and sharedTasks for
        // loadListener, networkMonitor, dialogHost, tabHost, pageLoader, settingsBinding,
        // exportBinding, menuBinding and the view state, and createRootView reads it as a
        // TaskExecutor.
        this.executor = ScopedProviders.scoped(ViewModule.sharedProvider);
        // root.backgroundExecutor is read into many locals with different names below; they all
        // refer to the same provider.
        ValueProvider loadExecutor = rootComponent.backgroundExecutor;
        this.loadListener = ScopedProviders.scoped(new LoadListenerFactory(this.executor, loadExecutor, 1));
        this.adUnitFactory = new AdUnitFactory(baseModule);
        this.adRequestFactory = new AdRequestFactory(baseModule);
        ContextFactory clickContext = rootComponent.appContext;
        this.clickHandler = ScopedProviders.scoped(new ClickHandlerFactory(clickContext, 4));
        this.timeProvider = ScopedProviders.scoped(androidx.activity.y_2.E);
        ContextFactory trackingContext = rootComponent.appContext;
        TrackingConfigFactory trackingConfig = rootComponent.trackingConfig;
        ValueProvider trackingStore = rootComponent.trackingStore;
        // Captures sessionRepository for the toolbar provider built much later.
        ValueProvider repository = this.sessionRepository;
        ValueProvider requestQueue = rootComponent.requestQueue;
        // clickHandler and timeProvider are built just above because this factory captures both;
        // activityTracker and serviceProvider then capture trackingManager.
        trackingManager = ScopedProviders.scoped(new TrackingManagerFactory(trackingContext, trackingConfig, this.clickHandler, this.timeProvider, trackingStore, requestQueue));
        ValueProvider activityState = rootComponent.activityState;
        ValueProvider activityEvents = rootComponent.activityEvents;
        ValueProvider activityConfig = parentComponent.activityConfig;
        // Needs adRequestFactory and trackingManager, and is itself required by screenRouter.
        activityTracker = ScopedProviders.scoped(new ActivityTrackerFactory(activityState, activityEvents, presenters, this.adRequestFactory, trackingManager, activityConfig));
        hostAdapterFactory = new HostAdapterFactory(hostModule);
        ContextFactory routerContext = rootComponent.appContext;
        ValueProvider routerExecutor = rootComponent.backgroundExecutor;
        ValueProvider routerQueue = rootComponent.requestQueue;
        ValueProvider routerConfig = parentComponent.routerConfig;
        ValueProvider routerState = rootComponent.routerState;
        ValueProvider routerExtras = parentComponent.routerExtras;
        ValueProvider sharedExecutor = this.executor;
        RouterSettingsFactory routerSettings = rootComponent.routerSettings;
        ValueProvider loadListenerProvider = this.loadListener;
        ValueProvider routerActivityConfig = parentComponent.activityConfig;
        RouterListenersFactory routerListeners = parentComponent.routerListeners;
        AdUnitFactory adUnits;
        // adUnits is assigned inline here and reused by impressionTracker; screenRouter is later
        // wrapped as list, export, service, tab and signal adapters and is also read directly by
        // buildBindings.
        screenRouter = ScopedProviders.scoped(new ScreenRouterFactory(routerContext, routerExecutor, routerQueue, adUnits = this.adUnitFactory, presenters, routerConfig, activityTracker, hostAdapterFactory, hostEvents, routerState, routerExtras, routerSettings, routerActivityConfig, routerListeners));
        ListControllerFactory routerList = new ListControllerFactory(screenRouter, callbackExecutor, 0);
        VideoDefaultsFactory videoDefaults = rootComponent.videoDefaults;
        PresenterFactory presenterSource;
        // presenterSource is assigned inline to the same presenter factory and reused by
        // impressionTracker, reportingTracker and mapController.
        videoSettings = ScopedProviders.scoped(new VideoSettingsFactory(presenterSource = presenters, videoDefaults, 1));
        SettingsRegistryFactory videoEntry = new SettingsRegistryFactory(videoSettings, callbackExecutor, 1);
        // Four entries (flowSource, loadListener, routerList, videoEntry) and two collections
        // (flowExtras, flowListeners), matching presized counts 4 and 2.
        List flowEntries = ListUtil.presized(4);
        List flowCollections = ListUtil.presized(2);
        flowEntries.add(parentComponent.flowSource);
        flowCollections.add(parentComponent.flowExtras);
        flowCollections.add(parentComponent.flowListeners);
        flowEntries.add(loadListenerProvider);
        flowEntries.add(routerList);
        flowEntries.add(videoEntry);
        SetProvider flowSet = new SetProvider(flowEntries, flowCollections);
        // configLoader wraps this provider again, and serviceProvider and both larger fragment
        // builders read it.
        flowController = ScopedProviders.scoped(new FlowControllerFactory(flowSet, 1));
        ContextFactory impressionContext = rootComponent.appContext;
        ValueProvider impressionStore = rootComponent.impressionStore;
        ValueProvider impressionConfig = rootComponent.impressionConfig;
        ValueProvider impressionActivityState = rootComponent.activityState;
        // impressionTracker and reportingTracker share appContext, impressionStore and
        // activityState, and are passed as a pair, impression first, to impressionListener,
        // resultMapper, presenterRegistry and pushListener.
        impressionTracker = ScopedProviders.scoped(new ImpressionTrackerFactory(impressionContext, impressionStore, impressionConfig, adUnits, presenterSource, impressionActivityState, 0));
        ContextFactory reportingContext = rootComponent.appContext;
        ValueProvider reportingStore = rootComponent.impressionStore;
        ValueProvider reportingActivityState = rootComponent.activityState;
        ValueProvider reportingConfig = rootComponent.reportingConfig;
        ValueProvider reportingState = parentComponent.reportingState;
        reportingTracker = ScopedProviders.scoped(new ReportingTrackerFactory(reportingContext, reportingStore, this.adUnitFactory, presenterSource, reportingActivityState, reportingConfig, reportingState, 2));
        impressionListener = ScopedProviders.scoped(new ImpressionListenerFactory(impressionTracker, callbackExecutor, reportingTracker, 0));
        ValueProvider monitorExecutor = rootComponent.backgroundExecutor;
        ValueProvider sharedTasks;
        // sharedTasks is assigned inline to the shared executor provider, so dialogHost and
        // tabHost get the same executor as networkMonitor.
        networkMonitor = ScopedProviders.scoped(new NetworkMonitorFactory(sharedTasks = sharedExecutor, monitorExecutor, 1));
        ValueProvider customEventStore = rootComponent.customEventStore;
        ErrorReporterFactory errorReporter = parentComponent.errorReporter;
        customEvents = ScopedProviders.scoped(new CustomEventsFactory(customEventStore, errorReporter, 0));
        // Captures customEvents, so customEvents is built first; the result joins the card
        // collections.
        errorHandler = ScopedProviders.scoped(new ApiServiceFactory(customEvents, callbackExecutor, 2));
        ExportBindingFactory routerExport = new ExportBindingFactory(screenRouter, callbackExecutor, 0);
        // Five entries and three collections go into the card set, again equal to the presized
        // counts.
        List cardEntries = ListUtil.presized(5);
        List cardCollections = ListUtil.presized(3);
        cardEntries.add(this.parentComponent.cardSource);
        cardEntries.add(this.parentComponent.cardExtra);
        cardCollections.add(this.parentComponent.cardListeners);
        cardCollections.add(this.parentComponent.cardObservers);
        cardEntries.add(impressionListener);
        cardEntries.add(networkMonitor);
        cardCollections.add(errorHandler);
        cardEntries.add(routerExport);
        SetProvider cardSet = new SetProvider(cardEntries, cardCollections);
        // serviceProvider and all three fragment builders read this provider.
        cardFactory = ScopedProviders.scoped(new CardProviderFactory(cardSet, 2));
        RootComponent root = this.rootComponent;
        ContextFactory mapContext = root.appContext;
        TimingFactory mapTiming = root.timing;
        mapController = ScopedProviders.scoped(new MapControllerFactory(mapContext, hostEvents, presenterSource, mapTiming, 0));
        // Combines hostModule with mapController to form one menu entry; mapController is also
        // read through mapProvider and by buildBindings.
        MenuBindingFactory hostMap = new MenuBindingFactory(hostModule, mapController);
        resultMapper = ScopedProviders.scoped(new AdLoaderFactory(impressionTracker, callbackExecutor, reportingTracker, 1));
        ValueProvider dialogExecutor = root.backgroundExecutor;
        dialogHost = ScopedProviders.scoped(new DialogHostFactory(sharedTasks, dialogExecutor, 1));
        ValueProvider tabExecutor = root.backgroundExecutor;
        tabHost = ScopedProviders.scoped(new TabHostFactory(sharedTasks, tabExecutor, 2));
        // tabHost must exist before this single-entry, single-collection set is built for
        // listController.
        List listEntries = ListUtil.presized(1);
        List listCollections = ListUtil.presized(1);
        listCollections.add(this.parentComponent.listSources);
        listEntries.add(tabHost);
        SetProvider listSet = new SetProvider(listEntries, listCollections);
        listController = ScopedProviders.scoped(new ListControllerFactory(listSet, presenterFactory, 1));
        // listController is wrapped twice: here for the menu entries and later as listListener for
        // the sheet set.
        NetworkMonitorFactory listMonitor = new NetworkMonitorFactory(listController, callbackExecutor, 0);
        ApiServiceFactory routerService = new ApiServiceFactory(screenRouter, callbackExecutor, 1);
        ValueProvider mapProvider = mapController;
        toolbarProvider = ScopedProviders.scoped(new ToolbarProviderFactory(repository, callbackExecutor, this.adFormat, 0));
        // Seven entries and three collections feed the menu set, equal to the presized counts 7
        // and 3.
        List menuEntries = ListUtil.presized(7);
        List menuCollections = ListUtil.presized(3);
        menuEntries.add(this.parentComponent.menuSource);
        menuEntries.add(this.parentComponent.menuExtra);
        menuCollections.add(this.parentComponent.menuListeners);
        menuCollections.add(this.parentComponent.menuObservers);
        menuEntries.add(hostMap);
        menuEntries.add(resultMapper);
        menuEntries.add(dialogHost);
        menuEntries.add(listMonitor);
        menuEntries.add(routerService);
        menuCollections.add(toolbarProvider);
        SetProvider menuSet = new SetProvider(menuEntries, menuCollections);
        // getEvents and the fragment builders cast this provider's value to EventHub, and
        // routeGuard captures it.
        menuProvider = ScopedProviders.scoped(new MenuProviderFactory(menuSet, 2));
        ValueProvider activityEventsProvider = this.rootComponent.activityEvents;
        settingsRegistry = ScopedProviders.scoped(new SettingsRegistryFactory(presenterFactory, activityEventsProvider, 2));
        // settingsRegistry becomes the one entry of the permission set, so the registry is built
        // before permissionChecker.
        SettingsBindingFactory settingsEntry = new SettingsBindingFactory(settingsRegistry, callbackExecutor, 0);
        List permissionEntries = ListUtil.presized(1);
        List permissionCollections = ListUtil.presized(1);
        permissionCollections.add(this.parentComponent.permissionSources);
        permissionEntries.add(settingsEntry);
        SetProvider permissionSet = new SetProvider(permissionEntries, permissionCollections);
        // Captured as permissions for the root view factory and read again in createRootView and
        // buildTertiaryFragment.
        permissionChecker = ScopedProviders.scoped(new PermissionCheckerFactory(permissionSet, 1));
        ValueProvider pageExecutor = this.rootComponent.backgroundExecutor;
        pageLoader = ScopedProviders.scoped(new PageLoaderFactory(this.executor, pageExecutor, 0));
        List profileEntries = ListUtil.presized(1);
        List profileCollections = ListUtil.presized(1);
        profileCollections.add(this.parentComponent.profileSources);
        profileEntries.add(pageLoader);
        SetProvider profileSet = new SetProvider(profileEntries, profileCollections);
        // Its set holds pageLoader plus the parent's profileSources collection.
        profileLoader = ScopedProviders.scoped(new ProfileLoaderFactory(profileSet, 2));
        ValueProvider settingsExecutor = this.rootComponent.backgroundExecutor;
        settingsBinding = ScopedProviders.scoped(new SettingsBindingFactory(this.executor, settingsExecutor, 1));
        LoadListenerFactory listListener = new LoadListenerFactory(listController, callbackExecutor, 0);
        List sheetEntries = ListUtil.presized(2);
        List sheetCollections = ListUtil.presized(1);
        sheetCollections.add(this.parentComponent.sheetSources);
        sheetEntries.add(settingsBinding);
        sheetEntries.add(listListener);
        SetProvider sheetSet = new SetProvider(sheetEntries, sheetCollections);
        sheetController = ScopedProviders.scoped(new SheetControllerFactory(sheetSet, 2));
        // Needs both menuProvider and sheetController finished; routeGuard then feeds routeEntry,
        // routeListener and buildBindings.
        routeGuard = ScopedProviders.scoped(new RouteGuardFactory(presenterFactory, menuProvider, sheetController, 1));
        SignalModule signals = this.signalModule;
        this.resourceLoader = ScopedProviders.scoped(new ResourceLoaderFactory(signals, requestConfig, 1));
        this.configLoader = ScopedProviders.scoped(new FlowControllerFactory(flowController, 0));
        // Pairs signalModule with configLoader, which wraps flowController, as a cache entry.
        CacheEntryFactory configEntry = new CacheEntryFactory(signals, this.configLoader, 1);
        ValueProvider exportExecutor = this.rootComponent.backgroundExecutor;
        exportBinding = ScopedProviders.scoped(new ExportBindingFactory(this.executor, exportExecutor, 1));
        List cacheEntries = ListUtil.presized(2);
        List cacheCollections = ListUtil.presized(1);
        cacheCollections.add(this.parentComponent.cacheSources);
        cacheEntries.add(configEntry);
        cacheEntries.add(exportBinding);
        SetProvider cacheSet = new SetProvider(cacheEntries, cacheCollections);
        // Captured as cache for serviceProvider.
        this.cacheResolver = ScopedProviders.scoped(new CacheResolverFactory(cacheSet, 3));
        // No entries here, so the font set consists only of the parent's fontSources collection.
        List fontEntries = ListUtil.presized(0);
        List fontCollections = ListUtil.presized(1);
        fontCollections.add(this.parentComponent.fontSources);
        SetProvider fontSet = new SetProvider(fontEntries, fontCollections);
        this.fontProvider = ScopedProviders.scoped(new FontProviderFactory(fontSet));
        this.presenterRegistry = ScopedProviders.scoped(new PresenterRegistryFactory(impressionTracker, reportingTracker, 0));
        List sessionEntries = ListUtil.presized(1);
        // One entry and no collections.
        List sessionCollections = ListUtil.presized(0);
        sessionEntries.add(this.presenterRegistry);
        SetProvider sessionSet = new SetProvider(sessionEntries, sessionCollections);
        sessionBuilder = ScopedProviders.scoped(new SessionBuilderFactory(sessionSet, 2));
        ValueProvider menuExecutor = this.rootComponent.backgroundExecutor;
        menuBinding = ScopedProviders.scoped(new MenuBindingFactory(this.executor, menuExecutor, 1));
        TabHostFactory routerTab = new TabHostFactory(screenRouter, callbackExecutor, 1);
        List pushEntries = ListUtil.presized(2);
        List pushCollections = ListUtil.presized(1);
        pushCollections.add(this.parentComponent.pushSources);
        pushEntries.add(menuBinding);
        pushEntries.add(routerTab);
        SetProvider pushSet = new SetProvider(pushEntries, pushCollections);
        // pushClient combines this push set with a one-entry set holding pushListener, the shared
        // listener executor and the request queue.
        PushSourceFactory pushSource = new PushSourceFactory(pushSet);
        pushListener = ScopedProviders.scoped(new PushListenerFactory(impressionTracker, callbackExecutor, reportingTracker, 0));
        List pushListenerEntries = ListUtil.presized(1);
        List pushListenerCollections = ListUtil.presized(0);
        pushListenerEntries.add(pushListener);
        SetProvider pushListenerSet = new SetProvider(pushListenerEntries, pushListenerCollections);
        RootComponent pushRoot = this.rootComponent;
        ValueProvider pushQueue = pushRoot.requestQueue;
        pushClient = ScopedProviders.scoped(new PushClientFactory(pushSource, pushListenerSet, callbackExecutor, pushQueue, 0));
        // Used below as a collection provider in the host listener set.
        SettingsRegistryFactory routeEntry = new SettingsRegistryFactory(hostModule, routeGuard);
        MapListenerFactory mapListener = new MapListenerFactory(hostModule, mapProvider, 1);
        ParentComponent parent = this.parentComponent;
        ValueProvider dispatcherContext = parent.context;
        TimingFactory dispatcherTiming = pushRoot.timing;
        ErrorReporterFactory dispatcherErrors = parent.errorReporter;
        ValueProvider resources = this.resourceLoader;
        ValueProvider permissions = permissionChecker;
        EventDispatcherFactory hostDispatcher = new EventDispatcherFactory(hostModule, dispatcherContext, dispatcherTiming, presenterFactory, dispatcherErrors, 0);
        RouterSignalFactory routerSignal = new RouterSignalFactory(screenRouter, callbackExecutor, 0);
        // The numbers 8 and 5 equal the addProvider and addCollectionProvider calls that follow;
        // adding or removing a call changes one of these counts.
        SetProviderBuilder listenerBuilder = new SetProviderBuilder(8, 5);
        listenerBuilder.addProvider(this.parentComponent.primaryListener);
        listenerBuilder.addCollectionProvider(this.parentComponent.listenerGroup);
        listenerBuilder.addProvider(this.parentComponent.secondaryListener);
        listenerBuilder.addProvider(this.parentComponent.tertiaryListener);
        listenerBuilder.addCollectionProvider(this.parentComponent.extraListeners);
        listenerBuilder.addCollectionProvider(this.parentComponent.moreListeners);
        listenerBuilder.addCollectionProvider(this.parentComponent.additionalListeners);
        listenerBuilder.addProvider(this.parentComponent.fallbackListener);
        listenerBuilder.addCollectionProvider(routeEntry);
        listenerBuilder.addProvider(mapListener);
        listenerBuilder.addProvider(hostDispatcher);
        listenerBuilder.addProvider(resources);
        listenerBuilder.addProvider(routerSignal);
        SetProvider hostListenerSet = listenerBuilder.build();
        // Host listeners combine hostModule with the set just built and go into the view state
        // factory.
        HostListenersFactory hostListeners = new HostListenersFactory(hostModule, hostListenerSet, 0);
        AdSettingsFactory adSettings = new AdSettingsFactory(baseModule);
        ParentComponent infoParent = this.parentComponent;
        ValueProvider adCache = infoParent.adCache;
        ValueProvider versionName = infoParent.versionName;
        AdInfoFactory adInfo = new AdInfoFactory(presenterFactory, adSettings, adCache, this.adRequestFactory, versionName);
        List infoEntries = ListUtil.presized(1);
        List infoCollections = ListUtil.presized(1);
        infoCollections.add(this.parentComponent.infoListeners);
        infoEntries.add(this.parentComponent.infoSource);
        SetProvider infoSet = new SetProvider(infoEntries, infoCollections);
        InfoListFactory infoList = new InfoListFactory(infoSet);
        ParentComponent viewParent = this.parentComponent;
        ViewFinderFactory viewFinder = viewParent.viewFinder;
        // Gathers units, presenters, the navigator, host listeners, the view finder, ad info, the
        // shared executor and the info list for the root view factory.
        AdViewStateFactory viewState = new AdViewStateFactory(this.adUnitFactory, presenterFactory, navigator, hostListeners, viewFinder, adInfo, this.executor, infoList);
        HostViewFactory hostView = new HostViewFactory(hostModule);
        HostWindowFactory hostWindow = new HostWindowFactory(hostModule);
        delegate = new DelegatingProvider();
        ValueProvider viewContext = viewParent.context;
        WebViewSettingsFactory webViewSettings = viewParent.webViewSettings;
        RootComponent viewRoot = this.rootComponent;
        ValueProvider cache = this.cacheResolver;
        ValueProvider viewExecutor = viewRoot.backgroundExecutor;
        // Receives the delegate rather than the renderer, because the renderer is built from
        // rootViewWrapper, which wraps this factory.
        RootViewFactory rootView = new RootViewFactory(viewState, viewContext, hostView, hostAdapterFactory, hostEvents, hostWindow, webViewSettings, permissions, delegate, viewExecutor);
        RootViewWrapperFactory rootViewWrapper = new RootViewWrapperFactory(rootView);
        ValueProvider rendererContext = viewParent.context;
        RendererFactory renderer = viewParent.renderer;
        ErrorReporterFactory rendererErrors = viewParent.errorReporter;
        ValueProvider rendererConfig = viewRoot.impressionConfig;
        AdRendererFactory adRenderer = new AdRendererFactory(rendererContext, renderer, rendererErrors, rootViewWrapper, rendererConfig);
        // The renderer depends on the root view, which reaches it back through the delegate.
        if (delegate.target != null) {
            throw new IllegalStateException();
        }
        // The check above rejects a target that is already set, so the delegate is filled in
        // exactly once.
        delegate.target = adRenderer;
        RouteListenerFactory routeListener = new RouteListenerFactory(hostModule, routeGuard, 1);
        ContextFactory mediationContext = this.rootComponent.appContext;
        ErrorReporterFactory mediationErrors = this.parentComponent.errorReporter;
        MediationSettingsFactory mediationSettings = new MediationSettingsFactory(mediationContext, mediationErrors);
        // mediationSource wraps this provider to become the single entry of the account set.
        this.mediationConfig = ScopedProviders.scoped(new CacheResolverFactory(mediationSettings, 2));
        MediationSourceFactory mediationSource = new MediationSourceFactory(this.mediationConfig);
        this.sessionObserver = ScopedProviders.scoped(new RouteGuardFactory(this.sessionRepository, callbackExecutor, this.adFormat, 0));
        // One entry (mediationSource) and three collections (accountListeners, routeListener,
        // sessionObserver).
        List accountEntries = ListUtil.presized(1);
        List accountCollections = ListUtil.presized(3);
        accountCollections.add(this.parentComponent.accountListeners);
        accountCollections.add(routeListener);
        accountEntries.add(mediationSource);
        accountCollections.add(this.sessionObserver);
        SetProvider accountSet = new SetProvider(accountEntries, accountCollections);
        ParentComponent accountParent = this.parentComponent;
        ValueProvider accountContext = accountParent.context;
        PresenterFactory accountPresenters = presenterFactory;
        ValueProvider accounts;
        // accounts is assigned inline for serviceProvider; getAccountSource and
        // buildTertiaryFragment read accountStore.
        accountStore = accounts = ScopedProviders.scoped(new SessionListenerFactory(accountContext, accountSet, accountPresenters, 1));
        ValueProvider eventContext = accountParent.context;
        RootComponent eventRoot = this.rootComponent;
        TimingFactory eventTiming = eventRoot.timing;
        EventConfigFactory eventConfig = eventRoot.eventConfig;
        ValueProvider events;
        eventDispatcher = events = ScopedProviders.scoped(new EventDispatcherFactory(eventModule, eventContext, eventTiming, accountPresenters, eventConfig, 1));
        ValueProvider binderContext = accountParent.context;
        ValueProvider binder;
        // Built after eventDispatcher because this factory captures it.
        viewBinder = binder = ScopedProviders.scoped(new ViewBinderFactory(viewModule, binderContext, eventDispatcher, 0));
        SignalConfigFactory signalConfig = accountParent.signalConfig;
        CacheEntryFactory signalEntry = new CacheEntryFactory(hostModule, signalConfig, 0);
        List signalEntries = ListUtil.presized(1);
        List signalCollections = ListUtil.presized(1);
        signalCollections.add(this.parentComponent.signalSources);
        signalEntries.add(signalEntry);
        SetProvider signalSet = new SetProvider(signalEntries, signalCollections);
        ValueProvider hostSignals;
        hostSignalProvider = hostSignals = ScopedProviders.scoped(new ClickHandlerFactory(signalSet, 2));
        ParentComponent serviceParent = this.parentComponent;
        ValueProvider serviceSources = serviceParent.serviceSources;
        ValueProvider sessionSettings = serviceParent.sessionSettings;
        RootComponent serviceRoot = this.rootComponent;
        ValueProvider serviceExecutor = serviceRoot.backgroundExecutor;
        ValueProvider serviceRouterState = serviceRoot.routerState;
        ValueProvider serviceActivityState = serviceRoot.activityState;
        ValueProvider serviceActivityEvents = serviceRoot.activityEvents;
        ValueProvider serviceImpressionConfig = serviceRoot.impressionConfig;
        ValueProvider serviceReportingConfig = serviceRoot.reportingConfig;
        // Built last because it captures nineteen providers built above, among them cardFactory,
        // flowController, cache, accounts, binder, events, hostSignals, profileLoader,
        // trackingManager and timeProvider.
        serviceProvider = ScopedProviders.scoped(new ServiceProviderFactory(cardFactory, flowController, serviceSources, cache, sessionSettings, serviceExecutor, accounts, this.sessionRepository, binder, events, serviceRouterState, hostSignals, serviceActivityState, serviceActivityEvents, serviceImpressionConfig, serviceReportingConfig, profileLoader, trackingManager,
                this.timeProvider));
    }

    @Override
    public final EventHub getEvents() {
        // Returns the menu provider's value, the same EventHub the fragment builders read.
        return (EventHub) menuProvider.get();
    }

    /**
     * Each call builds a new RootView: config and response come from baseModule, bindings from
     * buildBindings, and the remaining inputs from hostModule, the parent's core options,
     * permissionChecker and the root's background executor, each module value passing through
     * Checks.requireProvided before use.
     */
    @Override
    public final RootView createRootView() {
        AdConfig config = (AdConfig) this.baseModule.config;
        Checks.requireProvided(config);
        AdResponse response = (AdResponse) this.baseModule.response;
        Checks.requireProvided(response);
        Navigator nav = (Navigator) this.navigator.get();
        ParentComponent parent = this.parentComponent;
        BindingSet bindings = buildBindings();
        EventLogger eventLogger = parent.listenerConfig.eventLogger;
        AdResponse requestResponse = (AdResponse) this.baseModule.response;
        Checks.requireProvided(requestResponse);
        ParentComponent cacheParent = this.parentComponent;
        String adUnitId = (String) this.baseModule.adUnitId;
        AdCache adCache = (AdCache) cacheParent.adCache.get();
        ParentComponent versionParent = this.parentComponent;
        AdTargeting targeting = this.baseModule.targeting();
        String versionName = (String) versionParent.versionName.get();
        // Combines the response, the ad unit id, the parent's cache, baseModule targeting and the
        // version name.
        AdRequestInfo requestInfo = new AdRequestInfo(requestResponse, adUnitId, adCache, targeting, versionName);
        TaskExecutor taskExecutor = (TaskExecutor) executor.get();
        ParentComponent listenerParent = this.parentComponent;
        // The 2 equals the two calls that follow: the root listeners from listenerConfig and one
        // visibility monitor entry.
        ItemSetBuilder listenerBuilder = new ItemSetBuilder(2);
        listenerBuilder.addAll(listenerParent.listenerConfig.rootListeners);
        VisibilityMonitor visibilityMonitor = (VisibilityMonitor) this.parentComponent.visibilityMonitor.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.defaultExecutor;
        Checks.requireProvided(defaultExecutor);
        // The visibility monitor runs on the default listener executor, which is checked before
        // use.
        listenerBuilder.add(new ListenerEntry(visibilityMonitor, defaultExecutor));
        ItemSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        AdStateHolder stateHolder = new AdStateHolder(config, response, nav, bindings, eventLogger, requestInfo, taskExecutor, listenerSet);
        Context context = (Context) this.parentComponent.context.get();
        ViewSize viewSize = this.hostModule.viewSize;
        Checks.requireProvided(viewSize);
        View view = this.hostModule.view;
        Checks.requireProvided(view);
        ParentComponent optionsParent = this.parentComponent;
        HostModule host = this.hostModule;
        ViewState viewState = host.viewState;
        FrameConfig frameConfig = host.frameConfig;
        AdOptions options = (AdOptions) optionsParent.coreModule.options;
        Checks.requireProvided(options);
        PermissionChecker checker = (PermissionChecker) permissionChecker.get();
        RootComponent root = this.rootComponent;
        // The delegate's target was set to the ad renderer factory during construction, so
        // wrapping it here reaches the renderer.
        LazyValue lazyRenderer = ScopedProviders.lazy(delegate);
        Executor backgroundExecutor = (Executor) root.backgroundExecutor.get();
        return new RootView(stateHolder, context, viewSize, view, viewState, frameConfig, options, checker, lazyRenderer, backgroundExecutor);
    }

    public final Navigator getFeatureRouter() {
        // Reads the same navigator provider that createRootView uses.
        return (Navigator) navigator.get();
    }

    public final AccountSource getAccountSource() {
        return (AccountSource) accountStore.get();
    }

    public final ServiceLocator getServiceLocator() {
        return (ServiceLocator) serviceProvider.get();
    }

    /**
     * Primary and secondary builders read the same ten values in the same order and differ only in
     * the model they create; the argument order must match each model's constructor.
     */
    public final PrimaryFragmentModel buildPrimaryFragment() {
        CardSet cards = (CardSet) cardFactory.get();
        ProfileSet profiles = (ProfileSet) profileLoader.get();
        EventHub events = (EventHub) menuProvider.get();
        FlowSet flows = (FlowSet) flowController.get();
        ParentComponent parent = this.parentComponent;
        BindingSet bindings = buildBindings();
        SessionSettings settings = (SessionSettings) parent.sessionSettings.get();
        CacheSet caches = (CacheSet) cacheResolver.get();
        FontSet fonts = (FontSet) fontProvider.get();
        SessionSet sessions = (SessionSet) sessionBuilder.get();
        PushSet pushes = (PushSet) pushClient.get();
        return new PrimaryFragmentModel(cards, profiles, events, flows, bindings, settings, caches, fonts, sessions, pushes);
    }

    public final SecondaryFragmentModel buildSecondaryFragment() {
        CardSet cards = (CardSet) cardFactory.get();
        ProfileSet profiles = (ProfileSet) profileLoader.get();
        EventHub events = (EventHub) menuProvider.get();
        FlowSet flows = (FlowSet) flowController.get();
        ParentComponent parent = this.parentComponent;
        BindingSet bindings = buildBindings();
        SessionSettings settings = (SessionSettings) parent.sessionSettings.get();
        CacheSet caches = (CacheSet) cacheResolver.get();
        FontSet fonts = (FontSet) fontProvider.get();
        SessionSet sessions = (SessionSet) sessionBuilder.get();
        PushSet pushes = (PushSet) pushClient.get();
        return new SecondaryFragmentModel(cards, profiles, events, flows, bindings, settings, caches, fonts, sessions, pushes);
    }

    /**
     * Needs fewer inputs than the other two builders and skips buildBindings.
     */
    public final TertiaryFragmentModel buildTertiaryFragment() {
        CardSet cards = (CardSet) cardFactory.get();
        EventHub events = (EventHub) menuProvider.get();
        PermissionChecker checker = (PermissionChecker) permissionChecker.get();
        AccountSource accounts = (AccountSource) accountStore.get();
        SessionRepository sessions = (SessionRepository) sessionRepository.get();
        return new TertiaryFragmentModel(cards, events, checker, accounts, sessions);
    }

    /**
     * Assembles listener entries in a fixed order, each with its listener executor where wrapped
     * here, then lets hostModule turn the set into a BindingSet; the parent providers are read on
     * every call.
     */
    public final BindingSet buildBindings() {
        ParentComponent parent = this.parentComponent;
        int baseSize = ItemSet.baseSize;
        // The 13 equals the add and addAll calls below; changing the number of calls changes this
        // count.
        ItemSetBuilder builder = new ItemSetBuilder(13);
        builder.add((ListenerEntry) parent.primaryListener.get());
        builder.addAll((Iterable) this.parentComponent.listenerGroup.get());
        builder.add((ListenerEntry) this.parentComponent.secondaryListener.get());
        builder.add((ListenerEntry) this.parentComponent.tertiaryListener.get());
        ListenerSettings listenerSettings = (ListenerSettings) this.parentComponent.listenerSettings.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.defaultExecutor;
        Checks.requireProvided(defaultExecutor);
        // Derives a set of listener entries from the parent's listener settings paired with the
        // default listener executor.
        Set settingsListeners = ListenerModule.listenerSet(listenerSettings, defaultExecutor);
        Checks.requireProvided(settingsListeners);
        builder.addAll(settingsListeners);
        builder.addAll(this.parentComponent.listenerConfig.bindingListeners);
        Set noListeners = Collections.emptySet();
        Checks.requireProvided(noListeners);
        // Adding an empty set contributes no entries but still counts among the 13 calls.
        builder.addAll(noListeners);
        builder.add((ListenerEntry) this.parentComponent.fallbackListener.get());
        RouteGuard guard = (RouteGuard) routeGuard.get();
        ListenerExecutor uiExecutor;
        // uiExecutor is assigned inline here and reused for the ContextListener, so this statement
        // must stay above it.
        Set guardListeners = Collections.singleton(new ListenerEntry(guard, uiExecutor = ListenerExecutors.uiExecutor));
        Checks.requireProvided(guardListeners);
        builder.addAll(guardListeners);
        MapController map = (MapController) mapController.get();
        // The map controller runs on the background listener executor, unlike the guard and
        // context listener.
        builder.add(new ListenerEntry(map, ListenerExecutors.backgroundExecutor));
        Context context = (Context) this.parentComponent.context.get();
        PlatformInfo platformInfo = (PlatformInfo) this.rootComponent.platformModule.platformInfo;
        Checks.requireProvided(platformInfo);
        AdResponse response = (AdResponse) baseModule.response;
        Checks.requireProvided(response);
        AdSettings settings = (AdSettings) this.parentComponent.settingsModule.settings;
        Checks.requireProvided(settings);
        // Bundles context, platform info, the ad response and the parent's settings into one
        // listener on the UI executor.
        builder.add(new ListenerEntry(new ContextListener(context, platformInfo, response, settings), uiExecutor));
        // The resource loader's value is already a ListenerEntry, so it is added without wrapping.
        builder.add((ListenerEntry) resourceLoader.get());
        ScreenRouter router = (ScreenRouter) screenRouter.get();
        // The screen router runs on the default listener executor.
        builder.add(new ListenerEntry(router, defaultExecutor));
        ItemSet listeners = builder.build();
        return this.hostModule.createBindings(listeners);
    }
}
