package app.immersion;

import com.gyf.immersionbar.lu4e28LILiu4e28L_2;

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
    void setImmersionBar(@Nullable lu4e28LILiu4e28L_2 immersionBar);

    /**
     * 获取immersionBar的具体实现
     *
     * @return the immersion bar
     */
    @Nullable
    lu4e28LILiu4e28L_2 getImmersionBar();
}
