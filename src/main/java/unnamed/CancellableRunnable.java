package unnamed;

/**
 * A runnable whose run can be interrupted from another thread while, and only while, it runs.
 */
public abstract class CancellableRunnable implements Runnable {
    private Thread runner;

    @Override
    public final void run() {
        synchronized (this) {
            this.runner = Thread.currentThread();
        }
        try {
            runInterruptibly();
        } finally {
            synchronized (this) {
                this.runner = null;
            }
        }
    }

    public abstract void runInterruptibly();

    // Interrupts the thread running the task; does nothing before it starts or after it ends.
    public final synchronized void interrupt() {
        if (this.runner != null) {
            this.runner.interrupt();
        }
    }
}
