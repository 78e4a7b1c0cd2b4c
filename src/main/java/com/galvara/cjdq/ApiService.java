/*
 * Declares the Retrofit endpoints the app calls on its data service. Retrofit builds the
 * implementation at runtime, and each method returns an unexecuted Call that the caller runs with
 * execute() or enqueue(). Most annotations carry an absolute URL, which Retrofit uses as written,
 * so the builder's base URL is bypassed. The few paths starting with "rest/" are resolved against
 * that base URL. Each body is parsed into a Gson tree, so it must be a JSON object or array
 * matching the declared type or conversion fails, and many wire parameter names differ from the
 * Java parameter names.
 */
package com.galvara.cjdq;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit2 请求的接口文件
 */

public interface ApiService {

    @GET("http://data.example/rest/Appsgj/getsgj_head")
    Call<JsonObject> getHome3(@Query("resourceid") String resourceid, @Query("companyid") String companyid, @Query("resource_type_id") String resource_type_id, @Query("sel_type") String sel_type);

    @GET("http://data.example/rest/Aonline/getdevice")
    Call<JsonObject> getLine(@Query("subid") String subid, @Query("resource_type_id") String resource_type_id, @Query("sblb") String sblb);

    /**
     * Same path as getTransforMsg, but this absolute URL ignores the base URL, so the two reach
     * different hosts whenever the base URL points elsewhere.
     */
    @GET("http://data.example/rest/Aonline/getTransforMsg")
    Call<JsonObject> getTransform(@Query("subid") String subid);

    /**
     * Relative path resolved against the Retrofit base URL, which Retrofit requires to end in a
     * slash so that "rest/" is appended to it.
     */
    @GET("rest/Aonline/getTransforMsg")
    Call<JsonObject> getTransforMsg(@Query("subid") String subid);

    @GET("http://data.example/rest/Appsgj/GetEnergy_ST2")
    Call<JsonObject> getUData(@Query("dev_id") String dev_id, @Query("std_codes") String std_codes, @Query("seltime") String seltime);

    /**
     * Declared as Call<JsonArray>, so the server must answer with a top-level JSON array here,
     * unlike the object-returning endpoints.
     */
    @GET("http://data.example/rest/ElectricST/GetEnergy_SS")
    Call<JsonArray> getDayData(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime, @Query("type") String type);

    @GET("http://data.example/rest/Aonline/GetEnergy_DMY")
    Call<JsonArray> getDMY(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime, @Query("type") String type);

    @GET("http://data.example/rest/ElectricST/GetDD_SS")
    Call<JsonArray> getChargeMonthYear(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime, @Query("type") String type);

    /**
     * Builds exactly the same request to the GetEnergy_SS path as getDayData; only the method name
     * differs.
     */
    @GET("http://data.example/rest/ElectricST/GetEnergy_SS")
    Call<JsonArray> getCharge(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime, @Query("type") String type);

    @GET("http://data.example/rest/pv_money/get_pvdd_year")
    Call<JsonArray> getPVYear(@Query("resource_id") String resource_id, @Query("seltime") String seltime);

    @GET("http://data.example/rest/ElectricST/GetDD_charge")
    Call<JsonArray> getDDCharge(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime, @Query("type") String type);

    /**
     * Targets GetDD_chargeTa and expects a JSON object, whereas the neighbouring GetDD_charge call
     * expects an array.
     */
    @GET("http://data.example/rest/ElectricST/GetDD_chargeTa")
    Call<JsonObject> getChargeYearTa(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime, @Query("type") String type);

