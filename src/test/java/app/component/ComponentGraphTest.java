/*
 * Builds the AppComponent view graph, an AppComponent2 child joined to it, an AppComponent3 and a
 * ServiceGraph from hand-filled modules. It requires every public no-argument method to return
 * non-null and checks that memoized products come back as the same instance. It also checks the
 * child's wiring to its parent's executor provider, the contents of a multibound set, and that
 * DelegateProvider accepts only one delegate. Robolectric supplies the application Context for
 * Views and context providers.
 */
package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;

import dagger.internal.DoubleCheck;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.HostInstance;
import res.ResourcesInstance;

@RunWith(RobolectricTestRunner.class)
public class ComponentGraphTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A module as a caller hands it in: each provider field a stand-in factory of its own, contributing nothing. */
    static <T> T module(T module) throws IllegalAccessException {
        // Only fields declared on the module's own class are visited, not inherited ones.
        // Field.set is used without setAccessible, so the provider fields must be writable from
        // this package.
        for (Field field : module.getClass().getDeclaredFields()) {
            if (dagger.internal.Provider.class.isAssignableFrom(field.getType())) {
                // Every provider field is filled here, so assignments a caller makes after
                // module() replace these values; calling module() after those assignments would
                // overwrite them instead.
                field.set(module, new AdsStandIn() { });
            }
        }
        return module;
    }

    /** Calls each public getter of the graph once: each hands out its product. */
    public static void everyGetterHandsOutAProduct(Object graph) throws Exception {
        // getDeclaredMethods skips inherited methods, and any public no-argument method counts,
        // not only getters; an exception inside one surfaces as InvocationTargetException and
        // fails the test.
        for (Method getter : graph.getClass().getDeclaredMethods()) {
            if (Modifier.isPublic(getter.getModifiers()) && getter.getParameterCount() == 0) {
                // The method's name is the failure message, so a null result names its getter.
                assertNotNull(getter.getName(), getter.invoke(graph));
            }
        }
    }

    private AppComponent viewGraph() throws Exception {
        ConfigComponent config = module(new ConfigComponent());
        // Runnable::run executes each task on the calling thread, so work the graph schedules
        // finishes before the call returns.
        config.executorProvider = () -> (Executor) Runnable::run;
        config.localeModule = new LocaleModule();
        config.localeModule.locale = new LocaleInfo() { };
        ModuleComponent module = module(new ModuleComponent());
        module.base = new ModuleBase();
        module.base.inputListenerSet = module.base.viewListenerSet = Collections.emptySet();
        module.deviceModule = new DeviceModule();
        module.deviceModule.deviceInfo = new DeviceInfo() { };
        module.thumbnailModule = new ThumbnailModule();
        module.thumbnailModule.thumbnailLoader = new ThumbnailLoader() { };
        module.contextProvider = () -> context;
        module.idProvider = () -> "unit";
        // All four listener providers are bound to the ListenerPair constructor.
        module.viewListener = module.viewStateListener = module.viewEventListener = module.viewExtraListener = ListenerPair::new;
        Dependencies deps = new Dependencies();
        deps.request = new Request() { };
        deps.unit = new UnitInfo() { };
        ViewHost host = new ViewHost();
        host.view = new View(context);
        host.viewInfo = new ViewInfo() { };
        host.layout = new LayoutInfo() { };
        return new AppComponent(config, module, deps, host);
    }

    @Test
    public void theViewGraphHandsOutItsProductsAndMemoizesThem() throws Exception {
        AppComponent graph = viewGraph();
        everyGetterHandsOutAProduct(graph);
        // Two calls returning the same object show that aboutHandler is cached in the graph, not
        // rebuilt on each call.
        assertSame(graph.aboutHandler(), graph.aboutHandler());
    }

    @Test
    public void theScreenGraphIsJoinedToItsParentAndCachesItsProducts() throws Exception {
        AppComponent parent = viewGraph();
        // getFields lists public fields, inherited ones included; each must be set by the
        // constructor before the child graph reads it.
        for (Field provider : AppComponent.class.getFields()) {
            assertNotNull(provider.getName(), provider.get(parent));
        }
        ModuleBindings bindings = module(new ModuleBindings());
        bindings.schedulerHolder = new SchedulerHolder();
        bindings.schedulerHolder.instance = new Scheduler() { };
        HostInstance host = new HostInstance();
        host.instance = new ScreenContext() { };
        ResourcesInstance resources = new ResourcesInstance();
        resources.instance = new ScreenView() { };
        // The child takes the parent itself; the history check below shows that it reads the
        // parent's config.
        AppComponent2 graph = new AppComponent2(parent, bindings, module(new AppModule()), host, resources);
        everyGetterHandsOutAProduct(graph);
        assertSame(graph.getHistory(), graph.getHistory());
        // The history factory was handed the parent's executor provider.
        assertSame(parent.config.executorProvider, ((List<?>) graph.getHistory()).get(0));
    }

    @Test
    public void theBuiltComponentHandsOutItsProductsOnceAndSetsHoldTheirMembers() throws Exception {
        SettingsModule settings = module(new SettingsModule());
        settings.labelProvider = () -> "label";
        settings.contextProvider = () -> context;
        settings.appState = new AppState();
        settings.appState.defaultSignals = Collections.emptySet();
        Object extraFilter = new Object();
        settings.filterSetProvider = () -> Collections.singleton(extraFilter);

        PlatformHost host = new PlatformHost();
        host.hostInfo = new HostInfo() { };
        host.hostConfig = new HostConfig() { };
        PlatformInfo info = new PlatformInfo();
        info.platformSettings = new PlatformSettings() { };
        AppComponent3 component = new AppComponent3(module(new AppModule()), settings, host, info);
        everyGetterHandsOutAProduct(component);

        // Two gets of stateProvider return one object, so the state is memoized.
        Object state = component.stateProvider.get();
        assertSame(state, component.stateProvider.get());
        // The filter factory (a stand-in, handing out its constructor arguments) was given the filter
        // set: the memoized state plus what the settings' filter collection holds.
        SetFactory filters = (SetFactory) ((List<?>) component.filterProvider.get()).get(1);
        // HashSet comparison ignores order; the expected set holds exactly the state and
        // extraFilter.
        assertEquals(new HashSet<>(Arrays.asList(state, extraFilter)), filters.get());
    }

    @Test
    public void theServiceGraphHandsOutItsProductsAsSingletons() throws Exception {
        // AppModule and CoreModule pass through module() so their provider fields get filled; the
        // other three modules are empty anonymous subclasses.
        ServiceGraph graph = new ServiceGraph(module(new AppModule()), module(new CoreModule()), new PromptsModule() { },
                new common.DateModule() { }, new TimeoutModule() { });
        everyGetterHandsOutAProduct(graph);
        assertSame(graph.getInputListeners(), graph.getInputListeners());
    }

    @Test
    public void delegateAnswersThroughWhatItWasSetToAndRefusesASecondSet() {
        Object session = new Object();
        DelegateProvider deferred = new DelegateProvider();
        deferred.set(() -> session);
        assertSame(session, deferred.get());
        try {
            // A second set must throw IllegalStateException; fail() catches the case where it does
            // not, and the catch confirms that the first delegate still answers.
            deferred.set(Object::new);
            fail();
        } catch (IllegalStateException expected) {
            assertSame(session, deferred.get());
        }

        // The view graph's delegate, read lazily as the view controller reads it.
        DelegatingProvider lazyRef = new DelegatingProvider();
        lazyRef.delegate = () -> session;
        // DoubleCheck.lazy wraps the provider in a Lazy that calls through on the first get and
        // returns that same value afterwards.
        assertSame(session, DoubleCheck.lazy(lazyRef).get());
    }
}
