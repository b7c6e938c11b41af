// Stand-in for the ads SDK's dependency-injection graph (not served): the base of its constructed classes, which keep their constructor arguments and, as providers, hand out a new product holding them.
package app.component;

import dagger.internal.Factory;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class AdsStandIn implements Factory<Object> {
    protected final Object[] args;

    protected AdsStandIn(Object... args) {
        this.args = args;
    }

    @Override
    public Object get() {
        return new Product(args);
    }
}

/** A stand-in product: the list of its factory's arguments, of every type the graphs cast a product to. */
final class Product extends ArrayList<Object> implements AboutHandler, ActivityHandler, AppHandler, AuthService, BackupHandler,
        BindingHandler, BridgeService, BundleParser, CacheSearchHandler, ClickListeners, ClockService, CloseListeners, CodecService,
        CollectionsHandler, DispatcherHandler, DisplayListeners, EncoderService, EventService, FeedbackHandler, FilterService,
        FragmentHandler, History, InputListeners, LauncherHandler, LifecycleListeners, ListenerHub, LoadListeners, LoaderService,
        MenuHandler, Navigator, ObserverService, OutcomeService, PageTitleHandler, ParserService, PipelineHandler, PluginHub,
        PollerService, PreferencesHandler, RegistryService, RenderListeners, Report, ResumeListeners, RuntimeHandler, RuntimeInfo,
        SchedulerService, Search, SearchHandler, ServiceSession, SessionStoreService, ShowListeners, SourceSettings, SyncStateHandler,
        TaskRunner, ThemeHandler, ToolbarHandler, TrackingListeners, UploaderService, ValidatorService, ViewListeners {
    Product(Object[] args) {
        super(Arrays.asList(args));
    }
}
