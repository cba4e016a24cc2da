/*
 * Declares the set of services an app supplies at startup and runtime. It covers SDK, analytics,
 * push and network setup; build, version and device metadata; UI entry points such as the home
 * fragment and tabs; and the session details of the logged-in user. Two methods follow the Kotlin
 * suspend-function shape, taking a Continuation and returning Object.
 */
package welreTo;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import config.ConfigItem;

public interface AppConfig2 {

    @NotNull
    public String getAppKey();

    /**
     * Kotlin suspend shape: the Boolean result is either returned directly or, when suspended,
     * delivered later through the continuation. isAgree is passed in alongside isDebug.
     */
    @Nullable
    public Object initSdk(
            @NotNull final Application application,
            final boolean isDebug,
            final boolean isAgree,
            @NotNull final Continuation<? super Boolean> continuation
    );

    public void initAnalytics(@NotNull final Context context);

    /**
     * Suspends in the same way; the completed value is a map of string keys to arbitrary values.
     */
    @Nullable
    public Object getExtraParams(@NotNull final Continuation<? super Map<String, ? extends Object>> continuation);

    public void reportEvent(
            @NotNull final Context context,
            @NotNull final String eventId,
            @NotNull final String value
    );

    public void initPush(@NotNull final Context context);

    @NotNull
    public String getUserAgent();

    public void initNetwork(@NotNull final Context context);

    public boolean isDebug();

    @NotNull
    public String getAppVersion();

    public int getVersionCode();

    @NotNull
    public String getVersionName();

    @NotNull
    public String getChannel();

    @NotNull
    public String getBuildType();

    public void showAbout(@NotNull final AppCompatActivity activity);

    public void checkUpdate(@NotNull final AppCompatActivity activity);

    @NotNull
    public String getDeviceName();

    public int getTargetSdk();

    @NotNull
    public List<String> getPermissions();

    /**
     * Both string lookups take an Android string resource id and must return a non-null string.
     */
    @NotNull
    public String getString(@StringRes final int idRes);

    @NotNull
    public String getStringById(@StringRes final int idRes);

    public void clearCache();

    /**
     * Supplies the tab configuration items as a non-null list.
     */
    @NotNull
    public List<ConfigItem> getTabs();

    @NotNull
    public Fragment getHomeFragment();

    public void init(@NotNull final Context context);

    @NotNull
    public String wxAppId();

    public boolean isLoggedIn();

    @NotNull
    public String getToken();

    @NotNull
    public String getUserId();

    /**
     * The token, user id and session id getters are declared non-null, so an implementation must
     * return a string even when isLoggedIn is false.
     */
    @NotNull
    public String getSessionId();
}
