package app.picker.listener;

/**
 * 对象选择回调接口
 */
public interface ObjectSelectListener {
    /**
     * 选择完数据后的回调方法
     *
     * @param selectContent 选中的内容
     */
    void onObjectSelect(Object selectContent);
}
