// Stand-in for the JNI handle table behind Realm's native objects (io.realm's native pointers):
// here a "pointer" is a key into this in-memory registry of plain Java objects.
package io.realm.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class NativeHandles {
    private static final AtomicLong next = new AtomicLong(1);
    private static final ConcurrentHashMap<Long, Object> objects = new ConcurrentHashMap<>();

    private NativeHandles() {
    }

    static long put(Object object) {
        long ptr = next.getAndIncrement();
        objects.put(ptr, object);
        return ptr;
    }

    static Object get(long ptr) {
        Object object = objects.get(ptr);
        if (object == null) {
            throw new IllegalStateException("Invalid native pointer: " + ptr);
        }
        return object;
    }

    static void release(long ptr) {
        objects.remove(ptr);
    }
}
