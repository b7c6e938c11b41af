/*
 * Implements the component `yz0` by wiring a dependency graph from the `appConfig` and `settings`
 * modules, the `environment` and the `scope`. The constructor builds every provider in dependency
 * order and wraps most of them in `DoubleCheck.provider`, so each `get()` creates its object once
 * and then returns that same object. Many providers are merged into set bindings through
 * `SetFactory`, which takes two lists of providers. The accessor methods and `o()` only call
 * `get()` on providers built in the constructor, so the constructor must finish before any of them
 * runs.
 */
package e4;

import android.content.Context;

import app.component.SetFactory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import java.util.List;
import java.util.Set;

public final class vh0 extends yz0 {
    /**
     * Module whose fields (`g`, `m`, `k`, `M`, `N` and others) are passed as inputs throughout the
     * graph; it is also read again in `o()`.
     */
    public final zg0 appConfig;
    /**
     * Second module, supplying both plain inputs and many prebuilt set contributions (`o0`, `v0` …
     * `T0`) that are merged into the sets below.
     */
    public final xh0 settings;
    /**
     * Created by this component and shared by `tokenProvider` and `fetcherProvider`, which both
     * pair it with `sessionProvider`.
     */
    public final n42 registry;
    public final in0 environment;
    public final zz0 scope;
    /**
     * Created here and handed only to `deserializerProvider`.
     */
    public final b4.b_2 eventBus;
    /**
     * Not wrapped in `DoubleCheck`; almost every context-dependent provider below receives this
     * one instance.
     */
    public final jn0 contextProvider;
    /**
     * From here on, each `Provider` field holds the `DoubleCheck` wrapper, so two callers of the
     * same field get the same object.
     */
    public final Provider sessionProvider;
    public final Provider tokenProvider;
    public final Provider clockProvider;
    public final Provider storageProvider;
    public final Provider networkProvider;
    public final Provider clientProvider;
    public final Provider dispatcherProvider;
    public final Provider repositoryProvider;
    public final Provider cacheProvider;
    public final Provider taskRunnerProvider;
    public final Provider schedulerProvider;
    public final Provider loggerProvider;
    public final Provider parserProvider;
    public final Provider historyProvider;
    public final Provider sessionStoreProvider;
    public final Provider credentialsProvider;
    public final Provider uploaderProvider;
    public final Provider downloaderProvider;
    public final Provider queueProvider;
    public final Provider notifierProvider;
    public final Provider syncProvider;
    public final Provider pluginProvider;
    public final Provider routerProvider;
    public final Provider mapperProvider;
    public final Provider formatterProvider;
    public final Provider authProvider;
    public final Provider resolverProvider;
    public final Provider validatorProvider;
    public final Provider observerProvider;
    public final Provider encoderProvider;
    public final Provider decoderProvider;
    public final Provider readerProvider;
    public final Provider writerProvider;
    public final Provider fetcherProvider;
    public final Provider builderProvider;
    public final Provider factoryProvider;
    public final Provider poolProvider;
    public final Provider timerProvider;
    public final Provider previewProvider;
    public final Provider hookProvider;
    public final Provider handlerProvider;
    public final Provider reporterProvider;
    public final Provider listenerProvider;
    public final Provider sinkProvider;
    public final Provider filterProvider;
    public final Provider actionProvider;
    public final Provider monitorProvider;
    public final Provider loaderProvider;
    public final Provider exporterProvider;
    public final Provider sorterProvider;
    public final Provider stateProvider;
    public final Provider binderProvider;
    public final Provider importerProvider;
    public final Provider serializerProvider;
    public final Provider deserializerProvider;
    public final Provider converterProvider;
    public final Provider moduleProvider;
    public final Provider workerProvider;

