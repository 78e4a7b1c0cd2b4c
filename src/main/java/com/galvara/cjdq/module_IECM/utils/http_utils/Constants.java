/*
 * Holds app-wide string constants: a relogin code, a file directory on external storage, and the
 * endpoint URLs the module calls. Nearly every endpoint is built by appending a path to the single
 * base URL, so changing URL moves them all together. The app-version endpoint is a full URL on a
 * separate host and does not follow URL. All fields are static final and are computed once, when
 * the class is initialized.
 */
package com.galvara.cjdq.module_IECM.utils.http_utils;

import android.os.Environment;

/**
 * 接口集合
 */

public class Constants {
    public static final String CODE_RELOGIN = "temp10";

    /**
     * This is evaluated at class initialization through Environment.getExternalStorageDirectory,
     * so it stays fixed for the life of the process. It ends with a slash so that file names can
     * be appended directly.
     */
    public static final String WORD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/swdn/file/";
    /**
     * The trailing slash matters, because every path below is appended without a leading one.
     * Without it, host and path would run together into a single invalid name.
     */
    public static final String URL = "https://portal.example/";

    //校验密码
    public static final String URL_CHECK_PASSWORD = URL + "rest/mainpage/checkpwd";
    //更改密码
    public static final String URL_MODIFY_PASSWORD = URL + "rest/mainpage/updatepwd_phone";
    //登陆
    public static final String URL_LOGIN_ANDROID = URL + "rest/mainpage/login_android";

    //首页饼图
    public static final String URL_MAIN_PAGE = URL + "rest/ElectricAnalysis/mainpagedata";
    //app检测更新
    public static final String URL_APP_CHECK_UPDATE = URL + "app/suguanjia/app-debug.apk";
    //获取权限id 项目编号
    public static final String URL_GET_COMPANY_MAINPAGE_DATA = URL + "rest/ElectricAnalysis/mainpagedata2";
    //首页折线 走势
    public static final String URL_HOME = URL + "rest/ApvOnline/getpv_yd_st";

    /**
     * Uses the Appsgj service, like URL_COMBINE, the max-need, report and bug endpoints further
     * down.
     */
    public static final String URL_HOME_3 = URL + "rest/Appsgj/getsgj_head";
    //首页数字 实时功率
    public static final String URL_PV_TOTAL = URL + "rest/ApvOnline/getPv_total";


    //饼图分类
    public static final String URL_GET_QIYE_INFO = URL + "rest/EHChartService_Phone/company_property";
    /**
     * Same service as URL_GET_QIYE_INFO, but it ends in "2", which makes it a separate endpoint.
     */
    public static final String URL_GET_COMPANY = URL + "rest/EHChartService_Phone/company_property2";
    public static final String URL_GET_CPMPANY_TREE = URL + "rest/devtree/loadtree_by_subid";
    public static final String URL_UPDATE_SUB = URL + "rest/Aonline/update_com_subperson";
    public static final String URL_GET_COM_INFO = URL + "rest/Aonline/getcom_user";
    //获取站所间树状结构
    public static final String UTL_GET_LINE = URL + "rest/Aonline/getdevice";
    //获取线路详细数据
    public static final String URL_GET_Energy_SS = URL + "rest/ElectricST/GetEnergy_SS";
    public static final String URL_GET_TRANSDATA = URL + "rest/ElectricST/GetTrans_ST";
    public static final String URL_GET_U_DATA = URL + "rest/Appsgj/GetEnergy_ST2";
    /**
     * The voltage endpoints come as a pair: one under EHChartService and one under ElectricST, the
     * latter for table data.
     */
    public static final String URL_GET_VOL_OFF = URL + "rest/EHChartService/vol_off_app";
    public static final String URL_GET_VOL_OFF_TABLE = URL + "rest/ElectricST/GetVoltage_ST2";
    //收集建议
    public static final String URL_SAVE_SUGGESTION = URL + "rest/Aonline/Save_Suggestion";
    //获取站点基本信息
    public static final String URL_GET_STATION_BASE_INFO = URL + "rest/Aonline/getcom_sub_msg";
    //获取企业概述数据
    public static final String URL_GET_COM_INFO_PV = URL + "rest/Aonline/getcom_user_pv";
    //获取企业电量历史数据
    public static final String URL_GET_DMY = URL + "rest/Aonline/GetEnergy_DMY";
    public static final String URL_COMBINE = URL + "rest/Appsgj/gethead_line";
    public static final String URL_GET_MAX_NEED = URL + "rest/Appsgj/getzdxl_month";
    public static final String URL_GET_MAX_NEED_YEAR = URL + "rest/Appsgj/getzdxl_year";
    public static final String URL_GET_REPORT = URL + "rest/Appsgj/getelc_report";
    public static final String URL_POST_BUG = URL + "rest/Appsgj/writebug";
    public static final String URL_POST_IMPROVE = URL + "rest/ElectricST/electricExam2";
    //曲线分析
    public static final String URL_GET_MAX_MIN = URL + "rest/EHChartService/mul_curve_max_min";
    //获取配变数据
    public static final String URL_GET_TRANSFORM = URL + "rest/Aonline/getTransforMsg";
    //获取配变数据 分时
    public static final String URL_GET_DD_SS = URL + "rest/ElectricST/GetDD_SS";
    public static final String URL_GET_DD_SS_TA = URL + "rest/ElectricST/GetDD_chargeTa";
    //配变滑动条
    public static final String URL_GET_DD_CHARGE = URL + "rest/ElectricST/GetDD_charge";
    //台区线损数据
    public static final String URL_GET_BIANSUN = URL + "rest/analysisTransformer/getLossInfo";
    /**
     * Shares the analysisTransformer service with URL_GET_BIANSUN above it.
     */
    public static final String URL_GET_FUZAI = URL + "rest/analysisTransformer/getLoadInfo_app";

