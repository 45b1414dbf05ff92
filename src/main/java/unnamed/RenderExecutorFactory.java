package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Each get gives an executor that posts to the main thread. */
public final class RenderExecutorFactory implements InstanceFactory {
    public static RenderExecutorFactory create() {
        return new RenderExecutorFactory();
    }

    @Override
    public Object get() {
        return (Executor) new Handler(Looper.getMainLooper())::post;
    }
}
