/*
 * Single callback through which views, presenters and models pass an untyped object.
 */
package com.example.shiduhui.base;

public interface IBaseView {

    void backActivity(Object object);
}
