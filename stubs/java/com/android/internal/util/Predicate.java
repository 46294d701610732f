// Stand-in for the hidden platform interface com.android.internal.util.Predicate, which Fresco 1.3.0
// (AndroidPredicates, CountingLruMap, MemoryCache, ImagePipeline) loads and android-all lacks.
package com.android.internal.util;

/** A test on one value. */
public interface Predicate<T> {
    boolean apply(T t);
}
