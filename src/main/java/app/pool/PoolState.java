package app.pool;

/**
 * Tracks whether a pooled object is back in its pool: released on release, not released on acquire.
 */
public final class PoolState {
    public volatile boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isReleased() {
        return released;
    }
}