    public vh0(zg0 appConfig, xh0 settings, in0 environment, zz0 scope) {
        this.appConfig = appConfig;
        this.settings = settings;
        // Fields are final and read by later lines, so each provider must be assigned before a
        // later line passes it on; moving a line above an input it uses will not compile.
        this.registry = new n42();
        // Used only to build `sequenceLoader` further down.
        z7 sequence = new z7();
        this.environment = environment;
        this.scope = scope;
        this.eventBus = new b4.b_2();
        this.contextProvider = new jn0(environment);

        this.sessionProvider = DoubleCheck.provider(
                new ep0(settings.A, contextProvider, appConfig.l0, 0));

        // `fetcherProvider` later takes this same registry and session pair, so both share one
        // session object.
        this.tokenProvider = DoubleCheck.provider(new wl0(registry, this.sessionProvider, 1));

        this.clockProvider = DoubleCheck.provider(new lk0(appConfig.m0, 0));

        // Storage feeds `networkProvider`, `cacheProvider`, `syncProvider`, `timerProvider` and
        // `binderProvider`, so they all see one storage instance.
        this.storageProvider = DoubleCheck.provider(new hj0(1, contextProvider));

        this.networkProvider = DoubleCheck.provider(new kk0(contextProvider, appConfig.h, storageProvider, settings.f));

        this.clientProvider = DoubleCheck.provider(new dk0(appConfig.g, networkProvider, 0));

        this.dispatcherProvider = DoubleCheck.provider(new ik0(networkProvider, clockProvider,
                d_2.t, 0));

        // The repository sits at the centre of the graph: cache, sync, timer, binder and the
        // module provider all take this cached instance.
        this.repositoryProvider = DoubleCheck.provider(new hk0(
                this.clockProvider,
                clientProvider,
                appConfig.m,
                dispatcherProvider,
                appConfig.o,
                0));

        this.cacheProvider = DoubleCheck.provider(new mk0(this.repositoryProvider,
                o00.m,
                storageProvider,
                0));

        // Left uncached but shared: `sequenceLoader`, `historyProvider` and `pluginProvider` all
        // receive this same object.
        gu0 localCache = new gu0(scope);

        do0 sequenceLoader = new do0(
                sequence,
                new u01(localCache),
                1);

        // Every `SetFactory` below follows this pattern: two lists presized to exactly the number
        // of entries added. Here the first list gets 2 entries (token and sequence loader) and the
        // second gets 3 (`o0`, `p0` and the cache).
        List taskRunnerProviders = DaggerCollections.presizedList(2);
        List taskRunnerSetProviders = DaggerCollections.presizedList(3);
        taskRunnerSetProviders.add(settings.o0);
        taskRunnerSetProviders.add(settings.p0);
        taskRunnerProviders.add(this.tokenProvider);
        taskRunnerSetProviders.add(this.cacheProvider);
        taskRunnerProviders.add(sequenceLoader);

        // Because of the `DoubleCheck` wrap, the merged task runner is built on first use. `o()`,
        // `getTaskRunner()` and `monitorProvider` then share that one instance.
        this.taskRunnerProvider = DoubleCheck.provider(new jq0(new SetFactory(taskRunnerProviders, taskRunnerSetProviders), 0));

        // Wraps the static `tr.k` instance. Logger, downloader, queue, validator, reader, pool and
        // listener all build on it, and `o()` reads it directly.
        this.schedulerProvider = DoubleCheck.provider(tr.k);

        this.loggerProvider = DoubleCheck.provider(new oo0(schedulerProvider,
                appConfig.m,
                0));

        // Shared by history, session store and credentials, which all need the same view of the
        // environment.
        mn0 environmentReader = new mn0(environment);

        this.parserProvider = DoubleCheck.provider(new l81(
                appConfig.M,
                appConfig.N,
                contextProvider,
                new ln0(environment),
                settings.g,
                1));

        // The history provider takes thirteen inputs and is reused by `localT`, `trackProvider`,
        // `seqProvider`, `historyKeeper` and `deleteFilter`.
        this.historyProvider = DoubleCheck.provider(new xj0(
                appConfig.g,
                appConfig.m,
                appConfig.k,
                environmentReader,
                contextProvider,
                settings.c0,
                parserProvider,
                new ks0(1, scope),
                localCache,
                appConfig.K,
                settings.d0,
                appConfig.g0,
                settings.g));

        // Not cached itself; it becomes one of the individual entries of the auth set.
        n80 localT = new n80(historyProvider, o00.m, 1);

        this.sessionStoreProvider = DoubleCheck.provider(new q11(
                appConfig.g,
                appConfig.f0,
                appConfig.O,
                environmentReader,
                contextProvider,
                appConfig.M));

        this.credentialsProvider = DoubleCheck.provider(new v61(
                appConfig.g,
                appConfig.f0,
                environmentReader,
                contextProvider,
                appConfig.M,
                appConfig.l,
                settings.m));

        // Session store plus credentials, in this argument order, is repeated for the resolver,
        // handler and filter providers, each with a different class and trailing int.
        this.uploaderProvider = DoubleCheck.provider(new uo0(sessionStoreProvider,
                o00.m,
                credentialsProvider,
                0));

        this.downloaderProvider = DoubleCheck.provider(new ro0(schedulerProvider,
                appConfig.m, 0));

        this.queueProvider = DoubleCheck.provider(new rn0(schedulerProvider,
                appConfig.m, 1));

        // The notifier set holds 1 entry per list: the queue provider and the `settings.z0`
        // contribution.
        List notifierProviders = DaggerCollections.presizedList(1);
        List notifierSetProviders = DaggerCollections.presizedList(1);
        notifierSetProviders.add(settings.z0);
        notifierProviders.add(queueProvider);
        this.notifierProvider = DoubleCheck.provider(new hg0(new SetFactory(notifierProviders, notifierSetProviders),
                this.contextProvider, 1));

        // Uses the cached notifier; this entry ends up in the router set.
        rn0 baseObserver = new rn0(notifierProvider, o00.m, 0);
        jo0 trackProvider = new jo0(historyProvider, o00.m, 0);
        this.syncProvider = DoubleCheck.provider(new jk0(repositoryProvider, o00.m, storageProvider, 0));

        this.pluginProvider = DoubleCheck.provider(new ul0(appConfig.g,
                localCache, contextProvider,
                appConfig.h,
                settings.l));

        bu0 initialPlugin = new bu0(scope, pluginProvider, 0);

        // The router set gets 7 entries in the first list (`v0`, `w0`, uploader, downloader,
        // `baseObserver`, `trackProvider`, `initialPlugin`) and 3 in the second (`x0`, `y0`,
        // sync). These counts match the presized capacities.
        List routerProviders = DaggerCollections.presizedList(7);
        List routerSetProviders = DaggerCollections.presizedList(3);
        routerProviders.add(settings.v0);
        routerProviders.add(settings.w0);
        routerSetProviders.add(settings.x0);
        routerSetProviders.add(settings.y0);
        routerProviders.add(uploaderProvider);
        routerProviders.add(downloaderProvider);
        routerProviders.add(baseObserver);
        routerProviders.add(trackProvider);
        routerSetProviders.add(syncProvider);
        routerProviders.add(initialPlugin);

        this.routerProvider = DoubleCheck.provider(new on0(1, new SetFactory(routerProviders, routerSetProviders)));

        // The mapper takes the finished router set, so every router contribution must be added
        // before this line. Formatter, result filter, mapper link, mapper reader and `o()` all
        // reuse this mapper.
        this.mapperProvider = DoubleCheck.provider(
                new bp0(
                        routerProvider,
                        contextProvider,
                        appConfig.k
                ));

        cu0 baseFormatter = new cu0(scope, mapperProvider, 0);

        // The formatter is cached here and also read in `o()`, where it is paired with executor
        // `ka0.f`.
        this.formatterProvider = DoubleCheck.provider(new su0(
                new du0(
                        appConfig.g,
                        settings.e
                ),
                appConfig.g,
                appConfig.A,
                new zt0(scope),
                settings.l
        ));

        eu0 settingFormatterProvider = new eu0(scope, formatterProvider);

        // The auth set gets 5 entries in the first list (`q0`, `u0`, logger, `localT`,
        // `settingFormatterProvider`) and 3 in the second (`r0`, `s0`, `baseFormatter`).
        List authProviders = DaggerCollections.presizedList(5);
        List authSetProviders = DaggerCollections.presizedList(3);
        authProviders.add(settings.q0);
        authSetProviders.add(settings.r0);
        authSetProviders.add(settings.s0);
        authProviders.add(settings.u0);
        authProviders.add(loggerProvider);
        authProviders.add(localT);
        authSetProviders.add(baseFormatter);
        authProviders.add(settingFormatterProvider);

        // The cached auth instance is passed on to `factoryProvider`, `sorterProvider`, the module
        // provider and the worker provider, so all of them share one auth object.
        this.authProvider = DoubleCheck.provider(new l3.g_2(1, new SetFactory(authProviders, authSetProviders)));

        this.resolverProvider = DoubleCheck.provider(
                new x70(sessionStoreProvider, o00.m,
                        credentialsProvider, 1));

        this.validatorProvider = DoubleCheck.provider(
                new no0(
                        this.schedulerProvider,
                        this.appConfig.m,
                        0)
        );

        pg0 seqProvider = new pg0(this.historyProvider, 1);

        // The observer set gets 5 entries in the first list (`A0`, `B0`, resolver, validator,
        // `seqProvider`) and 2 in the second (`C0`, `D0`).
        List observerProviders = DaggerCollections.presizedList(5);
        List observerSetProviders = DaggerCollections.presizedList(2);
        observerProviders.add(settings.A0);
        observerProviders.add(settings.B0);
        observerSetProviders.add(settings.C0);
        observerSetProviders.add(settings.D0);
        observerProviders.add(resolverProvider);
        observerProviders.add(validatorProvider);
        observerProviders.add(seqProvider);

        this.observerProvider = DoubleCheck.provider(
                new qj0(1, new SetFactory(observerProviders, observerSetProviders)));

        this.encoderProvider = DoubleCheck.provider(
                new lt0(contextProvider,
                        appConfig.N, 0));

        // The only individual entry of the decoder set; it wraps the cached encoder.
        ho0 migraterMiddleware = new ho0(encoderProvider, o00.m, 0);

        List decoderProviders = DaggerCollections.presizedList(1);
        List decoderSetProviders = DaggerCollections.presizedList(1);
        decoderSetProviders.add(settings.E0);
        decoderProviders.add(migraterMiddleware);

        this.decoderProvider = DoubleCheck.provider(
                new zr0(
                        new SetFactory(decoderProviders, decoderSetProviders),
                        1)
        );

        this.readerProvider = DoubleCheck.provider(
                new vo0(schedulerProvider,
                        appConfig.m,
                        0));

        // The writer set pairs the cached reader with the `settings.F0` contribution.
        List writerProviders = DaggerCollections.presizedList(1);
        List writerSetProviders = DaggerCollections.presizedList(1);
        writerSetProviders.add(settings.F0);
        writerProviders.add(readerProvider);

        // Class `oq0` is also used for `builderProvider`, with 0 instead of 1 as its first
        // argument; that int is the only construction difference besides the set passed in.
        this.writerProvider = DoubleCheck.provider(
                new oq0(1,
                        new SetFactory(writerProviders, writerSetProviders)));

        this.fetcherProvider = DoubleCheck.provider(new kg1(registry, sessionProvider));

        ko0 historyKeeper = new ko0(this.historyProvider, 0);
        io0 pluginLoader = new io0(scope, pluginProvider);
        au0 preFetchCardStateProvider = new au0(settings.A, appConfig.h, contextProvider, settings.e);

        // The builder set gets 8 entries in the first list (`G0`, `H0`, `I0`, `M0`, fetcher,
        // `historyKeeper`, `pluginLoader`, `preFetchCardStateProvider`) and 3 in the second (`J0`,
        // `K0`, `L0`).
        List builderProviders = DaggerCollections.presizedList(8);
        List builderSetProviders = DaggerCollections.presizedList(3);
        builderProviders.add(settings.G0);
        builderProviders.add(settings.H0);
        builderProviders.add(settings.I0);
        builderSetProviders.add(settings.J0);
        builderSetProviders.add(settings.K0);
        builderSetProviders.add(settings.L0);
        builderProviders.add(settings.M0);
        builderProviders.add(fetcherProvider);
        builderProviders.add(historyKeeper);
        builderProviders.add(pluginLoader);
        builderProviders.add(preFetchCardStateProvider);

        this.builderProvider = DoubleCheck.provider(new oq0(0, new SetFactory(builderProviders, builderSetProviders)));

        // Built on top of the auth set; `o()` reads the result and also hands it to `xz0`.
        this.factoryProvider = DoubleCheck.provider(new on0(0, authProvider));

        oi0 registryFactory = new oi0(registry, factoryProvider);

        this.poolProvider = DoubleCheck.provider(new to0(schedulerProvider,
                appConfig.m, 0));

        this.timerProvider = DoubleCheck.provider(new ok0(repositoryProvider, storageProvider, 0));

        lp0 entryDeselector = new lp0(scope, pluginProvider, 1);

        // The preview set gets 3 entries in the first list (`registryFactory`, pool,
        // `entryDeselector`) and 2 in the second (`O0`, timer).
        List previewProviders = DaggerCollections.presizedList(3);
        List previewSetProviders = DaggerCollections.presizedList(2);
        previewSetProviders.add(settings.O0);
        previewProviders.add(registryFactory);
        previewProviders.add(poolProvider);
        previewSetProviders.add(timerProvider);
        previewProviders.add(entryDeselector);

        this.previewProvider = DoubleCheck.provider(
                new cg0(1, new SetFactory(previewProviders, previewSetProviders)));

        // Hooks come only from the `settings.P0` contribution; the first list is empty, with
        // capacity 0.
        List hookProviders = DaggerCollections.presizedList(0);
        List hookSetProviders = DaggerCollections.presizedList(1);
        hookSetProviders.add(settings.P0);

        this.hookProvider = DoubleCheck.provider(new tt0(new SetFactory(hookProviders, hookSetProviders)));

        this.handlerProvider = DoubleCheck.provider(new v70(sessionStoreProvider, o00.m, credentialsProvider, 1));

        tk0 resultFilter = new tk0(scope, mapperProvider, 1);

        // One entry per list: the handler in the first and `resultFilter` in the second.
        List reporterProviders = DaggerCollections.presizedList(1);
        List reporterSetProviders = DaggerCollections.presizedList(1);
        reporterProviders.add(handlerProvider);
        reporterSetProviders.add(resultFilter);

        this.reporterProvider = DoubleCheck.provider(new ni0(new SetFactory(reporterProviders, reporterSetProviders), 1));

        this.listenerProvider = DoubleCheck.provider(new qo0(schedulerProvider, appConfig.m,
                0));

        io0 deleteFilter = new io0(historyProvider, o00.m,
                0);
        ig0 mapperLink = new ig0(scope, mapperProvider, 2);

        this.sinkProvider = DoubleCheck.provider(new rg1(appConfig.g, settings.g, 1));

        jg0 sinkLink = new jg0(scope, sinkProvider, 1);

        // The action set gets 3 entries in the first list (listener, `deleteFilter`, `sinkLink`)
        // and 2 in the second (`Q0`, `mapperLink`). It is passed to `cq0` uncached, through
        // `actionSource`.
        List actionProviders = DaggerCollections.presizedList(3);
        List actionSetProviders = DaggerCollections.presizedList(2);
        actionSetProviders.add(settings.Q0);
        actionProviders.add(listenerProvider);
        actionProviders.add(deleteFilter);
        actionSetProviders.add(mapperLink);
        actionProviders.add(sinkLink);
        bq0 actionSource = new bq0(new SetFactory(actionProviders, actionSetProviders));

        this.filterProvider = DoubleCheck.provider(new po0(sessionStoreProvider, o00.m, credentialsProvider, 0));

        List filterProviders = DaggerCollections.presizedList(1);
        // Builds the filter bindings from the cached `filterProvider` with an empty trailing list,
        // using `SetFactory.addAndCreate` instead of the constructor.
        SetFactory filterBindings = SetFactory.addAndCreate(filterProviders, filterProvider, filterProviders,
                DaggerCollections.presizedList(0));

        this.actionProvider = DoubleCheck.provider(new cq0(actionSource, filterBindings, o00.m, appConfig.k, 0));

        // Depends on the cached task runner, so the monitor and `o()` work on the same runner
        // instance.
        this.monitorProvider = DoubleCheck.provider(new qu0(taskRunnerProvider, 0));

        fu0 monitorLink = new fu0(0, monitorProvider);
        go0 sinkReader = new go0(scope, sinkProvider);

        List loaderProviders = DaggerCollections.presizedList(1);
        List loaderSetProviders = DaggerCollections.presizedList(1);
        loaderSetProviders.add(monitorLink);
        loaderProviders.add(sinkReader);

        this.loaderProvider = DoubleCheck.provider(new jq0(new SetFactory(loaderProviders, loaderSetProviders), 1));

        // The exporter is the only consumer here that combines the preview and loader sets; `n()`
        // returns it.
        this.exporterProvider = DoubleCheck.provider(new ro0(previewProvider, loaderProvider, 1));

        this.sorterProvider = DoubleCheck.provider(new wz0(authProvider, contextProvider, 0));

        ko0 sorterLink = new ko0(sorterProvider);

        // The state set has a single entry, `sorterLink`, and an empty second list.
        List stateProviders = DaggerCollections.presizedList(1);
        List stateSetProviders = DaggerCollections.presizedList(0);
        stateProviders.add(sorterLink);

        this.stateProvider = DoubleCheck.provider(new dj0(1, new SetFactory(stateProviders, stateSetProviders)));

        this.binderProvider = DoubleCheck.provider(new nk0(repositoryProvider, o00.m, storageProvider, 0));

        c11 mapperReader = new c11(mapperProvider);

        // Here the first list is empty and all 3 entries (`S0`, binder, `mapperReader`) go into
        // the second list.
        List importerProviders = DaggerCollections.presizedList(0);
        List importerSetProviders = DaggerCollections.presizedList(3);
        importerSetProviders.add(settings.S0);
        importerSetProviders.add(binderProvider);
        importerSetProviders.add(mapperReader);
        SetFactory importerBindings = new SetFactory(importerProviders, importerSetProviders);

        this.importerProvider = DoubleCheck.provider(new et0(settings.A, importerBindings, contextProvider, 0));

        this.serializerProvider = DoubleCheck.provider(new tp0(settings.A, appConfig.h, contextProvider, appConfig.n0));

        // The deserializer takes the `eventBus` created in this constructor and the cached
        // serializer above.
        this.deserializerProvider = DoubleCheck.provider(new mo0(eventBus, settings.A, serializerProvider));

        oo0 scopeReader = new oo0(scope, appConfig.m);

        List converterProviders = DaggerCollections.presizedList(1);
        List converterSetProviders = DaggerCollections.presizedList(1);
        converterSetProviders.add(settings.T0);
        converterProviders.add(scopeReader);

        this.converterProvider = DoubleCheck.provider(new mi0(new SetFactory(converterProviders, converterSetProviders), 1));

        // The module provider aggregates 17 inputs from across the graph and is returned by `p()`.
        this.moduleProvider = DoubleCheck.provider(new p01(
                observerProvider,
                authProvider,
                settings.R0,
                previewProvider,
                settings.N0,
                appConfig.m,
                importerProvider,
                repositoryProvider,
                deserializerProvider,
                serializerProvider,
                appConfig.K,
                converterProvider,
                appConfig.M,
                appConfig.N,
                appConfig.O,
                appConfig.l,
                writerProvider));

        // These eleven providers appear in the same order as the arguments of `jc1` in
        // `buildComponent()`, so any change to one list should be mirrored in the other.
        this.workerProvider = DoubleCheck.provider(new vb1(
                observerProvider,
                writerProvider,
                routerProvider,
                authProvider,
                builderProvider,
                actionProvider,
                settings.N0,
                hookProvider,
                previewProvider,
                stateProvider,
                reporterProvider));
    }

