/*
 * Builds a service session's object graph by hand with Dagger's internal DoubleCheck and
 * DaggerCollections helpers. Most fields are DoubleCheck providers, which create their object on
 * the first get() and return that same instance afterwards. Listeners for each event kind are
 * gathered into a SetFactory from single providers and from group providers supplied by
 * CoreModule. The constructor must run top to bottom because each factory is handed providers
 * built earlier, and the session provider, which other parts need before it exists, is reached
 * through lateRef. The build and get methods then resolve these providers.
 */
package app.component;

import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.List;

public final class ServiceGraph extends BaseGraph {
    public final CoreModule coreModule;
    public final AppModule appModule;
    public final InputFactory inputFactory;
    public final PromptConfigFactory promptConfigFactory;
    public final PromptStateFactory promptStateFactory;
    // Filled in once the session provider exists, since the session parts depend on it.
    public final DelegateProvider lateRef;
    public final Provider inputSource;
    public final Provider inputListener;
    public final Provider inputListeners;
    public final Provider sharedState;
    public final Provider stateWatcher;
    public final Provider configLoader;
    public final Provider coordinator;
    public final Provider renderListeners;
    public final Provider reporter;
    public final Provider tracker;
    public final Provider reportingHook;
    public final Provider clickHook;
    public final Provider clickListeners;
    public final Provider loadReportingHook;
    public final Provider loadHook;
    public final Provider adapterHook;
    public final Provider sessionTimer;
    public final Provider adapterListeners;
    public final Provider loadListeners;
    public final Provider errorHook;
    public final Provider errorListeners;
    public final Provider viewHook;
    public final Provider viewListeners;
    public final Provider lifecycleHook;
    public final Provider lifecycleListeners;
    public final Provider renderCallback;
    public final Provider resumeHook;
    public final Provider resumeListeners;
    public final Provider displayListeners;
    public final Provider closeReportingHook;
    public final Provider closeListeners;
    public final Provider trackingHook;
    public final Provider trackingReportingHook;
    public final Provider trackingListeners;
    public final Provider timeoutController;
    public final Provider inputWatcher;
    public final Provider dateWatcher;
    public final Provider sessionStarter;
    public final Provider sessionUpdater;
    public final Provider sessionStopper;
    public final Provider sessionObserver;
    public final Provider sessionRenderer;

