// Stand-in for Realm's io.realm.RealmConfiguration: names the database file, kept in the app's files
// dir.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // Realm.init must have run, as with the real library.
        public RealmConfiguration build() {
            return new RealmConfiguration(new File(Realm.context.getFilesDir(), name));
        }
    }
}
