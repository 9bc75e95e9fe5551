/*
 * Sets up process-wide state when the application starts: onCreate fills static holders for the
 * context, the app instance and a Picasso loader, installs the default EventBus, configures fonts
 * and the Realm database, builds the Dagger manager component and registers two notification
 * channels. The static getters hand these out to other code, so they return null until onCreate
 * has run; networkState instead stays null until setNetworkState is first called. Order matters
 * inside onCreate: Realm.init must come before the configuration, and the default configuration
 * must be set before getDefaultInstance hands a Realm to ManagerModule.
 */
package es.dalrara.cpgo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import es.dalrara.cpgo.di.component.DaggerManagerComponent;
import es.dalrara.cpgo.di.component.ManagerComponent;
import es.dalrara.cpgo.di.module.ManagerModule;
import es.dalrara.cpgo.manager.CedeNotificationManager;
import es.dalrara.cpgo.service.ServiceLauncher;
import es.dalrara.cpgo.utils.DatabaseMigration;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {

	public static final String LOG = "cedepirgo";
	public static final String DATABASE_NAME = "cedememorygo.realm";
	private static Context sContext;
	private static App app;
	/**
	 * Boxed Boolean with three states; it is null before any setNetworkState call, so unboxing the
	 * result of getNetworkState to boolean at that point throws NullPointerException.
	 */
	private static Boolean networkState;
	private static Picasso picassoInstance;
	private ManagerComponent managerComponent;
	private RealmConfiguration mRealmConfiguration;

	@Override
	public void onCreate() {
		super.onCreate();
		sContext = getApplicationContext();
		app = this;
		// Kept in a static so getPicasso returns this one loader.
		picassoInstance = Picasso.with(this);

		EventBus.builder().installDefaultEventBus();

		Realm.init(this);

		ViewPump.init(ViewPump.builder()
				.addInterceptor(new CalligraphyInterceptor(
						new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Ubuntu-L.ttf").setFontAttrId(R.attr.fontPath).build()))
				.build());


		// settings for new database version
		mRealmConfiguration = new RealmConfiguration.Builder()
				.allowWritesOnUiThread(true)
				.name(DATABASE_NAME)
				.schemaVersion(3).modules(Realm.getDefaultModule())
				.migration(new DatabaseMigration())
				.build();
		// Must run before getDefaultInstance below; otherwise the Realm handed to ManagerModule
		// would not use this name, schema version 3 or the migration.
		Realm.setDefaultConfiguration(mRealmConfiguration);


		// inyectar dependencias a los componentes
		managerComponent = DaggerManagerComponent
								.builder()
								.managerModule(new ManagerModule(this, Realm.getDefaultInstance()))
								.build();


		ServiceLauncher.initService(this);

		createNotificationChannels();
	}


	public void createNotificationChannels() {

		// Create the NotificationChannel, but only on API 26+ because
		// the NotificationChannel class is new and not in the support library
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = getString(R.string.channel_achievements_name);
			String description = getString(R.string.channel_achievements_description);
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			// Creating a channel that already exists only updates its name and description, so
			// running this on every start is harmless.
			NotificationChannel channel = new NotificationChannel(CedeNotificationManager.ACHIEVEMENTS_CHANNEL_ID, name, importance);
			channel.setDescription(description);
			// Register the channel with the system; you can't change the importance
			// or other notification behaviors after this
			NotificationManager notificationManager = SystemServiceHelper.getService(this, NotificationManager.class);
			notificationManager.createNotificationChannel(channel);


			// The second channel reuses the NotificationManager fetched above; both channels get
			// default importance and differ only in id, name and description.
			CharSequence nameLeaderboard = getString(R.string.channel_leaderboard_name);
			String descriptionLeaderboard = getString(R.string.channel_leaderboard_description);
			int importanceLeaderboard = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channelLeaderboard = new NotificationChannel(CedeNotificationManager.LEADERBOARD_CHANNEL_ID, nameLeaderboard, importanceLeaderboard);
			channelLeaderboard.setDescription(descriptionLeaderboard);
			notificationManager.createNotificationChannel(channelLeaderboard);
		}
	}


	/**
	 * Holds the application context, not an activity's, so it can outlive any screen.
	 */
	public static Context getContext() {
		return sContext;
	}


	public ManagerComponent getManagerComponent() {
		return managerComponent;
	}


	public static App getInstance() { return app; }


	public static Boolean getNetworkState() {
		return networkState;
	}

	public static void setNetworkState(Boolean networkState) {
		App.networkState = networkState;
	}

	public static Picasso getPicasso() {
		return picassoInstance;
	}
}
