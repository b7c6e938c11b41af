/*
 * Dagger component that wires the app's object graph. The constructor only assembles provider
 * objects and wraps each singleton in DoubleCheck, so nothing is built until a get call.
 * buildComponent, the two bundle creators and the getters then pull instances on demand. Providers
 * feed one another, so each field must be assigned before any factory that takes it. Many
 * factories share contextHelper, lifecycleRegistry and ExecutorHolder.handle. Several services
 * come from SetFactory sets that mix this component's providers with contributions exposed by
 * SettingsModule.
 */
package app.component;

import android.content.Context;

import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.List;
import java.util.Set;

/**
 * Extends ComponentBase; buildComponent and four getters are overrides, while createPrimary,
 * createSecondary, getEncoder, getListener and getOutcome exist only here.
 */
public final class AppComponent3 extends ComponentBase {
    /**
     * Created fresh for each component and passed only to ManifestFactory, so manifestProvider
     * works against this component's own store.
     */
    public final cache.CacheStore cacheStore;
    public final AppModule appModule;
    public final SettingsModule settings;
    public final PlatformHost platformHost;
    /**
     * One tracker per component, shared by taskProvider, tokenProvider and bridgeLink.
     */
    public final LifecycleTracker lifecycleRegistry;
    /**
     * Built once from platformHost and passed to many factories, so all of them see the same
     * helper instance.
     */
    public final ContextHelper contextHelper;
    public final PlatformInfo platformInfo;
    /**
     * Every Provider field is raw and gets a DoubleCheck wrapper in the constructor. Its first get
     * builds the object, and each later get returns that same instance; callers cast the Object
     * result to the type they expect.
     */
    public final Provider executorProvider;
    public final Provider taskProvider;
    public final Provider hostProvider;
    public final Provider sessionProvider;
    public final Provider cacheProvider;
    public final Provider requestProvider;
    public final Provider responseProvider;
    public final Provider deviceProvider;
    public final Provider pipelineProvider;
    public final Provider listenerProvider;
    public final Provider clockProvider;
    public final Provider storageProvider;
    public final Provider sourceProvider;
    public final Provider dispatcherProvider;
    public final Provider trackProvider;
    public final Provider routeProvider;
    public final Provider sinkProvider;
    public final Provider streamProvider;
    public final Provider rendererProvider;
    public final Provider decoderProvider;
    public final Provider mixerProvider;
    public final Provider bufferProvider;
    public final Provider schedulerProvider;
    public final Provider authProvider;
    public final Provider loaderProvider;
    public final Provider parserProvider;
    public final Provider reporterProvider;
    public final Provider monitorProvider;
    public final Provider eventProvider;
    public final Provider resolverProvider;
    public final Provider validatorProvider;
    public final Provider stateProvider;
    public final Provider filterProvider;
    public final Provider tokenProvider;
    public final Provider pluginProvider;
    public final Provider bridgeProvider;
    public final Provider accountProvider;
    public final Provider packetProvider;
    public final Provider encoderProvider;
    public final Provider pollerProvider;
    public final Provider registryProvider;
    public final Provider sessionStoreProvider;
    public final Provider timerProvider;
    public final Provider codecProvider;
    public final Provider cursorProvider;
    public final Provider uploaderProvider;
    public final Provider formatProvider;
    public final Provider queueProvider;
    public final Provider observerProvider;
    public final Provider factoryProvider;
    public final Provider connectorProvider;
    public final Provider identityProvider;
    public final Provider manifestProvider;
    public final Provider notifierProvider;
    public final Provider outcomeProvider;

