package app.loading2;

import WelvaRio.Callback2;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Every view and callback getter is declared non-null, so implementations must always return a
 * value.
 */
public interface ViewFactory extends ViewCallback, callback.RegisterApi, ViewLifecycle {

    @NotNull
    View createView(@NotNull Context context);

    @NotNull
    View decorate(@NotNull Context context, @NotNull View contentView);

    @NotNull
    View getContentView();

    @NotNull
    View getLoadingView();

    @NotNull
    View getFooterView();

    @NotNull
    View createErrorView(@NotNull Context context);

    @NotNull
    ViewCallback getViewCallback();

    @NotNull
    Callback2 getCallback();

    @NotNull
    Callback2 createCallbackFor(@NotNull Context context);
}
