package com.android.internal.util;

/**
 * Stand-in for the framework's hidden com.android.internal.util.Predicate, which Fresco 0.12 uses
 * and the SDK 35 android-all jar no longer has.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
