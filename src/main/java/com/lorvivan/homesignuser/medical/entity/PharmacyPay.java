/*
 * Models a paged payment-record response as three nested classes. The PharmacyPay envelope holds
 * counts, msg and success; a Data page holds totalCounts, totalPages, currentPage, its own msg and
 * a list; and each Pay row is a flat set of String fields with one getter and setter each.
 * IInHospitalPayContract and IPaymentRecordsContract both hand PharmacyPay.Data to their views, so
 * one shape serves more than one kind of record. Unlike InHospitalRecord, none of these classes
 * implements Serializable.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.util.List;

public class PharmacyPay {

    /**
     * counts and success are Strings here, as in InHospitalRecord, so parse counts and compare
     * success with equals before using them as a number or a flag.
     */
    private String counts;
    private String msg;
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
     * Inner class, created as response.new Data() from a PharmacyPay instance and keeping a
     * reference to it.
     */
    public class Data {

        /**
         * Paging values are text and must be parsed before comparing: Integer.parseInt("3") <
         * Integer.parseInt("10") holds, while "3".compareTo("10") is positive.
         */
        private String totalCounts;
        private String totalPages;
        private String currentPage;
        /**
         * Independent of the envelope's msg; either can be set without the other.
         */
        private String msg;
        /**
         * Null until set; getList hands back this list object itself, so adding to or clearing it
         * changes the Data.
         */
        private List<Pay> list;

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

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Pay> getList() {
            return list;
        }

        public void setList(List<Pay> list) {
            this.list = list;
        }

        /**
         * Inner class of the inner Data, so a row is built as data.new Pay() and keeps a reference
         * to its Data. Its fields keep their wire names, and the accessors neither copy nor
         * convert anything.
         */
        public class Pay {

            /**
             * aaz500, akb021, akf001, aac003, yke533 and akc190 share their names with fields of
             * InHospitalRecord.Data.Record.
             */
            private String aaz500;
            private String akb021;
            private String akf001;
            private String aac003;
            private String ykb081;
            private String aka121;
            private String ake007;
            private String ake038;
            private String yke533;
            private String ake039;
            private String yke530;
            private String yke520;
            private String yke526;
            private String yke527;
            private String yke531;
            private String yke504;
            private String aae072;
            private String yke521;
            private String aac042;
            private String akc264;
            private String akb066;
            private String akc228;
            private String ykf520;
            private String akc190;
            private String yke565;

            public String getYkb081() {
                return ykb081;
            }

            public void setYkb081(String ykb081) {
                this.ykb081 = ykb081;
            }

            public String getYke565() {
                return yke565;
            }

            public void setYke565(String yke565) {
                this.yke565 = yke565;
            }

            public String getAac042() {
                return aac042;
            }

            public void setAac042(String aac042) {
                this.aac042 = aac042;
            }

            public String getAke039() {
                return ake039;
            }

            public void setAke039(String ake039) {
                this.ake039 = ake039;
            }

            /**
             * These aac001 accessors come before the field's declaration. Java allows this,
             * because member order inside a class doesn't affect name lookup.
             */
            public String getAac001() {
                return aac001;
            }

            public void setAac001(String aac001) {
                this.aac001 = aac001;
            }

            /**
             * The twenty-sixth field, with a getter and setter like the other twenty-five.
             */
            private String aac001;

            public String getAkc228() {
                return akc228;
            }

            public void setAkc228(String akc228) {
                this.akc228 = akc228;
            }

            public String getYke526() {
                return yke526;
            }

            public void setYke526(String yke526) {
                this.yke526 = yke526;
            }

            public String getYke504() {
                return yke504;
            }

            public void setYke504(String yke504) {
                this.yke504 = yke504;
            }

            public String getYke520() {
                return yke520;
            }

            public void setYke520(String yke520) {
                this.yke520 = yke520;
            }

            public String getYke531() {
                return yke531;
            }

            public void setYke531(String yke531) {
                this.yke531 = yke531;
            }

            public String getAae072() {
                return aae072;
            }

            public void setAae072(String aae072) {
                this.aae072 = aae072;
            }

            public String getYke521() {
                return yke521;
            }

            public void setYke521(String yke521) {
                this.yke521 = yke521;
            }

            public String getAkf001() {
                return akf001;
            }

            public void setAkf001(String akf001) {
                this.akf001 = akf001;
            }

            /**
             * aaz500 is the first argument of every request method in IPaymentRecordsContract and
             * IInHospitalPayContract.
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

            public String getAka121() {
                return aka121;
            }

            public void setAka121(String aka121) {
                this.aka121 = aka121;
            }

            public String getYkf520() {
                return ykf520;
            }

            public void setYkf520(String ykf520) {
                this.ykf520 = ykf520;
            }

            public String getAkc190() {
                return akc190;
            }

            public void setAkc190(String akc190) {
                this.akc190 = akc190;
            }

            /**
             * aac003 also appears on InHospitalRecord.Data.Record and
             * MedicalInsuranceRsp.Data.MedicalInsurance.
             */
            public String getAac003() {
                return aac003;
            }

            public void setAac003(String aac003) {
                this.aac003 = aac003;
            }

            public String getAke007() {
                return ake007;
            }

            public void setAke007(String ake007) {
                this.ake007 = ake007;
            }

            public String getAkc264() {
                return akc264;
            }

            public void setAkc264(String akc264) {
                this.akc264 = akc264;
            }

            public String getAkb066() {
                return akb066;
            }

            public void setAkb066(String akb066) {
                this.akb066 = akb066;
            }

            public String getAke038() {
                return ake038;
            }

            public void setAke038(String ake038) {
                this.ake038 = ake038;
            }

            public String getAkb021() {
                return akb021;
            }

            public void setAkb021(String akb021) {
                this.akb021 = akb021;
            }

            public String getYke530() {
                return yke530;
            }

            public void setYke530(String yke530) {
                this.yke530 = yke530;
            }

            /**
             * The last accessor pair; yke527 has no counterpart field in the other entity classes
             * here.
             */
            public String getYke527() {
                return yke527;
            }

            public void setYke527(String yke527) {
                this.yke527 = yke527;
            }
        }
    }
}
