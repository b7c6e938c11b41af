/*
 * Builds a screen-level object graph: the constructor creates every binding in dependency order
 * from the parent component, the module bindings, the app module and the host and resources
 * instances, and keeps them in final fields. Most bindings are wrapped with DoubleCheck.provider,
 * so each one yields a single cached instance per component. Grouped bindings (session list,
 * events, schedulers, main, menu, banner, theme, toolbar, footer, dialog, pager, push, panel,
 * user) are put together through SetFactory from individual providers and module-supplied groups.
 * A DelegateProvider breaks the cycle between the navigator and the group, row, cell, header and
 * footer-row bindings. The public getters and createSession read from the finished graph.
 */
package app.component;

import bindings.EventsFactory;
import bindings.HostExtraFactory;
import dagger.Lazy;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import host.HostInstance;
import java.util.List;
import res.ResourcesInstance;

/**
 * Each instance wraps its own DoubleCheck providers, so its cached objects are separate from those
 * of other instances. It reuses the parent AppComponent's providers by reference.
 */
public final class AppComponent2 extends ScreenComponent {
    /**
     * Supplies the shared application-level providers (executor, account, device, connectivity,
     * handler and others) that many bindings below take by reference instead of recreating them.
     */
    public final AppComponent parentComponent;

    public final Provider sourceProvider;

    public final StorageFactory storage;
    public final Provider sessionProvider;
    public final Provider tokenProvider;
    /**
     * One registry per component, handed to the login, drawer and analytics-toolbar bindings so
     * that all three share it.
     */
    public final DeferredRegistry deferredRegistry;
    public final ResourcesInstance resources;
    public final ClientFactory clientFactory;
    public final Provider sessionListProvider;

    public final Provider authProvider;

    public final RouterFactory router;

    public final DataSourceFactory dataSource;

    public final Provider requestProvider;
    public final Provider dispatchProvider;

    public final PreferencesFactory preferences;

    public final Provider idProvider;

    public final Provider timerProvider;

    public final Provider loginProvider;

    public final Provider logProvider;
    public final HostInstance context;

    public final Provider storeProvider;

    public final Provider eventsProvider;
    public final Provider routeProvider;
    public final Provider cacheProvider;
    public final Provider stateProvider;
    public final Provider mediaProvider;
    public final Provider mainProvider;
    public final Provider bannerProvider;
    public final Provider menuProvider;
    public final Provider networkProvider;
    public final Provider dialogProvider;
    public final Provider schedulerProvider;
    public final Provider themeProvider;
    public final PipelineFactory pipeline;

    public final Provider clockProvider;

    public final Provider chipProvider;

    public final Provider drawerProvider;

    public final Provider analyticsProvider;

    public final Provider viewProvider;

    /**
     * Indirection to the navigator provider, handed to bindings that the navigator itself needs;
     * its delegate is set once, near the end of the constructor.
     */
    public final DelegateProvider deferred;
    public final Provider footerProvider;

    public final Provider listProvider;
    public final Provider pagerProvider;
    public final Provider toolbarProvider;
    public final Provider gridProvider;

    public final Provider tabProvider;
    public final Provider overlayProvider;

    public final Provider panelProvider;

    public final Provider mainSceneProvider;

    public final Provider sceneDetailsProvider;

    public final Provider syncProvider;

    public final Provider widgetProvider;

    public final Provider headerProvider;
    public final Provider footerRowProvider;
    public final Provider rowProvider;
    public final Provider cellProvider;
    public final Provider tooltipProvider;
    public final Provider fetchProvider;
    public final Provider syncStatusProvider;

    public final Provider groupProvider;
    /**
     * Holds host-level providers (activity, lifecycle, intent, inflater and others) and the
     * per-group module contributions merged into the sets below; createSession also reads its
     * scheduler holder.
     */
    public final ModuleBindings moduleBindings;
    public final Provider uploadProvider;
    public final Provider pollProvider;

    public final Provider searchProvider;

    public final Provider historySourceProvider;
    public final Provider historyProvider;
    public final Provider reportProvider;
    public final Provider pushProvider;
    public final Provider backoffProvider;

