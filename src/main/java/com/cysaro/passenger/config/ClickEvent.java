/*
 * String ids for custom analytics events, each value equal to its constant's name. Constants are
 * grouped by screen prefix, home, login, main and user, and sorted alphabetically within each
 * group. The value itself is the event id, so changing a value starts a new event instead of
 * renaming an existing one; renaming only the Java constant leaves the id unchanged. The class
 * holds only static final fields.
 */
package com.cysaro.passenger.config;

/**
 * 友盟自定义事件 id
 */
public class ClickEvent {
    /**
     * Home screen group, seven ids; add new home_ ids here in alphabetical order.
     */
    public static final String home_airport = "home_airport";
    public static final String home_appointment = "home_appointment";
    public static final String home_end = "home_end";
    public static final String home_location = "home_location";
    public static final String home_now = "home_now";
    public static final String home_rental = "home_rental";
    public static final String home_start = "home_start";
    /**
     * Login group: three button ids, then the code and number input ids.
     */
    public static final String login_button_login = "login_button_login";
    public static final String login_button_protoal = "login_button_protoal";
    public static final String login_button_sms = "login_button_sms";
    public static final String login_input_code = "login_input_code";
    public static final String login_input_num = "login_input_num";
    /**
     * Main screen group, from calling a car through the today id.
     */
    public static final String main_call_car = "main_call_car";
    public static final String main_call_dirver = "main_call_dirver";
    public static final String main_cancel_call = "main_cancel_call";
    public static final String main_check_details = "main_check_details";
    public static final String main_location_point = "main_location_point";
    public static final String main_onestep_help = "main_onestep_help";
    /**
     * The main_passenger ids share a prefix: the bare id plus confirm, connect, name and number.
     */
    public static final String main_passenger = "main_passenger";
    public static final String main_passenger_comfirm = "main_passenger_comfirm";
    public static final String main_passenger_connect = "main_passenger_connect";
    public static final String main_passenger_name = "main_passenger_name";
    public static final String main_passenger_number = "main_passenger_number";
    /**
     * Selection ids: car, need help and share, followed by selected and today.
     */
    public static final String main_select_car_a = "main_select_car_a";
    public static final String main_select_need_help = "main_select_need_help";
    public static final String main_select_share = "main_select_share";
    public static final String main_selected = "main_selected";
    public static final String main_today = "main_today";
    /**
     * User center group, running to the end of the class, with setting and wallet sub-blocks
     * below.
     */
    public static final String user_click_photo = "user_click_photo";
    public static final String user_from_gallery = "user_from_gallery";
    public static final String user_modify_boy = "user_modify_boy";
    public static final String user_modify_girl = "user_modify_girl";
    public static final String user_modify_save = "user_modify_save";
    public static final String user_modify_sex = "user_modify_sex";
    public static final String user_order_details = "user_order_details";
    public static final String user_order_item = "user_order_item";
    public static final String user_service_item = "user_service_item";
    /**
     * Setting sub-block, about through updateversion, kept in one alphabetical run.
     */
    public static final String user_setting_about = "user_setting_about";
    public static final String user_setting_address = "user_setting_address";
    public static final String user_setting_exit = "user_setting_exit";
    public static final String user_setting_item = "user_setting_item";
    public static final String user_setting_logoff = "user_setting_logoff";
    public static final String user_setting_privacy = "user_setting_privacy";
    public static final String user_setting_updateversion = "user_setting_updateversion";
    /**
     * Share and user item ids sit between the setting and wallet sub-blocks only because of
     * alphabetical order.
     */
    public static final String user_share_item = "user_share_item";
    public static final String user_useritem = "user_useritem";
    /**
     * Wallet sub-block; the bill ids form a nested run of four.
     */
    public static final String user_wallet_50 = "user_wallet_50";
    public static final String user_wallet_alipay = "user_wallet_alipay";
    public static final String user_wallet_bill = "user_wallet_bill";
    public static final String user_wallet_bill_history = "user_wallet_bill_history";
    public static final String user_wallet_bill_order = "user_wallet_bill_order";
    public static final String user_wallet_bill_recharge = "user_wallet_bill_recharge";
    public static final String user_wallet_chongzhi = "user_wallet_chongzhi";
    public static final String user_wallet_coupon = "user_wallet_coupon";
    public static final String user_wallet_details = "user_wallet_details";
    public static final String user_wallet_get_coupon = "user_wallet_get_coupon";
    /**
     * The payment-channel ids, alipay and wechat, sit at opposite ends of the wallet run only by
     * sort order.
     */
    public static final String user_wallet_html = "user_wallet_html";
    public static final String user_wallet_item = "user_wallet_item";
    public static final String user_wallet_recharge = "user_wallet_recharge";
    public static final String user_wallet_wechat = "user_wallet_wechat";
}
