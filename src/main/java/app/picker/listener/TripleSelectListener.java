package app.picker.listener;

/**
 * 三个数字选择回调接口
 */
public interface TripleSelectListener {
    /**
     * 选择完数据后的回调方法
     *
     * @param n1 第一个数字
     * @param n2 第二个数字
     * @param n3 第三个数字
     */
    void onTripleSelect(int n1, int n2, int n3);
}