    public final Provider recentProvider;
    public final Provider sharingProvider;
    public final Provider localeProvider;

    /**
     * Statement order matters here: every binding is passed by reference into later factories, so
     * it must be created before any factory that takes it.
     */
    public AppComponent2(AppComponent parentComponent, ModuleBindings moduleBindings, AppModule appModule, HostInstance context, ResourcesInstance resources) {
        this.parentComponent = parentComponent;
        this.moduleBindings = moduleBindings;
        this.deferredRegistry = new DeferredRegistry();
        this.context = context;
        this.resources = resources;
        // Created first because both the request and dispatch bindings take it.
        this.sourceProvider = DoubleCheck.provider(new SourceFactory(parentComponent.sourceConfigProvider, 0));
        this.dataSource = new DataSourceFactory(appModule);
        this.clientFactory = new ClientFactory(resources);
        // State must exist before pipeline, which wraps it; pipeline in turn feeds cache, media,
        // navigation state and the navigator.
        this.stateProvider = DoubleCheck.provider(new StateFactory(dataSource, clientFactory, 0));
        this.pipeline = new PipelineFactory(stateProvider);

        // Session needs cacheProvider, token and request need session, and dispatch needs token
        // and request, so this chain runs cache, session, token, request, dispatch, route in that
        // order.
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(resources, pipeline, 1));
        this.sessionProvider = DoubleCheck.provider(
                new SessionFactory(dataSource, parentComponent.handlerFactory, cacheProvider, Schedulers.INSTANCE)
        );
        this.tokenProvider = DoubleCheck.provider(new TokenFactory(parentComponent.applicationContextFactory, sessionProvider, 0));

        this.requestProvider = DoubleCheck.provider(
                new RequestFactory(sessionProvider, sourceProvider, Parsers.INSTANCE, 0));
        // The one dispatch instance is shared by route, fetch, overlay and chip, so all of them
        // see the same dispatcher state.
        this.dispatchProvider = DoubleCheck.provider(
                new DispatchFactory(sourceProvider, tokenProvider, parentComponent.executorProvider, requestProvider, parentComponent.appStateProvider, 0));
        this.routeProvider = DoubleCheck.provider(
                new RouteFactory(dispatchProvider, Dispatchers.INSTANCE, cacheProvider, 0));

        // authProvider is taken by both login and drawer, which therefore share one auth instance.
        this.authProvider = DoubleCheck.provider(new AuthFactory(moduleBindings.activityProvider, dataSource, parentComponent.authSourceFactory, 0));
        this.loginProvider = DoubleCheck.provider(
                new LoginFactory(deferredRegistry, authProvider, 1));
        // Session list: capacity one for the single individual provider (login) and three for the
        // groups (two module groups plus routeProvider), matching the add calls below.
        List sessionListEntries = DaggerCollections.presizedList(1);
        List sessionListSets = DaggerCollections.presizedList(3);
        sessionListSets.add(moduleBindings.baseSessionEntries);
        sessionListSets.add(moduleBindings.extraSessionEntries);
        sessionListSets.add(routeProvider);
        sessionListEntries.add(loginProvider);
        this.sessionListProvider = DoubleCheck.provider(
                new SessionListFactory(
                        new SetFactory(sessionListEntries, sessionListSets),
                        0));

        // A single cached clock, shared by timer, poll, recent, backoff, sharing, view, list and
        // the user state.
        this.clockProvider = DoubleCheck.provider(ClockFactory.INSTANCE);
        this.timerProvider = DoubleCheck.provider(new TimerFactory(clockProvider, parentComponent.executorProvider, 0));
        this.preferences = new PreferencesFactory(appModule);
        this.storage = new StorageFactory(appModule);
        // Must precede storeProvider, which takes logProvider.
        this.logProvider = DoubleCheck.provider(
                new LogFactory(
                        parentComponent.accountProvider,
                        parentComponent.deviceProvider,
                        dataSource,
                        storage,
                        moduleBindings.lifecycleProvider,
                        1));

