/*
 * Carries one tag string, fixed when it is built; RequestTagFactory returns it.
 */
package unnamed;

public final class RequestModule {
    public final String tag;

    public RequestModule(String tag) {
        this.tag = tag;
    }
}
