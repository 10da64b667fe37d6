/*
 * Builds, in one constructor, the object graph behind the ad service from the root component and
 * nine other arguments. Factories are created in dependency order, and the ones other code reaches
 * are kept in public final fields. Every DependencySource field but one is wrapped by
 * CachedSource.of, and each is handed on to later factories, string-keyed maps and counted source
 * sets. The graph ends in rendererComponent and dataProvider, which getRenderer and
 * getSignalProvider return. The other getters read stateProvider, appContext and settings, and
 * createSession passes this component as self into each new SessionComponent.
 */
package app.ads.sdk;

import java.util.List;
import app.ads.AppHelpers;
import app.support.SharedHelpers;
import caching.CacheModule;
import checks.NullChecks;
import collect.SourceSetBuilder;
import entities.EntityModule;
import items.ItemRepository;
import lists.ViewFinder;
import status.StatusFactory;
import storage.StorageModule;
import timing.ClockModule;
import util.AppConstants;
import wiring.FormatFactory;
import wiring.ReaderFactory;
import wiring.TimeoutFactory;
import wiring.TokenFactory;

/**
 * Every field is assigned exactly once, in the constructor, and each factory is created only after
 * every field or local it receives. For blank final fields read by simple name, the compiler
 * rejects a use placed above the assignment, so reordering lines is checked for those reads.
 */
public final class AdServiceComponent extends AdComponentBase {

  /**
   * Set by its field initializer, which Java runs before the constructor body, so the constructor
   * and createSession can already hand out this reference; it is always the same object as this.
   */
  public final AdServiceComponent self = this;
  public final RootComponent appComponent;

  public final SettingsModule settings;
  public final ContextModule appContext;
  /**
   * Wraps the same SettingsModule as settings. Most factories get this wrapper, while
   * TrackingFactory, MetricsFactory, CryptoFactory and the settings reader, holder and view
   * factories receive the raw module instead.
   */
  public final SettingsWrapper settingsWrapper;
  /**
   * Built from the root's statusSource. getRequestBuilder returns its object, and the same wrapper
   * also goes to requestFactory, eventBatches, streamProvider, interstitials, networkRequests and
   * networkManager.
   */
  public final DependencySource stateProvider;

  public final DependencySource configProvider;

  public final DependencySource loaderProvider;

  public final RequestFactory requestFactory;
  public final CacheFactory cacheFactory;

  public final DependencySource clockProvider;
  public final DependencySource rendererProvider;
  public final DependencySource signalsProvider;
  public final DependencySource rendererRegistry;
  public final DependencySource adapterProvider;
  public final DependencySource auctionProvider;
  public final DependencySource requestBuilderProvider;

  public final DependencySource bidderProvider;

  public final DependencySource fetcherProvider;
  public final DependencySource sessionProvider;
  public final DependencySource loggerProvider;
  public final TimerHolder timerHolder;
  public final DependencySource validatorProvider;
  public final DependencySource eventProvider;

  public final DependencySource trackerProvider;

  public final DependencySource consentProvider;
  public final DependencySource topicsProvider;
  public final ConsentSource consentSource;
  public final OptionsHolder optionsHolder;
  public final DependencySource metricsProvider;
  public final DependencySource responseProvider;
  public final DependencySource parserProvider;

  public final JsonFactory jsonFactory;
  public final DependencySource webViewProvider;
  public final DependencySource bridgeProvider;
  public final DependencySource dispatcherProvider;
  public final DependencySource dispatchQueueProvider;
  public final DependencySource mediatorProvider;

  public final SdkFactory sdkFactory;
  public final TokenFactory tokenFactory;

  public final DependencySource encoderProvider;

  public final PackagerFactory packagerFactory;
  public final SessionFactory sessionFactory;
  public final DependencySource reportQueueProvider;
  public final DependencySource schedulerProvider;

  public final DependencySource pipelineProvider;
  public final DependencySource executorProvider;
  public final PipelineHolder pipelineHolder;
  public final DependencySource networkProvider;

  public final DependencySource threadProvider;
  public final DependencySource batchProvider;
  public final DependencySource batchHolder;
  public final DependencySource batchConfigProvider;
  public final CoreServices coreServices;

  public final DependencySource flowProvider;
  public final DependencySource flowHolder;
  public final DependencySource dataProvider;
  public final DependencySource idProvider;

  public final DependencySource sinkProvider;

  public final DependencySource streamProvider;
  public final DependencySource storeProvider;
  public final DependencySource rtbProvider;
  public final DependencySource uploadProvider;
  public final DependencySource uploadHolder;
  public final DependencySource stateHolder;
  public final DependencySource cookieProvider;
  public final DependencySource cookieHolder;
  public final DependencySource linkProvider;
  public final DependencySource readerProvider;

  /**
   * The last field of the main graph to be assigned; getRenderer casts its object to AdRenderer.
   */
  public final DependencySource rendererComponent;

  public final TextFactory textProvider;
  public final HttpClientFactory httpClientProvider;
  public final UrlFactory urlProvider;
  public final HostFactory hostProvider;
  public final DnsFactory dnsProvider;
  public final CryptoFactory cryptoProvider;
  public final CertFactory certProvider;
  public final DependencySource pingProvider;

  public final RetryFactory retryProvider;
  public final TimeoutFactory timeoutProvider;
  public final CompressFactory compressProvider;
  public final FileFactory fileProvider;
  public final DependencySource diskProvider;
  public final PathFactory pathProvider;
  public final LogFactory logProvider;