        // One store instance backs the event, scheduler, main, menu and dialog contributions, each
        // wrapped in its own small factory around storeProvider; the two host factories passed
        // here are new and not cached.
        this.storeProvider = DoubleCheck.provider(
                new StoreFactory(
                        parentComponent.applicationContextFactory,
                        parentComponent.executorProvider,
                        parentComponent.configProvider,
                        preferences,
                        dataSource,
                        moduleBindings.intentProvider,
                        logProvider,
                        new HostValueFactory(2, context),
                        new HostExtraFactory(2, context),
                        parentComponent.connectivityProvider,
                        moduleBindings.bundleProvider,
                        parentComponent.serviceFactory,
                        moduleBindings.lifecycleProvider));
        // Events: three individual providers (base entry, timer, store events) and two module
        // groups, matching capacities 3 and 2; eventsProvider is later reused by analytics, search
        // and report.
        List eventEntries = DaggerCollections.presizedList(3);
        List eventSets = DaggerCollections.presizedList(2);
        eventEntries.add(moduleBindings.baseEventEntry);
        eventSets.add(moduleBindings.baseEventEntries);
        eventSets.add(moduleBindings.extraEventEntries);
        eventEntries.add(timerProvider);
        eventEntries.add(new StoreEventFactory(storeProvider, Dispatchers.INSTANCE, 1));
        this.eventsProvider = DoubleCheck.provider(
                new EventsFactory(
                        1,
                        new SetFactory(eventEntries, eventSets)));

        // networkProvider and syncProvider are consumed as a pair by upload, sync status, tab and
        // grid.
        this.networkProvider = DoubleCheck.provider(
                new NetworkFactory(
                        parentComponent.applicationContextFactory,
                        parentComponent.jobProvider,
                        parentComponent.clientProvider,
                        preferences,
                        dataSource,
                        parentComponent.accountProvider));
        this.syncProvider = DoubleCheck.provider(
                new SyncFactory(
                        parentComponent.applicationContextFactory,
                        parentComponent.jobProvider,
                        preferences,
                        dataSource,
                        parentComponent.accountProvider,
                        parentComponent.databaseProvider,
                        moduleBindings.windowProvider));
        this.uploadProvider = DoubleCheck.provider(
                new UploadFactory(networkProvider, Dispatchers.INSTANCE, syncProvider, 1));
        this.pollProvider = DoubleCheck.provider(
                new PollFactory(clockProvider, parentComponent.executorProvider, 0));
        // Scheduler set: five individual providers and two groups, matching the capacities; the
        // result is shared by chip, search and report.
        List schedulerEntries = DaggerCollections.presizedList(5);
        List schedulerSets = DaggerCollections.presizedList(2);
        schedulerEntries.add(moduleBindings.baseSchedulerEntry);
        schedulerEntries.add(moduleBindings.extraSchedulerEntry);
        schedulerSets.add(moduleBindings.baseSchedulerEntries);
        schedulerSets.add(moduleBindings.extraSchedulerEntries);
        schedulerEntries.add(uploadProvider);
        schedulerEntries.add(pollProvider);
        schedulerEntries.add(new StoreSchedulerFactory(storeProvider, 1));
        this.schedulerProvider = DoubleCheck.provider(
                new SchedulerSetFactory(
                        1,
                        new SetFactory(schedulerEntries, schedulerSets)));
        this.fetchProvider = DoubleCheck.provider(
                new FetchFactory(dispatchProvider, Dispatchers.INSTANCE, cacheProvider, 0));
        this.syncStatusProvider = DoubleCheck.provider(
                new SyncStatusFactory(networkProvider, Dispatchers.INSTANCE, syncProvider, 0));
        this.recentProvider = DoubleCheck.provider(
                new RecentFactory(clockProvider, parentComponent.executorProvider, 0));
        this.backoffProvider = DoubleCheck.provider(
                new BackoffFactory(clockProvider, parentComponent.executorProvider, 1));
        this.idProvider = DoubleCheck.provider(IdFactory.INSTANCE);