    /**
     * Statement order matters here: a field read before its assignment would be handed to a
     * factory as null.
     */
    public ServiceGraph(AppModule appModule, CoreModule coreModule, PromptsModule promptsProvider, common.DateModule dateProvider, TimeoutModule timeoutProvider) {
        this.appModule = appModule;
        this.coreModule = coreModule;
        // This one sequencer is shared by the input listener, the lifecycle hook and the render
        // callback listener.
        EventSequencer sequencer = new EventSequencer();
        this.inputFactory = new InputFactory(promptsProvider);
        this.inputSource = DoubleCheck.provider(new InputSourceFactory(coreModule.eventSource, this.inputFactory, appModule.preferences, 0));
        this.inputListener = DoubleCheck.provider(new InputListenerFactory(sequencer, this.inputSource, 1));
        // Each presizedList gets exactly as many providers as are added to it; here that is one
        // input listener and two CoreModule groups.
        List inputSingles = DaggerCollections.presizedList(1);
        List inputGroups = DaggerCollections.presizedList(2);
        inputGroups.add(coreModule.inputListenerGroup);
        inputGroups.add(coreModule.extraInputListenerGroup);
        inputSingles.add(this.inputListener);
        // SetFactory receives the list of single providers and the list of group providers for one
        // event kind. Its result is then wrapped in an event-specific factory and DoubleCheck.
        SetFactory inputSet = new SetFactory(inputSingles, inputGroups);
        this.inputListeners = DoubleCheck.provider(new InputListenersFactory(inputSet, 0));
        // This single shared-state instance is passed to the state watcher, to the click, load,
        // adapter, view, resume and tracking hooks, and to the session request, so all of them
        // work on one object.
        this.sharedState = DoubleCheck.provider(SharedStateFactory.INSTANCE);
        this.stateWatcher = DoubleCheck.provider(new StateWatcherFactory(this.sharedState, appModule.handlerProvider, 0));
        this.promptStateFactory = new PromptStateFactory(promptsProvider);
        this.promptConfigFactory = new PromptConfigFactory(promptsProvider);
        this.configLoader = DoubleCheck.provider(new ConfigLoaderFactory(appModule.configSource, appModule.errorSource, this.inputFactory, this.promptConfigFactory, coreModule.configProvider, 1));
        // These locals are not wrapped in DoubleCheck.provider, unlike the fields.
        DateFormatFactory dateFormat = new DateFormatFactory(2, dateProvider);
        wiring.DateRangeFactory dateRange = new wiring.DateRangeFactory(2, dateProvider);
        // Every factory below that takes an executor receives this same ExecutorRegistry.MAIN
        // holder.
        ExecutorHolder executor = ExecutorRegistry.MAIN;
        // The coordinator must exist before the render, click, load, lifecycle and tracking sets
        // are built, because each of them gets a factory that wraps it.
        this.coordinator = DoubleCheck.provider(new CoordinatorFactory(appModule.context, appModule.handlerProvider, appModule.clockProvider, this.promptStateFactory, this.inputFactory, coreModule.coordinatorState, this.configLoader, dateFormat, dateRange, appModule.networkProvider, coreModule.coordinatorOptions, appModule.settings, coreModule.configProvider));
        CoordinatorListenerFactory coordinatorListener = new CoordinatorListenerFactory(this.coordinator, executor, 1);
        List renderSingles = DaggerCollections.presizedList(3);
        List renderGroups = DaggerCollections.presizedList(2);
        renderSingles.add(coreModule.renderListener);
        renderGroups.add(coreModule.renderListenerGroup);
        renderGroups.add(coreModule.extraRenderListenerGroup);
        renderSingles.add(this.stateWatcher);
        renderSingles.add(coordinatorListener);
        SetFactory renderSet = new SetFactory(renderSingles, renderGroups);
        this.renderListeners = DoubleCheck.provider(new wiring.RenderListenersFactory(1, renderSet));
        // The reporter and tracker are built once and shared by the four reporting hooks, for
        // click, load, close and tracking events.
        this.reporter = DoubleCheck.provider(new ReporterFactory(appModule.context, appModule.storageProvider, appModule.reportSink, this.promptStateFactory, this.inputFactory, appModule.configSource));
        this.tracker = DoubleCheck.provider(new TrackerFactory(appModule.context, appModule.storageProvider, this.promptStateFactory, this.inputFactory, appModule.configSource, appModule.trackerSink, coreModule.trackerConfig));
        this.reportingHook = DoubleCheck.provider(new ReportingHookFactory(this.reporter, executor, this.tracker, 1));
        this.clickHook = DoubleCheck.provider(new ClickHookFactory(this.sharedState, appModule.handlerProvider, 0));
        CoordinatorClickFactory coordinatorClick = new CoordinatorClickFactory(this.coordinator, 1);
        // Five singles and two groups. The singles are two CoreModule listeners, the reporting
        // hook, the click hook and the coordinator click factory, matching the presized
        // capacities.
        List clickSingles = DaggerCollections.presizedList(5);
        List clickGroups = DaggerCollections.presizedList(2);
        clickSingles.add(coreModule.clickListener);
        clickSingles.add(coreModule.extraClickListener);
        clickGroups.add(coreModule.clickListenerGroup);
        clickGroups.add(coreModule.extraClickListenerGroup);
        clickSingles.add(this.reportingHook);
        clickSingles.add(this.clickHook);
        clickSingles.add(coordinatorClick);
        SetFactory clickSet = new SetFactory(clickSingles, clickGroups);
        this.clickListeners = DoubleCheck.provider(new ClickListenersFactory(1, clickSet));
        this.loadReportingHook = DoubleCheck.provider(new LoadReportingHookFactory(this.reporter, executor, this.tracker, 0));
        this.loadHook = DoubleCheck.provider(new HookFactory(this.sharedState, appModule.handlerProvider, 0));
        this.adapterHook = DoubleCheck.provider(new AdapterHookFactory(this.sharedState, appModule.handlerProvider, 1));
        // The session timer feeds both the adapter set, through timerListener, and the session
        // provider at the end.
        this.sessionTimer = DoubleCheck.provider(SessionTimerFactory.INSTANCE);
        TimerListenerFactory timerListener = new TimerListenerFactory(this.sessionTimer, executor, 0);
        List adapterSingles = DaggerCollections.presizedList(2);
        List adapterGroups = DaggerCollections.presizedList(1);
        adapterGroups.add(coreModule.adapterListenerGroup);
        adapterSingles.add(this.adapterHook);
        adapterSingles.add(timerListener);
        SetFactory adapterSet = new SetFactory(adapterSingles, adapterGroups);
        // The adapter listener set is then wrapped by AdapterHookFactory and added as one single
        // of the load set.
        this.adapterListeners = DoubleCheck.provider(new AdapterListenersFactory(adapterSet, this.inputFactory, 1));
        AdapterHookFactory adapterListener = new AdapterHookFactory(this.adapterListeners, executor, 0);
        CoordinatorLoadFactory coordinatorLoad = new CoordinatorLoadFactory(this.coordinator, executor, 0);
        // Six singles and two groups. The singles are CoreModule's two load listeners, the load
        // reporting hook, the load hook, the adapter wrapper and the coordinator load factory.
        List loadSingles = DaggerCollections.presizedList(6);
        List loadGroups = DaggerCollections.presizedList(2);
        loadSingles.add(coreModule.loadListener);
        loadSingles.add(coreModule.extraLoadListener);
        loadGroups.add(coreModule.loadListenerGroup);
        loadGroups.add(coreModule.extraLoadListenerGroup);
        loadSingles.add(this.loadReportingHook);
        loadSingles.add(this.loadHook);
        loadSingles.add(adapterListener);
        loadSingles.add(coordinatorLoad);
        SetFactory loadSet = new SetFactory(loadSingles, loadGroups);
        this.loadListeners = DoubleCheck.provider(new ListenerSetFactory(1, loadSet));
        this.errorHook = DoubleCheck.provider(new ErrorHookFactory(this.inputFactory, appModule.errorSource, 0));
        ErrorListenerFactory errorListener = new ErrorListenerFactory(this.errorHook, executor, 0);
        List errorSingles = DaggerCollections.presizedList(1);
        List errorGroups = DaggerCollections.presizedList(1);
        errorGroups.add(coreModule.errorListenerGroup);
        errorSingles.add(errorListener);
        SetFactory errorSet = new SetFactory(errorSingles, errorGroups);
        this.errorListeners = DoubleCheck.provider(new ErrorListenersFactory(errorSet, 1));
        this.viewHook = DoubleCheck.provider(new ViewHookFactory(this.sharedState, appModule.handlerProvider, 0));
        List viewSingles = DaggerCollections.presizedList(1);
        List viewGroups = DaggerCollections.presizedList(1);
        viewGroups.add(coreModule.viewListenerGroup);
        viewSingles.add(this.viewHook);
        SetFactory viewSet = new SetFactory(viewSingles, viewGroups);
        this.viewListeners = DoubleCheck.provider(new ListenerGroupFactory(1, viewSet));
        this.lifecycleHook = DoubleCheck.provider(new LifecycleHookFactory(sequencer, this.inputSource));
        CoordinatorLifecycleFactory coordinatorLifecycle = new CoordinatorLifecycleFactory(this.coordinator, 0);
        // Six singles and three groups. The lifecycle hook here shares the sequencer and input
        // source with the input listener.
        List lifecycleSingles = DaggerCollections.presizedList(6);
        List lifecycleGroups = DaggerCollections.presizedList(3);
        lifecycleSingles.add(coreModule.lifecycleListener);
        lifecycleSingles.add(coreModule.lifecycleAuditor);
        lifecycleSingles.add(coreModule.lifecycleLogger);
        lifecycleGroups.add(coreModule.lifecycleListenerGroup);
        lifecycleGroups.add(coreModule.lifecycleAuditorGroup);
        lifecycleGroups.add(coreModule.lifecycleLoggerGroup);
        lifecycleSingles.add(coreModule.lifecycleMonitor);
        lifecycleSingles.add(this.lifecycleHook);
        lifecycleSingles.add(coordinatorLifecycle);
        SetFactory lifecycleSet = new SetFactory(lifecycleSingles, lifecycleGroups);
        this.lifecycleListeners = DoubleCheck.provider(new ListenerGroupFactory(0, lifecycleSet));
        // renderCallback wraps the renderListeners provider directly rather than a SetFactory, so
        // renderListeners must already be assigned.
        this.renderCallback = DoubleCheck.provider(new ListenerSetFactory(0, this.renderListeners));
        RenderCallbackListenerFactory renderCallbackListener = new RenderCallbackListenerFactory(sequencer, this.renderCallback);
        this.resumeHook = DoubleCheck.provider(new ResumeHookFactory(this.sharedState, appModule.handlerProvider, 0));
        List resumeSingles = DaggerCollections.presizedList(2);
        List resumeGroups = DaggerCollections.presizedList(1);
        resumeGroups.add(coreModule.resumeListenerGroup);
        resumeSingles.add(renderCallbackListener);
        resumeSingles.add(this.resumeHook);
        SetFactory resumeSet = new SetFactory(resumeSingles, resumeGroups);
        this.resumeListeners = DoubleCheck.provider(new ResumeListenersFactory(1, resumeSet));
        // dateHolder is a plain factory, not a DoubleCheck. It is shared by the display adapter,
        // the date watcher source, the session loader, the five session parts and the session
        // provider.
        DateHolderFactory dateHolder = new DateHolderFactory(dateProvider);
        DisplayAdapterFactory displayAdapter = new DisplayAdapterFactory(dateHolder);
        DisplayListenerFactory displayListener = new DisplayListenerFactory(displayAdapter, appModule.handlerProvider);
        List displaySingles = DaggerCollections.presizedList(1);
        List displayGroups = DaggerCollections.presizedList(1);
        displayGroups.add(coreModule.displayListenerGroup);
        displaySingles.add(displayListener);
        SetFactory displaySet = new SetFactory(displaySingles, displayGroups);
        this.displayListeners = DoubleCheck.provider(new DisplayListenersFactory(displaySet));
        this.closeReportingHook = DoubleCheck.provider(new CloseReportingHookFactory(this.reporter, executor, this.tracker, 1));
        List closeSingles = DaggerCollections.presizedList(1);
        // addAndCreate receives closeSingles twice, the close reporting hook, and an empty group
        // list of capacity 0.
        SetFactory closeSet = SetFactory.addAndCreate(closeSingles, this.closeReportingHook, closeSingles, DaggerCollections.presizedList(0));
        this.closeListeners = DoubleCheck.provider(new CloseListenersFactory(closeSet, 1));
        this.trackingHook = DoubleCheck.provider(new TrackingHookFactory(this.sharedState, this.appModule.handlerProvider, 0));
        CoordinatorTrackingFactory coordinatorTracking = new CoordinatorTrackingFactory(this.coordinator, executor, 0);
        List trackingSingles = DaggerCollections.presizedList(2);
        List trackingGroups = DaggerCollections.presizedList(1);
        trackingGroups.add(this.coreModule.trackingListenerGroup);
        trackingSingles.add(this.trackingHook);
        trackingSingles.add(coordinatorTracking);
        SetFactory trackingSet = new SetFactory(trackingSingles, trackingGroups);
        // The tracking set is wrapped twice: here by TrackingHookSetFactory, and then in
        // TrackingListenersFactory together with the reporting-hook set, the executor and the
        // clock.
        TrackingHookSetFactory trackingHookSet = new TrackingHookSetFactory(trackingSet);
        this.trackingReportingHook = DoubleCheck.provider(new TrackingReportingHookFactory(this.reporter, executor, this.tracker, 0));
        List trackingReportingSingles = DaggerCollections.presizedList(1);
        SetFactory trackingReportingSet = SetFactory.addAndCreate(trackingReportingSingles, this.trackingReportingHook, trackingReportingSingles, DaggerCollections.presizedList(0));
        this.trackingListeners = DoubleCheck.provider(new TrackingListenersFactory(trackingHookSet, trackingReportingSet, executor, this.appModule.clockProvider, 0));
        PromptSessionFactory promptSession = new PromptSessionFactory(promptsProvider);
        PromptRequestFactory promptRequest = new PromptRequestFactory(this.inputFactory, promptSession, this.coreModule.promptTemplates, this.promptConfigFactory, this.coreModule.promptLimits);
        List promptRequestSingles = DaggerCollections.presizedList(1);
        List promptRequestGroups = DaggerCollections.presizedList(1);
        promptRequestGroups.add(this.coreModule.promptRequestGroup);
        promptRequestSingles.add(this.coreModule.promptRequest);
        SetFactory promptRequestSet = new SetFactory(promptRequestSingles, promptRequestGroups);
        PromptRequestSetFactory promptRequests = new PromptRequestSetFactory(promptRequestSet);
        SessionRequestFactory sessionRequest = new SessionRequestFactory(this.promptStateFactory, this.inputFactory, this.inputListeners, this.lifecycleListeners, this.coreModule.requestSource, promptRequest, this.sharedState, promptRequests);
        TimeoutDelayFactory timeoutDelay = new TimeoutDelayFactory(timeoutProvider);
        TimeoutLimitFactory timeoutLimit = new TimeoutLimitFactory(timeoutProvider);
        TimeoutRetryFactory timeoutRetry = new TimeoutRetryFactory(timeoutProvider);
        // The timeout controller takes the load, click and view listener sets already built above,
        // so those must be assigned before this line.
        this.timeoutController = DoubleCheck.provider(new TimeoutControllerFactory(timeoutDelay, timeoutLimit, timeoutRetry, this.loadListeners, this.clickListeners, this.viewListeners, this.coreModule.eventSource, this.inputFactory, this.appModule.handle, this.coreModule.environment));
        ResumeHookFactory timeoutResume = new ResumeHookFactory(timeoutProvider, this.timeoutController);
        this.inputWatcher = DoubleCheck.provider(new InputWatcherFactory(0, this.inputFactory));
        // These reuse ListenerSetFactory and WatcherFactory with timeoutProvider as input and a
        // different first argument; the same classes build loadListeners, renderCallback and
        // dateWatcher with other arguments.
        ListenerSetFactory timeoutListeners = new ListenerSetFactory(2, timeoutProvider);
        WatcherFactory timeoutWatcher = new WatcherFactory(2, timeoutProvider);
        DateWatcherSourceFactory dateWatcherSource = new DateWatcherSourceFactory(dateHolder);
        this.dateWatcher = DoubleCheck.provider(new WatcherFactory(1, dateWatcherSource));
        // The session loader is left unwrapped and is passed to both the session renderer and the
        // session provider.
        SessionLoaderFactory sessionLoader = new SessionLoaderFactory(this.appModule.requestQueue, this.coreModule.environment, this.inputWatcher, dateHolder, timeoutListeners, timeoutWatcher, this.appModule.handlerProvider, this.dateWatcher);
        // lateRef starts with no delegate. The five session parts below capture it now and must
        // not call get() on it until the end of the constructor sets the delegate; DoubleCheck's
        // lazy creation keeps construction from doing so.
        this.lateRef = new DelegateProvider();
        this.sessionStarter = DoubleCheck.provider(new SessionStarterFactory(promptSession, this.lateRef, dateHolder, 0));
        this.sessionUpdater = DoubleCheck.provider(new SessionUpdaterFactory(promptSession, this.lateRef, dateHolder));
        this.sessionStopper = DoubleCheck.provider(new SessionStopperFactory(promptSession, this.lateRef, dateHolder, 1));
        this.sessionObserver = DoubleCheck.provider(new HookFactory(this.lateRef, dateHolder, 3));
        this.sessionRenderer = DoubleCheck.provider(new SessionRendererFactory(this.appModule.context, dateHolder, sessionLoader, this.lateRef, 0));
        SessionEnvironmentFactory sessionEnvironment = new SessionEnvironmentFactory(this.appModule.context, this.coreModule.environment);
        // The session provider needs the session parts, and the parts need the session. The cycle
        // is closed by giving the parts lateRef first and pointing lateRef at this provider
        // afterwards.
        Provider session = DoubleCheck.provider(new ServiceSessionFactory(sessionRequest, this.appModule.handlerProvider, dateHolder, timeoutResume, sessionLoader, this.inputWatcher, this.coreModule.sessionSource, this.sessionStarter, this.sessionUpdater, this.sessionStopper, this.sessionObserver, this.sessionRenderer, sessionEnvironment, this.appModule.networkProvider, this.appModule.handle, this.appModule.context, this.dateWatcher, this.sessionTimer, this.appModule.sessionStore));
        // The delegate may be set only once; lateRef was created above in this constructor, so it
        // is still null at this point.
        if (this.lateRef.delegate != null) {
            throw new IllegalStateException();
        }
        this.lateRef.delegate = session;
    }