  public final HashFactory hashProvider;
  public final KeyFactory keyProvider;
  public final DependencySource localeProvider;
  public final DependencySource zoneProvider;
  public final DependencySource regionProvider;
  public final DependencySource planProvider;
  public final ScopeFactory scopeProvider;
  public final TagFactory tagProvider;
  public final HashFactory labelProvider;

  public final DependencySource eventBusProvider;
  public final DependencySource metaProvider;
  public final DimensionFactory dimensionProvider;
  public final SizeFactory sizeProvider;
  public final FormatFactory formatProvider;
  public final DependencySource placementProvider;
  public final HttpClientFactory reportProvider;
  public final VerifierFactory verifierProvider;

  /**
   * app is dereferenced at once (app.statusSource), so it cannot be null. web and one reach the
   * graph only through InstanceSource.ofNullable, the same call the constructor later makes with a
   * literal null.
   */
  public AdServiceComponent(
          RootComponent app,
          AppHelpers helpers,
          EntityModule entity,
          CacheModule cache,
          StorageModule storage,
          ContextModule context,
          SettingsModule shared,
          ParamsModule params,
          WebModule web,
          AuxModule one) {

    appComponent = app;
    settings = shared;
    appContext = context;

    settingsWrapper = new SettingsWrapper(shared);
    final DependencySource configRaw = app.statusSource;

    stateProvider = CachedSource.of(new StatusFactory(configRaw, 3));
    // configProvider is shared by loaderProvider, metricsProvider, encoderProvider, batchProvider
    // and clockGestures, so it must stay above all of them.
    configProvider = CachedSource.of(new ConfigFactory(settingsWrapper, 1));

    final SharedEntry sharedEntry = AppConstants.sharedEntry;
    // Needs configProvider and sharedEntry. Its result then feeds requestFactory, auctionProvider,
    // dispatcherProvider and threadFactory.
    loaderProvider = CachedSource.of(new LoaderFactory(app.loaderSource, app.lookupTable, settingsWrapper, configProvider, sharedEntry, 1));

    // One executor object taken from ExecutorModule. Every factory below that takes a background
    // argument receives this same instance.
    final BackgroundExecutor background = ExecutorModule.backgroundExecutor;
    // Kept as a bare factory rather than wrapped; its only consumer is rendererComponent.
    requestFactory = new RequestFactory(
        app.requestSource,
        app.contextSource,
        app.handlerSource,
        settingsWrapper,
        sharedEntry,
        stateProvider,
        loaderProvider);

    cacheFactory = new CacheFactory(app.contextSource);

    // Shared by rendererProvider, requestBuilderProvider and clockGestures.
    clockProvider = CachedSource.of(ClockModule.INSTANCE);

    rendererProvider = CachedSource.of(new RendererFactory(app.contextSource, cacheFactory, app.handlerSource, ItemRepository.INSTANCE, clockProvider, 0));

    signalsProvider = CachedSource.of(AppHelpers.taskQueue);

    rendererRegistry = CachedSource.of(RegistryModule.rendererFactory);

    int mapSize = SourceMap.defaultSize;
    // The builder is sized for two entries and gets exactly two, keyed by SignalKind. The
    // resulting map and rendererProvider together make the selector behind adapterProvider.
    final SourceMapBuilder builder = new SourceMapBuilder(2);
    builder.put(SignalKind.SIGNALS, signalsProvider);
    builder.put(SignalKind.RENDERER, rendererRegistry);
    final SourceMap map = builder.build();
    final SelectorFactory selector = new SelectorFactory(rendererProvider, map);
    adapterProvider = CachedSource.of(new FileFactory(background, selector, 1));
    final int cap = SourceSet.defaultSize;
    // SourceSet takes a list of sources and a list of extras. Here the sources list, sized 2, gets
    // the CacheModule and SharedHelpers instances and the extras list stays empty. bidderSet below
    // follows the same shape with one source.
    final List auctionSources = ViewFinder.presizedList(2);
    final List auctionExtras = ViewFinder.presizedList(0);
    auctionSources.add(CacheModule.INSTANCE);
    auctionSources.add(SharedHelpers.INSTANCE);
    final SourceSet auctionSet = new SourceSet(auctionSources, auctionExtras);
    auctionProvider = CachedSource.of(new AuctionFactory(loaderProvider, auctionSet, app.auctionSource));

    final List bidderSources = ViewFinder.presizedList(1);
    final List bidderExtras = ViewFinder.presizedList(0);
    bidderSources.add(androidx.appcompat.widget.m_2.D);
    final SourceSet bidderSet = new SourceSet(bidderSources, bidderExtras);
    // Created before bidderProvider because BidderFactory receives it, and dispatchQueueProvider
    // reuses the same wrapper.
    requestBuilderProvider = CachedSource.of(new VerifierFactory(clockProvider, 4));
    bidderProvider = CachedSource.of(new BidderFactory(
        bidderSet,
        requestBuilderProvider,
        5));

    // Depends on auctionProvider and bidderProvider, so both must be assigned first.
    fetcherProvider = CachedSource.of(new TextFactory(auctionProvider, background, bidderProvider, 2));
    sessionProvider = CachedSource.of(new SchedulerFactory(app.sessionSource, app.requestSource, 2));
    // A bare factory whose only use is as the second adapter in the chain.
    final NormalizerFactory normalizer = new NormalizerFactory(storage, sessionProvider, 1);

    loggerProvider = CachedSource.of(LoggerModule.INSTANCE);

    // Shared by tracker and by flowSource, so both see one TimerHolder.
    timerHolder = new TimerHolder(new TimerFactory(app.contextSource), app.timerSource);

    final TrackerFactory tracker = new TrackerFactory(timerHolder, app.metricsSource);
    final HasherFactory hasher = new HasherFactory(loggerProvider, tracker);
    validatorProvider = CachedSource.of(new ValidatorFactory(hasher, background, 5));

    // Each list ends with two entries. The interleaved adds still keep order within each list:
    // sources holds fetcherProvider then validatorProvider, and adapters holds adapterProvider
    // then normalizer. The converter built from this chain feeds eventProvider.
    final List sources = ViewFinder.presizedList(2);
    final List adapters = ViewFinder.presizedList(2);
    adapters.add(adapterProvider);
    sources.add(fetcherProvider);
    adapters.add(normalizer);
    sources.add(validatorProvider);

    final SourceSet chain = new SourceSet(sources, adapters);
    final ConverterFactory converter = new ConverterFactory(chain);

    // Consumed widely: by schedulerProvider, coreServices, rtbRenderer, thirdParty, interstitials,
    // endpointWatcher, networkManager and rendererComponent.
    eventProvider = CachedSource.of(new EventFactory(background, app.eventSource, converter, 2));

    final MeasurementFactory appMeasurementNPAFactory = new MeasurementFactory(app.measurementSource, 0);
    final InspectorFactory setInspectorServerData = new InspectorFactory(app.inspectorSource, 0);
    // Handlers keyed by call name.
    final SourceMapBuilder measureBuilder = new SourceMapBuilder(2);
    measureBuilder.put("setAppMeasurementNPA", appMeasurementNPAFactory);
    measureBuilder.put("setInspectorServerData", setInspectorServerData);
    // measureMap becomes the first argument of optionsHolder and the consent map the second.
    final SourceMap measureMap = measureBuilder.build();
    // Assigned before the consent map is built because the "setCookie" factory wraps it; many
    // later factories reuse the same wrapper.
    trackerProvider = CachedSource.of(new TrackingFactory(shared, app.contextSource, 1));
    final CookieFactory factory = new CookieFactory(trackerProvider, 0);
    final BrowserFactory asyncLoaderFactory =
        new BrowserFactory(app.browserSource, 0);

    // Unlike the other consent map values, which are locals, this one is wrapped and also kept as
    // a field.
    consentProvider = CachedSource.of(new OptOutFactory(app.metricsSource, 0));
    final ConfigFactory adRendererProvider = new ConfigFactory(app.metricsSource, 0);
    final ConsentConfigFactory keyProvider = new ConsentConfigFactory(app.contextSource, 0);
    final DependencySource inspectorSource = app.inspectorSource;
    final DimensionFactory contextProviderFactory = new DimensionFactory(inspectorSource, 1);
    final OptOutFactory executorFactory = new OptOutFactory(inspectorSource, 1);
    // The only field wrapped with LazySource.of rather than CachedSource.of. It is also the
    // consent map value under "setPrivacyPreservingApiConsent".
    topicsProvider = LazySource.of(RegistryModule.topicsFactory);

    // Shared by the "invokeGetTopicsApiWithRecordObservation" entry and by topics in the batch
    // set.
    consentSource = new ConsentSource(app.contextSource);

    final VerifierFactory topicConsentProvider = new VerifierFactory(consentSource, 1);
    // Sized for nine entries, and nine puts follow. The key strings are the names under which each
    // factory is stored, so renaming a key changes how that factory is found.
    final SourceMapBuilder consentBuilder = new SourceMapBuilder(9);
    consentBuilder.put("setCookie", factory);
    consentBuilder.put("setRenderInBrowser", asyncLoaderFactory);
    consentBuilder.put("contentUrlOptedOutSetting", consentProvider);
    consentBuilder.put("contentVerticalOptedOutSetting", adRendererProvider);
    consentBuilder.put("setAppMeasurementConsentConfig", keyProvider);
    consentBuilder.put("setInspectorGesture", contextProviderFactory);
    consentBuilder.put("setTestMode", executorFactory);
    consentBuilder.put("setPrivacyPreservingApiConsent", topicsProvider);
    consentBuilder.put("invokeGetTopicsApiWithRecordObservation", topicConsentProvider);
    final SourceMap consentMap = consentBuilder.build();

    optionsHolder = new OptionsHolder(measureMap, consentMap);
    // Its only consumer is responseProvider.
    final ExtrasFactory extrasFactory = new ExtrasFactory(
            app.extrasSource,
            app.paramsSource,
            app.schedulerSource,
            app.dispatchSource);

    metricsProvider = CachedSource.of(new MetricsFactory(shared, configProvider, 2));
    // Reused by sinkProvider, recursive, rendererSelector, interstitials and rendererComponent's
    // inputs, so it must precede all of them.
    responseProvider = CachedSource.of(new ResponseFactory(params, app.auctionSource, extrasFactory, metricsProvider, app.responseSource));
    parserProvider = CachedSource.of(new ParserFactory(app.contextSource, app.lookupTable, 7));

    jsonFactory = new JsonFactory(entity, parserProvider, 2);

    // webSource is also passed to webInspector. webViewProvider feeds bridgeProvider,
    // uploadProvider, stateHolder, pingProvider, diskProvider and regionProvider.
    final InstanceSource webSource = InstanceSource.ofNullable(web);
    webViewProvider = CachedSource.of(new WebViewFactory(rendererProvider, webSource, 2));
    bridgeProvider = CachedSource.of(new ValidatorFactory(webViewProvider, background, 3));

    dispatcherProvider = CachedSource.of(new DispatcherFactory(loaderProvider, app.loaderSource, 4));
    dispatchQueueProvider = CachedSource.of(new DispatchQueueFactory(requestBuilderProvider, app.dispatchSource, app.lookupTable, 2));
    mediatorProvider = CachedSource.of(new HostFactory(dispatcherProvider, background, dispatchQueueProvider, 1));

    // sdkFactory and tokenFactory are stored as fields and are also added to dataSet with addAll.
    sdkFactory = new SdkFactory(storage, sessionProvider);
    tokenFactory = new TokenFactory(context, 1);

    // Another SdkFactory, built with four arguments instead of two and wrapped. It feeds
    // packagerFactory and encoderGestures.
    encoderProvider = CachedSource.of(new SdkFactory(app.inspectorSource, settingsWrapper, configProvider, 3));

    packagerFactory = new PackagerFactory(encoderProvider, background, 2);
    // Must precede reportQueueProvider and sessionRetry, which both receive it.
    sessionFactory = new SessionFactory(trackerProvider);
    reportQueueProvider = CachedSource.of(new ParserFactory(trackerProvider, sessionFactory, 5));
    schedulerProvider = CachedSource.of(new SchedulerFactory(eventProvider, trackerProvider, 3));

    final InspectorFactory backgroundInspector = new InspectorFactory(background, 1);
    // Added to the batch set with addAll, the only addAll among that set's entries.
    final BidderFactory eventBidder = new BidderFactory(backgroundInspector, app.eventSource, 6);

    // The chain runs pipelineProvider into executorProvider into pipelineHolder. executorProvider
    // also feeds uploadEntries, helperTracking and several helper-based fields after line-free
    // ordering checks: each of those reads it only after this point.
    pipelineProvider = CachedSource.of(new RetryFactory(app.auctionSource, app.lookupTable, settingsWrapper, 1));
    executorProvider = CachedSource.of(new ExecutorFactory(app.auctionSource, pipelineProvider, 0));
    pipelineHolder = new PipelineHolder(executorProvider);
    final WorkerFactory threadFactory = new WorkerFactory(app.contextSource,
            pipelineHolder,
            RootComponent.workerSourceOf(app),
            executorProvider,
            parserProvider,
            settingsWrapper,
            loaderProvider,
            RootComponent.pipelineSourceOf(app));

    final WorkerThreadFactory workerThreads = new WorkerThreadFactory(RootComponent.threadSourceOf(app),
            settingsWrapper,
            RootComponent.contextOf(app),
            RootComponent.configSourceOf(app),
            1);

    final ParserFactory mainExecutorFactory = new ParserFactory(RootComponent.mainSourceOf(app), settingsWrapper, 6);
    // In every SourceSet.builder call in this constructor, the first count matches the number of
    // add calls and the second the number of addAll calls. Here it is one add of sharedEntry; the
    // result is shared by batchPaths and sharedFlow.
    final SourceSetBuilder sharedEntryBuilder = SourceSet.builder(1, 0);
    sharedEntryBuilder.add(sharedEntry);
    final SourceSet sharedEntries = sharedEntryBuilder.build();
    // The same object as app, read back through the field; the RootComponent static accessors
    // below take it.
    final RootComponent root = this.appComponent;
    final PathFactory batchPaths = new PathFactory(background,
            RootComponent.contextOf(root),
            sharedEntries,
            4);
    final BatchFactory batches = new BatchFactory(background,
            RootComponent.batchSourceOf(root),
            RootComponent.storeSourceOf(root),
            RootComponent.uploadSourceOf(root),
            1);
    final DispatcherFactory trackerDispatch = new DispatcherFactory(trackerProvider, background, 6);
    final FlowFactory sharedFlow = new FlowFactory(sharedEntries, 4);
    final SettingsReaderFactory settingsReader = new SettingsReaderFactory(shared);
    final ReaderFactory readerFactory = new ReaderFactory(settingsReader, 4);
    final StateFactory backgroundState = new StateFactory(RootComponent.contextOf(root), background, 3);
    final RetryFactory sessionRetry = new RetryFactory(sessionFactory, reportQueueProvider, RootComponent.contextOf(root), 3);
    final InspectorFactory webInspector = new InspectorFactory(webSource, 2);
    final LinkFactory links = new LinkFactory(settingsWrapper, RootComponent.handlerOf(root), RootComponent.lookupOf(root));
    final ExecutorFactory backgroundTasks = new ExecutorFactory(background, RootComponent.contextOf(root), 6);
    networkProvider = CachedSource.of(new NetworkFactory(RootComponent.networkSourceOf(root), RootComponent.contextOf(root), background, 1));
    final NetworkClientFactory networkClient = new NetworkClientFactory(networkProvider, background, 2);
    final PingFactory pings = new PingFactory(background, RootComponent.contextOf(root), RootComponent.handlerOf(root), RootComponent.runtimeOf(root), 3);
    final ExecutorFactory contextTasks = new ExecutorFactory(background, RootComponent.contextOf(root), 7);
    final OptOutFactory backgroundOptOut = new OptOutFactory(background, 4);
    final LocaleFactory locales = new LocaleFactory(RootComponent.localeSourceOf(root), background, RootComponent.contextOf(root), 3);
    final LogFactory backgroundLog = new LogFactory(background, 3);
    final RtbFactory rtbEntries = new RtbFactory(RootComponent.rtbSourceOf(root), 5);
    final GestureFactory gestures = new GestureFactory(background, RootComponent.configSourceOf(root), 2);
    // Assigned mid-list because both sinks and, later, threadConfigs receive this wrapper.
    threadProvider = CachedSource.of(new CookieFactory(RootComponent.batchSourceOf(root), 4));
    final SinkFactory sinks = new SinkFactory(background, RootComponent.eventSourceOf(root), sharedEntry, RootComponent.sinkSourceOf(root), trackerProvider, settingsWrapper, threadProvider, RootComponent.batchSourceOf(root), RootComponent.cookieSourceOf(root), 0);
    final ClientFactory clients = new ClientFactory(background, RootComponent.contextOf(root), 3);
    final InstanceSource auxSource = InstanceSource.ofNullable(one);
    final DimensionFactory auxDimensions = new DimensionFactory(auxSource, 5);
    final GestureFactory clockGestures = new GestureFactory(clockProvider, configProvider, 3);
    final SecretFactory secrets = new SecretFactory(background, RootComponent.secretSourceOf(root), settingsWrapper, sharedEntry, 2);
    final SchedulerFactory keySchedules = new SchedulerFactory(background, RootComponent.keySourceOf(root), 5);
    final ReleaseFactory releases = new ReleaseFactory(background, RootComponent.eventSourceOf(root), sharedEntry, trackerProvider, settingsWrapper, RootComponent.instanceSourceOf(root), 1);
    final PointFactory points = new PointFactory(background, settingsWrapper, 1);
    final ExceptionFactory exceptions = new ExceptionFactory(RootComponent.contextOf(root), RootComponent.configSourceOf(root), RootComponent.eventSourceOf(root), 1);
    final HostFactory hosts = new HostFactory(background, settingsWrapper, RootComponent.hostSourceOf(root), 2);
    final FlowFactory contextFlow = new FlowFactory(RootComponent.contextOf(root), 3);
    final DetailFactory details = new DetailFactory(RootComponent.contextOf(root), settingsWrapper, RootComponent.handlerOf(root));
    final FlowFactory backgroundFlow = new FlowFactory(background, 5);
    final TopicsFactory topics = new TopicsFactory(RootComponent.metricsOf(root), RootComponent.contextOf(root), RootComponent.eventSourceOf(root), consentSource, settingsWrapper);
    // The counts work out as 37 add calls and 1 addAll (eventBidder). Adding or removing an entry
    // keeps the counts matching only if both numbers are updated.
    final SourceSetBuilder batchBuilder = SourceSet.builder(37, 1);
    batchBuilder.addAll(eventBidder);
    batchBuilder.add(threadFactory);
    batchBuilder.add(workerThreads);
    batchBuilder.add(mainExecutorFactory);
    batchBuilder.add(batchPaths);
    batchBuilder.add(batches);
    batchBuilder.add(trackerDispatch);
    batchBuilder.add(sharedFlow);
    batchBuilder.add(readerFactory);
    batchBuilder.add(backgroundState);
    batchBuilder.add(sessionRetry);
    batchBuilder.add(webInspector);
    batchBuilder.add(links);
    batchBuilder.add(backgroundTasks);
    batchBuilder.add(networkClient);
    batchBuilder.add(pings);
    // Two entries, this one and the client source, come straight from the root component rather
    // than from a factory built here.
    batchBuilder.add(RootComponent.threadSourceOf(this.appComponent));
    batchBuilder.add(contextTasks);
    batchBuilder.add(RootComponent.clientSourceOf(this.appComponent));
    batchBuilder.add(backgroundOptOut);
    batchBuilder.add(locales);
    batchBuilder.add(backgroundLog);
    batchBuilder.add(rtbEntries);
    batchBuilder.add(gestures);
    batchBuilder.add(sinks);
    batchBuilder.add(clients);
    batchBuilder.add(auxDimensions);
    batchBuilder.add(clockGestures);
    batchBuilder.add(secrets);
    batchBuilder.add(keySchedules);
    batchBuilder.add(releases);
    batchBuilder.add(points);
    batchBuilder.add(exceptions);
    batchBuilder.add(hosts);
    batchBuilder.add(contextFlow);
    batchBuilder.add(details);
    batchBuilder.add(backgroundFlow);
    batchBuilder.add(topics);
    final SourceSet batchSet = batchBuilder.build();
    // Receives the whole 38-entry batch set plus stateProvider; its only consumer is coreServices.
    final EventBatchFactory eventBatches = new EventBatchFactory(RootComponent.contextOf(root), batchSet, stateProvider, RootComponent.topicsSourceOf(root));
    batchProvider = CachedSource.of(new StreamFactory(RootComponent.mainSourceOf(root), RootComponent.pipelineSourceOf(root), settingsWrapper, configProvider, 2));
    // batchHolder is added with addAll into holderSet, which feeds batchConfigProvider.
    // batchProvider itself also feeds zoneProvider.
    batchHolder = CachedSource.of(new CookieFactory(batchProvider, 1));
    final SourceSetBuilder holderBuilder = SourceSet.builder(0, 1);
    holderBuilder.addAll(batchHolder);
    final SourceSet holderSet = holderBuilder.build();
    batchConfigProvider = CachedSource.of(new MeasurementFactory(holderSet, 4));
    // Follows both eventBatches and batchConfigProvider because it takes them. flowSource and
    // rendererComponent then receive it.
    coreServices = new CoreServices(eventProvider, RootComponent.handlerOf(root), sessionFactory, cacheFactory, reportQueueProvider, schedulerProvider, RootComponent.metricsOf(root), clockProvider, eventBatches, settingsWrapper, batchConfigProvider);
    final FlowSourceFactory flowSource = new FlowSourceFactory(RootComponent.contextOf(root),
            coreServices,
            loggerProvider,
            timerHolder,
            RootComponent.metricsOf(root));
    // flowProvider feeds flowHolder, which is the last entry of dataSet, and it also feeds
    // eventBusProvider.
    flowProvider = CachedSource.of(new UploadFactory(flowSource, RootComponent.metricsOf(root), 5));
    flowHolder = CachedSource.of(new SchedulerFactory(flowProvider, background, 4));
    // The counts are 5 add calls (jsonFactory, bridgeProvider, mediatorProvider, packagerFactory,
    // flowHolder) and 2 addAll calls (sdkFactory, tokenFactory).
    final SourceSetBuilder dataBuilder = SourceSet.builder(5, 2);
    dataBuilder.add(jsonFactory);
    dataBuilder.add(bridgeProvider);
    dataBuilder.add(mediatorProvider);
    dataBuilder.addAll(sdkFactory);
    dataBuilder.addAll(tokenFactory);
    dataBuilder.add(packagerFactory);
    dataBuilder.add(flowHolder);
    final SourceSet dataSet = dataBuilder.build();
    // getSignalProvider returns this wrapper's object cast to SignalSource.
    dataProvider = CachedSource.of(new StateFactory(context, dataSet));
    final SettingsHolderFactory settingsHolder = new SettingsHolderFactory(shared);
    idProvider = CachedSource.of(IdModule.INSTANCE);
    sinkProvider = CachedSource.of(new SinkFactory(responseProvider, RootComponent.handlerOf(root), pipelineHolder, RootComponent.workerSourceOf(root), trackerProvider, settingsHolder, idProvider, RootComponent.mainSourceOf(root), RootComponent.networkSourceOf(root), 1));
    // At this point the fields assigned later in the constructor, from streamProvider through
    // verifierProvider, are still null. Any code that reads them through selfSource before the
    // constructor returns sees null.
    final InstanceSource selfSource = InstanceSource.of(this.self);
    final SelfBinderFactory selfBinder = new SelfBinderFactory(trackerProvider, selfSource);
    final ThreadConfigFactory threadConfigs = new ThreadConfigFactory(threadProvider, RootComponent.batchSourceOf(root));
    final RtbRendererFactory rtbRenderer = new RtbRendererFactory(eventProvider, RootComponent.rendererSourceOf(root), selfBinder, threadConfigs);
    streamProvider = CachedSource.of(new StreamFactory(RootComponent.contextOf(root), RootComponent.eventSourceOf(root), RootComponent.tagFactoryOf(root), stateProvider, 0));
    final RtbFactory storeEntries = new RtbFactory(RootComponent.storeOf(root), 1);
    final HandlerEntry defaultHandler = ExecutorModule.defaultHandler;
    storeProvider = CachedSource.of(new StoreFactory(defaultHandler, trackerProvider, RootComponent.networkSourceOf(root), streamProvider, RootComponent.handlerOf(root), RootComponent.dnsFactoryOf(root), rendererProvider, storeEntries, RootComponent.interstitialSourceOf(root), 0));
    // The order is forced: firstParty needs storeProvider, which needs streamProvider and
    // storeEntries.
    final FirstPartyRendererFactory firstParty = new FirstPartyRendererFactory(selfSource, trackerProvider, RootComponent.layoutSourceOf(root), storeProvider, settingsWrapper, RootComponent.handlerOf(root), androidx.appcompat.widget.m_2.x, RootComponent.interstitialSourceOf(root), 0);
    final SettingsViewFactory settingsView = new SettingsViewFactory(shared);
    final ContextViewFactory contextView = new ContextViewFactory(context);
    final RecursiveRendererFactory recursive = new RecursiveRendererFactory(RootComponent.instanceSourceOf(root), settingsView, contextView, responseProvider, metricsProvider);
    final PathFactory selfPaths = new PathFactory(trackerProvider, selfSource, background, 3);
    final ThirdPartyRendererFactory thirdParty = new ThirdPartyRendererFactory(eventProvider, RootComponent.rendererSourceOf(root), RootComponent.thirdPartySourceOf(root), selfPaths);
    // Renderers keyed by renderer name.
    final SourceMapBuilder rendererBuilder = SourceMap.builder(4);
    // The map is built with SourceMap.builder and add instead of put. It is sized for four
    // entries, and all four keys end in "AppOpenInterstitial".
    rendererBuilder.add("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererBuilder.add("FirstPartyRendererAppOpenInterstitial", firstParty);
    rendererBuilder.add("RecursiveRendererAppOpenInterstitial", recursive);
    rendererBuilder.add("ThirdPartyRendererAppOpenInterstitial", thirdParty);
    final SourceMap renderers = rendererBuilder.build();
    // Wraps the four-entry renderer map and feeds both rendererSelector and interstitials.
    rtbProvider = CachedSource.of(new RtbFactory(renderers, 0));
    final RendererSelectorFactory rendererSelector = new RendererSelectorFactory(RootComponent.eventSourceOf(root), rtbProvider, responseProvider, sinkProvider);
    // A bare factory whose only consumer is rendererComponent.
    final InterstitialFactory interstitials = new InterstitialFactory(RootComponent.contextOf(root), eventProvider, responseProvider, dataProvider, sinkProvider, RootComponent.selectorSourceOf(root), rtbProvider, RootComponent.eventSourceOf(root), metricsProvider, stateProvider, rendererSelector);
    final UploadEntryFactory uploadEntries = new UploadEntryFactory(helpers, executorProvider, 1);
    uploadProvider = CachedSource.of(new UploadFactory(webViewProvider, background, 3));
    final SourceSetBuilder uploadBuilder = SourceSet.builder(2, 0);
    uploadBuilder.add(uploadEntries);
    uploadBuilder.add(uploadProvider);
    final SourceSet uploadSet = uploadBuilder.build();
    // Built from a two-add set of uploadEntries and uploadProvider.
    uploadHolder = CachedSource.of(new FlowFactory(uploadSet, 0));
    // A source built from a literal null, passed to rendererComponent.
    final InstanceSource emptySource = InstanceSource.ofNullable(null);
    final NetworkContextFactory networkContext = new NetworkContextFactory(RootComponent.contextOf(root));
    final NetworkConfigFactory networkConfig = new NetworkConfigFactory(RootComponent.networkConfigOf(root));
    // networkConfig is shared with connectionPolicy, so both policies get one instance.
    final NetworkPolicyFactory networkPolicy = new NetworkPolicyFactory(RootComponent.contextOf(root), RootComponent.networkRuntimeOf(root), networkConfig, RootComponent.policySourceOf(root), RootComponent.jobSourceOf(root));
    final NetworkJobFactory networkJobs = new NetworkJobFactory(networkContext, networkPolicy, RootComponent.jobSourceOf(root), RootComponent.contextOf(root), RootComponent.handlerOf(root));
    final SessionWatcherFactory sessionWatcher = new SessionWatcherFactory(trackerProvider);
    final NetworkViewFactory networkView = new NetworkViewFactory(sessionWatcher, networkPolicy);
    final NetworkRequestFactory networkRequests = new NetworkRequestFactory(RootComponent.contextOf(root), settingsWrapper, networkView, background, RootComponent.eventSourceOf(root), loggerProvider, stateProvider, 1);
    // The registry holds one entry, "Network", and is consumed only by networkBridge.
    final SourceRegistryBuilder registryBuilder = SourceRegistry.builder();
    registryBuilder.put("Network", networkRequests);
    final SourceRegistry registry = registryBuilder.build();
    final TrackingFactory helperTracking = new TrackingFactory(helpers, executorProvider, 0);
    stateHolder = CachedSource.of(new DispatcherFactory(webViewProvider, background, 3));
    cookieProvider = CachedSource.of(new CookieStoreFactory(RootComponent.contextOf(root), settingsWrapper, RootComponent.handlerOf(root), RootComponent.metricsOf(root), RootComponent.storeSourceOf(root), RootComponent.jobSourceOf(root)));
    cookieHolder = CachedSource.of(new CookieHolderFactory(cache, cookieProvider, 0));
    linkProvider = CachedSource.of(new LinkHolderFactory(dispatcherProvider, dispatchQueueProvider, 1));
    final StorageSessionFactory storageSessions = new StorageSessionFactory(storage, sessionProvider, background, 1);
    final ContextEntryFactory contextEntries = new ContextEntryFactory(context, 1);
    final GestureFactory encoderGestures = new GestureFactory(encoderProvider, background, 1);
    final IntegrationFactory integrations = new IntegrationFactory(RootComponent.contextOf(root), RootComponent.localeSourceOf(root));
    readerProvider = CachedSource.of(new ExecutorFactory(integrations, background, 4));
    // The counts are 6 add calls and 2 addAll calls (storageSessions, contextEntries).
    final SourceSetBuilder signalBuilder = SourceSet.builder(6, 2);
    signalBuilder.add(helperTracking);
    signalBuilder.add(stateHolder);
    signalBuilder.add(cookieHolder);
    signalBuilder.add(linkProvider);
    signalBuilder.addAll(storageSessions);
    signalBuilder.addAll(contextEntries);
    signalBuilder.add(encoderGestures);
    signalBuilder.add(readerProvider);
    final SourceSet signalSet = signalBuilder.build();
    // The same signals instance goes to both networkBridge and networkManager.
    final SignalSetFactory signals = new SignalSetFactory(signalSet);
    final NetworkBridgeFactory networkBridge = new NetworkBridgeFactory(registry, signals);
    final EndpointFactory endpoints = new EndpointFactory(RootComponent.contextOf(root), RootComponent.eventSourceOf(root));
    final EndpointReaderFactory endpointReader = new EndpointReaderFactory(endpoints);
    final EndpointWatcherFactory endpointWatcher = new EndpointWatcherFactory(endpointReader, eventProvider);
    final ConnectionFactory connections = new ConnectionFactory(RootComponent.contextOf(root), RootComponent.eventSourceOf(root));
    final ConnectionPolicyFactory connectionPolicy = new ConnectionPolicyFactory(RootComponent.contextOf(root), RootComponent.connectionOf(root), RootComponent.connectionPolicyOf(root), networkConfig);
    final ConnectionManagerFactory connectionManager = new ConnectionManagerFactory(connections, connectionPolicy);
    final NetworkManagerFactory networkManager = new NetworkManagerFactory(signals, connectionManager, eventProvider, settingsWrapper, RootComponent.handlerOf(root), RootComponent.jobSourceOf(root), stateProvider, RootComponent.contextOf(root));
    // Needs every one of its thirteen inputs assigned above, which is why it is built last in the
    // main graph.
    rendererComponent = CachedSource.of(new RendererComponentFactory(requestFactory, settingsWrapper, eventProvider, optionsHolder, interstitials, uploadHolder, emptySource, networkJobs, coreServices, networkBridge, metricsProvider, endpointWatcher, networkManager));
    // From here the fields are built mostly from storage with sessionProvider, helpers with
    // executorProvider, webViewProvider with background, or context alone. All of them are
    // assigned after rendererComponent and dataProvider, so none of them feeds those two.
    textProvider = new TextFactory(storage, sessionProvider);
    httpClientProvider = new HttpClientFactory(context, 0);
    urlProvider = new UrlFactory(helpers, executorProvider, 0);
    hostProvider = new HostFactory(storage, sessionProvider);
    dnsProvider = new DnsFactory(context, 1);
    cryptoProvider = new CryptoFactory(shared);
    certProvider = new CertFactory(helpers, executorProvider, 0);
    pingProvider = CachedSource.of(new StateFactory(webViewProvider, background, 2));
    retryProvider = new RetryFactory(storage, sessionProvider);
    timeoutProvider = new TimeoutFactory(context, 1);
    compressProvider = new CompressFactory(context, 1);
    fileProvider = new FileFactory(helpers, executorProvider);
    diskProvider = CachedSource.of(new ExecutorFactory(webViewProvider, background, 3));
    pathProvider = new PathFactory(storage, sessionProvider);
    logProvider = new LogFactory(context, 4);
    hashProvider = new HashFactory(1);
    // this. is required because the local keyProvider, a ConsentConfigFactory declared earlier in
    // the constructor, shadows the field; without it the assignment would target that final local
    // and fail to compile.
    this.keyProvider = new KeyFactory(context, 1);
    localeProvider = CachedSource.of(new MetricsFactory(helpers, executorProvider, 0));
    zoneProvider = CachedSource.of(new MeasurementFactory(batchProvider, 1));
    regionProvider = CachedSource.of(new ParserFactory(webViewProvider, background, 4));
    planProvider = CachedSource.of(new SdkFactory(dispatcherProvider, background, dispatchQueueProvider, 2));
    scopeProvider = new ScopeFactory(storage, sessionProvider);
    tagProvider = new TagFactory(context, 1);
    labelProvider = new HashFactory(0);
    eventBusProvider = CachedSource.of(new ExecutorFactory(flowProvider, background, 5));
    final DispatchQueueFactory storageQueue = new DispatchQueueFactory(storage, sessionProvider);
    final ContextKeyFactory contextKeys = new ContextKeyFactory(context, 0);
    // The counts are 0 add calls and 2 addAll calls.
    final SourceSetBuilder metaBuilder = SourceSet.builder(0, 2);
    metaBuilder.addAll(storageQueue);
    metaBuilder.addAll(contextKeys);
    final SourceSet metaSet = metaBuilder.build();
    metaProvider = CachedSource.of(new LogFactory(metaSet, 1));
    dimensionProvider = new DimensionFactory(context, 7);
    sizeProvider = new SizeFactory();
    formatProvider = new FormatFactory(context, 1);
    final PlacementFactory placements = new PlacementFactory(context, 2);
    // The counts are 0 add calls and 1 addAll, of placements.
    final SourceSetBuilder placementBuilder = SourceSet.builder(0, 1);
    placementBuilder.addAll(placements);
    final SourceSet placementSet = placementBuilder.build();
    placementProvider = CachedSource.of(new MeasurementFactory(placementSet, 3));
    reportProvider = new HttpClientFactory(context, 1);
    verifierProvider = new VerifierFactory(context, 5);
  }

  @Override
  public final SessionComponent createSession(
          final ActivityModule activity,
          final ShareModule share,
          final PresenterModule presenter) {
    // Each call makes a new SessionComponent, passing self, which is this component, together with
    // the root component.
    return new SessionComponent(appComponent, self, activity, share, presenter);
  }

  @Override
  public final AdRenderer getRenderer() {
    // The cast throws ClassCastException if the object is not an AdRenderer.
    return (AdRenderer) rendererComponent.get();
  }

  @Override
  public final SignalSource getSignalProvider() {
    // dataProvider's object is cast to SignalSource, with the same ClassCastException rule as
    // getRenderer.
    return (SignalSource) dataProvider.get();
  }

  @Override
  public final AdOptions getOptions() {
    // Read straight from the ContextModule on each call, with no provider in between.
    return appContext.options;
  }

  @Override
  public final AdRequestBuilder getRequestBuilder() {
    // Reads stateProvider, not requestBuilderProvider, and casts its object to AdRequestBuilder.
    return (AdRequestBuilder) stateProvider.get();
  }

  @Override
  public final AdSettings getSettings() {
    // A cast of null succeeds in Java, so a null config is not caught here; it is passed on to
    // NullChecks.ensure.
    AdSettings value = (AdSettings) settings.config;
    NullChecks.ensure(value);
    return value;
  }
}