        // The push set combines the backoff and id entries with the module push group;
        // pushProvider then becomes an entry of the main set through pushMainEntry.
        List pushEntries = DaggerCollections.presizedList(2);
        List pushSets = DaggerCollections.presizedList(1);
        pushSets.add(moduleBindings.pushEntries);
        pushEntries.add(backoffProvider);
        pushEntries.add(new IdPushFactory(idProvider, Dispatchers.INSTANCE, 0));
        this.pushProvider = DoubleCheck.provider(
                new PushFactory(
                        new SetFactory(pushEntries, pushSets),
                        dataSource,
                        1
                ));
        // These two entries are plain factories, not DoubleCheck-wrapped, created only to be added
        // to mainEntries below.
        BackoffFactory pushMainEntry = new BackoffFactory(pushProvider, Dispatchers.INSTANCE, 0);
        StoreLookupFactory storeMainEntry = new StoreLookupFactory(storeProvider, Dispatchers.INSTANCE, 0);
        // The router field is assigned inside this argument list; chip, tooltip source, navigation
        // state, the five navigator-related bindings and the navigator all read router, so this
        // statement must stay ahead of them.
        this.mediaProvider = DoubleCheck.provider(
                new RecentFactory(
                        this.router = new RouterFactory(context),
                        pipeline,
                        2
                ));

        // Main set: seven individual providers and three groups, with fetchProvider counted as a
        // group; mainProvider is later handed to chip.
        List mainEntries = DaggerCollections.presizedList(7);
        List mainSets = DaggerCollections.presizedList(3);
        mainEntries.add(moduleBindings.baseMainEntry);
        mainEntries.add(moduleBindings.extraMainEntry);
        mainSets.add(moduleBindings.baseMainEntries);
        mainSets.add(moduleBindings.extraMainEntries);
        mainSets.add(fetchProvider);
        mainEntries.add(syncStatusProvider);
        mainEntries.add(recentProvider);
        mainEntries.add(pushMainEntry);
        mainEntries.add(storeMainEntry);
        mainEntries.add(new MediaEntryFactory(resources, mediaProvider, 1));
        this.mainProvider = DoubleCheck.provider(new MainFactory(
                1,
                new SetFactory(mainEntries, mainSets)));
        // Locale is cached on its own and reaches the theme set only through LocaleEntryFactory.
        this.localeProvider = DoubleCheck.provider(
                new LocaleFactory(dataSource, parentComponent.deviceProvider, 0));
        List themeEntries = DaggerCollections.presizedList(1);
        List themeSets = DaggerCollections.presizedList(1);
        themeSets.add(moduleBindings.themeEntries);
        themeEntries.add(new LocaleEntryFactory(localeProvider, Dispatchers.INSTANCE, 0));
        this.themeProvider = DoubleCheck.provider(new ThemeFactory(
                new SetFactory(themeEntries, themeSets),
                1));

        // sharingProvider is the only individual entry of the banner set; bannerProvider later
        // feeds chip and report.
        this.sharingProvider = DoubleCheck.provider(
                new SharingFactory(clockProvider, parentComponent.executorProvider, 0));
        List bannerEntries = DaggerCollections.presizedList(1);
        List bannerSets = DaggerCollections.presizedList(1);
        bannerSets.add(moduleBindings.bannerEntries);
        bannerEntries.add(sharingProvider);
        this.bannerProvider = DoubleCheck.provider(
                new BannerFactory(
                        1,
                        new SetFactory(bannerEntries, bannerSets)));
        // Shares deferredRegistry and authProvider with login, and becomes an individual entry of
        // the menu set below.
        this.drawerProvider = DoubleCheck.provider(
                new DrawerFactory(deferredRegistry, authProvider));
        // Menu set: six individual providers (four module entries, drawer, store menu) and three
        // module groups; the finished menuProvider feeds the user state.
        List menuEntries = DaggerCollections.presizedList(6);
        List menuSets = DaggerCollections.presizedList(3);
        menuEntries.add(moduleBindings.baseMenuEntry);
        menuEntries.add(moduleBindings.extraMenuEntry);
        menuEntries.add(moduleBindings.customMenuEntry);
        menuSets.add(moduleBindings.baseMenuEntries);
        menuSets.add(moduleBindings.extraMenuEntries);
        menuSets.add(moduleBindings.customMenuEntries);
        menuEntries.add(moduleBindings.lastMenuEntry);
        menuEntries.add(drawerProvider);
        menuEntries.add(new StoreMenuFactory(storeProvider, 0));
        this.menuProvider = DoubleCheck.provider(
                new BannerFactory(
                        0,
                        new SetFactory(menuEntries, menuSets)));

