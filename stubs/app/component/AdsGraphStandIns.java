// Stand-in for the ads SDK's dependency-injection graph (not served): the factories, modules, configs and products that AppComponent, AppComponent2, AppComponent3, ServiceGraph and the signal sources, mapper and listeners beside them use.
package app.component;

import dagger.internal.Provider;

final class AboutFactory extends AdsStandIn { AboutFactory(Object... a) { super(a); } }
interface AboutHandler { }
final class AccountFactory extends AdsStandIn { AccountFactory(Object... a) { super(a); } }
final class ActivityEventFactory extends AdsStandIn { ActivityEventFactory(Object... a) { super(a); } }
final class ActivityExportFactory extends AdsStandIn { ActivityExportFactory(Object... a) { super(a); } }
final class ActivityFactory extends AdsStandIn { ActivityFactory(Object... a) { super(a); } }
interface ActivityHandler { }
final class ActivityListenerFactory extends AdsStandIn { ActivityListenerFactory(Object... a) { super(a); } }
final class ActivityResultFactory extends AdsStandIn { ActivityResultFactory(Object... a) { super(a); } }
final class ActivityViewFactory extends AdsStandIn { ActivityViewFactory(Object... a) { super(a); } }
final class AdapterHookFactory extends AdsStandIn { AdapterHookFactory(Object... a) { super(a); } }
final class AdapterListenersFactory extends AdsStandIn { AdapterListenersFactory(Object... a) { super(a); } }
final class AdsFactory extends AdsStandIn { AdsFactory(Object... a) { super(a); } }
final class AnalyticsEntryFactory extends AdsStandIn { AnalyticsEntryFactory(Object... a) { super(a); } }
interface AppContextProvider extends Provider { Object instance(); }
final class AppFactory extends AdsStandIn { AppFactory(Object... a) { super(a); } }
interface AppHandler { }
final class AppModule { Object appContext, clockProvider, configSource, context, deviceConfigProvider, dispatcherInputProvider, dispatcherOutputProvider, dispatcherSettings, errorSource, handle, handlerProvider, handlerSource, hostConfigProvider, identitySource, loaderConfigProvider, networkProvider, preferences, reportSink, requestQueue, routeInputProvider, sessionStore, settings, settingsProvider, sourceInputProvider, sourceOutputProvider, storageProvider, trackConfigProvider, trackInputProvider, trackerSink; Provider runtimeInfoProvider; }
final class AppState { OptionSet options; java.util.Set defaultSignals; }
interface AsyncFunction { ListenableFuture apply(Object input); }
final class AuthAdapter extends AdsStandIn { AuthAdapter(Object... a) { super(a); } }
final class AuthFactory extends AdsStandIn { AuthFactory(Object... a) { super(a); } }
final class AuthLink extends AdsStandIn { AuthLink(Object... a) { super(a); } }
final class AuthReader extends AdsStandIn { AuthReader(Object... a) { super(a); } }
interface AuthService { }
final class AuthSignal extends AdsStandIn { AuthSignal(Object... a) { super(a); } }
final class AuthSourceFactory extends AdsStandIn { AuthSourceFactory(Object... a) { super(a); } }
final class BackoffFactory extends AdsStandIn { BackoffFactory(Object... a) { super(a); } }
final class BackupFactory extends AdsStandIn { BackupFactory(Object... a) { super(a); } }
interface BackupHandler { }
final class BannerFactory extends AdsStandIn { BannerFactory(Object... a) { super(a); } }
abstract class BaseGraph { }
final class BinderAdapter extends AdsStandIn { BinderAdapter(Object... a) { super(a); } }
interface BindingHandler { }
final class BridgeLink extends AdsStandIn { BridgeLink(Object... a) { super(a); } }
interface BridgeService { }
final class BufferAdapter extends AdsStandIn { BufferAdapter(Object... a) { super(a); } }
final class BufferDefaults { static final Object key = new Object(); }
final class BufferFactory extends AdsStandIn { BufferFactory(Object... a) { super(a); } }
final class BufferLink extends AdsStandIn { BufferLink(Object... a) { super(a); } }
final class BufferSignal extends AdsStandIn { BufferSignal(Object... a) { super(a); } }
final class BuiltComponent extends AdsStandIn { BuiltComponent(Object... a) { super(a); } }
interface BundleParser { }
final class CacheFactory extends AdsStandIn { CacheFactory(Object... a) { super(a); } }
final class CacheSearchFactory extends AdsStandIn { CacheSearchFactory(Object... a) { super(a); } }
interface CacheSearchHandler { }
final class CacheSearchListenerFactory extends AdsStandIn { CacheSearchListenerFactory(Object... a) { super(a); } }
interface ChannelError { }
interface ChannelEvent { }
final class ChipEntryFactory extends AdsStandIn { ChipEntryFactory(Object... a) { super(a); } }
final class ChipFactory extends AdsStandIn { ChipFactory(Object... a) { super(a); } }
final class ClickHookFactory extends AdsStandIn { ClickHookFactory(Object... a) { super(a); } }
interface ClickListeners { }
final class ClickListenersFactory extends AdsStandIn { ClickListenersFactory(Object... a) { super(a); } }
final class ClientFactory extends AdsStandIn { ClientFactory(Object... a) { super(a); } }
final class ClockFactory extends AdsStandIn { static final ClockFactory INSTANCE = new ClockFactory(); ClockFactory(Object... a) { super(a); } }
interface ClockService { }
interface CloseListeners { }
final class CloseListenersFactory extends AdsStandIn { CloseListenersFactory(Object... a) { super(a); } }
final class CloseReportingHookFactory extends AdsStandIn { CloseReportingHookFactory(Object... a) { super(a); } }
final class CodecAdapter extends AdsStandIn { CodecAdapter(Object... a) { super(a); } }
final class CodecFactory extends AdsStandIn { CodecFactory(Object... a) { super(a); } }
final class CodecLink extends AdsStandIn { CodecLink(Object... a) { super(a); } }
interface CodecService { }
interface CollectionsHandler { }
final class CompanionModule extends AdsStandIn { CompanionModule(Object... a) { super(a); } }
abstract class ComponentBase { public abstract BuiltComponent buildComponent(); public abstract EventService getEventProvider(); public abstract SchedulerService getScheduler(); public abstract ValidatorService getResolver(); public abstract ObserverService getObserver(); }
final class ConfigComponent { Provider activitySettings, batteryStateProvider, clockSourceProvider, errorClassifierProvider, executorProvider, healthChecker, keyFlagsProvider, loggerProvider, network, networkState, orientationProvider, pageSizeProvider, schedulerProvider, sessionSettings, storageManagerProvider; LocaleModule localeModule; }
final class ConfigFactory extends AdsStandIn { ConfigFactory(Object... a) { super(a); } }
interface ConfigListener { void apply(java.util.HashMap map); }
final class ConfigLoaderFactory extends AdsStandIn { ConfigLoaderFactory(Object... a) { super(a); } }
final class ConnectorFactory extends AdsStandIn { ConnectorFactory(Object... a) { super(a); } }
final class ContextAdapter extends AdsStandIn { ContextAdapter(Object... a) { super(a); } }
final class ContextHelper extends AdsStandIn { ContextHelper(Object... a) { super(a); } }
final class ContextSetTask extends AdsStandIn { ContextSetTask(Object... a) { super(a); } }
final class ControllerFactory extends AdsStandIn { ControllerFactory(Object... a) { super(a); } }
final class ControllerHub extends AdsStandIn { ControllerHub(Object... a) { super(a); } }
final class ControllerInput extends AdsStandIn { ControllerInput(Object... a) { super(a); } }
final class CoordinatorClickFactory extends AdsStandIn { CoordinatorClickFactory(Object... a) { super(a); } }
final class CoordinatorFactory extends AdsStandIn { CoordinatorFactory(Object... a) { super(a); } }
final class CoordinatorLifecycleFactory extends AdsStandIn { CoordinatorLifecycleFactory(Object... a) { super(a); } }
final class CoordinatorListenerFactory extends AdsStandIn { CoordinatorListenerFactory(Object... a) { super(a); } }
final class CoordinatorLoadFactory extends AdsStandIn { CoordinatorLoadFactory(Object... a) { super(a); } }
final class CoordinatorTrackingFactory extends AdsStandIn { CoordinatorTrackingFactory(Object... a) { super(a); } }
final class CoreModule { Provider adapterListenerGroup, clickListener, clickListenerGroup, configProvider, coordinatorOptions, coordinatorState, displayListenerGroup, environment, errorListenerGroup, eventSource, extraClickListener, extraClickListenerGroup, extraInputListenerGroup, extraLoadListener, extraLoadListenerGroup, extraRenderListenerGroup, inputListenerGroup, lifecycleAuditor, lifecycleAuditorGroup, lifecycleListener, lifecycleListenerGroup, lifecycleLogger, lifecycleLoggerGroup, lifecycleMonitor, loadListener, loadListenerGroup, promptLimits, promptRequest, promptRequestGroup, promptTemplates, renderListener, renderListenerGroup, requestSource, resumeListenerGroup, sessionSource, showListeners, trackerConfig, trackingListenerGroup, viewListenerGroup; }
final class CursorFactory extends AdsStandIn { CursorFactory(Object... a) { super(a); } }
final class CustomDataFactory extends AdsStandIn { CustomDataFactory(Object... a) { super(a); } }
final class DatabaseFactory extends AdsStandIn { DatabaseFactory(Object... a) { super(a); } }
final class DataFactory extends AdsStandIn { DataFactory(Object... a) { super(a); } }
final class DataSourceFactory extends AdsStandIn { DataSourceFactory(Object... a) { super(a); } }
final class DateFormatFactory extends AdsStandIn { DateFormatFactory(Object... a) { super(a); } }
final class DateHolderFactory extends AdsStandIn { DateHolderFactory(Object... a) { super(a); } }
final class DateWatcherSourceFactory extends AdsStandIn { DateWatcherSourceFactory(Object... a) { super(a); } }
final class DecoderFactory extends AdsStandIn { DecoderFactory(Object... a) { super(a); } }
final class Defaults { static final Object clockSource = new Object(); }
final class DeferredRegistry extends AdsStandIn { DeferredRegistry(Object... a) { super(a); } }
final class Dependencies { Request request; UnitInfo unit; String slotName; UnitDetails details() { return null; } }
final class DependencyCache extends AdsStandIn { DependencyCache(Object... a) { super(a); } }
final class DeviceFactory extends AdsStandIn { DeviceFactory(Object... a) { super(a); } }
interface DeviceInfo { }
final class DeviceListener extends AdsStandIn { DeviceListener(Object... a) { super(a); } }
final class DeviceModule { Object deviceInfo; }
final class DialogEntriesFactory extends AdsStandIn { DialogEntriesFactory(Object... a) { super(a); } }
final class DialogFactory extends AdsStandIn { DialogFactory(Object... a) { super(a); } }
final class DispatchFactory extends AdsStandIn { DispatchFactory(Object... a) { super(a); } }
final class DispatcherAdapter extends AdsStandIn { DispatcherAdapter(Object... a) { super(a); } }
final class DispatcherBridge extends AdsStandIn { DispatcherBridge(Object... a) { super(a); } }
final class DispatcherFactory extends AdsStandIn { static final DispatcherFactory INSTANCE = new DispatcherFactory(); DispatcherFactory(Object... a) { super(a); } }
interface DispatcherHandler { }
final class DispatcherLink extends AdsStandIn { DispatcherLink(Object... a) { super(a); } }
final class DispatcherWrapper extends AdsStandIn { DispatcherWrapper(Object... a) { super(a); } }
final class Dispatchers { static final Dispatchers INSTANCE = new Dispatchers(); }
final class DisplayAdapterFactory extends AdsStandIn { DisplayAdapterFactory(Object... a) { super(a); } }
final class DisplayEntryFactory extends AdsStandIn { DisplayEntryFactory(Object... a) { super(a); } }
final class DisplayListenerFactory extends AdsStandIn { DisplayListenerFactory(Object... a) { super(a); } }
interface DisplayListeners { }
final class DisplayListenersFactory extends AdsStandIn { DisplayListenersFactory(Object... a) { super(a); } }
final class DrawerFactory extends AdsStandIn { DrawerFactory(Object... a) { super(a); } }
final class DynamicDataFactory extends AdsStandIn { DynamicDataFactory(Object... a) { super(a); } }
final class EncoderFactory extends AdsStandIn { EncoderFactory(Object... a) { super(a); } }
interface EncoderService { }
final class ErrorHookFactory extends AdsStandIn { ErrorHookFactory(Object... a) { super(a); } }
final class ErrorListenerFactory extends AdsStandIn { ErrorListenerFactory(Object... a) { super(a); } }
final class ErrorListenersFactory extends AdsStandIn { ErrorListenersFactory(Object... a) { super(a); } }
final class EventDispatcher extends AdsStandIn { EventDispatcher(Object... a) { super(a); } }
final class EventFactory extends AdsStandIn { EventFactory(Object... a) { super(a); } }
final class EventForwarder extends AdsStandIn { EventForwarder(Object... a) { super(a); } }
final class EventSequencer extends AdsStandIn { EventSequencer(Object... a) { super(a); } }
interface EventService { }
final class EventSink extends AdsStandIn { EventSink(Object... a) { super(a); } }
final class EventsFactory extends AdsStandIn { EventsFactory(Object... a) { super(a); } }
final class ExecutorFactory extends AdsStandIn { ExecutorFactory(Object... a) { super(a); } }
final class ExecutorHolder { static final Object handle = new Object(); }
final class ExecutorPool { static SerialExecutor defaultExecutor = task -> null, signalExecutor = task -> null; }
final class ExecutorRegistry { static final ExecutorHolder MAIN = new ExecutorHolder(); }
final class ExecutorTask extends AdsStandIn { ExecutorTask(Object... a) { super(a); } }
final class ExportFactory extends AdsStandIn { ExportFactory(Object... a) { super(a); } }
final class ExportSetFactory extends AdsStandIn { ExportSetFactory(Object... a) { super(a); } }
final class FactorySource extends AdsStandIn { FactorySource(Object... a) { super(a); } }
final class FavoritesFactory extends AdsStandIn { FavoritesFactory(Object... a) { super(a); } }
final class FeedbackFactory extends AdsStandIn { FeedbackFactory(Object... a) { super(a); } }
interface FeedbackHandler { }
final class FetchFactory extends AdsStandIn { FetchFactory(Object... a) { super(a); } }
final class FilterFactory extends AdsStandIn { FilterFactory(Object... a) { super(a); } }
final class FilterListenerFactory extends AdsStandIn { FilterListenerFactory(Object... a) { super(a); } }
interface FilterService { }
final class FooterFactory extends AdsStandIn { FooterFactory(Object... a) { super(a); } }
final class FooterRowFactory extends AdsStandIn { FooterRowFactory(Object... a) { super(a); } }
final class FormatFactory extends AdsStandIn { FormatFactory(Object... a) { super(a); } }
final class FormatLink extends AdsStandIn { FormatLink(Object... a) { super(a); } }
interface FragmentHandler { }
final class FragmentSetFactory extends AdsStandIn { FragmentSetFactory(Object... a) { super(a); } }
final class FutureUtils { static final Object cacheKey = new Object(); static ListenableFuture immediate(Object value) { return new ListenableFuture(value); } }
final class GridFactory extends AdsStandIn { GridFactory(Object... a) { super(a); } }
final class GroupFactory extends AdsStandIn { GroupFactory(Object... a) { super(a); } }
final class HandlerFactory extends AdsStandIn { HandlerFactory(Object... a) { super(a); } }
final class HandlerStateFactory extends AdsStandIn { HandlerStateFactory(Object... a) { super(a); } }
final class HelpFactory extends AdsStandIn { HelpFactory(Object... a) { super(a); } }
interface History { }
final class HistoryFactory extends AdsStandIn { HistoryFactory(Object... a) { super(a); } }
final class HookFactory extends AdsStandIn { HookFactory(Object... a) { super(a); } }
final class HostAdapter extends AdsStandIn { HostAdapter(Object... a) { super(a); } }
interface HostConfig { }
interface HostDetails { }
final class HostExtraFactory extends AdsStandIn { HostExtraFactory(Object... a) { super(a); } }
final class HostFactory extends AdsStandIn { HostFactory(Object... a) { super(a); } }
interface HostInfo { }
interface HostInstance { }
final class HostLinker extends AdsStandIn { HostLinker(Object... a) { super(a); } }
final class HostSignalFactory extends AdsStandIn { HostSignalFactory(Object... a) { super(a); } }
final class HostValueFactory extends AdsStandIn { HostValueFactory(Object... a) { super(a); } }
final class IdFactory extends AdsStandIn { static final IdFactory INSTANCE = new IdFactory(); IdFactory(Object... a) { super(a); } }
final class IdPushFactory extends AdsStandIn { IdPushFactory(Object... a) { super(a); } }
final class IdResult extends AdsStandIn { IdResult(Object... a) { super(a); } }
final class IdentityFactory extends AdsStandIn { IdentityFactory(Object... a) { super(a); } }
final class ImportFactory extends AdsStandIn { ImportFactory(Object... a) { super(a); } }
final class InfoAdapter extends AdsStandIn { InfoAdapter(Object... a) { super(a); } }
interface InfoBundle { }
final class InfoFactory extends AdsStandIn { InfoFactory(Object... a) { super(a); } }
final class InfoReader extends AdsStandIn { InfoReader(Object... a) { super(a); } }
final class InfoWrapper extends AdsStandIn { InfoWrapper(Object... a) { super(a); } }
final class InputActionFactory extends AdsStandIn { InputActionFactory(Object... a) { super(a); } }
final class InputFactory extends AdsStandIn { InputFactory(Object... a) { super(a); } }
final class InputListenerFactory extends AdsStandIn { InputListenerFactory(Object... a) { super(a); } }
final class InputListenerSet extends AdsStandIn { InputListenerSet(Object... a) { super(a); } }
interface InputListeners { }
final class InputListenersFactory extends AdsStandIn { InputListenersFactory(Object... a) { super(a); } }
final class InputParserFactory extends AdsStandIn { InputParserFactory(Object... a) { super(a); } }
final class InputSetFactory extends AdsStandIn { InputSetFactory(Object... a) { super(a); } }
final class InputSourceFactory extends AdsStandIn { InputSourceFactory(Object... a) { super(a); } }
final class InputWatcherFactory extends AdsStandIn { InputWatcherFactory(Object... a) { super(a); } }
final class LauncherFactory extends AdsStandIn { LauncherFactory(Object... a) { super(a); } }
interface LauncherHandler { }
final class LayoutFactory extends AdsStandIn { LayoutFactory(Object... a) { super(a); } }
interface LayoutInfo { }
final class LazyHolder extends AdsStandIn { LazyHolder(Object... a) { super(a); } }
final class LifecycleBinder extends AdsStandIn { LifecycleBinder(Object... a) { super(a); } }
final class LifecycleHookFactory extends AdsStandIn { LifecycleHookFactory(Object... a) { super(a); } }
interface LifecycleListeners { }
final class LifecycleTracker extends AdsStandIn { LifecycleTracker(Object... a) { super(a); } }
final class ListFactory extends AdsStandIn { ListFactory(Object... a) { super(a); } }
final class ListenableFuture { final Object value; ListenableFuture(Object value) { this.value = value; } }
final class ListenerExecutor { }
final class ListenerFactory extends AdsStandIn { ListenerFactory(Object... a) { super(a); } }
final class ListenerGroupFactory extends AdsStandIn { ListenerGroupFactory(Object... a) { super(a); } }
interface ListenerHub { }
final class ListenerPair extends AdsStandIn implements Report { ListenerPair(Object... a) { super(a); } }
final class ListenerSetFactory extends AdsStandIn { ListenerSetFactory(Object... a) { super(a); } }
interface ListeningExecutorService { ListenableFuture submit(Object task); }
final class LoadFactory extends AdsStandIn { LoadFactory(Object... a) { super(a); } }
interface LoadListeners { }
final class LoadReportingHookFactory extends AdsStandIn { LoadReportingHookFactory(Object... a) { super(a); } }
final class LoaderAdapter extends AdsStandIn { LoaderAdapter(Object... a) { super(a); } }
final class LoaderFactory extends AdsStandIn { LoaderFactory(Object... a) { super(a); } }
interface LoaderService { }
final class LocaleEntryFactory extends AdsStandIn { LocaleEntryFactory(Object... a) { super(a); } }
final class LocaleFactory extends AdsStandIn { LocaleFactory(Object... a) { super(a); } }
interface LocaleInfo { }
final class LocaleModule { Object locale; }
final class LogFactory extends AdsStandIn { LogFactory(Object... a) { super(a); } }
final class LoggerFactory extends AdsStandIn { LoggerFactory(Object... a) { super(a); } }
final class LoginFactory extends AdsStandIn { LoginFactory(Object... a) { super(a); } }
final class MainFactory extends AdsStandIn { MainFactory(Object... a) { super(a); } }
final class ManifestFactory extends AdsStandIn { ManifestFactory(Object... a) { super(a); } }
final class MediaEntryFactory extends AdsStandIn { MediaEntryFactory(Object... a) { super(a); } }
final class MenuFactory extends AdsStandIn { MenuFactory(Object... a) { super(a); } }
interface MenuHandler { }
final class MetricsFactory extends AdsStandIn { MetricsFactory(Object... a) { super(a); } }
final class MixerFactory extends AdsStandIn { MixerFactory(Object... a) { super(a); } }
final class ModelFactory extends AdsStandIn { ModelFactory(Object... a) { super(a); } }
final class ModuleBase { ModuleSettings settings; java.util.Set inputListenerSet, viewListenerSet; }
final class ModuleBindings { Provider activityProvider, bannerEntries, baseEventEntries, baseEventEntry, baseMainEntries, baseMainEntry, baseMenuEntries, baseMenuEntry, baseSchedulerEntries, baseSchedulerEntry, baseSessionEntries, bundleProvider, chipSourceFactory, customMenuEntries, customMenuEntry, dialogEntries, displayFactory, extraEventEntries, extraMainEntries, extraMainEntry, extraMenuEntries, extraMenuEntry, extraSchedulerEntries, extraSchedulerEntry, extraSessionEntries, footerEntries, fragmentManagerProvider, inflaterProvider, intentProvider, lastMenuEntry, lifecycleProvider, panelEntries, pushEntries, reportConfigProvider, savedStateProvider, searchConfigProvider, themeEntries, toolbarEntries, userConfigFactory, userEntries, userEntry, windowProvider; SchedulerHolder schedulerHolder; }
final class ModuleComponent { Provider aboutExtraListener, aboutExtraListeners, aboutListener, aboutListeners, accessibilityProvider, activitySettingsProvider, bindingProvider, bundleParserProvider, collectionsProvider, contextProvider, exportListeners, feedbackListeners, filterListeners, formPrefill, fragmentExtraListeners, fragmentListener, fragmentListeners, idProvider, inputListener, inputListeners, inputMonitor, interceptorProvider, launcherListeners, legalListeners, menuExtraListener, menuExtraListeners, menuListener, menuListeners, notificationProvider, pageTitleProvider, permissionHandler, pipelineExtraListeners, pipelineListeners, preferenceProvider, preferencesListeners, requestInfo, searchListeners, stateRestorer, themeListeners, uiListeners, viewEventListener, viewEventListenerGroup, viewExtraListener, viewListener, viewListenerGroup, viewStateListener, viewStateListenerGroup; ModuleBase base; DeviceModule deviceModule; ThumbnailModule thumbnailModule; }
interface ModuleSettings { }
final class MonitorFactory extends AdsStandIn { MonitorFactory(Object... a) { super(a); } }
final class MultiplexFactory extends AdsStandIn { MultiplexFactory(Object... a) { super(a); } }
final class NavigationStateFactory extends AdsStandIn { NavigationStateFactory(Object... a) { super(a); } }
interface Navigator { }
final class NavigatorFactory extends AdsStandIn { NavigatorFactory(Object... a) { super(a); } }
final class NetworkFactory extends AdsStandIn { NetworkFactory(Object... a) { super(a); } }
final class NotifierFactory extends AdsStandIn { NotifierFactory(Object... a) { super(a); } }
final class NotifyFactory extends AdsStandIn { NotifyFactory(Object... a) { super(a); } }
final class ObserverFactory extends AdsStandIn { ObserverFactory(Object... a) { super(a); } }
interface ObserverService { }
interface OptionSet { }
final class OutcomeFactory extends AdsStandIn { OutcomeFactory(Object... a) { super(a); } }
interface OutcomeService { }
final class OverlayFactory extends AdsStandIn { OverlayFactory(Object... a) { super(a); } }
final class PacketFactory extends AdsStandIn { PacketFactory(Object... a) { super(a); } }
interface PageTitleHandler { }
final class PagerFactory extends AdsStandIn { PagerFactory(Object... a) { super(a); } }
final class PanelFactory extends AdsStandIn { PanelFactory(Object... a) { super(a); } }
interface ParserService { }
final class Parsers { static final Parsers INSTANCE = new Parsers(); }
final class PathDefaults { static final Object FACTORY = new Object(); }
final class PathFactory extends AdsStandIn { PathFactory(Object... a) { super(a); } }
final class PermissionListenerFactory extends AdsStandIn { PermissionListenerFactory(Object... a) { super(a); } }
final class PermissionModule extends AdsStandIn { PermissionModule(Object... a) { super(a); } }
final class PipelineFactory extends AdsStandIn { PipelineFactory(Object... a) { super(a); } }
interface PipelineHandler { }
final class PlatformHost { HostInfo hostInfo; HostConfig hostConfig; String label; HostDetails details() { return null; } }
final class PlatformInfo { InfoBundle bundle; PlatformSettings platformSettings; java.util.Set signalsFor(AuthService service) { return java.util.Collections.emptySet(); } }
interface PlatformSettings { }
final class PlatformType extends AdsStandIn { PlatformType(Object... a) { super(a); } }
interface PluginHub { }
final class PollFactory extends AdsStandIn { PollFactory(Object... a) { super(a); } }
final class PollerFactory extends AdsStandIn { PollerFactory(Object... a) { super(a); } }
interface PollerService { }
final class PreferencesFactory extends AdsStandIn { PreferencesFactory(Object... a) { super(a); } }
interface PreferencesHandler { }
final class PrimaryBundle extends AdsStandIn { PrimaryBundle(Object... a) { super(a); } }
final class PrivacyFactory extends AdsStandIn { PrivacyFactory(Object... a) { super(a); } }
final class PromptConfigFactory extends AdsStandIn { PromptConfigFactory(Object... a) { super(a); } }
final class PromptRequestFactory extends AdsStandIn { PromptRequestFactory(Object... a) { super(a); } }
final class PromptRequestSetFactory extends AdsStandIn { PromptRequestSetFactory(Object... a) { super(a); } }
final class PromptSessionFactory extends AdsStandIn { PromptSessionFactory(Object... a) { super(a); } }
final class PromptStateFactory extends AdsStandIn { PromptStateFactory(Object... a) { super(a); } }
interface PromptsModule { }
final class ProviderFactoryTask extends AdsStandIn { ProviderFactoryTask(Object... a) { super(a); } }
final class PushFactory extends AdsStandIn { PushFactory(Object... a) { super(a); } }
final class RecentFactory extends AdsStandIn { RecentFactory(Object... a) { super(a); } }
final class RecentsFactory extends AdsStandIn { RecentsFactory(Object... a) { super(a); } }
final class RefreshFactory extends AdsStandIn { RefreshFactory(Object... a) { super(a); } }
final class RegistryFactory extends AdsStandIn { RegistryFactory(Object... a) { super(a); } }
interface RegistryService { }
final class RemoteDataFactory extends AdsStandIn { RemoteDataFactory(Object... a) { super(a); } }
final class RenderCallbackListenerFactory extends AdsStandIn { RenderCallbackListenerFactory(Object... a) { super(a); } }
interface RenderListeners { }
final class RendererFactory extends AdsStandIn { RendererFactory(Object... a) { super(a); } }
interface Report { }
final class ReportFactory extends AdsStandIn { ReportFactory(Object... a) { super(a); } @Override public Object get() { return new ListenerPair(args); } }
final class ReporterFactory extends AdsStandIn { ReporterFactory(Object... a) { super(a); } }
final class ReportingHookFactory extends AdsStandIn { ReportingHookFactory(Object... a) { super(a); } }
interface Request { }
final class RequestContext extends AdsStandIn { RequestContext(Object... a) { super(a); } }
final class RequestFactory extends AdsStandIn { RequestFactory(Object... a) { super(a); } }
final class RequestParams extends AdsStandIn { RequestParams(Object... a) { super(a); } }
interface RequestSettings { }
final class ResolverAdapter extends AdsStandIn { ResolverAdapter(Object... a) { super(a); } }
final class ResolverFactory extends AdsStandIn { ResolverFactory(Object... a) { super(a); } }
interface ResourcesInstance { }
final class ResponseFactory extends AdsStandIn { ResponseFactory(Object... a) { super(a); } }
final class ResultsFactory extends AdsStandIn { ResultsFactory(Object... a) { super(a); } }
final class ResultsListenerFactory extends AdsStandIn { ResultsListenerFactory(Object... a) { super(a); } }
final class ResumeHookFactory extends AdsStandIn { ResumeHookFactory(Object... a) { super(a); } }
interface ResumeListeners { }
final class ResumeListenersFactory extends AdsStandIn { ResumeListenersFactory(Object... a) { super(a); } }
final class RootFactory extends AdsStandIn { RootFactory(Object... a) { super(a); } }
final class RootSourceFactory extends AdsStandIn { RootSourceFactory(Object... a) { super(a); } }
final class RouteFactory extends AdsStandIn { RouteFactory(Object... a) { super(a); } }
final class RouterFactory extends AdsStandIn { RouterFactory(Object... a) { super(a); } }
final class RowFactory extends AdsStandIn { RowFactory(Object... a) { super(a); } }
final class RuntimeFactory extends AdsStandIn { RuntimeFactory(Object... a) { super(a); } }
interface RuntimeHandler { }
interface RuntimeInfo { }
final class SceneDetailsFactory extends AdsStandIn { SceneDetailsFactory(Object... a) { super(a); } }
interface Scheduler { }
final class SchedulerFactory extends AdsStandIn { SchedulerFactory(Object... a) { super(a); } }
final class SchedulerHolder { Scheduler instance; }
interface SchedulerService { }
final class SchedulerSetFactory extends AdsStandIn { SchedulerSetFactory(Object... a) { super(a); } }
final class Schedulers { static final Schedulers INSTANCE = new Schedulers(); }
final class ScopeModule extends AdsStandIn { ScopeModule(Object... a) { super(a); } static java.util.Set toListenerSet(BindingHandler binding, ListenerExecutor executor) { return java.util.Collections.emptySet(); } }
abstract class ScreenComponent { }
interface ScreenContext { }
interface ScreenView { }
interface Search { }
final class SearchFactory extends AdsStandIn { SearchFactory(Object... a) { super(a); } }
interface SearchHandler { }
final class SecondaryBundle extends AdsStandIn { SecondaryBundle(Object... a) { super(a); } }
final class SecondarySession extends AdsStandIn { SecondarySession(Object... a) { super(a); } }
interface SerialExecutor extends ListeningExecutorService { }
final class ServiceFactory extends AdsStandIn { ServiceFactory(Object... a) { super(a); } }
interface ServiceSession { }
final class ServiceSessionFactory extends AdsStandIn { ServiceSessionFactory(Object... a) { super(a); } }
final class Session extends AdsStandIn { Session(Object... a) { super(a); } }
final class SessionEnvironmentFactory extends AdsStandIn { SessionEnvironmentFactory(Object... a) { super(a); } }
final class SessionFactory extends AdsStandIn { SessionFactory(Object... a) { super(a); } }
final class SessionListFactory extends AdsStandIn { SessionListFactory(Object... a) { super(a); } }
final class SessionLoaderFactory extends AdsStandIn { SessionLoaderFactory(Object... a) { super(a); } }
final class SessionRendererFactory extends AdsStandIn { SessionRendererFactory(Object... a) { super(a); } }
final class SessionRequestFactory extends AdsStandIn { SessionRequestFactory(Object... a) { super(a); } }
final class SessionStarterFactory extends AdsStandIn { SessionStarterFactory(Object... a) { super(a); } }
final class SessionStopperFactory extends AdsStandIn { SessionStopperFactory(Object... a) { super(a); } }
final class SessionStoreFactory extends AdsStandIn { SessionStoreFactory(Object... a) { super(a); } }
interface SessionStoreService { }
final class SessionTimerFactory extends AdsStandIn { static final SessionTimerFactory INSTANCE = new SessionTimerFactory(); SessionTimerFactory(Object... a) { super(a); } }
final class SessionUpdaterFactory extends AdsStandIn { SessionUpdaterFactory(Object... a) { super(a); } }
final class SettingsFactory extends AdsStandIn { SettingsFactory(Object... a) { super(a); } }
final class SettingsModule { AppState appState; Provider connectorSetProvider, contextProvider, decoderSetProvider, dispatcherConfigProvider, dispatcherOptionsProvider, encoderSetProvider, eventExtraProvider, eventGroupProvider, eventItemProvider, eventSetProvider, filterSetProvider, labelProvider, listenerExtrasProvider, listenerSetProvider, localeSource, notifierSetProvider, outcomeConfigProvider, parserExtraProvider, parserGroupProvider, parserItemProvider, parserSetProvider, pluginBatchProvider, pluginEntryProvider, pluginExtensionProvider, pluginExtraProvider, pluginGroupProvider, pluginItemProvider, pluginSetProvider, pollerSetProvider, registryServiceProvider, routeConfigProvider, schedulerExtraProvider, schedulerGroupProvider, schedulerItemProvider, schedulerSetProvider, sourceConfigProvider, sourceSettingsProvider, taskRunnerProvider, uploaderSetProvider, validatorSetProvider; }
final class ShareListenerFactory extends AdsStandIn { ShareListenerFactory(Object... a) { super(a); } }
final class SharedDefaults { static final Object STATE = new Object(); }
final class SharedExecutors { static final ListenerExecutor PRIMARY = new ListenerExecutor(), SECONDARY = new ListenerExecutor(), TERTIARY = new ListenerExecutor(); }
final class SharedFactories { static final Object DEFAULT = new Object(); }
final class SharedState extends AdsStandIn { SharedState(Object... a) { super(a); } }
final class SharedStateFactory extends AdsStandIn { static final SharedStateFactory INSTANCE = new SharedStateFactory(); SharedStateFactory(Object... a) { super(a); } }
final class SharingFactory extends AdsStandIn { SharingFactory(Object... a) { super(a); } }
interface ShowListeners { }
final class SignalFactory extends AdsStandIn { SignalFactory(Object... a) { super(a); } }
final class SignalSet extends AdsStandIn { SignalSet(Object... a) { super(a); } }
interface SignalSource { ListenableFuture create(); int getPriority(); }
final class SinkFactory extends AdsStandIn { SinkFactory(Object... a) { super(a); } }
final class SourceConfigFactory extends AdsStandIn { SourceConfigFactory(Object... a) { super(a); } }
final class SourceFactory extends AdsStandIn { SourceFactory(Object... a) { super(a); } }
interface SourceSettings { }
final class StateFactory extends AdsStandIn { StateFactory(Object... a) { super(a); } }
final class StateWatcherFactory extends AdsStandIn { StateWatcherFactory(Object... a) { super(a); } }
final class StorageFactory extends AdsStandIn { StorageFactory(Object... a) { super(a); } }
final class StoreEventFactory extends AdsStandIn { StoreEventFactory(Object... a) { super(a); } }
final class StoreFactory extends AdsStandIn { StoreFactory(Object... a) { super(a); } }
final class StoreLookupFactory extends AdsStandIn { StoreLookupFactory(Object... a) { super(a); } }
final class StoreMenuFactory extends AdsStandIn { StoreMenuFactory(Object... a) { super(a); } }
final class StoreQueryFactory extends AdsStandIn { StoreQueryFactory(Object... a) { super(a); } }
final class StoreSchedulerFactory extends AdsStandIn { StoreSchedulerFactory(Object... a) { super(a); } }
final class StreamFactory extends AdsStandIn { StreamFactory(Object... a) { super(a); } }
final class SyncFactory extends AdsStandIn { SyncFactory(Object... a) { super(a); } }
final class SyncStateFactory extends AdsStandIn { SyncStateFactory(Object... a) { super(a); } }
interface SyncStateHandler { }
final class SyncStatusFactory extends AdsStandIn { SyncStatusFactory(Object... a) { super(a); } }
final class TabFactory extends AdsStandIn { TabFactory(Object... a) { super(a); } }
final class TaskFactory extends AdsStandIn { TaskFactory(Object... a) { super(a); } }
interface TaskRunner { }
final class TaskSet extends AdsStandIn { TaskSet(Object... a) { super(a); } }
interface TestModeSetter { void setTestMode(boolean enabled); }
final class ThemeFactory extends AdsStandIn { ThemeFactory(Object... a) { super(a); } }
interface ThemeHandler { }
interface ThumbnailLoader { }
final class ThumbnailModule { ThumbnailLoader thumbnailLoader; }
final class TimeoutControllerFactory extends AdsStandIn { TimeoutControllerFactory(Object... a) { super(a); } }
final class TimeoutDelayFactory extends AdsStandIn { TimeoutDelayFactory(Object... a) { super(a); } }
final class TimeoutLimitFactory extends AdsStandIn { TimeoutLimitFactory(Object... a) { super(a); } }
interface TimeoutModule { }
final class TimeoutRetryFactory extends AdsStandIn { TimeoutRetryFactory(Object... a) { super(a); } }
final class TimerFactory extends AdsStandIn { TimerFactory(Object... a) { super(a); } }
final class TimerListenerFactory extends AdsStandIn { TimerListenerFactory(Object... a) { super(a); } }
final class TimerSet extends AdsStandIn { TimerSet(Object... a) { super(a); } }
final class TokenFactory extends AdsStandIn { TokenFactory(Object... a) { super(a); } }
final class ToolbarFactory extends AdsStandIn { ToolbarFactory(Object... a) { super(a); } }
interface ToolbarHandler { }
final class ToolbarListenerFactory extends AdsStandIn { ToolbarListenerFactory(Object... a) { super(a); } }
final class TooltipFactory extends AdsStandIn { TooltipFactory(Object... a) { super(a); } }
final class TooltipSourceFactory extends AdsStandIn { TooltipSourceFactory(Object... a) { super(a); } }
final class TrackFactory extends AdsStandIn { TrackFactory(Object... a) { super(a); } }
final class TrackerFactory extends AdsStandIn { TrackerFactory(Object... a) { super(a); } }
final class TrackingHookFactory extends AdsStandIn { TrackingHookFactory(Object... a) { super(a); } }
final class TrackingHookSetFactory extends AdsStandIn { TrackingHookSetFactory(Object... a) { super(a); } }
interface TrackingListeners { }
final class TrackingListenersFactory extends AdsStandIn { TrackingListenersFactory(Object... a) { super(a); } }
final class TrackingReportingHookFactory extends AdsStandIn { TrackingReportingHookFactory(Object... a) { super(a); } }
final class UiFactory extends AdsStandIn { UiFactory(Object... a) { super(a); } }
interface UnitDetails { }
interface UnitInfo { }
final class UploadFactory extends AdsStandIn { UploadFactory(Object... a) { super(a); } }
final class UploaderFactory extends AdsStandIn { UploaderFactory(Object... a) { super(a); } }
interface UploaderService { }
final class UserEntriesFactory extends AdsStandIn { UserEntriesFactory(Object... a) { super(a); } }
final class UserStateFactory extends AdsStandIn { UserStateFactory(Object... a) { super(a); } }
final class ValidatorFactory extends AdsStandIn { ValidatorFactory(Object... a) { super(a); } }
interface ValidatorService { }
abstract class ViewComponentBase { public abstract ViewController createViewController(); public abstract AboutHandler aboutHandler(); }
final class ViewController extends AdsStandIn { ViewController(Object... a) { super(a); } }
final class ViewFactory extends AdsStandIn { ViewFactory(Object... a) { super(a); } }
final class ViewHookFactory extends AdsStandIn { ViewHookFactory(Object... a) { super(a); } }
final class ViewHost { android.view.View view; ViewInfo viewInfo; ViewTracker tracker; LayoutInfo layout; Navigator createNavigator(java.util.Set listeners) { return new Product(new Object[] {listeners}); } }
interface ViewInfo { }
final class ViewListenerFactory extends AdsStandIn { ViewListenerFactory(Object... a) { super(a); } }
interface ViewListeners { }
final class ViewRectFactory extends AdsStandIn { ViewRectFactory(Object... a) { super(a); } }
final class ViewSession extends AdsStandIn { ViewSession(Object... a) { super(a); } }
final class ViewStateFactory extends AdsStandIn { ViewStateFactory(Object... a) { super(a); } }
interface ViewTracker { }
final class WatcherFactory extends AdsStandIn { WatcherFactory(Object... a) { super(a); } }
final class WidgetFactory extends AdsStandIn { WidgetFactory(Object... a) { super(a); } }
final class WidgetSourceFactory extends AdsStandIn { WidgetSourceFactory(Object... a) { super(a); } }
