// Stands in for Realm's runtime (its native library can't load on the JVM).
package io.realm;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

/**
 * Where a Realm is kept (files dir / name) and which model classes it holds: those of its module's
 * @RealmModule, or all classes when no module is given.
 */
public class RealmConfiguration {
    final File file;
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;
    final RealmProxyMediator mediator;
    final Set<Class<? extends RealmModel>> classes;

    private RealmConfiguration(Builder builder) {
        file = new File(Realm.applicationContext.getFilesDir(), builder.name);
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        // Every configuration in this stub uses the app's MainRealmModuleMediator and then narrows
        // its classes by the module, whereas Realm takes the mediator generated for the given
        // module or combines several.
        mediator = new MainRealmModuleMediator();
        if (builder.module == null) {
            classes = mediator.getModelClasses();
            return;
        }
        RealmModule module = builder.module.getClass().getAnnotation(RealmModule.class);
        if (module == null) {
            throw new IllegalArgumentException(builder.module.getClass().getSimpleName() + " is not a RealmModule. Add @RealmModule to the class definition.");
        }
        if (module.allClasses()) {
            classes = mediator.getModelClasses();
            return;
        }
        classes = new LinkedHashSet<>();
        for (Class<?> clazz : Arrays.asList(module.classes())) {
            if (!mediator.getModelClasses().contains(clazz)) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " is not a model class of this app.");
            }
            classes.add(clazz.asSubclass(RealmModel.class));
        }
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private Object module;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /**
         * Takes one module here, whereas Realm's Builder.modules also accepts more modules and
         * joins their classes.
         */
        public Builder modules(Object baseModule) {
            module = baseModule;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
