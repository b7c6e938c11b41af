/*
 * Assembles the object graph for one view host from config, module and dependency inputs, then
 * hands out controllers, sessions and navigators built from it. The constructor wires factories
 * into DoubleCheck providers in dependency order and calls get() on none of them, so handlers are
 * first created when a public method asks. Most handler groups are multibound sets, each built
 * from a list of single providers and a list of collection providers. A DelegatingProvider closes
 * the loop between the controller factory and the multiplexed factory that is built from it. The
 * last assignments expose bindings for a child graph.
 */
package app.component;

import android.content.Context;
import android.view.View;

import dagger.Lazy;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import factories.FragmentSetFactory;
import support.LazyHolder;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Overrides createViewController and aboutHandler from ViewComponentBase. The DoubleCheck wrappers
 * belong to each instance, so two AppComponents memoize their handlers separately.
 */
public final class AppComponent extends ViewComponentBase {
    public final ConfigComponent config;
    public final ModuleComponent module;
    public final ScopeModule scope;
    public final ViewHost viewHost;
    public final Dependencies deps;
    /**
     * Created here and passed only to LoaderFactory.
     */
    public final LazyHolder lazyInit;
    /**
     * Built once over deps and passed to most factories below, so they all receive this same
     * DependencyCache object.
     */
    public final DependencyCache cache;
    /**
     * Every final Provider field is a DoubleCheck.provider wrapper. Its first get() builds the
     * value, and later calls return that same instance for the life of this component.
     */
    public final Provider sessionProvider;
    public final Provider routerProvider;
    public final Provider clockProvider;
    public final Provider cacheProvider;
    public final Provider pathProvider;
    public final Provider dataProvider;
    public final Provider stateProvider;
    public final Provider runtimeProvider;
    public final Provider modelProvider;
    /**
     * Built from viewHost and shared as one object by BinderAdapter, ActivityFactory,
     * ToolbarFactory and ControllerFactory.
     */
    public final LifecycleBinder lifecycleBinder;
    public final Provider pipelineProvider;
    public final Provider dispatcherProvider;
    public final Provider listProvider;
    /**
     * metricsFactory and loggerFactory are held unwrapped, unlike the Provider fields.
     * metricsFactory goes to the activity, load, refresh and input-action factories, and
     * loggerFactory goes to the observer and input-parser factories.
     */
    public final MetricsFactory metricsFactory;
    public final LoggerFactory loggerFactory;
    public final Provider observerProvider;
    /**
     * Built from viewHost and given to both ActivityFactory and ControllerFactory.
     */
    public final SharedState sharedState;
    public final Provider activityProvider;
    public final Provider fragmentProvider;
    public final Provider loadProvider;
    public final Provider refreshProvider;
    public final Provider syncProvider;
    public final Provider notifyProvider;
    public final Provider menuProvider;
    public final Provider toolbarProvider;
    public final Provider recentsProvider;
    public final Provider favoritesProvider;
    public final Provider historyProvider;
    public final Provider filterProvider;
    public final Provider adsProvider;
    public final Provider aboutProvider;
    public final Provider resultsProvider;
    public final Provider themeProvider;
    public final Provider helpProvider;
    public final Provider feedbackProvider;
    public final Provider settingsProvider;
    public final Provider legalProvider;
    public final Provider cacheSearchProvider;
    public final Provider reportProvider;
    public final Provider shareProvider;
    public final Provider dialogProvider;
    public final Provider preferencesProvider;
    public final Provider searchProvider;
    public final Provider handlerStateProvider;
    public final Provider backupProvider;
    public final Provider exportProvider;
    public final Provider importProvider;
    public final Provider syncStateProvider;
    /**
     * Its delegate is filled in by the constructor only after the controller chain that already
     * holds this reference has been built.
     */
    public final DelegatingProvider lazyRef;
    public final Provider rootProvider;
    public final Provider privacyProvider;
    public final Provider launcherProvider;
    public final Provider dataSource;
    public final Provider loaderProvider;
    public final Provider uiProvider;
    public final Provider appProvider;
    /**
     * Non-final and assigned at the very end of the constructor, after every memoized provider
     * exists.
     */
    public Provider accountProvider, appStateProvider, applicationContextFactory, authSourceFactory, clientProvider, configProvider, connectivityProvider, databaseProvider, deviceProvider, executorProvider, handlerFactory, jobProvider, layoutFactory, serviceFactory, sourceConfigProvider;