        // Analytics is built on top of eventsProvider, and its entry joins the toolbar set
        // together with viewProvider.
        this.analyticsProvider = DoubleCheck.provider(new MainFactory(0, eventsProvider));
        AnalyticsEntryFactory analyticsToolbarEntry = new AnalyticsEntryFactory(deferredRegistry, analyticsProvider);
        this.viewProvider = DoubleCheck.provider(
                new ViewFactory(clockProvider, parentComponent.executorProvider, 0));
        List toolbarEntries = DaggerCollections.presizedList(2);
        List toolbarSets = DaggerCollections.presizedList(1);
        toolbarSets.add(moduleBindings.toolbarEntries);
        toolbarEntries.add(analyticsToolbarEntry);
        toolbarEntries.add(viewProvider);
        this.toolbarProvider = DoubleCheck.provider(
                new ToolbarFactory(
                        1,
                        new SetFactory(toolbarEntries, toolbarSets)));
        // The footer set has no individual providers, only the module footer group, so its entry
        // list gets capacity 0.
        List footerEntries = DaggerCollections.presizedList(0);
        List footerSets = DaggerCollections.presizedList(1);
        footerSets.add(moduleBindings.footerEntries);
        this.footerProvider = DoubleCheck.provider(new FooterFactory(
                        new SetFactory(footerEntries, footerSets)));

        this.tabProvider = DoubleCheck.provider(
                new TabFactory(
                        networkProvider,
                        Dispatchers.INSTANCE,
                        syncProvider,
                        1));
        // Pager and grid each pass a one-slot entry list, their single provider and a
        // zero-capacity group list to SetFactory.addAndCreate.
        List pagerEntries = DaggerCollections.presizedList(1);
        this.pagerProvider = DoubleCheck.provider(
                new PagerFactory(
                        SetFactory.addAndCreate(pagerEntries, tabProvider, pagerEntries, DaggerCollections.presizedList(0)),
                        1));
        this.listProvider = DoubleCheck.provider(new ListFactory(
                clockProvider, parentComponent.executorProvider, 0));
        // Dialog entries are wrapped in DialogEntriesFactory, and the dialog binding combines them
        // with the grid set, the dispatcher and the config provider.
        StoreQueryFactory storeDialogEntry = new StoreQueryFactory(storeProvider, Dispatchers.INSTANCE, 0);
        List dialogEntries = DaggerCollections.presizedList(2);
        List dialogSets = DaggerCollections.presizedList(1);
        dialogSets.add(moduleBindings.dialogEntries);
        dialogEntries.add(listProvider);
        dialogEntries.add(storeDialogEntry);
        DialogEntriesFactory dialogEntriesFactory = new DialogEntriesFactory(new SetFactory(dialogEntries, dialogSets));
        this.gridProvider = DoubleCheck.provider(
                new GridFactory(
                        networkProvider,
                        Dispatchers.INSTANCE,
                        syncProvider,
                        0));
        List gridEntries = DaggerCollections.presizedList(1);
        this.dialogProvider = DoubleCheck.provider(
                new DialogFactory(
                        dialogEntriesFactory,
                        SetFactory.addAndCreate(gridEntries, gridProvider, gridEntries, DaggerCollections.presizedList(0)),
                        Dispatchers.INSTANCE,
                        parentComponent.configProvider,
                        0));

