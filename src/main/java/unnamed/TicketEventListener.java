/*
 * A marker interface with no methods; TicketHandler implements it.
 */
package unnamed;

public interface TicketEventListener {
}
