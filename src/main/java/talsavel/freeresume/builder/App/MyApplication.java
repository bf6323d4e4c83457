package talsavel.freeresume.builder.App;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Sets up Realm once for the whole app and holds the intent keys used to pass a resume's id and
 * name to DetailActivity.
 */
public class MyApplication extends Application {

    /**
     * Intent extra keys for the resume id and resume name.
     */
    public static final String id = "id", name = "name";

    @Override
    public void onCreate() {
        super.onCreate();
        // Every Realm.getDefaultInstance() call in the app opens this file in the app's files
        // directory.
        Realm.init(this);
        // Changing the name opens a different, empty file; stored resumes stay in the old one.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("resume.realm")
                .build();
        // Application.onCreate runs before any activity, so every screen finds this configuration
        // in place.
        Realm.setDefaultConfiguration(realmConfiguration);
    }
}
