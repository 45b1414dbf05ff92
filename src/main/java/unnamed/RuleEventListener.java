/*
 * A marker interface with no methods; RootComponent implements it.
 */
package unnamed;

public interface RuleEventListener {
}