    //    巡检
    public static final String URL_UPDATEJD = URL + "rest/patrol/updateJD";
    public static final String URL_SAVE_LOCATION = URL + "rest/patrol/save_location";
    //保存
    public static final String URL_PATROL_SETQXCONTENT = URL + "rest/patrol/setqxcontent";
    //提交
    public static final String URL_UPDATE_BDXXSJD = URL + "rest/patrol/updatebdxsJD";
//    光伏接口
    //PV获取设备列表
    public static final String URL_MONITOR_PV = URL + "rest/ApvOnline/monitor_pv";
    //PV获取电站收益
    public static final String URL_GET_PV_SEL = URL + "rest/pv_money/sel";
    //PV获取电量报表
    public static final String URL_GET_PVDD_YEAR = URL + "rest/pv_money/get_pvdd_year";
    //PV 分析
    public static final String URL_GET_ANALYSIS = URL + "rest/pv_money/analysis";
    //停电提示
    public static final String URL_POWER_CUT = URL + "rest/Aonline/getcutpowernotice";
    public static final String URL_POWER_CUT2 = URL + "rest/Aonline/getcptlist";
    //施工管家 获取文档提交结构类容
    public static final String URL_GETDOC_REPORT = URL + "rest/Aonline/get_doc_report";
    public static final String URL_GETDOC_REPORTLIST = URL + "rest/Aonline/get_doc_reportlist";
    //鱼塘运维 获取今日统计数据
    public static final String URL_GET_FINSH = URL + "rest/Aonline/getsub_fish";
    /**
     * These rest/fish paths, together with URL_GET_HISTORY_DATA further down, make up one service
     * group.
     */
    public static final String URL_GET_REAL_DATA = URL + "rest/fish/Realtime_data";
    public static final String URL_GET_HISTORY_LINE = URL + "rest/fish/Moniterdata";
    //进入app请求
    public static final String URL_GET_APP_VERSION = "http://channel.example/rest/patrol/getAppVersion";//渠道的接口


    //用电报警
    public static final String URL_GET_ALARMCOUNT = URL + "rest/Alarm/company_history_alarm_count";
    /**
     * Holds the same string as URL_GET_Energy_SS. Because they are two separate constants, editing
     * one does not change the other.
     */
    public static final String URL_GET_DAY_DATA = URL + "rest/ElectricST/GetEnergy_SS";
    public static final String URL_ALARM = URL + "rest/Alarm/company_history_alarm_app";
    public static final String URL_ALARM_ID = URL + "rest/Alarm/company_history_alarmid";
    public static final String URL_GET_HISTORY_DATA = URL + "rest/fish/History_data";

    /**
     * These rest/patrol paths continue the patrol group declared earlier under the inspection
     * heading.
     */
    public static final String URL_GETEV_SSDATA = URL + "rest/patrol/getev_ssdata";
    public static final String URL_GETQXLIST = URL + "rest/patrol/getQXList";
    public static final String URL_GETAPPUSER_SUB = URL + "rest/patrol/getAppuser_sub";
}