    /**
     * Each call builds a fresh `xz0` together with fresh `rp0`, `qq0`, `xm0` and `us0` objects.
     * The `DoubleCheck`-backed parts (task runner, builder, scheduler, mapper, formatter, sink,
     * action, factory) are the same instances on every call.
     */
    @Override
    public final xz0 o()
    {
        bo1 appInfo = this.environment.appInfo;
        // `checkNotNull` throws `NullPointerException` on null, so a missing environment value
        // fails here before any object is built.
        Preconditions.checkNotNull(appInfo);
        un1 failureChecker = this.environment.failureChecker;
        Preconditions.checkNotNull(failureChecker);
        hq0 taskRunner = (hq0) this.taskRunnerProvider.get();
        nq0 builder = (nq0) this.builderProvider.get();
        qm1 settingsOption = this.settings.b.o;
        // `failureChecker` is read and checked again here, and once more for the result; all three
        // reads hit the same field.
        un1 requestFailureChecker = this.environment.failureChecker;
        Preconditions.checkNotNull(requestFailureChecker);
        String phoneSpec = this.environment.phoneSpec;
        s81 requestInfo = (s81) this.settings.D.get();
        wn1 environmentInfo = this.environment.str();
        String settingsText = (String) this.settings.h.get();
        rp0 requestParams = new rp0(requestFailureChecker, phoneSpec, requestInfo, environmentInfo, settingsText);
        kr0 scheduler = (kr0) this.schedulerProvider.get();
        // The resulting set holds the `settings.b.g` elements plus one `ct0` pairing the settings
        // listener with executor `ka0.a`. Since the result is a set, duplicates collapse.
        SetBuilder firstSetBuilder = SetBuilder.newSetBuilder(2);
        firstSetBuilder.addAll(this.settings.b.g);
        k31 settingsListener = (k31) this.settings.O.get();
        ja0 primaryExecutor = ka0.a;
        Preconditions.checkNotNull(primaryExecutor);
        firstSetBuilder.add(new ct0(settingsListener, primaryExecutor));
        qq0 listeners = new qq0(firstSetBuilder.build());
        xm0 requestComponent = new xm0(appInfo, failureChecker, taskRunner, builder, settingsOption, requestParams,
                scheduler, listeners);
        Context context = (Context) this.settings.A.get();
        yt0 scopeBase = this.scope;
        me0 scopeState = scopeBase.b;
        nu0 scopeSource = scopeBase.a;
        Preconditions.checkNotNull(scopeSource);
        SetBuilder secondSetBuilder = SetBuilder.newSetBuilder(3);
        // The set that the scope derives from the cached mapper is merged first; the formatter and
        // the sink are then added, both on executor `ka0.f`.
        Set mapperSet = this.scope.b((ap0) this.mapperProvider.get());
        Preconditions.checkNotNull(mapperSet);
        secondSetBuilder.addAll(mapperSet);
        ru0 formatter = (ru0) this.formatterProvider.get();
        ja0 secondaryExecutor = ka0.f;
        secondSetBuilder.add(new ct0(formatter, secondaryExecutor));
        dr1 sink = (dr1) this.sinkProvider.get();
        secondSetBuilder.add(new ct0(sink, secondaryExecutor));
        us0 scopeListeners = new us0(secondSetBuilder.build());
        aq0 action = (aq0) this.actionProvider.get();
        tq0 settingsState = (tq0) this.settings.R0.get();
        nn0 factory = (nn0) this.factoryProvider.get();
        un1 resultFailureChecker = this.environment.failureChecker;
        Preconditions.checkNotNull(resultFailureChecker);
        yt1 appState = (yt1) this.appConfig.r0.get();
        do1 settingsResult = (do1) this.settings.b0.get();
        return new xz0(requestComponent, context, scopeState, scopeSource, scopeListeners, action, settingsState,
                factory, resultFailureChecker, appState, settingsResult);
    }



