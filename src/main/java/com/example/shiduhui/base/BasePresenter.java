/*
 * Base presenter that links a view, set through attachView, with a model built on the first
 * request and given this presenter.
 */
package com.example.shiduhui.base;

/**
 *
 * Presenter的抽象类
 */
public abstract class BasePresenter<M extends BaseModle, V> implements IBaseView {

    /**
     * Model 接口
     */
    private M modle;
    /**
     * View 接口
     */
    public V vInterface;

    protected abstract M newModleDetails();


    /**
     * 绑定 View
     */
    public void attachView(V view) {
        this.vInterface = view;
    }


    /**
     * 通过Modle类获取数据
     */
    public void requestEmptyModleData() {
        // Both request methods build the model only once, then pass it the request through
        // backActivity; the empty request sends 0.
        if (modle==null){
            modle = newModleDetails();
            modle.setInterface(this);
        }
        modle.backActivity(0);
    }

    public void requestModleData(Object object) {
        if (modle==null){
            modle = newModleDetails();
            modle.setInterface(this);
        }
        modle.backActivity(object);
    }


}