    /**
     * Order matters throughout. A final field read before it is assigned is still null, so each
     * factory must come after every field passed to it. For example, runtimeProvider needs
     * clockProvider, dataProvider and stateProvider; those need pathProvider, which needs
     * cacheProvider and cache. Inputs are not null-checked here, and module and config fields are
     * passed straight through to the factories.
     */
    public AppComponent(
            ConfigComponent config,
            ModuleComponent module,
            Dependencies deps,
            ViewHost viewHost) {
        this.config = config;
        this.module = module;
        // One ScopeModule is shared by RouterFactory, ReportFactory and ShareListenerFactory.
        // CompanionModule is used only by PermissionModule.
        this.scope = new ScopeModule();
        CompanionModule companion = new CompanionModule();
        this.viewHost = viewHost;
        this.deps = deps;
        this.lazyInit = new LazyHolder();
        this.cache = new DependencyCache(deps);
        this.sessionProvider = DoubleCheck.provider(new SessionFactory(module.contextProvider, this.cache, config.sessionSettings, 0));
        this.routerProvider = DoubleCheck.provider(new RouterFactory(scope, sessionProvider, 1));
        this.clockProvider = DoubleCheck.provider(new ClockFactory(config.clockSourceProvider, 0));
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(1, this.cache));
        this.pathProvider = DoubleCheck.provider(new PathFactory(this.cache, config.networkState, cacheProvider, PathDefaults.FACTORY));
        this.dataProvider = DoubleCheck.provider(new DataFactory(config.network, pathProvider, 0));
        this.stateProvider = DoubleCheck.provider(new StateFactory(pathProvider, clockProvider, SharedDefaults.STATE, 0));
        this.runtimeProvider = DoubleCheck.provider(new RuntimeFactory(clockProvider, dataProvider, config.executorProvider, stateProvider, config.loggerProvider, 0));
        this.modelProvider = DoubleCheck.provider(new ModelFactory(runtimeProvider, SharedFactories.DEFAULT, cacheProvider, 0));
        this.lifecycleBinder = new LifecycleBinder(viewHost);

        BinderAdapter adapter = new BinderAdapter(lifecycleBinder);
        // Not memoized; it reaches the pipeline set as one of its two single providers.
        PermissionModule permissionModule = new PermissionModule(companion, adapter, 1);
        // The pipeline entries go into two lists passed separately to SetFactory. modelProvider
        // goes in the collection list, while routerProvider and permissionModule go in the
        // provider list.
        List pipelineProviders = DaggerCollections.presizedList(2);
        // The presized capacities match what is added: two single providers and three collection
        // providers.
        List pipelineCollections = DaggerCollections.presizedList(3);
        pipelineCollections.add(module.pipelineListeners);
        pipelineCollections.add(module.pipelineExtraListeners);
        pipelineProviders.add(routerProvider);
        pipelineCollections.add(modelProvider);
        pipelineProviders.add(permissionModule);
        // createViewController, pipeline() and InputActionFactory all draw from this one memoized
        // provider.
        this.pipelineProvider = DoubleCheck.provider(new PipelineFactory(new SetFactory(pipelineProviders, pipelineCollections), 0));

