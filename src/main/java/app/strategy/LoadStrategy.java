package app.strategy;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.core.Strategy;
import app.core.StrategyRequest;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class LoadStrategy extends Strategy {

    /**
     * Final, so every subclass stores the request and checks it first. An ineligible or cached
     * request completes with Integer.MAX_VALUE and never loads.
     */
    @Override
    public final void apply(@NonNull StrategyRequest evalExpression) {
        this.request = evalExpression;
        // isCached runs even for requests that turn out ineligible.
        boolean cached = isCached(evalExpression);
        if (!isEligible(request) || cached) {
            complete(Integer.MAX_VALUE);
            return;
        }
        loadDirect(evalExpression);
    }

    /**
     * 是否命中策略，命中策略认为策略可以执行
     */
    public abstract boolean isEligible(@NonNull StrategyRequest evalExpression);

    public abstract boolean isCached(@NonNull StrategyRequest evalExpression);

    /**
     * 满足命中条件时执行的直接加载流程
     */
    public abstract void loadDirect(@NonNull StrategyRequest evalExpression);
}
