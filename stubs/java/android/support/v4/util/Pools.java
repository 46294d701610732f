// Stand-in for support-v4's Pools (android.support.v4.util), which support-v4 r7 lacks; Fresco 1.3.0
// (ArtDecoder, BitmapUtil, ImagePipelineFactory) uses SynchronizedPool's ctor, acquire and release.
package android.support.v4.util;

/** Object pools. */
public final class Pools {

    private Pools() {
    }

    /** A fixed-size, thread-safe pool of reusable instances. */
    public static class SynchronizedPool<T> {
        private final Object[] mPool;
        private int mPoolSize;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            mPool = new Object[maxPoolSize];
        }

        /** Returns a pooled instance, or null when the pool is empty. */
        @SuppressWarnings("unchecked")
        public synchronized T acquire() {
            if (mPoolSize == 0) {
                return null;
            }
            final int last = --mPoolSize;
            T instance = (T) mPool[last];
            mPool[last] = null;
            return instance;
        }

        /** Puts the instance back; false when the pool is full. */
        public synchronized boolean release(T instance) {
            for (int i = 0; i < mPoolSize; i++) {
                if (mPool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (mPoolSize == mPool.length) {
                return false;
            }
            mPool[mPoolSize++] = instance;
            return true;
        }
    }
}
