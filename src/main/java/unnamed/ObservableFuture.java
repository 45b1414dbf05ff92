package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future that others can listen to (addListener). Whoever holds it may complete it once with
 * set or setException; CombiningFuture is one, so a combined future can be the input of another.
 */
public class ObservableFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean set(@NullableDecl V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
