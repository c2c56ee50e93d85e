/*
 * Base model that holds the presenter it reports to, which that presenter sets before use.
 */
package com.example.shiduhui.base;

/**
 *
 * BaseModle抽象类
 */
public abstract class BaseModle<P extends BasePresenter> implements IBaseView {
    // 所在 Presenter 接口
    public P pInterface;

    public void setInterface(P pInterface) {
        this.pInterface = pInterface;
    }
}
