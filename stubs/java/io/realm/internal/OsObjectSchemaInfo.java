// Stand-in for Realm's native-backed io.realm.internal.OsObjectSchemaInfo: the schema of one
// Realm class (its name and properties) as a plain Java object.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {

    public static class Builder {
        private final String className;
        private final List<Property> persisted;
        private final List<Property> computed;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.persisted = new ArrayList<>(persistedPropertyCapacity);
            this.computed = new ArrayList<>(computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            persisted.add(new Property(name, type, isPrimaryKey, isIndexed, isRequired, null, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type) {
            persisted.add(new Property(name, type, false, false, false, null, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            persisted.add(new Property(name, type, false, false, false, linkedClassName, null));
            return this;
        }

        public Builder addComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
            computed.add(new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, false, targetClassName, targetFieldName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
            for (Property property : persisted) {
                info.add(property);
            }
            for (Property property : computed) {
                info.add(property);
            }
            return info;
        }
    }

    public final long nativePtr;
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
        // Nothing ever releases this handle, so every info stays reachable for the process, while
        // Realm frees the native object once the Java object is collected.
        this.nativePtr = NativeHandles.put(this);
    }

    public static void nativeAddProperties(long nativePtr, long[] persistedPropPtrs, long[] computedPropPtrs) {
        OsObjectSchemaInfo info = (OsObjectSchemaInfo) NativeHandles.get(nativePtr);
        for (long ptr : persistedPropPtrs) {
            info.add((Property) NativeHandles.get(ptr));
            NativeHandles.release(ptr);
        }
        for (long ptr : computedPropPtrs) {
            info.add((Property) NativeHandles.get(ptr));
            NativeHandles.release(ptr);
        }
    }

    void add(Property property) {
        properties.put(property.name, property);
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in class '" + className + "'.");
        }
        return property;
    }

    /** Names of the stored properties (not the computed backlinks). */
    public List<String> getPersistedPropertyNames() {
        List<String> names = new ArrayList<>();
        for (Property property : properties.values()) {
            if (property.type != RealmFieldType.LINKING_OBJECTS) {
                names.add(property.name);
            }
        }
        return names;
    }

    Iterable<Property> getProperties() {
        return Collections.unmodifiableCollection(properties.values());
    }
}
