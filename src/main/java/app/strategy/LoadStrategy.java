/*
 * Camera action template whose onStart either finishes the action at once or runs a subclass's
 * direct load, depending on a cache check and an eligibility check.
 */
package app.strategy;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.action.BaseAction;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class LoadStrategy extends BaseAction {

    @Override
    public final void onStart(@NonNull ActionHolder evalExpression) {
        super.onStart(evalExpression);
        // isCached is evaluated on every start, before and regardless of eligibility. isEligible
        // receives getHolder(), which is read only after super.onStart has run. A cache hit or a
        // failed eligibility check sets the largest state value and skips loadDirect.
        boolean cached = isCached(evalExpression);
        if (!isEligible(getHolder()) || cached) {
            setState(Integer.MAX_VALUE);
            return;
        }
        loadDirect(evalExpression);
    }

    /**
     * 是否命中策略，命中策略认为策略可以执行
     */
    public abstract boolean isEligible(@NonNull ActionHolder evalExpression);

    public abstract boolean isCached(@NonNull ActionHolder evalExpression);

    /**
     * 满足命中条件时执行的直接加载流程
     */
    public abstract void loadDirect(@NonNull ActionHolder evalExpression);
}
