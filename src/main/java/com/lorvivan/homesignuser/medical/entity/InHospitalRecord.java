/*
 * Models a paged in-hospital record response as three nested classes: the InHospitalRecord
 * envelope with counts, msg and success; a Data page with paging values, its own msg and a list of
 * rows; and the Record row itself. Every value is a String, counts and success included, so
 * callers must parse before doing arithmetic or logic. Data and Record are inner (non-static)
 * classes, so each instance is tied to an outer instance and is created as outer.new Data(). All
 * three implement Serializable, so the whole tree can be written through Java serialization
 * together.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.io.Serializable;
import java.util.List;

public class InHospitalRecord implements Serializable {

    private String counts;
    private String msg;
    /**
     * A String, unlike the boolean success in MedicalInsuranceRsp, so test it with equals rather
     * than using it as a flag.
     */
    private String success;
    private Data data;

    public String getCounts() {
        return counts;
    }

    public void setCounts(String counts) {
        this.counts = counts;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because Data is an inner class, serializing it also writes its enclosing InHospitalRecord,
     * so the outer class must be Serializable too, or writing fails.
     */
    public class Data  implements Serializable{

        /**
         * Paging values are text and must be parsed before comparing: as Strings
         * "10".compareTo("9") is negative, while 10 > 9 numerically.
         */
        private String totalCounts;
        private String currentPage;
        /**
         * Separate from the envelope's msg; the two are stored and read independently.
         */
        private String msg;
        private String totalPages;
        /**
         * Null until set; getList returns this same list object, so edits made through it change
         * the Data.
         */
        private List<Record> list;

        public String getTotalCounts() {
            return totalCounts;
        }

        public void setTotalCounts(String totalCounts) {
            this.totalCounts = totalCounts;
        }

        public String getTotalPages() { return totalPages;        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Record> getList() {
            return list;
        }

        public void setList(List<Record> list) {
            this.list = list;
        }

        /**
         * Inner class of Data, so a Record is built as data.new Record(), and serializing it
         * writes its Data and that Data's InHospitalRecord too.
         */
        public class Record implements Serializable{

            /**
             * Fields keep their wire names as they stand; each accessor pair reads or writes one
             * field with no conversion or validation.
             */
            private String ykc192;
            private String ykc505;
            private String yka511; //委托医院
            private String ykc506;
            private String aka101;
            private String ykc501;
            private String aac003;
            private String akc194;
            private String akb021;
            private String akc192;
            private String akc190;
            private String aaz500; //业务系统标识
            private String akf001; //门诊号
            private String aaa131; //住院状态
            private String yke533;

            public String getAka101() {
                return aka101;
            }

            public void setAka101(String aka101) {
                this.aka101 = aka101;
            }

            /**
             * aaz500 is also a field of PharmacyPay.Data.Pay and
             * MedicalInsuranceRsp.Data.MedicalInsurance.
             */
            public String getAaz500() {
                return aaz500;
            }

            public void setAaz500(String aaz500) {
                this.aaz500 = aaz500;
            }

            public String getYke533() {
                return yke533;
            }

            public void setYke533(String yke533) {
                this.yke533 = yke533;
            }

            /**
             * aac003 is likewise a field of PharmacyPay.Data.Pay and
             * MedicalInsuranceRsp.Data.MedicalInsurance.
             */
            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getYka511() {
                return yka511;
            }

            public void setYka511(String yka511) {
                this.yka511 = yka511;
            }

            public String getYkc501() {
                return ykc501;
            }

            public void setYkc501(String ykc501) {
                this.ykc501 = ykc501;
            }

            public String getYkc192() {
                return ykc192;
            }

            public void setYkc192(String ykc192) {
                this.ykc192 = ykc192;
            }

            public String getYkc505() {
                return ykc505;
            }

            public void setYkc505(String ykc505) {
                this.ykc505 = ykc505;
            }

            public String getYkc506() {
                return ykc506;
            }

            public void setYkc506(String ykc506) {
                this.ykc506 = ykc506;
            }

            public String getAkc194() {
                return akc194;
            }

            public void setAkc194(String akc194) {
                this.akc194 = akc194;
            }


            public String getAkb021() {
                return akb021;
            }

            public void setAkb021(String akb021) {
                this.akb021 = akb021;
            }

            public String getAkc192() {
                return akc192;
            }

            public void setAkc192(String akc192) {
                this.akc192 = akc192;
            }

            public String getAkc190() {
                return akc190;
            }

            public void setAkc190(String akc190) {
                this.akc190 = akc190;
            }

            public String getAkf001() {
                return akf001;
            }

            public void setAkf001(String akf001) {
                this.akf001 = akf001;
            }

            public String getAaa131() {
                return aaa131;
            }

            public void setAaa131(String aaa131) {
                this.aaa131 = aaa131;
            }
        }
    }
}
