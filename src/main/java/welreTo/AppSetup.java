package welreTo;

import android.app.Application;

import cn.solroto.config.ConfigManager;

/** Holds the application and the app's {@link AppConfig2} provider, set once by the application. */
public final class AppSetup {

    public static Application application;

    public static AppConfig2 provider;

    private AppSetup() {
    }

    public static void init(Application app, AppConfig2 appProvider) {
        application = app;
        provider = appProvider;
    }

    public static Application getApplication() {
        return application;
    }

    public static AppConfig2 getProvider() {
        return provider;
    }

    public static AppConfig2 appConfig() {
        return provider;
    }

    public static AppConfig2 config() {
        return provider;
    }

    public static AppConfig2 adConfig() {
        return provider;
    }

    /** Fetches the remote config again (the start already fetched it once). */
    public static void loadConfig(boolean debug) {
        ConfigManager.INSTANCE.fetchConfig(null);
    }

    public static boolean isLoggedIn() {
        return provider.isLoggedIn();
    }

    public static String getToken() {
        return provider.getToken();
    }
}
