/*
 * Models a medical insurance response: top-level counts, msg, success and paging strings, and a
 * Data wrapper whose list holds nested MedicalInsurance entries. Fields are public and also have
 * getter/setter pairs, so code may use either, and both reach the same field. Unlike
 * InHospitalRecord and PharmacyPay, the paging values sit on the envelope rather than on Data,
 * counts is an int and success is a boolean. None of these classes implements Serializable.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.util.List;

public class MedicalInsuranceRsp {

    /**
     * Defaults to 0, and success defaults to false, when never set, so an unset response reads as
     * empty and failed.
     */
    public int counts;
    public String msg;
    public boolean success;
    public Data data;
    /**
     * Paging values stay Strings even though counts is an int. Parse them before arithmetic: with
     * totalPages "5" and currentPage "2", Integer.parseInt gives 5 - 2 = 3 pages after the current
     * one.
     */
    public String totalCounts;
    public String totalPages;
    public String currentPage;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(String totalCounts) {
        this.totalCounts = totalCounts;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Inner class, so a Data is created as response.new Data() and holds a reference to that
     * response.
     */
    public class Data {
        /**
         * Here the simple name MedicalInsurance means Data's own member class declared below. It
         * shadows the same-package top-level class, so the elements are Data.MedicalInsurance
         * objects.
         */
        public List<MedicalInsurance> list;

        public List<MedicalInsurance> getList() {
            return list;
        }

        public void setList(List<MedicalInsurance> list) {
            this.list = list;
        }

        /**
         * This shares its simple name with com.lorvivan.homesignuser.medical.entity.MedicalInsurance
         * but has a different set of fields. The two types are not interchangeable.
         */
        public class MedicalInsurance {

            /**
             * Fourteen public String fields, each with a plain getter and setter.
             * getHeathCardStatusSuccess in IMedicalInsuranceContract receives one object of this
             * type. Because it is nested in the inner Data, it is created as data.new
             * MedicalInsurance().
             */
            public String aaa027;
            public String aab004;
            public String aab997mc;
            public String aac002;
            public String aac003;
            public String aae005;
            /**
             * aae006 shares its name with a parameter of getMedicaInsurancePaymentRecords in
             * IMedicalInsuranceContract.
             */
            public String aae006;
            public String aae314;
            public String aae317;
            /**
             * aaz500 is also a field of InHospitalRecord.Data.Record and PharmacyPay.Data.Pay.
             */
            public String aaz500;
            public String aaz502;
            public String yae511;
            public String yae512;
            public String pwset;

            public String getAac002() {
                return aac002;
            }

            public void setAac002(String aac002) {
                this.aac002 = aac002;
            }

            public String getAaz502() {
                return aaz502;
            }

            public void setAaz502(String aaz502) {
                this.aaz502 = aaz502;
            }

            public String getAab997mc() {
                return aab997mc;
            }

            public void setAab997mc(String aab997mc) {
                this.aab997mc = aab997mc;
            }

            public String getAaz500() {
                return aaz500;
            }

            public void setAaz500(String aaz500) {
                this.aaz500 = aaz500;
            }

            public String getYae511() {
                return yae511;
            }

            public void setYae511(String yae511) {
                this.yae511 = yae511;
            }

            public String getAab004() {
                return aab004;
            }

            public void setAab004(String aab004) {
                this.aab004 = aab004;
            }

            public String getYae512() {
                return yae512;
            }

            public void setYae512(String yae512) {
                this.yae512 = yae512;
            }

            public String getPwset() {
                return pwset;
            }

            public void setPwset(String pwset) {
                this.pwset = pwset;
            }

            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getAae006() {
                return aae006;
            }

            public void setAae006(String aae006) {
                this.aae006 = aae006;
            }

            public String getAae314() {
                return aae314;
            }

            public void setAae314(String aae314) {
                this.aae314 = aae314;
            }

            public String getAae005() {
                return aae005;
            }

            public void setAae005(String aae005) {
                this.aae005 = aae005;
            }

            public String getAaa027() {
                return aaa027;
            }

            public void setAaa027(String aaa027) {
                this.aaa027 = aaa027;
            }

            public String getAae317() {
                return aae317;
            }

            public void setAae317(String aae317) {
                this.aae317 = aae317;
            }
        }
    }
}
