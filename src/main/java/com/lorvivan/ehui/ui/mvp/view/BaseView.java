package com.lorvivan.ehui.ui.mvp.view;

import io.reactivex.disposables.Disposable;

/**
 * Presenter 对界面的公共要求：请求随界面的生命周期结束（bind2Lifecycle），出错时告知界面（onError）。
 * BaseActivity、BaseFragment 实现它；各界面的 View 接口继承它。
 */
public interface BaseView {
    void bind2Lifecycle(Disposable disposable);

    void onError(String message);
}
