/*
 * Exposes one combined camera action that locks exposure, focus and white balance together through
 * the ActionWrapper getAction hook.
 */
package app.strategy;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.engine.action.ActionWrapper;
import com.otaliastudios.cameraview.engine.action.Actions;
import com.otaliastudios.cameraview.engine.action.BaseAction;
import com.otaliastudios.cameraview.engine.lock.ExposureLock;
import com.otaliastudios.cameraview.engine.lock.FocusLock;
import com.otaliastudios.cameraview.engine.lock.WhiteBalanceLock;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class StrategyProvider extends ActionWrapper {
    /**
     * Created once per provider at construction, so every getAction call returns the same combined
     * instance.
     */
    public final BaseAction strategy
            = Actions.together(new ExposureLock(), new FocusLock(), new WhiteBalanceLock());

    @NonNull
    @Override
    public BaseAction getAction() {
        return strategy;
    }
}