    public final EventDispatcher buildDispatcher() {
        // Resolves every listener provider on each call. The ones built in this class are
        // DoubleCheck providers, so repeated calls and buildForwarder get the same instances;
        // showListeners comes from CoreModule instead.
        return new EventDispatcher((ClickListeners) this.clickListeners.get(), (ViewListeners) this.viewListeners.get(), (LoadListeners) this.loadListeners.get(), (RenderListeners) this.renderListeners.get(), (LifecycleListeners) this.lifecycleListeners.get(), (ShowListeners) this.coreModule.showListeners.get(), (ResumeListeners) this.resumeListeners.get(), (DisplayListeners) this.displayListeners.get(), (CloseListeners) this.closeListeners.get(), (TrackingListeners) this.trackingListeners.get());
    }

    public final EventForwarder buildForwarder() {
        // Takes the same ten providers in the same order as buildDispatcher, so a change to one
        // argument list belongs in both.
        return new EventForwarder((ClickListeners) this.clickListeners.get(), (ViewListeners) this.viewListeners.get(), (LoadListeners) this.loadListeners.get(), (RenderListeners) this.renderListeners.get(), (LifecycleListeners) this.lifecycleListeners.get(), (ShowListeners) this.coreModule.showListeners.get(), (ResumeListeners) this.resumeListeners.get(), (DisplayListeners) this.displayListeners.get(), (CloseListeners) this.closeListeners.get(), (TrackingListeners) this.trackingListeners.get());
    }

    public final ServiceSession getSession() {
        // Resolves the session through lateRef, whose delegate the constructor set to the session
        // provider.
        return (ServiceSession) this.lateRef.get();
    }

    public final InputListeners getInputListeners() {
        // The provider is DoubleCheck-wrapped, so every call returns the same input listener set.
        return (InputListeners) this.inputListeners.get();
    }
}
