/* Stand-in for Realm's io.realm.RealmConfiguration (not served here): names the file a Realm is kept in. */
package io.realm;

import java.io.File;

/**
 * Points at one file under the directory given to Realm.init.
 */
public class RealmConfiguration {

    private final File file;

    private RealmConfiguration(File file) {
        this.file = file;
    }

    /**
     * Absolute path of the file; open Realms are told apart by it.
     */
    public String getPath() {
        return file.getAbsolutePath();
    }

    public static class Builder {

        private final File directory;
        private String fileName = "default.realm";

        /**
         * Uses the files directory of the context given to Realm.init.
         */
        public Builder() {
            // Null before Realm.init, giving a relative path; the library throws instead.
            directory = Realm.filesDir;
        }

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, fileName));
        }
    }
}
