/*
 * Holds a list of ListBean rows. Each row carries ids, names, role fields, three boolean flags, an
 * int count and a type code, plus an optional nested list of
 * OriginalOrzInfo.BarListBean.StaffListBean entries. Only getters and setters exist, so which
 * fields a row actually uses is decided entirely by the code that builds it.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class DistributeTaskInfo implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * The field is named isBarList, but its accessors are isBarList() and setBarList().
         * JavaBeans introspection therefore reports the property as barList, while field-based
         * tools see isBarList; renaming either side changes the key those tools use.
         */
        private boolean isBarList;
        /**
         * All three boolean flags start as false until their setters run.
         */
        private boolean disabled;
        private boolean titleEnable;
        /**
         * Java serialization of a ListBean also writes this list, so its elements must be
         * serializable at that moment or the write fails with NotSerializableException.
         */
        private List<OriginalOrzInfo.BarListBean.StaffListBean> beanList;
        private String barId;
        private String id;
        private int modelType;
        private String name;
        private String roleId;
        private String roleName;
        /**
         * sum is stored as set; it is not the size of beanList, which may be null while sum is
         * non-zero.
         */
        private int sum;
        private String workNo;

        public List<OriginalOrzInfo.BarListBean.StaffListBean> getBeanList() {
            return beanList;
        }

        public boolean isTitleEnable() {
            return titleEnable;
        }

        public void setTitleEnable(boolean titleEnable) {
            this.titleEnable = titleEnable;
        }

        public void setBeanList(List<OriginalOrzInfo.BarListBean.StaffListBean> beanList) {
            this.beanList = beanList;
        }

        public boolean isBarList() {
            return isBarList;
        }

        public void setBarList(boolean barList) {
            isBarList = barList;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public String getBarId() {
            return barId;
        }

        public void setBarId(String barId) {
            this.barId = barId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public String getWorkNo() {
            return workNo;
        }

        public void setWorkNo(String workNo) {
            this.workNo = workNo;
        }
    }
}
