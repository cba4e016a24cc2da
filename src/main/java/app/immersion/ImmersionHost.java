package app.immersion;

import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.Nullable;

/**
 * Implementations hold the bar instance; both the setter and getter allow null.
 */
public interface ImmersionHost {
    /**
     * 设置immersionBar的具体实现
     *
     * @param immersionBar the immersion bar
     */
    void setImmersionBar(@Nullable ImmersionBar immersionBar);

    /**
     * 获取immersionBar的具体实现
     *
     * @return the immersion bar
     */
    @Nullable
    ImmersionBar getImmersionBar();
}