        // customData, remoteData and userState are local and not cached here; customData also
        // feeds group, row and cell, while userState goes only to the navigator.
        CustomDataFactory customData = new CustomDataFactory(appModule);
        RemoteDataFactory remoteData =
                new RemoteDataFactory(
                        dataSource,
                        customData,
                        moduleBindings.fragmentManagerProvider,
                        storage,
                        moduleBindings.savedStateProvider);
        List userEntries = DaggerCollections.presizedList(1);
        List userSets = DaggerCollections.presizedList(1);
        userSets.add(moduleBindings.userEntries);
        userEntries.add(moduleBindings.userEntry);
        UserStateFactory userState =
                new UserStateFactory(
                        preferences,
                        dataSource,
                        sessionListProvider,
                        menuProvider,
                        moduleBindings.userConfigFactory,
                        remoteData,
                        clockProvider,
                        new UserEntriesFactory(
                                new SetFactory(userEntries, userSets)));

        // A single plain factory, shared by widget, chip, dynamic data and the remote list data.
        WidgetSourceFactory widgetSource = new WidgetSourceFactory(resources);
        this.widgetProvider = DoubleCheck.provider(new WidgetFactory(
                widgetSource,
                parentComponent.appStateProvider, 1));
        this.overlayProvider = DoubleCheck.provider(
                new OverlayFactory(dispatchProvider, Dispatchers.INSTANCE, cacheProvider, 0));
        // The panel set takes no individual entries and two groups: the module panel group and
        // overlayProvider.
        List panelEntries = DaggerCollections.presizedList(0);
        List panelSets = DaggerCollections.presizedList(2);
        panelSets.add(moduleBindings.panelEntries);
        panelSets.add(overlayProvider);
        this.panelProvider = DoubleCheck.provider(new PanelFactory(
                moduleBindings.activityProvider,
                new SetFactory(panelEntries, panelSets),
                dataSource,
                0));

