package app.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * 日期选择回调接口
 */
public interface DateViewSelectListener {
    /**
     * 日期选择完毕后的事件处理方法
     *
     * @param date       选中的时刻
     * @param v          视图
     */
    void onDateViewSelect(Date date, View v);
}
