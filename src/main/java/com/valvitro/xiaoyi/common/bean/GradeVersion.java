/*
 * Reply that carries the grade choices in two groups, school grades and adult levels, each group
 * with its own heading and description. Gson fills the fields from JSON keys of the same names.
 */
package com.valvitro.xiaoyi.common.bean;

import java.util.List;

public class GradeVersion extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Either list is null when the reply leaves it out.
     */
    public static class DataBean {
        private String title;
        private String desc;
        private String schoolTitle;
        private String schoolDesc;
        private String adultTitle;
        private String adultDesc;
        private List<GradeId> grades;
        private List<GradeId> adults;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getSchoolTitle() {
            return schoolTitle;
        }

        public String getSchoolDesc() {
            return schoolDesc;
        }

        public String getAdultTitle() {
            return adultTitle;
        }

        public String getAdultDesc() {
            return adultDesc;
        }

        public List<GradeId> getGrades() {
            return grades;
        }

        public List<GradeId> getAdults() {
            return adults;
        }
    }

    public static class GradeId {
        private String display;
        /**
         * A primitive, so a missing value reads as false.
         */
        private boolean selected;
        /**
         * grade and id are boxed Integer, so they stay null when the JSON leaves them out, and
         * unboxing them into an int would then throw NullPointerException.
         */
        private Integer grade;
        private Integer id;

        public String getDisplay() {
            return display;
        }

        public boolean isSelected() {
            return selected;
        }

        public Integer getGrade() {
            return grade;
        }

        public Integer getId() {
            return id;
        }
    }
}
