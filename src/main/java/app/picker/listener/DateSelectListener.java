package app.picker.listener;

import java.util.Date;

/**
 * 日期选择回调接口
 */
public interface DateSelectListener {
    /**
     * 日期选择完毕后的事件处理方法
     *
     * @param date       选中的时刻
     */
    void onDateSelect(Date date);
}
