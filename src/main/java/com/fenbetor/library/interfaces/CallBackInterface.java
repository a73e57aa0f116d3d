/*
 * Generic single-method callback that receives one value of type T.
 */
package com.fenbetor.library.interfaces;

public interface CallBackInterface<T> {
    void callBack(T t);
}
