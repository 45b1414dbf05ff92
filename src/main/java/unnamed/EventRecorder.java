/*
 * A single object that can be registered as a listener for six different event kinds.
 */
package unnamed;

public final class EventRecorder implements PageEventListener, RuleEventListener, ReportEventListener, PolicyEventListener, WalletEventListener, LayoutEventListener {
}
