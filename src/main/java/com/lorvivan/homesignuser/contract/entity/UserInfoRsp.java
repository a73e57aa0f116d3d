/*
 * entity here is one object, not a list, and stays null when absent, so check it before calling
 * getToken.
 */
package com.lorvivan.homesignuser.contract.entity;

/**
 * 预约平台登录的应答，entity 里带后续请求要用的 token。
 */
public class UserInfoRsp extends BaseRsp {
    private Entity entity;

    public Entity getEntity() { return entity; }

    public static class Entity {
        private String token;

        public String getToken() { return token; }
    }
}
