package app.strategy;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.core.BaseStrategyProvider;
import app.core.Strategies;
import app.core.Strategy;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class StrategyProvider extends BaseStrategyProvider {
    /**
     * One combined strategy is built per provider and returned by every getStrategy call.
     */
    public final Strategy strategy
            = Strategies.combine(new RegisterApi(), new CenterHelper(), new DeviceIdCollector());

    @NonNull
    @Override
    public Strategy getStrategy() {
        return strategy;
    }
}
