/*
 * Gathers permission key strings as interface constants, which Java makes implicitly public,
 * static and final, so code reads them without an instance. Each trailing comment names the
 * feature the key stands for.
 */
package com.torvavio.wisdomnf.mem.model;

public interface UserPermission {
    /**
     * Keys mix prefixes (some start with m-, others do not) and letter case, so copy them exactly
     * rather than rebuilding them from parts.
     */
    String PERMISSION_WALLET = "m-masterJ-account-funds";//我的钱包
    String PERMISSION_ACHIEVEMENT_BONUS = "m-achievement-bonus";//业绩奖励
    String PERMISSION_MONTHLY_ANALYSIS = "m-monthly-analysis";//月度分析
    String PERMISSION_BUSINESS_DATA = "m-Business-data";//业务数据
    String PERMISSION_NEW_BUSINESS_DATA = "new-Business-data";//新业务数据
    String PERMISSION_BUSINESS_ANALYSIS_DATA = "Business-analysis";//业务分析
    String PERMISSION_COMPUTER_ANALYSIS = "Computer-analysis";//目标设定
    String PERMISSION_CASH = "m-cash";//提现功能
    String PERMISSION_INCOME_STATISTICS = "m-Income-statistics";//收益统计
    String PERMISSION_STAFF_MANAGER = "m-masterJ-staff";//员工管理
    String PERMISSION_ACTIVITY_COMMUNITY = "m-activity-community";//活动社区
    String PERMISSION_ROAM = "m-roam";//漫游
    String PERMISSION_NEW_REGISTER_POSTER = "m-new-register-poster";//新用户扫码记录之拉新
    String PERMISSION_TASK_CENTER = "m-task-center";//任务中心
    String PERMISSION_TASK_DATA = "m-task-data";//任务管理
    String PERMISSION_GOODS_SALE = "m-goods-sale";//商品售卖
}
