/*
 * Interface for a loading screen that builds and exposes content, progress and error views plus a
 * refresh layout of type Callback2. It inherits the refresh callback and the show, hide and
 * readiness hooks of ViewLifecycle. Create methods take a Context, and get methods return a view
 * of the same kind.
 */
package app.loading2;

import WelvaRio.Callback2;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewFactory extends Callbacks.RefreshCallback, ViewLifecycle {

    @NotNull
    View createContentView(@NotNull Context context, @NotNull View view);

    @NotNull
    ViewCallback createSwitcher();

    void setErrorMessage(@Nullable String message);

    void dismissError();

    void clearState();

    @NotNull
    View getContentView();

    @NotNull
    View getProgressView();

    @NotNull
    View getErrorView();

    @NotNull
    View createErrorView(@NotNull Context context);

    @NotNull
    View createProgressView(@NotNull Context context);

    @NotNull
    Callback2 createRefreshLayout(@NotNull Context context);

    @NotNull
    Callback2 getRefreshLayout();
}
