package app.picker.listener;

import android.view.View;

/**
 * 选项选择回调接口
 */
public interface OptionsSelectListener {
    /**
     * 选中的项的表示
     *
     * @param options1      第一级目录
     * @param options2      第二级目录
     * @param options3      第三级目录
     * @param v             视图
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
