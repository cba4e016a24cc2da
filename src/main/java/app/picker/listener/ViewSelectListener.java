package app.picker.listener;

import android.view.View;

/**
 * View选择回调接口
 */
public interface ViewSelectListener {
    /**
     * 选择完数据后的回调方法
     *
     * @param v View对象
     */
    void onViewSelect(View v);
}
