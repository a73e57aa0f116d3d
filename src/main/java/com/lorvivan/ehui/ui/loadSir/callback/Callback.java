/*
 * Base type for state pages; subclasses build the view that LoadService shows.
 */
package com.lorvivan.ehui.ui.loadSir.callback;

import android.content.Context;
import android.view.View;

/**
 * 一种状态页（如空数据）；LoadService.showCallback 用它生成的 View 盖住目标视图。
 */
public abstract class Callback {
    public abstract View onCreateView(Context context);
}