        // Chip depends on main, scheduler, banner, widget, panel and dispatch, so it is created
        // only after all of them; chipEntry wraps it for dynamic data and the navigator.
        this.chipProvider = DoubleCheck.provider(
                new ChipFactory(
                        moduleBindings.activityProvider,
                        moduleBindings.chipSourceFactory,
                        clientFactory,
                        widgetSource,
                        router,
                        parentComponent.connectivityProvider,
                        mainProvider,
                        schedulerProvider,
                        bannerProvider,
                        dataSource,
                        parentComponent.handlerFactory,
                        moduleBindings.displayFactory,
                        dispatchProvider,
                        widgetProvider,
                        parentComponent.appStateProvider,
                        panelProvider,
                        parentComponent.deviceProvider,
                        moduleBindings.lifecycleProvider));
        ChipEntryFactory chipEntry = new ChipEntryFactory(chipProvider);
        // mainSceneProvider feeds sceneDetailsProvider, which history and dynamic data also use.
        this.mainSceneProvider = DoubleCheck.provider(
                new StoreLookupFactory(
                        parentComponent.handlerFactory,
                        Schedulers.INSTANCE,
                        1));
        this.sceneDetailsProvider = DoubleCheck.provider(
                new SceneDetailsFactory(
                        mainSceneProvider,
                        parentComponent.executorProvider,
                        moduleBindings.activityProvider,
                        parentComponent.appStateProvider,
                        0));
        DynamicDataFactory dynamicData =
                new DynamicDataFactory(
                        moduleBindings.inflaterProvider,
                        widgetSource,
                        sceneDetailsProvider,
                        chipEntry,
                        0);
        ListFactory remoteListData =
                new ListFactory(moduleBindings.inflaterProvider, widgetSource, 1);
        this.tooltipProvider = DoubleCheck.provider(
                new TooltipFactory(1, new TooltipSourceFactory(router)));
        // Local navigation state, taken by both the footer-row binding and the navigator.
        NavigationStateFactory navigationState =
                new NavigationStateFactory(
                        parentComponent.layoutFactory,
                        moduleBindings.displayFactory,
                        pipeline,
                        router,
                        dynamicData,
                        remoteListData,
                        parentComponent.executorProvider,
                        tooltipProvider);
        // Group, row, cell, header and footer-row all take deferred, and the navigator takes all
        // five of them, so deferred has to exist before its delegate does.
        this.deferred = new DelegateProvider();
        this.groupProvider = DoubleCheck.provider(
                new GroupFactory(customData, deferred, router, 0));
        this.rowProvider = DoubleCheck.provider(
                new RowFactory(customData, deferred, router));
        this.cellProvider = DoubleCheck.provider(
                new PanelFactory(customData, deferred, router, 1));
        this.headerProvider = DoubleCheck.provider(
                new RecentFactory(deferred, router, 3));
        this.footerRowProvider = DoubleCheck.provider(
                new FooterRowFactory(
                        parentComponent.applicationContextFactory,
                        router,
                        navigationState,
                        deferred,
                        0));
        // Kept local because it is reached only through deferred; getNavigator reads it that way.
        Provider navigatorProvider = DoubleCheck.provider(
                new NavigatorFactory(
                        userState,
                        parentComponent.executorProvider,
                        router,
                        chipEntry,
                        navigationState,
                        pipeline,
                        moduleBindings.chipSourceFactory,
                        groupProvider,
                        rowProvider,
                        cellProvider,
                        headerProvider,
                        footerRowProvider,
                        new DisplayEntryFactory(parentComponent.applicationContextFactory, moduleBindings.displayFactory),
                        parentComponent.connectivityProvider,
                        parentComponent.handlerFactory,
                        parentComponent.applicationContextFactory,
                        tooltipProvider,
                        idProvider,
                        parentComponent.settingsProvider
                ));
        // the delegate may be set only once
        if (deferred.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on deferred resolves through navigatorProvider, so getNavigator and the five
        // bindings above refer to the same cached navigator.
        this.deferred.delegate = navigatorProvider;
        // Search and report share schedulerProvider, eventsProvider, toolbarProvider and both
        // config providers; search also takes data source and storage, while report takes
        // bannerProvider instead.
        this.searchProvider = DoubleCheck.provider(
                new SearchFactory(
                        schedulerProvider,
                        eventsProvider,
                        moduleBindings.searchConfigProvider,
                        toolbarProvider,
                        moduleBindings.reportConfigProvider,
                        dataSource,
                        storage,
                        0));
        // historySourceProvider and sceneDetailsProvider must both exist before history is built
        // from them.
        this.historySourceProvider = DoubleCheck.provider(
                new StoreQueryFactory(moduleBindings.activityProvider, dataSource, 1));
        this.historyProvider = DoubleCheck.provider(
                new HistoryFactory(parentComponent.executorProvider, sceneDetailsProvider, historySourceProvider, 0));
        this.reportProvider = DoubleCheck.provider(
                new ReportFactory(
                        schedulerProvider,
                        eventsProvider,
                        moduleBindings.searchConfigProvider,
                        toolbarProvider,
                        moduleBindings.reportConfigProvider,
                        bannerProvider));
    }

    /**
     * Each call builds a new Session from the host holders. checkNotNull throws
     * NullPointerException if the scheduler, context or resources instance has not been set, and a
     * cast fails with ClassCastException if an instance holds a different type.
     */
    public final Session createSession() {
        Scheduler scheduler = moduleBindings.schedulerHolder.instance;
        Preconditions.checkNotNull(scheduler);
        ScreenContext screenContext = (ScreenContext) context.instance;
        Preconditions.checkNotNull(screenContext);
        ScreenView view = (ScreenView) resources.instance;
        Preconditions.checkNotNull(view);
        // DoubleCheck.lazy holds off creating the footer rows until the session first asks for
        // them, then keeps returning that same value.
        Lazy footerRows = DoubleCheck.lazy(footerRowProvider);
        return new Session(scheduler, screenContext, view, footerRows);
    }

    /**
     * Reads the navigator through deferred, whose delegate the constructor sets before it returns.
     */
    public final Navigator getNavigator() {
        return (Navigator) (deferred.get());
    }

    /**
     * This getter and the two below return the one instance cached by each DoubleCheck provider,
     * created on its first call.
     */
    public final History getHistory() {
        return (History) (historyProvider.get());
    }

    public final Search getSearch() {
        return (Search) (searchProvider.get());
    }

    public final Report getReport() {
        return (Report) (reportProvider.get());
    }
}
