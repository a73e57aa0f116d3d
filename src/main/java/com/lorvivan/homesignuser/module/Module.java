/*
 * Builds the menu list for each section by walking OptionsMap lookups with string positions until
 * the first missing one; the home grid is built from the current user's saved services instead.
 * createHomeTabSmall falls back to the full home list, and createHomeTabAddMore appends a 更多 entry
 * to whichever list it got. Each method returns a new ArrayList.
 */
package com.lorvivan.homesignuser.module;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页、特色服务、我的、消息各版块的菜单列表
 */
public class Module {

    /** 我的服务：用户定制过的服务，未定制时为全部起始服务（OptionsMap.homeMenuRoleMap） */
    public static List<MenuRole> createHomeTabSmall() {
        // Reads MainController's current user on every call, so the result follows whichever user
        // it holds at that moment.
        List<MenuRole> myServices = MainController.getInstance().getCurrentUser().getMyServiceMenu();
        if (myServices != null && !myServices.isEmpty()) {
            // The list is copied so that adding 更多 in createHomeTabAddMore does not grow the
            // user's own list.
            return new ArrayList<>(myServices);
        }
        return createHomeTabRecommend();
    }

    /** 首页九宫格：我的服务，最后加“更多”（进入定制服务） */
    public static List<MenuRole> createHomeTabAddMore() {
        List<MenuRole> list = createHomeTabSmall();
        // A fresh 更多 entry is created on every call and always ends the list.
        list.add(new MenuRole("1", "更多", "0", ViewPagerWithIndicator.MenuRolePatientHomeLab.MORE.name(), R.drawable.icon_more_jk));
        return list;
    }

    /** 全部首页服务，按位置 "1" 起 */
    public static List<MenuRole> createHomeTabRecommend() {
        List<MenuRole> list = new ArrayList<>();
        // The loop stops at the first position with no entry: with "1" to "3" present and "4"
        // missing, three roles come back even if "5" exists. The result is empty if "1" is
        // missing.
        for (int i = 1; OptionsMap.getHomeMenuRole(String.valueOf(i)) != null; i++) {
            list.add(OptionsMap.getHomeMenuRole(String.valueOf(i)));
        }
        return list;
    }

    public static List<MenuRole> createSpecialServiceTab() {
        List<MenuRole> list = new ArrayList<>();
        for (int i = 1; OptionsMap.getServiceMenuRole(String.valueOf(i)) != null; i++) {
            list.add(OptionsMap.getServiceMenuRole(String.valueOf(i)));
        }
        return list;
    }

    /** “我的”版块，位置从 "0" 起 */
    public static List<MenuRole> createProfileTab() {
        List<MenuRole> list = new ArrayList<>();
        for (int i = 0; OptionsMap.getProfileMenuRole(String.valueOf(i)) != null; i++) {
            list.add(OptionsMap.getProfileMenuRole(String.valueOf(i)));
        }
        return list;
    }

    public static List<MenuRole> getMessageModule() {
        List<MenuRole> list = new ArrayList<>();
        for (int i = 1; OptionsMap.getMessageMenuRole(String.valueOf(i)) != null; i++) {
            list.add(OptionsMap.getMessageMenuRole(String.valueOf(i)));
        }
        return list;
    }
}
