/*
 * Glide transition options for drawables that resolve to a cross-fade or another supplied
 * transition factory. Each static entry point makes a fresh instance and forwards to an instance
 * method. The builder, duration and default variants all funnel through applyBuilder, which builds
 * the factory, and then applyOptions, which installs it with transition.
 */
package app.drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

/**
 * 组装drawable构建
 */
public final class DrawableRequestBuilder extends TransitionOptions<DrawableRequestBuilder, Drawable> {


    @NonNull
    public static DrawableRequestBuilder withTransition(@NonNull TransitionFactory<Drawable> transition) {
        // Any TransitionFactory is accepted here, not only cross-fades, since this skips the
        // builder chain.
        return new DrawableRequestBuilder().transition(transition);
    }

    @NonNull
    public static DrawableRequestBuilder withOptions(@NonNull DrawableCrossFadeFactory.Builder options) {
        return new DrawableRequestBuilder().applyBuilder(options);
    }

    @NonNull
    public static DrawableRequestBuilder withConfig(@NonNull DrawableCrossFadeFactory config) {
        return new DrawableRequestBuilder().applyOptions(config);
    }

    @NonNull
    public static DrawableRequestBuilder withDefaultCrossFade() {
        return new DrawableRequestBuilder().crossFadeDefault();
    }

    @NonNull
    public static DrawableRequestBuilder withCrossFadeDuration(int crossFadeDuration) {
        return new DrawableRequestBuilder().crossFade(crossFadeDuration);
    }

    /**
     * Wraps the duration in a DrawableCrossFadeFactory.Builder, so it takes the same path as any other item.
     */
    @NonNull
    public DrawableRequestBuilder crossFade(int crossFadeDuration) {
        final DrawableCrossFadeFactory.Builder item = new DrawableCrossFadeFactory.Builder(crossFadeDuration);
        return applyBuilder(item);
    }

    @NonNull
    public DrawableRequestBuilder crossFadeDefault() {
        // The no-argument builder keeps Glide's default cross-fade duration.
        final DrawableCrossFadeFactory.Builder item = new DrawableCrossFadeFactory.Builder();
        return applyBuilder(item);
    }

    @NonNull
    public DrawableRequestBuilder applyBuilder(@NonNull DrawableCrossFadeFactory.Builder options) {
        // Building here means later changes to the passed builder do not affect this instance.
        final DrawableCrossFadeFactory config = options.build();
        return applyOptions(config);
    }

    @NonNull
    public DrawableRequestBuilder applyOptions(@NonNull DrawableCrossFadeFactory config) {
        // transition replaces any factory set before, so the last apply call wins; it returns this
        // same instance for chaining.
        return transition(config);
    }
}