    /**
     * Only wires providers; DoubleCheck defers each construction to the first get. Order matters:
     * a field must be assigned before it is passed to a later factory, or that factory captures
     * null. For example, cacheProvider needs sessionProvider, and outcomeProvider, built last,
     * takes seventeen inputs.
     */
    public AppComponent3(AppModule appModule, SettingsModule settings, PlatformHost platformHost, PlatformInfo platformInfo) {
        this.appModule = appModule;
        this.settings = settings;
        this.platformHost = platformHost;
        this.platformInfo = platformInfo;
        // cacheStore, lifecycleRegistry, eventSink and contextHelper are plain objects, created
        // eagerly here rather than through a provider.
        this.cacheStore = new cache.CacheStore();
        this.lifecycleRegistry = new LifecycleTracker();
        // Kept local because only signalFactory uses it.
        EventSink eventSink = new EventSink();
        this.contextHelper = new ContextHelper(platformHost);

        // hostProvider and sessionProvider come first because the cache, response, device,
        // pipeline, mixer, packet and factory providers each take one of them.
        this.hostProvider = DoubleCheck.provider(new HostFactory(appModule.hostConfigProvider, 0));
        this.sessionProvider = DoubleCheck.provider(new SessionFactory(1, this.contextHelper));

        this.executorProvider = DoubleCheck.provider(
                new ExecutorFactory(
                        settings.contextProvider,
                        this.contextHelper,
                        appModule.configSource,
                        0));

        // tokenProvider later takes the same two inputs through TokenFactory, so it is a separate
        // singleton.
        this.taskProvider = DoubleCheck.provider(
                new TaskFactory(this.lifecycleRegistry, this.executorProvider, 1));

        this.cacheProvider = DoubleCheck.provider(
                new CacheFactory(
                        this.contextHelper,
                        appModule.handlerSource,
                        this.sessionProvider,
                        FutureUtils.cacheKey
                )
        );

        this.requestProvider = DoubleCheck.provider(
                new RequestFactory(
                        appModule.appContext,
                        this.cacheProvider,
                        0
                )
        );

        this.responseProvider = DoubleCheck.provider(
                new ResponseFactory(
                        this.cacheProvider,
                        this.hostProvider,
                        Defaults.clockSource,
                        0
                )
        );

        // Must follow requestProvider and responseProvider. deviceProvider in turn feeds the
        // pipeline, mixer, packet, factory and outcome providers.
        this.deviceProvider = DoubleCheck.provider(
                new DeviceFactory(
                        this.hostProvider,
                        this.requestProvider,
                        appModule.settingsProvider,
                        this.responseProvider,
                        appModule.deviceConfigProvider,
                        0
                )
        );

        this.pipelineProvider = DoubleCheck.provider(
                new PipelineFactory(
                        this.deviceProvider,
                        ExecutorHolder.handle,
                        this.sessionProvider,
                        0
                )
        );

        // infoAdapter is shared by infoWrapper, the dispatcher factory and the buffer factory.
        // These locals are not wrapped in DoubleCheck.
        InfoAdapter infoAdapter = new InfoAdapter(platformInfo);
        InfoWrapper infoWrapper = new InfoWrapper(infoAdapter);
        SignalFactory signalFactory = new SignalFactory(eventSink, infoWrapper, 1);
        // Each presizedList capacity equals the number of adds that follow (2 items and 3 sets
        // here, and likewise for every later set). Dagger returns an immutable empty list for
        // capacity 0, so pollerItems and connectorItems must get a larger capacity before anything
        // is added to them.
        List listenerItems = DaggerCollections.presizedList(2);
        List listenerSets = DaggerCollections.presizedList(3);
        listenerSets.add(settings.listenerSetProvider);
        listenerSets.add(settings.listenerExtrasProvider);
        listenerItems.add(this.taskProvider);
        listenerSets.add(this.pipelineProvider);
        listenerItems.add(signalFactory);
        SetFactory listenerSet = new SetFactory(listenerItems, listenerSets);
        this.listenerProvider = DoubleCheck.provider(new ListenerFactory(listenerSet, 0));
        // One clock is shared by the storage, stream, renderer, monitor, state, account and timer
        // providers, yet each of those remains its own singleton.
        this.clockProvider = DoubleCheck.provider(ClockFactory.INSTANCE);
        this.storageProvider = DoubleCheck.provider(
                new StorageFactory(this.clockProvider, appModule.settingsProvider, 0));

        // Both wrap platformHost. hostAdapter feeds the dispatcher, track and route factories;
        // hostLinker feeds only the source factory.
        HostAdapter hostAdapter = new HostAdapter(platformHost);
        HostLinker hostLinker = new HostLinker(platformHost);
        this.sourceProvider = DoubleCheck.provider(
                new SourceFactory(
                        appModule.sourceInputProvider,
                        appModule.sourceOutputProvider,
                        this.contextHelper,
                        hostLinker,
                        settings.sourceConfigProvider,
                        1));
        InfoFactory infoFactory = new InfoFactory(1, platformInfo);
        // Must follow sourceProvider. Other code reaches the dispatcher only through
        // dispatcherWrapper, dispatcherAdapter, dispatcherLink, dispatcherBridge and
        // dispatcherBufferLink, which go into the parser, scheduler, event, plugin and timer sets.
        // Because dispatcherProvider memoizes, any of them that calls get receives the same
        // dispatcher.
        this.dispatcherProvider = DoubleCheck.provider(
                new DispatcherFactory(
                        appModule.appContext,
                        appModule.settingsProvider,
                        appModule.dispatcherOutputProvider,
                        hostAdapter,
                        this.contextHelper,
                        settings.dispatcherConfigProvider,
                        this.sourceProvider,
                        infoFactory,
                        infoAdapter,
                        appModule.dispatcherInputProvider,
                        settings.dispatcherOptionsProvider,
                        appModule.dispatcherSettings,
                        settings.sourceConfigProvider));
        DispatcherWrapper dispatcherWrapper =
                new DispatcherWrapper(this.dispatcherProvider, ExecutorHolder.handle, 1);

        // trackProvider and routeProvider share five inputs; route adds routeInputProvider and
        // settings.routeConfigProvider. Both must exist before the sink, reporter, registry and
        // cursor providers, which each take the pair.
        this.trackProvider = DoubleCheck.provider(
                new TrackFactory(
                        appModule.appContext,
                        appModule.trackConfigProvider,
                        appModule.trackInputProvider,
                        hostAdapter,
                        this.contextHelper,
                        appModule.sourceInputProvider
                )
        );

        this.routeProvider = DoubleCheck.provider(
                new RouteFactory(
                        appModule.appContext,
                        appModule.trackConfigProvider,
                        hostAdapter,
                        this.contextHelper,
                        appModule.sourceInputProvider,
                        appModule.routeInputProvider,
                        settings.routeConfigProvider
                )
        );

        // sinkProvider, reporterProvider, registryProvider and cursorProvider take the same
        // inputs, but each is a distinct singleton built by its own factory class.
        this.sinkProvider = DoubleCheck.provider(
                new SinkFactory(this.trackProvider, ExecutorHolder.handle, this.routeProvider, 0));
        this.streamProvider = DoubleCheck.provider(
                new StreamFactory(this.clockProvider, appModule.settingsProvider, 0));
        this.rendererProvider = DoubleCheck.provider(
                new RendererFactory(this.clockProvider, appModule.settingsProvider, 1));

        // Decoder set: rendererProvider is the only item, plus settings.decoderSetProvider as the
        // only set.
        List decoderItems = DaggerCollections.presizedList(1);
        List decoderSets = DaggerCollections.presizedList(1);
        decoderSets.add(settings.decoderSetProvider);
        decoderItems.add(this.rendererProvider);
        SetFactory decoderSet = new SetFactory(decoderItems, decoderSets);
        this.decoderProvider = DoubleCheck.provider(new DecoderFactory(decoderSet, this.contextHelper, 1));
        // Reuses the RendererFactory class around decoderProvider. This local is unrelated to
        // rendererProvider and is not memoized.
        RendererFactory decoderRenderer =
                new RendererFactory(this.decoderProvider, ExecutorHolder.handle, 0);
        DispatcherAdapter dispatcherAdapter =
                new DispatcherAdapter(this.dispatcherProvider, ExecutorHolder.handle, 0);
        // mixerProvider, pipelineProvider and factoryProvider take the same device, handle and
        // session inputs but are separate singletons.
        this.mixerProvider = DoubleCheck.provider(
                new MixerFactory(this.deviceProvider, ExecutorHolder.handle, this.sessionProvider, 0));
        this.bufferProvider = DoubleCheck.provider(
                new BufferFactory(
                        appModule.appContext,
                        infoAdapter,
                        this.contextHelper,
                        appModule.handlerSource,
                        BufferDefaults.key));
        // bufferProvider is wrapped three ways: bufferAdapter for the scheduler set, bufferLink
        // for the plugin set and bufferSignal for the encoder set.
        BufferAdapter bufferAdapter = new BufferAdapter(platformInfo, this.bufferProvider, 0);

        // Scheduler set: 7 items and 3 sets, mixing settings contributions with local providers
        // and wrappers.
        List schedulerItems = DaggerCollections.presizedList(7);
        List schedulerSets = DaggerCollections.presizedList(3);
        schedulerItems.add(settings.schedulerItemProvider);
        schedulerItems.add(settings.schedulerExtraProvider);
        schedulerSets.add(settings.schedulerSetProvider);
        schedulerSets.add(settings.schedulerGroupProvider);
        schedulerItems.add(this.sinkProvider);
        schedulerItems.add(this.streamProvider);
        schedulerItems.add(decoderRenderer);
        schedulerItems.add(dispatcherAdapter);
        schedulerSets.add(this.mixerProvider);
        schedulerItems.add(bufferAdapter);
        SetFactory schedulerSet = new SetFactory(schedulerItems, schedulerSets);
        this.schedulerProvider = DoubleCheck.provider(new SchedulerFactory(1, schedulerSet));
        // authProvider depends on schedulerProvider, so it must follow the scheduler set. It is
        // later wrapped by authAdapter, authSignal, authLink and authReader for the parser,
        // session store, timer and connector sets.
        this.authProvider = DoubleCheck.provider(
                new AuthFactory(this.schedulerProvider, this.contextHelper, appModule.dispatcherOutputProvider));
        AuthAdapter authAdapter = new AuthAdapter(platformInfo, this.authProvider, 0);

        ContextAdapter contextAdapter = new ContextAdapter(appModule.appContext, settings.localeSource);
        InfoReader infoReader = new InfoReader(platformInfo);
        // loaderProvider and bufferProvider both take BufferDefaults.key as their last argument.
        this.loaderProvider = DoubleCheck.provider(
                new LoaderFactory(
                        contextAdapter,
                        appModule.appContext,
                        appModule.loaderConfigProvider,
                        infoReader,
                        BufferDefaults.key));
        LoaderAdapter loaderAdapter = new LoaderAdapter(platformInfo, this.loaderProvider);

        List parserItems = DaggerCollections.presizedList(5);
        List parserSets = DaggerCollections.presizedList(3);
        parserItems.add(settings.parserItemProvider);
        parserSets.add(settings.parserSetProvider);
        parserSets.add(settings.parserGroupProvider);
        parserItems.add(settings.parserExtraProvider);
        parserItems.add(this.storageProvider);
        parserItems.add(dispatcherWrapper);
        parserSets.add(authAdapter);
        parserItems.add(loaderAdapter);
        SetFactory parserSet = new SetFactory(parserItems, parserSets);
        // bridgeProvider is built from parserProvider, so the parser set has to be complete first.
        this.parserProvider = DoubleCheck.provider(new parsing.ParserFactory(1, parserSet));
        this.reporterProvider = DoubleCheck.provider(
                new ReporterFactory(this.trackProvider, ExecutorHolder.handle, this.routeProvider, 1));
        this.monitorProvider = DoubleCheck.provider(
                new MonitorFactory(this.clockProvider, this.appModule.settingsProvider, 0));
        DispatcherLink dispatcherLink = new DispatcherLink(this.dispatcherProvider, 1);

        List eventItems = DaggerCollections.presizedList(5);
        List eventSets = DaggerCollections.presizedList(2);
        eventItems.add(this.settings.eventItemProvider);
        eventItems.add(this.settings.eventExtraProvider);
        eventSets.add(this.settings.eventSetProvider);
        eventSets.add(this.settings.eventGroupProvider);
        eventItems.add(this.reporterProvider);
        eventItems.add(this.monitorProvider);
        eventItems.add(dispatcherLink);
        SetFactory eventSet = new SetFactory(eventItems, eventSets);
        this.eventProvider = DoubleCheck.provider(new EventFactory(1, eventSet));
        this.resolverProvider = DoubleCheck.provider(
                new ResolverFactory(this.contextHelper, this.appModule.sourceOutputProvider, 0));
        ResolverAdapter resolverAdapter =
                new ResolverAdapter(this.resolverProvider, ExecutorHolder.handle, 0);

        // Feeds validatorProvider, which getResolver returns. The set holds resolverAdapter and
        // settings.validatorSetProvider.
        List validatorItems = DaggerCollections.presizedList(1);
        List validatorSets = DaggerCollections.presizedList(1);
        validatorSets.add(this.settings.validatorSetProvider);
        validatorItems.add(resolverAdapter);
        SetFactory validatorSet = new SetFactory(validatorItems, validatorSets);
        this.validatorProvider = DoubleCheck.provider(new ValidatorFactory(validatorSet, 1));
        this.stateProvider = DoubleCheck.provider(
                new StateFactory(this.clockProvider, this.appModule.settingsProvider, 0));

        List filterItems = DaggerCollections.presizedList(1);
        List filterSets = DaggerCollections.presizedList(1);
        filterSets.add(this.settings.filterSetProvider);
        filterItems.add(this.stateProvider);
        SetFactory filterSet = new SetFactory(filterItems, filterSets);
        this.filterProvider = DoubleCheck.provider(new FilterFactory(1, filterSet));
        this.tokenProvider = DoubleCheck.provider(new TokenFactory(this.lifecycleRegistry, this.executorProvider));
        DispatcherBridge dispatcherBridge = new DispatcherBridge(this.dispatcherProvider, 0);
        BufferLink bufferLink = new BufferLink(platformInfo, this.bufferProvider);
        HostSignalFactory hostSignalFactory = new HostSignalFactory(
                this.settings.contextProvider,
                this.appModule.handlerSource,
                this.contextHelper,
                this.settings.localeSource);

        // Plugin set: 8 items and 3 sets, including tokenProvider and the dispatcher, buffer and
        // host wrappers.
        List pluginItems = DaggerCollections.presizedList(8);
        List pluginSets = DaggerCollections.presizedList(3);
        pluginItems.add(this.settings.pluginItemProvider);
        pluginItems.add(this.settings.pluginExtraProvider);
        pluginItems.add(this.settings.pluginEntryProvider);
        pluginSets.add(this.settings.pluginSetProvider);
        pluginSets.add(this.settings.pluginGroupProvider);
        pluginSets.add(this.settings.pluginBatchProvider);
        pluginItems.add(this.settings.pluginExtensionProvider);
        pluginItems.add(this.tokenProvider);
        pluginItems.add(dispatcherBridge);
        pluginItems.add(bufferLink);
        pluginItems.add(hostSignalFactory);
        SetFactory pluginSet = new SetFactory(pluginItems, pluginSets);
        // Reuses FilterFactory with the plugin set; its own DoubleCheck keeps it separate from
        // filterProvider.
        this.pluginProvider = DoubleCheck.provider(new FilterFactory(0, pluginSet));
        // Reuses SchedulerFactory around parserProvider. bridgeLink wraps it for the encoder set,
        // and buildComponent fetches it directly.
        this.bridgeProvider = DoubleCheck.provider(new SchedulerFactory(0, this.parserProvider));
        BridgeLink bridgeLink = new BridgeLink(this.lifecycleRegistry, this.bridgeProvider);
        this.accountProvider = DoubleCheck.provider(
                new AccountFactory(this.clockProvider, this.appModule.settingsProvider, 0));
        this.packetProvider = DoubleCheck.provider(new PacketFactory(this.deviceProvider, this.sessionProvider, 0));
        BufferSignal bufferSignal = new BufferSignal(platformInfo, this.bufferProvider, 1);

        List encoderItems = DaggerCollections.presizedList(3);
        List encoderSets = DaggerCollections.presizedList(2);
        encoderSets.add(this.settings.encoderSetProvider);
        encoderItems.add(bridgeLink);
        encoderItems.add(this.accountProvider);
        encoderSets.add(this.packetProvider);
        encoderItems.add(bufferSignal);
        SetFactory encoderSet = new SetFactory(encoderItems, encoderSets);
        this.encoderProvider = DoubleCheck.provider(new EncoderFactory(1, encoderSet));

        // The poller set has no items, only settings.pollerSetProvider.
        List pollerItems = DaggerCollections.presizedList(0);
        List pollerSets = DaggerCollections.presizedList(1);
        pollerSets.add(this.settings.pollerSetProvider);
        SetFactory pollerSet = new SetFactory(pollerItems, pollerSets);
        this.pollerProvider = DoubleCheck.provider(new PollerFactory(pollerSet));
        this.registryProvider = DoubleCheck.provider(
                new RegistryFactory(this.trackProvider, ExecutorHolder.handle, this.routeProvider, 1));
        AuthSignal authSignal = new AuthSignal(platformInfo, this.authProvider, 1);

        List sessionStoreItems = DaggerCollections.presizedList(1);
        List sessionStoreSets = DaggerCollections.presizedList(1);
        sessionStoreItems.add(this.registryProvider);
        sessionStoreSets.add(authSignal);
        SetFactory sessionStoreSet = new SetFactory(sessionStoreItems, sessionStoreSets);
        this.sessionStoreProvider = DoubleCheck.provider(new SessionStoreFactory(sessionStoreSet, 1));
        this.timerProvider = DoubleCheck.provider(
                new TimerFactory(this.clockProvider, this.appModule.settingsProvider, 0));
        BufferLink dispatcherBufferLink =
                new BufferLink(this.dispatcherProvider, ExecutorHolder.handle, 0);
        AuthLink authLink = new AuthLink(platformInfo, this.authProvider, 2);
        this.codecProvider = DoubleCheck.provider(
                new CodecFactory(this.appModule.appContext, this.settings.sourceConfigProvider, 1));
        CodecLink codecLink = new CodecLink(platformInfo, this.codecProvider, 1);

        // Timer set: its SetFactory is wrapped in TimerSet and passed with cursorSet to
        // UploaderFactory. settings.uploaderSetProvider contributes here.
        List timerItems = DaggerCollections.presizedList(3);
        List timerSets = DaggerCollections.presizedList(2);
        timerSets.add(this.settings.uploaderSetProvider);
        timerItems.add(this.timerProvider);
        timerItems.add(dispatcherBufferLink);
        timerSets.add(authLink);
        timerItems.add(codecLink);
        SetFactory timerSetFactory = new SetFactory(timerItems, timerSets);
        TimerSet timerSet = new TimerSet(timerSetFactory);
        this.cursorProvider = DoubleCheck.provider(
                new CursorFactory(this.trackProvider, ExecutorHolder.handle, this.routeProvider, 0));
        // cursorItems is presized for the single cursorProvider passed to addAndCreate along with
        // it.
        List cursorItems = DaggerCollections.presizedList(1);
        SetFactory cursorSet = SetFactory.addAndCreate(
                cursorItems, this.cursorProvider, cursorItems, DaggerCollections.presizedList(0));
        this.uploaderProvider = DoubleCheck.provider(
                new UploaderFactory(
                        timerSet,
                        cursorSet,
                        ExecutorHolder.handle,
                        this.appModule.dispatcherOutputProvider,
                        0));
        // Format, queue and observer form a chain. formatProvider takes listenerProvider, the
        // queue set holds formatLink and codecAdapter, and observerProvider combines
        // encoderProvider with queueProvider.
        this.formatProvider = DoubleCheck.provider(new FormatFactory(this.listenerProvider, 0));
        FormatLink formatLink = new FormatLink(0, this.formatProvider);
        CodecAdapter codecAdapter = new CodecAdapter(platformInfo, this.codecProvider);

        List queueItems = DaggerCollections.presizedList(1);
        List queueSets = DaggerCollections.presizedList(1);
        queueSets.add(formatLink);
        queueItems.add(codecAdapter);
        SetFactory queueSet = new SetFactory(queueItems, queueSets);
        // ListenerFactory and StreamFactory are reused with other inputs, which gives singletons
        // separate from listenerProvider and streamProvider.
        this.queueProvider = DoubleCheck.provider(new ListenerFactory(queueSet, 1));
        this.observerProvider = DoubleCheck.provider(new StreamFactory(this.encoderProvider, this.queueProvider, 1));
        this.factoryProvider = DoubleCheck.provider(
                new FactorySource(this.deviceProvider, ExecutorHolder.handle, this.sessionProvider, 0));
        AuthReader authReader = new AuthReader(this.authProvider);

        // The connector set has no items; its three sets come from settings, factoryProvider and
        // authReader.
        List connectorItems = DaggerCollections.presizedList(0);
        List connectorSets = DaggerCollections.presizedList(3);
        connectorSets.add(this.settings.connectorSetProvider);
        connectorSets.add(this.factoryProvider);
        connectorSets.add(authReader);
        SetFactory connectorSet = new SetFactory(connectorItems, connectorSets);
        this.connectorProvider = DoubleCheck.provider(
                new ConnectorFactory(this.settings.contextProvider, connectorSet, this.contextHelper, 0));
        this.identityProvider = DoubleCheck.provider(
                new IdentityFactory(
                        this.settings.contextProvider,
                        this.appModule.handlerSource,
                        this.contextHelper,
                        this.appModule.identitySource));
        // Must follow identityProvider, and uses the per-component cacheStore.
        this.manifestProvider = DoubleCheck.provider(
                new ManifestFactory(this.cacheStore, this.settings.contextProvider, this.identityProvider));
        // Uses a second StorageFactory constructor, which takes platformInfo. It is unrelated to
        // storageProvider and is not memoized.
        StorageFactory notifierStorage = new StorageFactory(platformInfo, this.appModule.settingsProvider);

        List notifierItems = DaggerCollections.presizedList(1);
        List notifierSets = DaggerCollections.presizedList(1);
        notifierSets.add(this.settings.notifierSetProvider);
        notifierItems.add(notifierStorage);
        SetFactory notifierSet = new SetFactory(notifierItems, notifierSets);
        this.notifierProvider = DoubleCheck.provider(new NotifierFactory(notifierSet, 1));
        // Built last because it needs the event, parser, encoder, connector, device, manifest,
        // identity, notifier and filter providers, all assigned above.
        this.outcomeProvider = DoubleCheck.provider(
                new OutcomeFactory(
                        this.eventProvider,
                        this.parserProvider,
                        this.settings.outcomeConfigProvider,
                        this.encoderProvider,
                        this.settings.registryServiceProvider,
                        this.appModule.settingsProvider,
                        this.connectorProvider,
                        this.deviceProvider,
                        this.manifestProvider,
                        this.identityProvider,
                        this.appModule.dispatcherInputProvider,
                        this.notifierProvider,
                        this.appModule.sourceInputProvider,
                        this.appModule.sourceOutputProvider,
                        this.appModule.trackInputProvider,
                        this.appModule.routeInputProvider,
                        this.filterProvider));
    }

