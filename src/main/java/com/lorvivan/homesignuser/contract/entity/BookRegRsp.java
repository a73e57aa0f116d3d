package com.lorvivan.homesignuser.contract.entity;

/**
 * 预约挂号（bookReg）的应答；界面只看 success 和 message。
 */
public class BookRegRsp extends BaseRsp {
}
