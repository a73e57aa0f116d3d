/*
 * Declares the single response callback that the contract presenters inherit.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.BaseRsp;

public interface BasePresent {

    void onEvent(BaseRsp rsp);
}