    /**
     * Each map entry becomes one URL-encoded query parameter; a null key or value makes Retrofit
     * throw when the request is built.
     */
    @GET("http://data.example/rest/pv_money/analysis")
    Call<JsonObject> getAnalysis(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/Aonline/get_doc_reportlist")
    Call<JsonObject> getDocReportlist(@Query("resource_id") String resource_id, @Query("year") String year);

    @GET("http://data.example/rest/Aonline/getcutpowernotice")
    Call<JsonObject> getPowerCut(@Query("userid") String userid, @Query("resourceid") String resourceid);

    @GET("http://data.example/rest/Aonline/getcptlist")
    Call<JsonObject> getPowerCut2(@Query("resourceid") String resourceid);


    @GET("http://data.example/rest/ApvOnline/getPv_total")
    Call<JsonObject> getPvTotal(@Query("resourceid") String resourceid);

    /**
     * "begitime" is the wire spelling the server receives; keep it when renaming the Java
     * parameter.
     */
    @GET("http://data.example/rest/fish/History_data")
    Call<JsonObject> getHistoryData(@Query("resourceid") String resourceid, @Query("begitime") String begitime, @Query("endtime") String endtime);

    @GET("http://data.example/rest/EHChartService/vol_off_app")
    Call<JsonObject> getVolOff(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/analysisTransformer/getLoadInfo_app")
    Call<JsonObject> getFuzai(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/analysisTransformer/getLossInfo")
    Call<JsonObject> getBianSun(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/Aonline/getsub_fish")
    Call<JsonObject> getFish(@Query("resourceid") String resourceid, @Query("resourcename") String resourcename);

    @GET("http://data.example/rest/Aonline/get_doc_report")
    Call<JsonObject> getDocReport(@Query("id") String id);

    @GET("http://data.example/rest/Aonline/getcom_user")
    Call<JsonObject> getComInfo(@Query("userid") String userid);

    @FormUrlEncoded
    @POST("http://data.example/rest/Aonline/Save_Suggestion")
    Call<JsonObject> saveSuggestion(@Field("user_oid") String user_oid,
                                    @Field("dataerror") String dataerror, @Field("uiugly") String uiugly, @Field("functionless") String functionless,
                                    @Field("content") String content, @Field("channel") String channel);

    /**
     * The credentials travel as form fields in the body, not in the URL query.
     */
    @FormUrlEncoded
    @POST("https://data.example/rest/mainpage/login_android")
    Call<JsonObject> login(@Field("account") String account, @Field("pwd") String pwd, @Field("channel_id") String channel_id);

    /**
     * The third Java parameter is named password but is sent as "oldpwd", while "newpwd" carries
     * the replacement.
     */
    @FormUrlEncoded
    @POST("https://data.example/rest/mainpage/updatepwd_phone")
    Call<JsonObject> changePassword(@Field("account") String account, @Field("newpwd") String newpwd, @Field("oldpwd") String password);

    @FormUrlEncoded
    @POST("https://data.example/rest/mainpage/checkpwd")
    Call<JsonObject> checkPwd(@Field("account") String account, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("http://data.example/rest/Aonline/update_com_subperson")
    Call<JsonObject> updateSub(@FieldMap Map<String, String> map);

    @GET("http://data.example/rest/Aonline/getcom_user_pv")
    Call<JsonObject> getComInfoPV(@Query("userid") String userid);

    @GET("http://data.example/rest/Appsgj/getzdxl_month")
    Call<JsonObject> getMaxNeedData(@Query("resourceid") String resourceid);

    /**
     * The Java parameter curdate is sent under the query name "year".
     */
    @GET("http://data.example/rest/Appsgj/getzdxl_year")
    Call<JsonObject> getMaxNeedDataYear(@Query("resourceid") String resourceid, @Query("year") String curdate);

    @GET("http://data.example/rest/Appsgj/getelc_report")
    Call<JsonObject> getReport(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/Appsgj/gethead_line")
    Call<JsonObject> getCombineData(@Query("resourceid") String resourceid, @Query("companyid") String companyid, @Query("resource_type_id") String resource_type_id, @Query("sel_type") String sel_type);

    @GET("http://data.example/rest/EHChartService_Phone/company_property2")
    Call<JsonObject> getCompany(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/EHChartService_Phone/company_property")
    Call<JsonObject> getQiYeInfo(@Query("company_id") String company_id);

    /**
     * All six values, paging numbers included, are passed as strings; the Java companyid goes out
     * as "company_id".
     */
    @GET("http://data.example/rest/Alarm/company_history_alarm_app")
    Call<JsonObject> getAlarm(@Query("company_id") String companyid, @Query("seltime") String seltime, @Query("alarmtype") String alarmtype,
                              @Query("curpage") String curpage, @Query("pagesize") String pagesize, @Query("timetype") String timetype);

    @GET("http://data.example/rest/Alarm/company_history_alarm_count")
    Call<JsonObject> getAlarmCount(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/Alarm/company_history_alarmid")
    Call<JsonObject> getAlarmId(@Query("id") String id);

    @GET("http://data.example/rest/ElectricST/GetVoltage_ST2")
    Call<JsonObject> getVolOffTable(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/ElectricST/GetTrans_ST")
    Call<JsonObject> getTransData(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/ElectricAnalysis/mainpagedata")
    Call<JsonObject> getMainPage(@Query("dev_id") String dev_id);

    @GET("http://data.example/rest/pv_money/sel")
    Call<JsonObject> getPvSel(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/ApvOnline/getpv_yd_st")
    Call<JsonObject> getHome(@Query("resourceid") String resourceid);

    @GET("http://data.example/rest/ApvOnline/monitor_pv")
    Call<JsonArray> getPvMonitor(@Query("company_id") String company_id);

    @GET("http://data.example/rest/patrol/getAppuser_sub")
    Call<JsonObject> getAppUserSub(@Query("usercode") String usercode, @Query("curpage") String curpage, @Query("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("http://data.example/rest/ElectricST/electricExam2")
    Call<JsonObject> improve(@FieldMap Map<String, String> map);

    /**
     * Relative path resolved against the base URL, and the response must be a top-level JSON
     * array.
     */
    @GET("rest/EHChartService_Phone/monitor")
    Call<JsonArray> getMonitorData(@Query("company_id") String company_id);

    @GET("http://data.example/rest/devtree/loadtree_by_subid")
    Call<JsonObject> getCompanyTree(@QueryMap Map<String, String> map);

    @GET("http://data.example/rest/ElectricAnalysis/mainpagedata2")
    Call<JsonObject> getCompanyHomeData(@QueryMap Map<String, String> map);

    /**
     * Same endpoint as getQiYeInfo but relative, so the host depends on the base URL.
     */
    @GET("rest/EHChartService_Phone/company_property")
    Call<JsonObject> getCompanyProperty(@Query(value = "company_id") String company_id);

    /**
     * The Java company_id is sent as "companyid", the reverse of the naming getQiYeInfo uses.
     */
    @GET("http://data.example/rest/Aonline/getcom_sub_msg")
    Call<JsonObject> getStationBaseInfo(@Query("companyid") String company_id, @Query("resourceid") String resourceid);

    @GET("http://data.example/rest/patrol/getev_ssdata")
    Call<JsonObject> getEvSSData(@Query("subid") String subid);

    /**
     * 实时查询
     */
    @GET("http://data.example/rest/fish/Realtime_data")
    Call<JsonObject> getRealData(@Query("resourceid") String resourceid);

    @GET("http://data.example/rest/EHChartService/mul_curve_max_min")
    Call<JsonObject> getMAXMIN(@Query("dev_id") String dev_id, @Query("stdcodes") String stdcodes, @Query("seltime") String seltime);

    /**
     * The wire name "seltime" is filled from the Java parameter selectedTime.
     */
    @GET("rest/EHChartService_Phone/mul_curve_day")
    Call<JsonObject> getMulCurveDayData(@Query("selectedDev") String selectedDev, @Query("seltime") String selectedTime);

    @GET("rest/EHChartService_Phone/single_day_yes")
    Call<JsonObject> getSingleDayYestData(@Query("selectedDev") String selectedDev, @Query("seltime") String selectedTime);

    /**
     * 版本更新
     */
    @GET("http://updates.example/rest/patrol/getAppVersion")
    Call<JsonObject> getAppVersion(@Query("channel") String channel, @Query("platform") String android);

    /**
     * Despite the get prefix, this is a form POST carrying a single "ID" field.
     */
    @FormUrlEncoded
    @POST("http://data.example/rest/patrol/updatebdxsJD")
    Call<JsonObject> getUpdateBdxxsJD(@Field("ID") String id);

    /**
     * 历史曲线
     */
    @GET("rest/EHChartService_Phone/single_curve_month")
    Call<JsonObject> getSingleCurveMonthData(@Query("selectedDev") String selectedDev, @Query("seltime") String seltime);

    /**
     * Takes the same begitime/endtime range as getHistoryData, adds "stdcode" and targets the
     * Moniterdata path.
     */
    @GET("http://data.example/rest/fish/Moniterdata")
    Call<JsonObject> getHistoryLine(@Query("resourceid") String resourceid, @Query("begitime") String begitime, @Query("endtime") String endtime, @Query("stdcode") String stdcode);

    /**
     * Sends bugmsg and platform as form fields; the reply is still parsed as a JSON object, so a
     * non-JSON answer fails conversion.
     */
    @FormUrlEncoded
    @POST("http://data.example/rest/Appsgj/writebug")
    Call<JsonObject> uploadLog(@Field("bugmsg") String bugmsg, @Field("platform") String platform);
}
