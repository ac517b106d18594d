package app.model5;

import app.counter.model.CountItem;

/** 统计模块相关的回调 */
public interface ModelCallback {
    /** 获取基础数据 */
    void onModelReady(CountItem model);
}
