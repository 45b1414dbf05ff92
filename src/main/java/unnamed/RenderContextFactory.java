/*
 * Casts the object the factory returns to ContextHolder; an object of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class RenderContextFactory {
    public static ContextHolder provide(InstanceFactory renderContext) {
        return (ContextHolder) renderContext.get();
    }
}
