package app.drawable;

import transition.Alignment;
import transition.CenterHelper;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

/**
 * 组装drawable构建
 */
public final class DrawableRequestBuilder extends TransitionOptions<DrawableRequestBuilder, Drawable> {


    @NonNull
    public static DrawableRequestBuilder withTransition(@NonNull Alignment<Drawable> transition) {
        // Each factory starts from a new builder, so separate calls never share options.
        return new DrawableRequestBuilder().transition(transition);
    }

    @NonNull
    public static DrawableRequestBuilder withOptions(@NonNull CenterHelper.Item options) {
        return new DrawableRequestBuilder().applyBuilder(options);
    }

    @NonNull
    public static DrawableRequestBuilder withConfig(@NonNull CenterHelper config) {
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
     * Wraps the duration in a CenterHelper.Item, so it takes the same path as any other item.
     */
    @NonNull
    public DrawableRequestBuilder crossFade(int crossFadeDuration) {
        final CenterHelper.Item item = new CenterHelper.Item(crossFadeDuration);
        return applyBuilder(item);
    }

    @NonNull
    public DrawableRequestBuilder crossFadeDefault() {
        final CenterHelper.Item item = new CenterHelper.Item();
        return applyBuilder(item);
    }

    /**
     * Every option method ends up here or in applyOptions, so applyOptions is the single point
     * where options are applied.
     */
    @NonNull
    public DrawableRequestBuilder applyBuilder(@NonNull CenterHelper.Item options) {
        final CenterHelper config = options.getCenterHelper();
        return applyOptions(config);
    }

    @NonNull
    public DrawableRequestBuilder applyOptions(@NonNull CenterHelper config) {
        return transition(config);
    }
}