    /**
     * Builds a new `jc1` on each call. Its eleven arguments come from the cached providers, so two
     * results share the same inner objects.
     */
    public final jc1 buildComponent() {
        return new jc1(
                (up0)observerProvider.get(),
                (gt0)writerProvider.get(),
                (eq0)routerProvider.get(),
                (lq0)authProvider.get(),
                (nq0)builderProvider.get(),
                (aq0)actionProvider.get(),
                (rr0)settings.N0.get(),
                (st0)hookProvider.get(),
                (zq0)previewProvider.get(),
                (mt0)stateProvider.get(),
                (or0)reporterProvider.get()
        );
    }

    /**
     * Returns the cached observer set. The cast throws `ClassCastException` if the provider yields
     * another type; the same applies to the accessors below.
     */
    @Override
    public final up0 j()
    {
        return (up0)observerProvider.get();
    }

    @Override
    public final eq0 k()
    {
        return (eq0)routerProvider.get();
    }

    /**
     * Returns the same auth instance that `factoryProvider`, `sorterProvider` and the module
     * provider were built with.
     */
    public final lq0 getAuth() {
        return (lq0)authProvider.get();
    }

    public final zq0 getPreview() {
        return (zq0)previewProvider.get();
    }

    /**
     * Returns the task runner shared with `monitorProvider` and `o()`.
     */
    public final hq0 getTaskRunner() {
        return (hq0)taskRunnerProvider.get();
    }

    @Override
    public final mt0 m()
    {
        return (mt0)stateProvider.get();
    }

    /**
     * The first call also builds the preview and loader sets behind the exporter, if they are not
     * built yet.
     */
    @Override
    public final hu0 n()
    {
        return (hu0)exporterProvider.get();
    }

    @Override
    public final n01 p()
    {
        return (n01)moduleProvider.get();
    }

    /**
     * Returns the cached worker, which holds the same eleven objects that `buildComponent()`
     * passes to `jc1`.
     */
    public final ub1 getWorker()
    {
        return (ub1)workerProvider.get();
    }
}