        // DispatcherFactory.INSTANCE is wrapped so the dispatcher is built once. That one provider
        // feeds the list, notify, favorites, history, help, settings, dialog, export and
        // input-action factories, as well as createViewController.
        this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.INSTANCE);
        this.listProvider = DoubleCheck.provider(new ListFactory(dispatcherProvider, config.executorProvider, 0));
        this.metricsFactory = new MetricsFactory(deps);
        this.loggerFactory = new LoggerFactory(deps);
        this.observerProvider = DoubleCheck.provider(new ObserverFactory(config.orientationProvider, config.batteryStateProvider, this.cache, loggerFactory, module.notificationProvider, 1));
        this.sharedState = new SharedState(viewHost);
        // Takes thirteen inputs, so it must follow observerProvider, sharedState and
        // lifecycleBinder. activityProvider then feeds five local factories and buildNavigator.
        this.activityProvider = DoubleCheck.provider(new ActivityFactory(config.network, config.executorProvider, config.schedulerProvider, metricsFactory, this.cache, module.preferenceProvider, observerProvider, sharedState, lifecycleBinder, config.keyFlagsProvider, module.activitySettingsProvider, config.activitySettings, module.notificationProvider));

        // activityListener is a plain local factory, not wrapped by DoubleCheck.provider, and is used
        // only in the fragment set.
        ActivityListenerFactory activityListener = new ActivityListenerFactory(activityProvider, SharedFactories.DEFAULT, 1);
        // Three single providers and two collection providers are added, matching the presized
        // capacities.
        List fragmentProviders = DaggerCollections.presizedList(3);
        List fragmentCollections = DaggerCollections.presizedList(2);
        fragmentProviders.add(module.fragmentListener);
        fragmentCollections.add(module.fragmentListeners);
        fragmentCollections.add(module.fragmentExtraListeners);
        fragmentProviders.add(listProvider);
        fragmentProviders.add(activityListener);
        // fragmentProvider later backs shareProvider, newSession, newSecondarySession and
        // appProvider.
        this.fragmentProvider = DoubleCheck.provider(new FragmentSetFactory(1, new SetFactory(fragmentProviders, fragmentCollections)));

        // loadProvider and refreshProvider are paired again in the recents, handler-state and
        // import factories, so all four consumers share these two memoized instances.
        this.loadProvider = DoubleCheck.provider(new LoadFactory(config.network, config.pageSizeProvider, config.errorClassifierProvider, metricsFactory, this.cache, config.orientationProvider));
        this.refreshProvider = DoubleCheck.provider(new RefreshFactory(config.network, config.pageSizeProvider, metricsFactory, this.cache, config.orientationProvider, config.storageManagerProvider, module.interceptorProvider));
        this.syncProvider = DoubleCheck.provider(new SyncFactory(loadProvider, SharedFactories.DEFAULT, refreshProvider, 1));
        this.notifyProvider = DoubleCheck.provider(new NotifyFactory(dispatcherProvider, config.executorProvider, 0));

        // Not memoized; it is used only as one of the menu set's single providers.
        ActivityEventFactory activityEvent = new ActivityEventFactory(activityProvider, 1);
        // Five single providers and two collection providers are added, matching the capacities.
        List menuProviders = DaggerCollections.presizedList(5);
        List menuCollections = DaggerCollections.presizedList(2);
        menuProviders.add(module.menuListener);
        menuProviders.add(module.menuExtraListener);
        menuCollections.add(module.menuListeners);
        menuCollections.add(module.menuExtraListeners);
        menuProviders.add(syncProvider);
        menuProviders.add(notifyProvider);
        menuProviders.add(activityEvent);
        this.menuProvider = DoubleCheck.provider(new MenuFactory(1, new SetFactory(menuProviders, menuCollections)));

        this.toolbarProvider = DoubleCheck.provider(new ToolbarFactory(config.network, lifecycleBinder, this.cache, config.networkState));
        // Not memoized; it joins the about set as a single provider.
        ToolbarListenerFactory toolbarListener = new ToolbarListenerFactory(viewHost, toolbarProvider, 0);
        this.recentsProvider = DoubleCheck.provider(new RecentsFactory(loadProvider, SharedFactories.DEFAULT, refreshProvider, 0));
        this.favoritesProvider = DoubleCheck.provider(new FavoritesFactory(dispatcherProvider, config.executorProvider, 0));
        this.historyProvider = DoubleCheck.provider(new HistoryFactory(dispatcherProvider, config.executorProvider, 1));

        // historyProvider is the only single provider, and module.filterListeners is the only
        // collection.
        List filterProviders = DaggerCollections.presizedList(1);
        List filterCollections = DaggerCollections.presizedList(1);
        filterCollections.add(module.filterListeners);
        filterProviders.add(historyProvider);
        this.filterProvider = DoubleCheck.provider(new FilterFactory(new SetFactory(filterProviders, filterCollections), this.cache, 1));

        // A local HistoryFactory over the memoized filterProvider, distinct from historyProvider;
        // it only joins the about set.
        HistoryFactory filterHistory = new HistoryFactory(filterProvider, SharedFactories.DEFAULT, 0);
        ActivityResultFactory activityResult = new ActivityResultFactory(activityProvider, SharedFactories.DEFAULT, 0);
        this.adsProvider = DoubleCheck.provider(new AdsFactory(runtimeProvider, SharedFactories.DEFAULT, cacheProvider, 0));
        // aboutProviders ends with seven entries and aboutCollections with two. Both then go to
        // addAndCreate together with adsProvider, and aboutCollections is passed in two argument
        // positions.
        List aboutProviders = DaggerCollections.presizedList(7);
        List aboutCollections = DaggerCollections.presizedList(3);
        aboutProviders.add(module.aboutListener);
        aboutProviders.add(module.aboutExtraListener);
        aboutCollections.add(module.aboutListeners);
        aboutCollections.add(module.aboutExtraListeners);
        aboutProviders.add(toolbarListener);
        aboutProviders.add(recentsProvider);
        aboutProviders.add(favoritesProvider);
        aboutProviders.add(filterHistory);
        aboutProviders.add(activityResult);
        this.aboutProvider = DoubleCheck.provider(new AboutFactory(1, SetFactory.addAndCreate(aboutCollections, adsProvider, aboutProviders, aboutCollections)));

        this.resultsProvider = DoubleCheck.provider(new ResultsFactory(this.cache, config.batteryStateProvider, 0));
        // resultsListener, which wraps resultsProvider, is the theme set's only single provider.
        ResultsListenerFactory resultsListener = new ResultsListenerFactory(resultsProvider, SharedFactories.DEFAULT, 0);
        List themeProviders = DaggerCollections.presizedList(1);
        List themeCollections = DaggerCollections.presizedList(1);
        themeCollections.add(module.themeListeners);
        themeProviders.add(resultsListener);
        // themeProvider is read by ControllerFactory, createViewController and newViewSession, so
        // all three reach the same theme handler.
        this.themeProvider = DoubleCheck.provider(new ThemeFactory(new SetFactory(themeProviders, themeCollections), 1));

        this.helpProvider = DoubleCheck.provider(new HelpFactory(dispatcherProvider, config.executorProvider, 0));
        List feedbackProviders = DaggerCollections.presizedList(1);
        List feedbackCollections = DaggerCollections.presizedList(1);
        feedbackCollections.add(module.feedbackListeners);
        feedbackProviders.add(helpProvider);
        // feedbackProvider is used by appProvider and by both session builders.
        this.feedbackProvider = DoubleCheck.provider(new FeedbackFactory(1, new SetFactory(feedbackProviders, feedbackCollections)));

        this.settingsProvider = DoubleCheck.provider(new SettingsFactory(dispatcherProvider, config.executorProvider, 0));
        FilterListenerFactory filterListener = new FilterListenerFactory(filterProvider, SharedFactories.DEFAULT, 0);
        List legalProviders = DaggerCollections.presizedList(2);
        List legalCollections = DaggerCollections.presizedList(1);
        legalCollections.add(module.legalListeners);
        legalProviders.add(settingsProvider);
        legalProviders.add(filterListener);
        // legalProvider and aboutProvider must both be assigned before cacheSearchProvider, which
        // takes them as inputs.
        this.legalProvider = DoubleCheck.provider(new ClockFactory(new SetFactory(legalProviders, legalCollections), 1));

        this.cacheSearchProvider = DoubleCheck.provider(new CacheSearchFactory(this.cache, aboutProvider, legalProvider));
        // reportProvider enters the view listener set as a single provider, and buildNavigator
        // casts its value to ListenerPair.
        this.reportProvider = DoubleCheck.provider(new ReportFactory(scope, sessionProvider));
        this.shareProvider = DoubleCheck.provider(new AboutFactory(0, fragmentProvider));
        // Not memoized; it reads shareProvider and joins the preferences set.
        ShareListenerFactory shareListener = new ShareListenerFactory(scope, shareProvider);
        this.dialogProvider = DoubleCheck.provider(new DialogFactory(dispatcherProvider, config.executorProvider, 0));
        List preferencesProviders = DaggerCollections.presizedList(2);
        List preferencesCollections = DaggerCollections.presizedList(1);
        preferencesCollections.add(module.preferencesListeners);
        preferencesProviders.add(shareListener);
        preferencesProviders.add(dialogProvider);
        this.preferencesProvider = DoubleCheck.provider(new PreferencesFactory(1, new SetFactory(preferencesProviders, preferencesCollections)));

        // Capacity zero and nothing is added, so the search set's only input is
        // module.searchListeners.
        List searchProviders = DaggerCollections.presizedList(0);
        List searchCollections = DaggerCollections.presizedList(1);
        searchCollections.add(module.searchListeners);
        this.searchProvider = DoubleCheck.provider(new SearchFactory(new SetFactory(searchProviders, searchCollections)));

        this.handlerStateProvider = DoubleCheck.provider(new HandlerStateFactory(loadProvider, SharedFactories.DEFAULT, refreshProvider, 1));
        List backupProviders = DaggerCollections.presizedList(1);
        // backupProviders starts empty and is passed both as the list to add to and as the
        // provider list, together with a fresh empty collection list. handlerStateProvider is the
        // only provider given.
        SetFactory backupSet = SetFactory.addAndCreate(backupProviders, handlerStateProvider, backupProviders, DaggerCollections.presizedList(0));
        this.backupProvider = DoubleCheck.provider(new BackupFactory(backupSet, 1));

        this.exportProvider = DoubleCheck.provider(new ExportFactory(dispatcherProvider, config.executorProvider, 0));
        ActivityExportFactory activityExport = new ActivityExportFactory(activityProvider, SharedFactories.DEFAULT, 0);
        List exportProviders = DaggerCollections.presizedList(2);
        List exportCollections = DaggerCollections.presizedList(1);
        exportCollections.add(module.exportListeners);
        exportProviders.add(exportProvider);
        exportProviders.add(activityExport);
        // exportSet and importSet are not memoized and are used only by syncStateProvider.
        ExportSetFactory exportSet = new ExportSetFactory(new SetFactory(exportProviders, exportCollections));

        this.importProvider = DoubleCheck.provider(new ImportFactory(loadProvider, SharedFactories.DEFAULT, refreshProvider, 0));
        List importProviders = DaggerCollections.presizedList(1);
        // Same pattern as the backup set, with importProvider as the only provider and an empty
        // collection list.
        SetFactory importSet = SetFactory.addAndCreate(importProviders, importProvider, importProviders, DaggerCollections.presizedList(0));
        this.syncStateProvider = DoubleCheck.provider(new SyncStateFactory(exportSet, importSet, SharedFactories.DEFAULT, config.schedulerProvider, 0));

        CacheSearchListenerFactory cacheSearchListener = new CacheSearchListenerFactory(viewHost, cacheSearchProvider);
        HelpFactory toolbarView = new HelpFactory(viewHost, toolbarProvider);
        ViewListenerFactory viewListener = new ViewListenerFactory(viewHost, module.contextProvider, config.networkState, this.cache, module.requestInfo);
        ActivityViewFactory activityView = new ActivityViewFactory(activityProvider, 0);
        // builder(8, 4) is sized for exactly what follows: eight addProvider calls and four
        // addCollectionProvider calls.
        dagger.internal.SetFactory.Builder viewListenerBuilder = dagger.internal.SetFactory.builder(8, 4);
        viewListenerBuilder.addProvider(module.viewListener);
        viewListenerBuilder.addProvider(module.viewStateListener);
        viewListenerBuilder.addProvider(module.viewEventListener);
        viewListenerBuilder.addCollectionProvider(module.viewListenerGroup);
        viewListenerBuilder.addCollectionProvider(module.viewStateListenerGroup);
        viewListenerBuilder.addCollectionProvider(module.viewEventListenerGroup);
        viewListenerBuilder.addProvider(module.viewExtraListener);
        // cacheSearchListener is added as a collection provider, unlike the other local factories
        // added here.
        viewListenerBuilder.addCollectionProvider(cacheSearchListener);
        viewListenerBuilder.addProvider(toolbarView);
        viewListenerBuilder.addProvider(viewListener);
        viewListenerBuilder.addProvider(reportProvider);
        viewListenerBuilder.addProvider(activityView);
        // viewListeners is built once in the constructor and reaches InputActionFactory only
        // through viewHistory.
        Provider viewListeners = viewListenerBuilder.build();
        HistoryFactory viewHistory = new HistoryFactory(viewHost, viewListeners);

        InputFactory input = new InputFactory(deps);
        InputParserFactory inputParser = new InputParserFactory(this.cache, input, module.bundleParserProvider, loggerFactory, module.idProvider);
        List inputProviders = DaggerCollections.presizedList(1);
        List inputCollections = DaggerCollections.presizedList(1);
        inputCollections.add(module.inputListeners);
        inputProviders.add(module.inputListener);
        InputSetFactory inputSet = new InputSetFactory(new SetFactory(inputProviders, inputCollections));
        // Needs pipelineProvider, viewHistory, inputParser, dispatcherProvider and inputSet, so
        // every set and provider above must already exist.
        InputActionFactory action = new InputActionFactory(metricsFactory, this.cache, pipelineProvider, viewHistory, module.inputMonitor, inputParser, dispatcherProvider, inputSet);
        ViewRectFactory viewRect = new ViewRectFactory(viewHost);
        ViewStateFactory viewState = new ViewStateFactory(viewHost);
        // ControllerFactory needs this reference, but the factory it resolves to is built from
        // hub, and hub is built from controller. The reference is therefore created first, and its
        // delegate is filled in once multiplexed exists.
        this.lazyRef = new DelegatingProvider();
        ControllerFactory controller = new ControllerFactory(action, module.contextProvider, viewRect, sharedState, lifecycleBinder, viewState, module.stateRestorer, themeProvider, this.lazyRef, config.executorProvider);
        ControllerHub hub = new ControllerHub(controller);
        MultiplexFactory multiplexed = new MultiplexFactory(module.contextProvider, module.formPrefill, module.requestInfo, hub, 1);

        // The delegate may only be set once; the controller refers back to it lazily.
        if (this.lazyRef.delegate != null)
            throw new IllegalStateException();
        this.lazyRef.delegate = multiplexed;

        // Not memoized; cacheSearchRouter is added to the launcher collection list.
        RouterFactory cacheSearchRouter = new RouterFactory(viewHost, cacheSearchProvider, 0);
        RootSourceFactory rootSource = new RootSourceFactory(config.network, module.requestInfo);
        this.rootProvider = DoubleCheck.provider(new RootFactory(rootSource, 1));
        StateFactory rootState = new StateFactory(viewHost, rootProvider);
        this.privacyProvider = DoubleCheck.provider(new PrivacyFactory(runtimeProvider, SharedFactories.DEFAULT, cacheProvider, 0));
        List launcherProviders = DaggerCollections.presizedList(1);
        List launcherCollections = DaggerCollections.presizedList(3);
        launcherCollections.add(module.launcherListeners);
        launcherCollections.add(cacheSearchRouter);
        launcherProviders.add(rootState);
        // launcherCollections holds two entries and launcherProviders one when addAndCreate
        // receives privacyProvider. As with the about set, the collection list fills two argument
        // positions.
        SetFactory launcherSet = SetFactory.addAndCreate(launcherCollections, privacyProvider, launcherProviders, launcherCollections);
        this.launcherProvider = DoubleCheck.provider(new LauncherFactory(module.contextProvider, launcherSet, this.cache, 0));

        this.dataSource = DoubleCheck.provider(new DataSourceFactory(module.contextProvider, config.networkState, this.cache, config.healthChecker));
        // dataSource must be assigned first, because both loaderProvider and appProvider take it.
        this.loaderProvider = DoubleCheck.provider(new LoaderFactory(lazyInit, module.contextProvider, dataSource));

        PermissionListenerFactory permissionListener = new PermissionListenerFactory(module.permissionHandler);
        List uiProviders = DaggerCollections.presizedList(1);
        List uiCollections = DaggerCollections.presizedList(1);
        uiCollections.add(module.uiListeners);
        uiProviders.add(permissionListener);
        this.uiProvider = DoubleCheck.provider(new UiFactory(new SetFactory(uiProviders, uiCollections), 1));

        // Takes seventeen inputs, so appProvider is the last memoized provider created; app() is
        // its only reader.
        this.appProvider = DoubleCheck.provider(new AppFactory(
          menuProvider, fragmentProvider, module.accessibilityProvider, preferencesProvider, module.collectionsProvider, config.executorProvider, launcherProvider, runtimeProvider, loaderProvider, dataSource,
          config.keyFlagsProvider,
          uiProvider,
          config.orientationProvider,
          config.batteryStateProvider,
          config.errorClassifierProvider,
          config.storageManagerProvider,
          feedbackProvider));

        // What AppComponent2 reads from its parent: what this graph holds under other names, else
        // an ads-graph stand-in.
        this.executorProvider = config.executorProvider;
        // The assignment above and the next four hand over the same provider objects this graph
        // already uses, and appStateProvider does the same with stateProvider, so a child reaches
        // the very same instances.
        this.applicationContextFactory = module.contextProvider;
        this.connectivityProvider = config.networkState;
        this.clientProvider = config.network;
        this.jobProvider = config.schedulerProvider;
        this.appStateProvider = stateProvider;
        // These nine are new factory objects and are not wrapped by DoubleCheck.
        this.accountProvider = new AccountFactory(deps);
        this.deviceProvider = new DeviceFactory(module.deviceModule);
        this.layoutFactory = new LayoutFactory(viewHost);
        this.authSourceFactory = new AuthSourceFactory();
        this.configProvider = new ConfigFactory(config);
        this.databaseProvider = new DatabaseFactory();
        this.handlerFactory = new HandlerFactory();
        this.serviceFactory = new ServiceFactory();
        this.sourceConfigProvider = new SourceConfigFactory();
    }

    /**
     * Builds a ControllerInput from request data, the pipeline, a fresh Navigator, request params,
     * the dispatcher and an input listener set, then combines it with view-host details into a new
     * ViewController. Preconditions.checkNotNull throws NullPointerException if request, unit,
     * viewInfo, view, layout, thumbnailLoader or SharedExecutors.PRIMARY is null; tracker is
     * passed without a check. Handlers from memoized providers are shared across calls, while the
     * navigator and the sets are rebuilt each time.
     */
    @Override
    public final ViewController createViewController() {
        Request request = deps.request;
        Preconditions.checkNotNull(request);
        UnitInfo unit = deps.unit;
        Preconditions.checkNotNull(unit);
        PipelineHandler pipeline = (PipelineHandler) pipelineProvider.get();
        Navigator initialNav = buildNavigator();
        ModuleSettings settings = module.base.settings;
        // deps.unit is read and checked a second time for RequestParams; it is the same field as
        // unit above.
        UnitInfo paramsUnit = deps.unit;
        Preconditions.checkNotNull(paramsUnit);
        String slotName = deps.slotName;
        BundleParser parser = (BundleParser) module.bundleParserProvider.get();
        UnitDetails details = deps.details();
        String id = (String) module.idProvider.get();
        RequestParams params = new RequestParams(paramsUnit, slotName, parser, details, id);
        DispatcherHandler dispatcher = (DispatcherHandler) dispatcherProvider.get();
        // Expected size is two: whatever module.base.inputListenerSet holds, plus the page title
        // handler paired with the primary executor.
        SetBuilder inputListenerBuilder = SetBuilder.newSetBuilder(2);
        inputListenerBuilder.addAll(module.base.inputListenerSet);
        PageTitleHandler pageTitle = (PageTitleHandler) module.pageTitleProvider.get();
        ListenerExecutor primary = SharedExecutors.PRIMARY;
        Preconditions.checkNotNull(primary);
        inputListenerBuilder.add(new ListenerPair(pageTitle, primary));
        Set inputListenerSet = inputListenerBuilder.build();
        InputListenerSet themeSource = new InputListenerSet(inputListenerSet);
        ControllerInput input = new ControllerInput(request, unit, pipeline, initialNav, settings, params, dispatcher, themeSource);

        Context context = (Context) module.contextProvider.get();
        ViewInfo viewInfo = this.viewHost.viewInfo;
        Preconditions.checkNotNull(viewInfo);
        View view = this.viewHost.view;
        Preconditions.checkNotNull(view);
        ViewHost host = this.viewHost;
        ViewTracker tracker = host.tracker;
        LayoutInfo layout = host.layout;
        Preconditions.checkNotNull(layout);
        ThumbnailLoader thumbnailLoader = module.thumbnailModule.thumbnailLoader;
        Preconditions.checkNotNull(thumbnailLoader);
        ThemeHandler theme = (ThemeHandler) themeProvider.get();
        // The Lazy resolves lazyRef on its first get() and caches the result, so building the
        // ViewController does not force the multiplexed factory. lazyRef's delegate has already
        // been set by the constructor.
        Lazy lazyMultiplexed = DoubleCheck.lazy(lazyRef);
        Executor executor = (Executor) this.config.executorProvider.get();
        return new ViewController(input, context, viewInfo, view, tracker, layout, thumbnailLoader, theme, lazyMultiplexed, executor);
    }

    /**
     * Each call gets the memoized handlers, which are shared with every other session, and a
     * Navigator built anew by buildNavigator.
     */
    public final Session newSession() {
        return new Session((MenuHandler) menuProvider.get(), (FeedbackHandler) feedbackProvider.get(), (AboutHandler) aboutProvider.get(), (FragmentHandler) fragmentProvider.get(), buildNavigator(), (CollectionsHandler) module.collectionsProvider.get(), (PreferencesHandler) preferencesProvider.get(),
                (SearchHandler) searchProvider.get(), (BackupHandler) backupProvider.get(), (SyncStateHandler) syncStateProvider.get());
    }

    /**
     * Takes the same inputs in the same order as newSession; only the constructed type differs.
     */
    public final SecondarySession newSecondarySession() {
        return new SecondarySession((MenuHandler) menuProvider.get(), (FeedbackHandler) feedbackProvider.get(), (AboutHandler) aboutProvider.get(), (FragmentHandler) fragmentProvider.get(), buildNavigator(), (CollectionsHandler) module.collectionsProvider.get(), (PreferencesHandler) preferencesProvider.get(),
                (SearchHandler) searchProvider.get(), (BackupHandler) backupProvider.get(), (SyncStateHandler) syncStateProvider.get());
    }

    /**
     * Collects ListenerPair entries for a new Navigator on every call. These are the module's
     * three view listeners, the binding set, the base view set, the extra listener, cache search
     * and a new DeviceListener on the tertiary executor, toolbar on the secondary, report, and
     * activity on the primary. SetBuilder rejects null contributions, and build() turns the list
     * into a set, so equal pairs collapse. Twelve is only a capacity hint: nine single entries are
     * added, plus the contents of both sets.
     */
    public final Navigator buildNavigator() {
        ViewHost host = this.viewHost;
        SetBuilder sources = SetBuilder.newSetBuilder(12);
        sources.add((ListenerPair) module.viewListener.get());
        sources.add((ListenerPair) module.viewStateListener.get());
        sources.add((ListenerPair) module.viewEventListener.get());
        BindingHandler binding = (BindingHandler) module.bindingProvider.get();
        ListenerExecutor primary = SharedExecutors.PRIMARY;
        Preconditions.checkNotNull(primary);
        Set bindingSet = ScopeModule.toListenerSet(binding, primary);
        Preconditions.checkNotNull(bindingSet);
        sources.addAll(bindingSet);
        sources.addAll(module.base.viewListenerSet);
        // The empty set is checked and added but contributes no entries.
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet);
        sources.addAll(emptySet);
        sources.add((ListenerPair) module.viewExtraListener.get());
        // cacheSearchProvider, toolbarProvider, reportProvider and activityProvider are memoized,
        // so every navigator gets the same handlers even though the pairs and the set are new.
        CacheSearchHandler cacheSearch = (CacheSearchHandler) cacheSearchProvider.get();
        ListenerExecutor tertiary = SharedExecutors.TERTIARY;
        Set cacheSearchSet = Collections.singleton(new ListenerPair(cacheSearch, tertiary));
        Preconditions.checkNotNull(cacheSearchSet);
        sources.addAll(cacheSearchSet);
        ToolbarHandler toolbar = (ToolbarHandler) toolbarProvider.get();
        sources.add(new ListenerPair(toolbar, SharedExecutors.SECONDARY));
        Context context = (Context) module.contextProvider.get();
        LocaleInfo locale = (LocaleInfo) config.localeModule.locale;
        Preconditions.checkNotNull(locale);
        UnitInfo unit = this.deps.unit;
        Preconditions.checkNotNull(unit);
        DeviceInfo device = (DeviceInfo) module.deviceModule.deviceInfo;
        Preconditions.checkNotNull(device);
        // Built on each call. Locale, unit and device info are checked for null first; context is
        // not.
        sources.add(new ListenerPair(new DeviceListener(context, locale, unit, device), tertiary));
        sources.add((ListenerPair) reportProvider.get());
        ActivityHandler activity = (ActivityHandler) activityProvider.get();
        sources.add(new ListenerPair(activity, primary));
        // The finished set goes to the host, which builds the Navigator.
        return host.createNavigator(sources.build());
    }

    /**
     * Returns the same memoized about handler that the sessions receive.
     */
    @Override
    public final AboutHandler aboutHandler() { return (AboutHandler) aboutProvider.get(); }

    public final PipelineHandler pipeline() { return (PipelineHandler) pipelineProvider.get(); }

    public final LauncherHandler launcher() { return (LauncherHandler) launcherProvider.get(); }

    public final AppHandler app() { return (AppHandler) appProvider.get(); }

    /**
     * Unlike the session builders, this does not call buildNavigator and takes only five memoized
     * handlers.
     */
    public final ViewSession newViewSession() {
        MenuHandler menu = (MenuHandler) menuProvider.get();
        AboutHandler about = (AboutHandler) aboutProvider.get();
        ThemeHandler theme = (ThemeHandler) themeProvider.get();
        LauncherHandler launcher = (LauncherHandler) launcherProvider.get();
        RuntimeHandler runtime = (RuntimeHandler) runtimeProvider.get();
        return new ViewSession(menu, about, theme, launcher, runtime);
    }
}