    /**
     * Each call builds a new BuiltComponent with a fresh RequestContext and fresh task and signal
     * sets. The services fetched from memoized providers are the same instances across calls, and
     * the first get on each one creates it.
     */
    @Override
    public final BuiltComponent buildComponent() {
        HostInfo hostInfo = this.platformHost.hostInfo;
        // checkNotNull throws NullPointerException, so a platformHost without hostInfo or
        // hostConfig stops the build here.
        Preconditions.checkNotNull(hostInfo);
        HostConfig hostConfig = this.platformHost.hostConfig;
        Preconditions.checkNotNull(hostConfig);
        ListenerHub listenerHub = (ListenerHub) this.listenerProvider.get();
        PluginHub pluginHub = (PluginHub) this.pluginProvider.get();
        OptionSet options = this.settings.appState.options;
        // hostConfig is read a second time from the same field, this time for PlatformType.
        HostConfig requestConfig = this.platformHost.hostConfig;
        Preconditions.checkNotNull(requestConfig);
        String label = this.platformHost.label;
        SourceSettings sourceSettings = (SourceSettings) this.settings.sourceSettingsProvider.get();
        HostDetails details = this.platformHost.details();
        String settingsLabel = (String) this.settings.labelProvider.get();
        PlatformType platformType =
                new PlatformType(requestConfig, label, sourceSettings, details, settingsLabel);
        ClockService clockService = (ClockService) this.clockProvider.get();
        // The size is only a capacity hint. The set receives every default signal from appState
        // plus one ExecutorTask that runs taskRunner on the default executor.
        SetBuilder taskSetBuilder = SetBuilder.newSetBuilder(2);
        taskSetBuilder.addAll(this.settings.appState.defaultSignals);
        TaskRunner taskRunner = (TaskRunner) this.settings.taskRunnerProvider.get();
        SerialExecutor defaultExecutor = ExecutorPool.defaultExecutor;
        Preconditions.checkNotNull(defaultExecutor);

        taskSetBuilder.add(new ExecutorTask(taskRunner, defaultExecutor));

        // SetBuilder returns an unmodifiable set and rejects null contributions.
        Set tasks = taskSetBuilder.build();
        RequestContext requestContext = new RequestContext(
                hostInfo, hostConfig, listenerHub, pluginHub, options, platformType, clockService, new TaskSet(tasks));

        Context context = (Context) this.settings.contextProvider.get();
        InfoBundle bundle = this.platformInfo.bundle;
        SetBuilder signalSetBuilder = SetBuilder.newSetBuilder(3);
        // Signals come from platformInfo for the auth service. The loader and codec services are
        // then each added as an ExecutorTask on signalExecutor.
        Set signals = this.platformInfo.signalsFor((AuthService) this.authProvider.get());
        Preconditions.checkNotNull(signals);
        signalSetBuilder.addAll(signals);
        LoaderService loaderService = (LoaderService) this.loaderProvider.get();
        SerialExecutor signalExecutor = ExecutorPool.signalExecutor;
        signalSetBuilder.add(new ExecutorTask(loaderService, signalExecutor));
        CodecService codecService = (CodecService) this.codecProvider.get();
        signalSetBuilder.add(new ExecutorTask(codecService, signalExecutor));
        Set signalTasks = signalSetBuilder.build();
        SignalSet signalSet = new SignalSet(signalTasks);
        PlatformSettings platformSettings = this.platformInfo.platformSettings;
        Preconditions.checkNotNull(platformSettings);
        BridgeService bridgeService = (BridgeService) this.bridgeProvider.get();
        RuntimeInfo runtimeInfo = (RuntimeInfo) this.appModule.runtimeInfoProvider.get();
        UploaderService uploaderService = (UploaderService) this.uploaderProvider.get();

        return new BuiltComponent(
                requestContext,
                context,
                bundle,
                signalSet,
                platformSettings,
                bridgeService,
                runtimeInfo,
                uploaderService
        );
    }

