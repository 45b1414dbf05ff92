/*
 * Declares eleven abstract accessors and no behaviour: five return event emitters, and six return
 * session, result, render, fetch and poll objects. Go by the return types, not the names;
 * getConfig, for one, yields a ViewEventEmitter.
 */
package unnamed;

/** What a component gives its callers. */
public abstract class BaseComponent {
    public abstract ViewEventEmitter getConfig();

    public abstract PageEventEmitter getPageState();

    public abstract RuleEventEmitter getSettings();

    public abstract ReportEventEmitter getViewRegistry();

    public abstract TicketEventEmitter getLayoutManager();

    public abstract PrimarySessionEvents createPrimarySession();

    public abstract FallbackSessionEvents createFallbackSession();

    public abstract ResultHolder cacheFactory();

    public abstract RenderRequest createRenderer();

    public abstract FetchPipeline fetchFactory();

    public abstract PollSource clientFactory();
}
