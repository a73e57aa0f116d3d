/*
 * Declares only a private title field, with no constructor logic and no accessors.
 */
package com.lorvivan.homesignuser.entity;

//健康处方干预实体类
public class FormularyIntervention {
    private String title;
}