    /**
     * Collects ten services from memoized providers or settings.registryServiceProvider, so
     * repeated calls pass the same instances. The argument order must match the SecondaryBundle
     * constructor.
     */
    public final SecondaryBundle createSecondary() {
        return new SecondaryBundle(
                (EventService) this.eventProvider.get(),
                (FilterService) this.filterProvider.get(),
                (SchedulerService) this.schedulerProvider.get(),
                (ParserService) this.parserProvider.get(),
                (PluginHub) this.pluginProvider.get(),
                (RegistryService) this.settings.registryServiceProvider.get(),
                (EncoderService) this.encoderProvider.get(),
                (PollerService) this.pollerProvider.get(),
                (SessionStoreService) this.sessionStoreProvider.get(),
                (UploaderService) this.uploaderProvider.get());
    }

    /**
     * Passes the same ten services in the same order as createSecondary, so both bundles hold
     * shared instances.
     */
    public final PrimaryBundle createPrimary() {
        return new PrimaryBundle(
                (EventService) this.eventProvider.get(),
                (FilterService) this.filterProvider.get(),
                (SchedulerService) this.schedulerProvider.get(),
                (ParserService) this.parserProvider.get(),
                (PluginHub) this.pluginProvider.get(),
                (RegistryService) this.settings.registryServiceProvider.get(),
                (EncoderService) this.encoderProvider.get(),
                (PollerService) this.pollerProvider.get(),
                (SessionStoreService) this.sessionStoreProvider.get(),
                (UploaderService) this.uploaderProvider.get());
    }

    /**
     * Each getter returns the memoized instance from its provider, cast to the declared type.
     */
    @Override
    public final EventService getEventProvider() {
        return (EventService) this.eventProvider.get();
    }

    @Override
    public final SchedulerService getScheduler() {
        return (SchedulerService) this.schedulerProvider.get();
    }

    /**
     * Backed by validatorProvider, not resolverProvider.
     */
    @Override
    public final ValidatorService getResolver() {
        return (ValidatorService) this.validatorProvider.get();
    }

    @Override
    public final ObserverService getObserver() {
        return (ObserverService) this.observerProvider.get();
    }

    public final EncoderService getEncoder() {
        return (EncoderService) this.encoderProvider.get();
    }

    public final ListenerHub getListener() {
        return (ListenerHub) this.listenerProvider.get();
    }

    /**
     * The first call creates the outcome service, whose provider takes seventeen inputs from this
     * graph.
     */
    public final OutcomeService getOutcome() {
        return (OutcomeService) this.outcomeProvider.get();
    }
}
