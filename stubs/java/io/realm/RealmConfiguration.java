// Stand-in for Realm's io.realm.RealmConfiguration: where a Realm lives (path), its schema
// version, migration and the modules (model classes) it holds.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps a Realm's path, schema version, migration, read-only and delete-on-migration flags and
 * module set, and resolves the schema mediator lazily by reflection. This stub holds far fewer
 * settings than Realm's configuration, which also has options such as an encryption key, in-memory
 * durability and compact-on-launch.
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final File realmDirectory;
    private final String realmFileName;
    final String canonicalPath;
    private final String assetFilePath;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean readOnly;
    private final Set<Object> modules;
    private RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.canonicalPath = new File(builder.directory, builder.fileName).getAbsolutePath();
        this.assetFilePath = builder.assetFilePath;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.readOnly = builder.readOnly;
        this.modules = Collections.unmodifiableSet(new HashSet<>(builder.modules));
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /** The mediator of the configured modules: io.realm.<Module>Mediator, or the default module's. */
    public synchronized RealmProxyMediator getSchemaMediator() {
        if (schemaMediator == null) {
            List<String> names = new ArrayList<>();
            if (modules.isEmpty()) {
                names.add("DefaultRealmModule");
            } else {
                for (Object module : modules) {
                    names.add(module.getClass().getSimpleName());
                }
            }
            List<RealmProxyMediator> mediators = new ArrayList<>();
            for (String name : names) {
                mediators.add(loadMediator(name));
            }
            schemaMediator = mediators.size() == 1 ? mediators.get(0) : new CompositeMediator(mediators);
        }
        return schemaMediator;
    }

    private static RealmProxyMediator loadMediator(String moduleName) {
        String mediatorName = "io.realm." + moduleName + "Mediator";
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(mediatorName).getDeclaredConstructor();
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + mediatorName, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RealmConfiguration)) {
            return false;
        }
        RealmConfiguration that = (RealmConfiguration) o;
        // Compares only the schema version, the two flags, the path and the mediator, while
        // Realm's equals also compares fields such as the migration and the encryption key.
        return schemaVersion == that.schemaVersion && readOnly == that.readOnly
                && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && canonicalPath.equals(that.canonicalPath) && getSchemaMediator().equals(that.getSchemaMediator());
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode() * 31 + (int) schemaVersion;
    }

    @Override
    public String toString() {
        return "realmDirectory: " + realmDirectory + "\nrealmFileName : " + realmFileName + "\ncanonicalPath: " + canonicalPath
                + "\nschemaVersion: " + schemaVersion + "\nreadOnly: " + readOnly;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private String assetFilePath;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean readOnly;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            this.directory = Realm.filesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder readOnly() {
            this.readOnly = true;
            return this;
        }

        public Builder assetFile(String assetFile) {
            if (assetFile == null || assetFile.isEmpty()) {
                throw new IllegalArgumentException("A non-empty asset file path must be provided");
            }
            this.assetFilePath = assetFile;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module != null) {
                if (!module.getClass().isAnnotationPresent(io.realm.annotations.RealmModule.class)) {
                    throw new IllegalArgumentException(module.getClass().getCanonicalName() + " is not a RealmModule. Add @RealmModule to the class definition.");
                }
                modules.add(module);
            }
        }

        public RealmConfiguration build() {
            // Unlike Realm's builder, which refuses a read-only configuration that has no asset
            // file, this stub builds one whether or not an asset path was set.
            if (readOnly && deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("'deleteRealmIfMigrationNeeded()' and read-only Realms cannot be combined");
            }
            if (readOnly && migration != null) {
                throw new IllegalStateException("'migration()' and read-only Realms cannot be combined");
            }
            return new RealmConfiguration(this);
        }
    }

    /** Serves the model classes of several modules, each through its own mediator. */
    private static final class CompositeMediator extends RealmProxyMediator {
        private final List<RealmProxyMediator> mediators;

        CompositeMediator(List<RealmProxyMediator> mediators) {
            this.mediators = mediators;
        }

        private RealmProxyMediator of(Class<? extends RealmModel> clazz) {
            Class<? extends RealmModel> modelClass = io.realm.internal.Util.getOriginalModelClass(clazz);
            for (RealmProxyMediator mediator : mediators) {
                if (mediator.getModelClasses().contains(modelClass)) {
                    return mediator;
                }
            }
            throw getMissingProxyClassException(modelClass);
        }

        @Override
        public java.util.Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
            java.util.Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> map = new java.util.HashMap<>();
            for (RealmProxyMediator mediator : mediators) {
                map.putAll(mediator.getExpectedObjectSchemaInfoMap());
            }
            return map;
        }

        @Override
        public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
            return of(clazz).createColumnInfo(clazz, schemaInfo);
        }

        @Override
        public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue) {
            return of(clazz).newInstance(clazz, baseRealm, row, columnInfo, acceptDefaultValue);
        }

        @Override
        public Set<Class<? extends RealmModel>> getModelClasses() {
            Set<Class<? extends RealmModel>> classes = new HashSet<>();
            for (RealmProxyMediator mediator : mediators) {
                classes.addAll(mediator.getModelClasses());
            }
            return classes;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, java.util.HashMap<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
            return of((Class<E>) object.getClass()).copyOrUpdate(realm, object, update, cache, flags);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <E extends RealmModel> E createDetachedCopy(E realmObject, java.util.HashMap<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
            return of((Class<E>) realmObject.getClass()).createDetachedCopy(realmObject, cache);
        }

        @Override
        public boolean isEmbedded(Class<? extends RealmModel> clazz) {
            return of(clazz).isEmbedded(clazz);
        }

        @Override
        public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, java.util.HashMap<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
            of(managedObject.getClass()).updateEmbeddedObject(realm, unmanagedObject, managedObject, cache);
        }

        @Override
        public boolean transformerApplied() {
            for (RealmProxyMediator mediator : mediators) {
                if (!mediator.transformerApplied()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
            return of(clazz).getSimpleClassName(clazz);
        }

        @Override
        protected Class<? extends RealmModel> getClazzImpl(String className) {
            for (RealmProxyMediator mediator : mediators) {
                for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
                    if (mediator.getSimpleClassName(clazz).equals(className)) {
                        return clazz;
                    }
                }
            }
            throw getMissingProxyClassException(className);
        }

        @Override
        protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
            return of(clazz).hasPrimaryKey(clazz);
        }
    }
}
