/*
 * Sets up process-wide services in onCreate, which runs once per process before any activity:
 * usage metrics, crash reporting, and the Realm local database with a named default configuration.
 */
package kg.kluchi.kluchi.config;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import kg.kluchi.kluchi.R;

public class KluchiApplication extends Application {


    public KluchiApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initYaMetrica();
        Fabric.with(this, new Crashlytics());
        Realm.init(this);
        // Realm.init must run before the builder, and setting the default lets
        // Realm.getDefaultInstance() open the kluchidb file from anywhere.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name("kluchidb").build();
        Realm.setDefaultConfiguration(configuration);
    }

    private void initYaMetrica() {
        // Creating an extended library configuration.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.ya_api_key)).build();
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
