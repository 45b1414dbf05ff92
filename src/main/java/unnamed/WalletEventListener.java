/*
 * Method-less marker type that the wallet listener bindings are typed by.
 */
package unnamed;

public interface WalletEventListener {
}
