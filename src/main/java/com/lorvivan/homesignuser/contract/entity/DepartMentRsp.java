/*
 * Holds a response that carries a list of department entries on top of whatever BaseRsp supplies.
 * Each entry is a plain holder of String values, counts included. The values are read and written
 * only through getters and setters, with no checks or conversion.
 */
package com.lorvivan.homesignuser.contract.entity;

import java.util.List;

public class DepartMentRsp extends BaseRsp{

    /**
     * Null until setEntity is called. The getter returns this same list reference, so changes made
     * through it alter the response itself.
     */
    private List<Entity> entity;

    public List<Entity> getEntity() {
        return entity;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    /**
     * Not static, so every Entity is bound to an enclosing DepartMentRsp; code outside must create
     * one as outer.new Entity().
     */
    public class Entity {

        /**
         * Counts are kept as Strings, so arithmetic needs parsing first, for example
         * Integer.parseInt(getAvaiSrcNums()).
         */
        private String avaiSrcNums;
        private String id;
        private String name;
        private String sourceDateNums;
        private String hospId;
        private String spell;
        private String totalSrcNums;
        private String sortLetters  ; //显示数据拼音的首字母
        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getHospId() {
            return hospId;
        }

        public void setHospId(String hospId) {
            this.hospId = hospId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSourceDateNums() {
            return sourceDateNums;
        }

        public void setSourceDateNums(String sourceDateNums) {
            this.sourceDateNums = sourceDateNums;
        }

        public String getSpell() {
            return spell;
        }

        public void setSpell(String spell) {
            this.spell = spell;
        }

        public String getAvaiSrcNums() {
            return avaiSrcNums;
        }

        public void setAvaiSrcNums(String avaiSrcNums) {
            this.avaiSrcNums = avaiSrcNums;
        }

        public String getTotalSrcNums() {
            return totalSrcNums;
        }

        public void setTotalSrcNums(String totalSrcNums) {
            this.totalSrcNums = totalSrcNums;
        }
    }
}
