/*
 * A weak reference tagged with a string key, so that once it is taken from its queue the key still
 * identifies the collected entry.
 */
package aop.runtime;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
    public final String key;

    public KeyedWeakReference(Object referent, ReferenceQueue q, String key) {
        super(referent, q);
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
