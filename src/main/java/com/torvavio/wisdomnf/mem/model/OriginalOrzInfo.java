/*
 * Models an organisation tree one level at a time. A node lists its child departments as
 * ChildrenBeanXX, its stores as BarListBean (each with its own staff), and its direct staff as
 * StaffListBeanXXXXX. Child departments carry only an id, a name and a sum, so deeper levels
 * arrive as a separate object of this type. The staff record is defined once inside BarListBean
 * and reused by subclassing for node-level staff, so both staff lists share the same fields.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

/**
 * One organisation node: its sub-departments, its stores with their staff, and its own staff.
 */
public class OriginalOrzInfo {

    /**
     * Child departments. Each child carries no nested lists of its own here.
     */
    private List<ChildrenBeanXX> children;
    private List<BarListBean> barList;
    private List<StaffListBeanXXXXX> staffList;

    public List<ChildrenBeanXX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanXX> children) {
        this.children = children;
    }

    public List<BarListBean> getBarList() {
        return barList;
    }

    public void setBarList(List<BarListBean> barList) {
        this.barList = barList;
    }

    public List<StaffListBeanXXXXX> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListBeanXXXXX> staffList) {
        this.staffList = staffList;
    }

    public static class ChildrenBeanXX {
        private String id;
        private String name;
        /**
         * The sum is a plain int supplied with the data. Nothing here computes it from any list.
         */
        private int sum;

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

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }

    public static class BarListBean {
        private String barId;
        private String barName;
        /**
         * As with children, this count is stored as given and is never checked against the size of
         * staffList.
         */
        private int sum;
        /**
         * Staff belonging to this store, separate from the node-level staffList on the outer
         * class.
         */
        private List<StaffListBean> staffList;

        public String getBarId() {
            return barId;
        }

        public void setBarId(String barId) {
            this.barId = barId;
        }

        public String getBarName() {
            return barName;
        }

        public void setBarName(String barName) {
            this.barName = barName;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public List<StaffListBean> getStaffList() {
            return staffList;
        }

        public void setStaffList(List<StaffListBean> staffList) {
            this.staffList = staffList;
        }

        /**
         * This record is Serializable, unlike its enclosing classes, so a single staff record can
         * be passed on by itself.
         */
        public static class StaffListBean implements Serializable {
            private String userName;
            private String workNo;
            private int roleId;
            private String roleName;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWorkNo() {
                return workNo;
            }

            public void setWorkNo(String workNo) {
                this.workNo = workNo;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }

    /** The same staff record, at the chain level of the tree. */
    public static class StaffListBeanXXXXX extends BarListBean.StaffListBean {
    }
}
