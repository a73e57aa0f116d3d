/*
 * Lazily created singleton with no state of its own. It combines Module's home lists to feed
 * service customisation, marking each role in the full list by whether the user's services contain
 * one with the same name.
 */
package com.lorvivan.homesignuser.util.drag;

import com.lorvivan.homesignuser.module.Module;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

/**
 * 定制服务的数据：我的服务和全部服务（已在我的服务里的标为已添加）
 */
public class ServiceHelper {

    private static ServiceHelper INSTANCE;

    private ServiceHelper() {
    }

    public static synchronized ServiceHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ServiceHelper();
        }
        return INSTANCE;
    }

    /** 我的服务：一份新的列表，编辑它不改动当前用户 */
    public List<MenuRole> getAddedServices() {
        return Module.createHomeTabSmall();
    }

    /** 全部服务，已在我的服务里的（按名称）setAdded(true) */
    public List<MenuRole> getAllServices() {
        List<MenuRole> all = Module.createHomeTabRecommend();
        List<MenuRole> added = getAddedServices();
        // Matching is by menu name, not by object identity, so a user role and a catalogue role
        // count as the same service when their names are equal.
        for (MenuRole service : all) {
            service.setAdded(getServiceByName(added, service.getMenuName()) != null);
        }
        return all;
    }

    /** services 里名称为 name 的服务，没有时为 null */
    public MenuRole getServiceByName(List<MenuRole> services, String name) {
        // A linear scan that returns the first match; services and every menu name in it must be
        // non-null, since getMenuName().equals is called.
        for (MenuRole service : services) {
            if (service.getMenuName().equals(name)) {
                return service;
            }
        }
        return null;
    }
}
