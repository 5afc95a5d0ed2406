/*
 * Static helpers for an Android app: clipboard copy, dialog window placement, coloured text spans,
 * dialling, date formatting, parsing and comparison, login state, phone validation, decimal
 * arithmetic and formatting, alert vibration and sound, tab styling, a decimal input watcher and a
 * confirm-then-cancel order request. Login state lives in preferences reached through SpUtils
 * under the keys session_id, rz_authorization and umDeviceToken, while the user id and the
 * roleRefer role number are read straight from the config_huoyunzhan SharedPreferences file. The
 * time comparison methods turn strings into epoch milliseconds through the parsing helpers, which
 * fall back to the current time when a string cannot be parsed. All the cancel-order entry points
 * funnel into one private method that shows a confirmation dialog and posts only after the user
 * confirms.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.AfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ICallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.view.ManagerTitleView;
import com.zenraren.huoyunzhan.hzrestruct.utils.SpUtils;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import net.tsz.afinal.http.AjaxParams;

public class Utils {

	/**
	 * 复制文本
	 * @param text
	 * @param context
	 */
	public static void copy(String text,Context context) {
		// 得到剪贴板管理器
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// The text must not be null because trim is called on it, and leading and trailing
		// whitespace is dropped before it reaches the clipboard.
		cmb.setText(text.trim());
	}
	/**
	 * 设置dialog 的显示位置
	 * @param dialog
	 * @param type 0 居下    1 居中
	 * @param isWidth 是否全屏
	 */
	public static void setAnimation(Dialog dialog, int type,boolean isWidth){
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialog);  //添加动画
		
		// Clearing the decor view padding lets a MATCH_PARENT width reach the window edges instead
		// of stopping at the default dialog inset.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		if(isWidth){
			lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
		}else {
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		dialogWindow.setAttributes(lp);
		// A type other than 0 or 1 leaves the window's gravity as it was.
		if(type == 0 ){
			dialogWindow.setGravity(Gravity.BOTTOM);
		}else if(type ==1){
			dialogWindow.setGravity(Gravity.CENTER);
		}
		
			
	}
	
	/**
	 * 设置textview 中的文字颜色
	 * @param context
	 * @param targetStr  整个textview中的字段
	 * @param text 要改变字体颜色的字段
	 * @param tv
	 */
	public static void  setText(Context context,String targetStr,String text,TextView tv,int color){
		// The text must occur in targetStr: if it is absent, indexOf returns -1 and setSpan
		// throws. Only the first occurrence is coloured.
		int indexStart = targetStr.indexOf(text);
		int indexEnd = indexStart + text.length();
		SpannableStringBuilder style = new SpannableStringBuilder(targetStr);
		// With EXCLUSIVE_INCLUSIVE, characters inserted right after the span also take the colour,
		// while characters inserted right before it do not.
		style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), indexStart,indexEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv.setText(style);
	}
	/**
	 * 设置textview 中的文字颜色
	 * @param context
	 * @param targetStr  整个textview中的字段
	 * @param text 要改变字体颜色的字段
	 * @param tv
	 */
	public static void  setText(Context context,String targetStr,String text,TextView tv,int color,int textfontSize){
		int indexStart = targetStr.indexOf(text);
		int indexEnd = indexStart + text.length();
		SpannableStringBuilder style = new SpannableStringBuilder(targetStr);
		// The int AbsoluteSizeSpan constructor takes the size in pixels, not sp.
		style.setSpan(new AbsoluteSizeSpan(textfontSize), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
		style.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), indexStart,indexEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv.setText(style);
	}
	
	/**
	 * 拨打电话
	 * @param context
	 * @param phone_number 电话号码
	 */
	public static void call(Context context,String phone_number) {
		// A null number becomes empty, so the dialler opens with no number instead of failing on
		// the concatenation.
		if (phone_number == null) {
			phone_number = "";
		}
		// ACTION_DIAL only opens the dialler with the number filled in; the user still has to
		// place the call.
		context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ phone_number)));
	}
	
	
	
	/**
	 * 时间转换：2013-03-31 14:01:01:01 ->MM-dd
	 * @param time
	 * @return
	 */
	public static String getFormateDateTimeMM_dd(long time){
		// A new SimpleDateFormat is made on each call, so no formatter instance is shared between
		// threads. The time is in epoch milliseconds and is rendered in the device's default time
		// zone, as it is in every formatter below.
		SimpleDateFormat formatBuilder = new SimpleDateFormat("MM-dd");
		Date date = new Date(time + 0);
		return formatBuilder.format(date);
	}

	/**
	 * 时间转换：2013-03-31 14:01:01:01 ->MM-dd HH:mm
	 * @param time
	 * @return
	 */
	public static String getFormateDateTimeMM_dd_minute(long time){
		SimpleDateFormat formatBuilder = new SimpleDateFormat("MM-dd HH:mm");
		Date date = new Date(time + 0);
		return formatBuilder.format(date);
	}
	
	/**
	 * 时间转换：2013-03-31 14:01:01:01 ->2013-03-31
	 * @param time
	 * @return
	 */
	public static String getFormateDateTimeShort(long time){
		SimpleDateFormat formatBuilder = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(time + 0);
		return formatBuilder.format(date);
	}
	
	/**
	 * 时间转换：2013-03-31 14:01:01:01 ->2013-03
	 * @param time
	 * @return
	 */
	public static String getFormateDateMounth(long time){
		SimpleDateFormat formatBuilder = new SimpleDateFormat("yyyy-MM");
		Date date = new Date(time + 0);
		return formatBuilder.format(date);
	}
	
	/**
	 * 时间转换：毫秒 ->yyyy-MM-dd HH:mm
	 * @param time
	 * @return
	 */
	public static String getFormateDateTimeM(long time){
		SimpleDateFormat formatBuilder = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date = new Date(time + 0);
		return formatBuilder.format(date);
	}
	/**
	 * 时间转换：毫秒 ->yyyy-MM-dd HH:mm:ss
	 * @param time
	 * @return
	 */
	public static String getFormateDateTimeS(long time){
		SimpleDateFormat formatBuilder = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(time + 0);
		return formatBuilder.format(date);
	}
	/**
	 * 获取day hwithseconds
	 * @param ms 毫秒数
	 * @return
	 */
	public static  String millisecondToDaysShort(long ms){
        //1000*86400
        long day = ms/86400000; //天
        // These are whole totals, not remainders. The hour count is only reached when day is 0, so
        // it is then below 24.
        long hour = ms/3600000; //小时
        long min = ms/60000; //分钟
        long second = ms/1000; //秒
        
        // The largest non-zero unit wins and is truncated: 90000000 ms gives "1天", 5400000 ms
        // gives "1小时", and 59999 ms gives "59秒". Anything under one second gives "0秒".
        if(day>0){
        	return day+"天";
        }
        else if(hour>0){
        	return hour+"小时";
        }
        else if (min>0) {
			return min+"分钟";
		}
        else {
        	return second+"秒";
        }
	}
	
	/**
	 * 获取day hwithseconds
	 * @param ms 毫秒数
	 * @return
	 */
	public static  String millisecondToDays(long ms){
        //1000*86400
        long day = ms/86400000; //天
        // Each unit is taken from what the larger units leave over. For 90061000 ms this gives 1
        // day, then 3661000 ms left makes 1 hour, 1 minute and 1 second, so the result is
        // "1天1小时1分1秒".
        long hour = (ms%86400000)/3600000; //小时
        long min = (ms%86400000%3600000)/60000; //分钟
        long second = (ms%86400000%3600000%60000)/1000; //秒
        return day+"天"+hour+"小时"+min+"分"+second+"秒";
	}
	/**
	 * 判断用户是否登录
	 * @return
	 */
	public static boolean isLogin(){
		String session_id = SpUtils.getString("session_id", "");
		// session_id is read and then overwritten, so the result depends only on whether
		// rz_authorization is non-empty.
		session_id = SpUtils.getString("rz_authorization", "");
		if(TextUtils.isEmpty(session_id)){
			return false;
		}
		else {
			return true;
		}
	}
    
	/*
	 * 退出登录时调用
	 */
	public static void exitLogin() {
		// The local login keys are cleared at once, whatever happens to the network call below.
		SpUtils.saveString("session_id", "");
		String sessionId = SpUtils.getString("rz_authorization", "");
		SpUtils.saveString("rz_authorization", "");
		String deviceToken = SpUtils.getString("umDeviceToken", "");
		// The server-side token is removed only when a push device token is stored. If the request
		// fails, the token stays stored and the next call to exitLogin sends the request again.
		if(!TextUtils.isEmpty(deviceToken)){
			String url = GloableParams.RZ_BASE_HOST + "/wl/user/msg/userDeviceToken/deleteUserDeviceToken";
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("deviceToken", SpUtils.getString("umDeviceToken", ""));
			HuoyunzhanApp.getHttpManager().queryDelete(url, params, new ChildAfinalHttpCallBack() {

				@Override
				public void onSuccess() {
					super.onSuccess();
					/*************友盟push相关****************/
					SpUtils.saveString("umDeviceToken", "");
				}
				
				@Override
				public void onFailure() {
					// The token is deliberately left in place here, so that it can be retried.
					Log.i("友盟", "token移除失败:");
				}

				@Override
				public void data(String data) {
					
					// Both the success and the data callbacks clear the stored token.
					SpUtils.saveString("umDeviceToken", "");
				}
			});
		}
		
		
	}
    
    /**
     * 获取用户id
     * @param context
     * @return
     */
    public static  String  getUserId(Context context){
        // The user id is read from the config_huoyunzhan preferences file directly, not through
        // SpUtils, and is empty when it is missing.
        return context.getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE).getString("userId", "");
    }

/**
 * 获取登录后的sessionid
 * @param context
 * @return
 */
public static String getSessionId(Context context)
{
	return SpUtils.getString("session_id", "");
}

public static boolean isOuthyz(Context context){
	boolean isOuthyz = false;
	SharedPreferences sp = context.getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
	// A role of 99 means the outer station role. With the default of 0, both this method and isHyz
	// return false.
	int type = sp.getInt("roleRefer", 0);
	if(type == 99){
		isOuthyz = true;
	}
	return isOuthyz;
}
/**
 * 货运站角色: roleRefer 为 2
 */
public static boolean isHyz(Context context){
	SharedPreferences sp = context.getSharedPreferences("config_huoyunzhan", Context.MODE_PRIVATE);
	return sp.getInt("roleRefer", 0) == 2;
}
public static long getTimeShortStringToDate(String time) {

	String timeShort="yyyy-MM-dd";
    // The current time is the fallback, so a string that does not fit yyyy-MM-dd, or a null one,
    // returns now instead of throwing.
    Date time_start = new Date();
    SimpleDateFormat df = new SimpleDateFormat(timeShort);
    try {
    	time_start = df.parse(time);
    } catch (Exception e) {
    	e.printStackTrace();
    }
    return time_start.getTime();
}
public static long getTimeMStringToDate(String time) {
	String timeMM="yyyy-MM-dd HH:mm:ss";
	// Same fallback as above: a string that cannot be parsed as yyyy-MM-dd HH:mm:ss yields the
	// current time in milliseconds.
	Date time_Mstart = new Date();
	SimpleDateFormat dfMM = new SimpleDateFormat(timeMM);
	try {
		time_Mstart = dfMM.parse(time);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return  time_Mstart.getTime();
}
/**
 * 时间yyyy-MM-dd HH:mm:ss 转化成毫秒
 * @param time
 * @return
 */
public static long getTimeMStringToDate1(String time) {
	String timeMM="yyyy-MM-dd HH:mm:ss";
	Date time_Mstart = new Date();
	SimpleDateFormat dfMM = new SimpleDateFormat(timeMM);
	try {
		time_Mstart = dfMM.parse(time);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return  time_Mstart.getTime();
}
public static int compareTimeM(String time_1,String time_2) {
	// The result is 1, 0 or -1, like compareTo. Each string is parsed again for each test, and any
	// string that fails to parse counts as the current time.
	if(getTimeMStringToDate(time_1)>getTimeMStringToDate(time_2)){
		return 1;
	}else if(getTimeMStringToDate(time_1) == getTimeMStringToDate(time_2)){
		return  0;
	}
	return -1;
}
public static int compareTimeShortAndTimeM(String time_1_short,int time_1_period,String time_2) {
	// Period 1 maps to midnight and 2 to noon. Any other value, including 0, maps to 18:00, so
	// period 3 and an unknown period compare the same.
	if (time_1_period==1) {
		 time_1_short+=" 00:00:00";
	}else if(time_1_period==2){
		time_1_short+=" 12:00:00";
	}else{
		time_1_short+=" 18:00:00";
	}
	if(getTimeMStringToDate(time_1_short)>getTimeMStringToDate(time_2)){
		return 1;
	}else if(getTimeMStringToDate(time_1_short) == getTimeMStringToDate(time_2)){
		return  0;
	}
	return -1;
}

public static int compareTimeShort2(String time_1,int time_1_period,String time_2, int time_2_period) {
	// Unlike compareTimeShortAndTimeM, a period outside 1 to 3 appends nothing here, so that
	// string must already carry a time part to parse.
	if (time_1_period==1) {
		time_1+=" 00:00:00";
	}else if(time_1_period==2){
		time_1+=" 12:00:00";
	}else if(time_1_period==3){
		time_1+=" 18:00:00";
	}
	if (time_2_period==1) {
		time_2+=" 00:00:00";
	}else if(time_2_period==2){
		time_2+=" 12:00:00";
	}else if(time_2_period==3){
		time_2+=" 18:00:00";
	}
	if(getTimeMStringToDate(time_1)>getTimeMStringToDate(time_2)){
		return 1;
	}else if(getTimeMStringToDate(time_1) == getTimeMStringToDate(time_2)){
		return  0;
	}
	return -1;
}

/**
 * Both strings go through the full yyyy-MM-dd HH:mm:ss parser, like compareTimeM.
 */
public static int compareTimeShort(String time_1,String time_2) {
	if(getTimeMStringToDate(time_1)>getTimeMStringToDate(time_2)){
		return 1;
	}else if(getTimeMStringToDate(time_1) == getTimeMStringToDate(time_2)){
		return  0;
	}
	return -1;
}
public static int compareTimeShortAndDate(String time_1_short,int index,Date time_2) {
	// This mapping differs from the period methods above: index 1 means 12:00, 2 means 18:00, and
	// anything else means 23:59.
	if(index == 1){
//		12：00
		time_1_short +=" 12:00:00";
	}else if(index == 2){
//		18:00
		time_1_short +=" 18:00:00";
	}else {
//		23:59
		time_1_short +=" 23:59:00";
	}
	if(getTimeMStringToDate(time_1_short)>time_2.getTime()){
		return 1;
	}else if(getTimeMStringToDate(time_1_short) == time_2.getTime()){
		return  0;
	}
	return -1;
}
public static int compareTimeMAndDate(String time_1,Date time_2) {
	// Both values are logged in milliseconds before the comparison.
	Log.i("lihe", "选择日期=="+getTimeMStringToDate1(time_1)+"   当前时间=="+time_2.getTime());
	if(getTimeMStringToDate1(time_1)>time_2.getTime()){
		return 1;
	}else if(getTimeMStringToDate1(time_1) == time_2.getTime()){
		return  0;
	}
	return -1;
}
/**
 * 判断是否是手机号
 * @param strPhone
 * @return
 */
// 如果空，返回false
public static boolean isPhone(String strPhone) {
	if(!TextUtils.isEmpty(strPhone)){
		//用正则表达式判断手机号
		String regex = "^[1][0-9]{10}$";
		// Exactly eleven digits are needed, the first being 1. Spaces, a leading plus sign and
		// separators all fail.
		return strPhone.matches(regex);
	}
	return false;
}

/**
 * 判断是否是固定电话
 * @param strPhone
 * @return
 */
public static boolean isZonePhone(String strPhone) {
	if(!TextUtils.isEmpty(strPhone)){
		//用正则表达式判断固定电话
		String regex = "^([0-9]{3,4}-)?[0-9]{7,8}$";
		// The area code with its hyphen is optional, so both a bare 7 or 8 digit number and a 3 or
		// 4 digit code plus hyphen plus 7 or 8 digits match.
		return strPhone.matches(regex);
	}
	return false;
}


/**
 * 判断是否是电话号码，并且拼接成 字符串返回：带横线的
 * @param context
 * @param areaCode
 * @param phone
 * @return
 */
public static String isPhoneNumber(Context context, String areaCode, String phone) {
	// An empty result means validation failed and a toast has already been shown, so callers check
	// for "" before using the value.
	String goodsContactor = "";
	if(TextUtils.isEmpty(areaCode)){
		if(TextUtils.isEmpty(phone)){
			Toast.makeText(context, "请填写手机号码", Toast.LENGTH_SHORT).show();
		}else if(!isPhone(phone)){
			Toast.makeText(context, "无效的手机号码", Toast.LENGTH_SHORT).show();
		}else{
			goodsContactor = phone;
		}
	}else{
		// The area code must be 0 followed by 2 or 3 digits. When an area code is given, phone
		// must not be null, because matches is called on it.
		if(!areaCode.matches("^0[0-9]{2,3}$")){
			Toast.makeText(context, "无效的区号", Toast.LENGTH_SHORT).show();
		}else if(!phone.matches("^[0-9]{7,8}$")){
			Toast.makeText(context, "无效的电话号码", Toast.LENGTH_SHORT).show();
		}else {
			// A valid area code and number are joined with a hyphen, the same shape that
			// isZonePhone accepts.
			goodsContactor = areaCode + "-" + phone;
		}
	}
	return goodsContactor;
}

/**
 * 字符串转double
 * @param text
 * @return
 */
public static double toDouble(String text){
	double value;
	try {
		// Null, empty and non-numeric text all fall into the catch and give 0.
		value = Double.valueOf(text);
	} catch (Exception e) {
		value = 0.00;
	}
	return value;
}
/**
 * 字符串转int
 * @param text
 * @return
 */
public static int toInt(String text){
	int value;
	try {
		// Parsing as a double first lets decimal text through, and the cast truncates toward zero:
		// "3.9" gives 3 and "-2.5" gives -2. Values out of int range clamp to Integer.MIN_VALUE or
		// MAX_VALUE.
		value = (int) Double.valueOf(text).doubleValue();
	} catch (Exception e) {
		value = 0;
	}
	return value;
}
/**
 * 取小数点后2位数
 * @param value
 * @return 
 */
public static double getDecimal(double value) {
	if(Double.isNaN(value))
		return 0.00;
	java.math.BigDecimal bd = new java.math.BigDecimal(value);
	// Rounding is half-up. The BigDecimal is built from the exact binary value of the
	// double, not its printed form. NaN returns 0.00 above, while an infinite value makes the
	// BigDecimal constructor throw NumberFormatException.
	bd = bd.setScale(2, java.math.BigDecimal.ROUND_HALF_UP);
	// Because the exact binary value is used, getDecimal(1.005) returns 1.0, not 1.01: the stored
	// double is slightly below 1.005.
	return bd.doubleValue();
}
/**
 * 开启震动和声音提示
 * @param context
 */
public static void startVibrateAndSound(Context context){
	//开启震动两秒钟
	Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	if(vibrator != null){
		// The vibration lasts 2000 ms and is skipped when there is no vibrator service.
		vibrator.vibrate(2000);
	}

	//开启声音提示
	boolean isSound = true;
	Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	//如果当前不是正常响铃模式，则不开启声音提示
	AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	// Silent and vibrate ringer modes both turn the sound off. The vibration above still runs.
	if(audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL){
		isSound =false;
	}

	// STREAM_MUSIC makes the alert follow the media volume, not the notification volume.
	final MediaPlayer mMediaPlayer = new MediaPlayer();
	mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	try {
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer player) {
				// The player is released once the sound has finished.
				player.release();
			}
		});

		mMediaPlayer.setDataSource(context, alert);
		mMediaPlayer.prepare();
		// A player that will not play is released at once, because its completion listener would
		// never fire to release it.
		if(isSound){
			mMediaPlayer.start();
		}else {
			mMediaPlayer.release();
		}
	} catch (Exception e) {
		e.printStackTrace();
		mMediaPlayer.release();
	}
}
/****************浮点型加法运算*************************************/
public static double add(double v1, double v2) {
	// Going through Double.toString uses each value's shortest printed decimal form, so add(0.1,
	// 0.2) returns 0.3, not 0.30000000000000004. NaN or infinite inputs make the BigDecimal
	// constructor throw NumberFormatException, and the same holds for sub, mul and div.
	java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
	java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
	return b1.add(b2).doubleValue();
}

/***************浮点型减法**********************************************/
public static double sub(double v1, double v2) 
{
	java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
	java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
	return b1.subtract(b2).doubleValue();
}

/****************浮点型乘法**********************************************/
public static double mul(double v1, double v2) {
	// For example, mul(1.1, 3) returns 3.3, where plain multiplication gives 3.3000000000000003.
	java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
	java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
	return b1.multiply(b2).doubleValue();
}

/**
 * 浮点型除法，按scale位小数四舍五入
 * @param v1
 * @param v2
 * @param scale
 * @return
 */
public static double div(double v1, double v2, int scale) {
	// A scale of 0 is allowed and rounds to a whole number; only a negative scale is rejected.
	if (scale < 0) {
		throw new IllegalArgumentException("error");
	}
	java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(v1));
	java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(v2));
	// Rounding is half-up, so div(2, 3, 2) returns 0.67. A zero divisor throws
	// ArithmeticException.
	return b1.divide(b2, scale, java.math.BigDecimal.ROUND_HALF_UP).doubleValue();
}

/**
 * 保留两位小数点
 * @param value
 * @return
 */
public static String getFormatTwoDotsNum(double value){
	// The pattern always gives at least one integer digit and exactly two decimals: 0.5 gives
	// "0.50". DecimalFormat rounds half-even by default, so 0.125 gives "0.12". The separator
	// follows the default locale.
	DecimalFormat df = new DecimalFormat("##0.00");
	return df.format(value);
}
/**
 * 保留五位小数点
 * @param value
 * @return
 */
public static String getFormatFiveDotsNum(double value){
	// Two decimals are always shown and up to three more if they are non-zero: 1.5 gives "1.50",
	// and 1.123456 rounds to "1.12346".
	DecimalFormat df = new DecimalFormat("##0.00###");
	return df.format(value);
}
public static String emptyStringIfNull(String str){
	// Both null and "" return "", so the result is never null.
	return TextUtils.isEmpty(str) ? "" : str;
}

/**
 * 选项卡样式: 第 index 个(从1起)选中, 其余置灰
 */
public static void selectStyle(Context context, int index, ManagerTitleView... views) {
	for (int i = 0; i < views.length; i++) {
		// The index counts from 1, so an index of 0 or one past the end leaves every view in the
		// unselected colour.
		if (i + 1 == index) {
			views[i].setTextColor(context.getResources().getColor(R.color.line_press_color), true);
		} else {
			views[i].setTextColor(context.getResources().getColor(R.color.home_text_none), false);
		}
	}
}

/**
 * 数字输入框: 只允许一个小数点, 最多两位小数
 */
public static DoubleInputLimitTextWatcher getDoubleInputLimitTextWatcher() {
	return new DoubleInputLimitTextWatcher();
}

/**
 * The watcher acts only after setEditText has been called, because that is where it registers
 * itself on the field.
 */
public static class DoubleInputLimitTextWatcher implements TextWatcher {
	private EditText mEditText;

	public void setEditText(EditText editText) {
		mEditText = editText;
		mEditText.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		int dot = text.indexOf('.');
		// A leading dot gets a 0 put in front, so ".5" becomes "0.5". Editing the Editable here
		// makes Android call afterTextChanged again, and that second pass finds the dot at index 1
		// and stops.
		if (dot == 0) {
			s.insert(0, "0");
		} else if (dot > 0 && (text.indexOf('.', dot + 1) > 0 || text.length() - dot - 1 > 2)) {
			s.delete(s.length() - 1, s.length());
		}
	}
}

/**
 * 货主取消发货(HOST 下的取消接口)
 */
public static void hzCancelSend(Context context, String transOrderId, String title) {
	// The owner cancel endpoint on GloableParams.HOST is used, with no isRefuse value and no
	// callback.
	hzCancelSend(context, transOrderId, title, GloableParams.HOST + "/app/transOrderWrite/cancelTransReqOrder.do", null, null);
}

public static void hzCancelSend(Context context, String transOrderId, String title, ICallBack callBack) {
	hzCancelSend(context, transOrderId, title, GloableParams.HOST + "/app/transOrderWrite/cancelTransReqOrder.do", null, callBack);
}

public static void hzCancelSend(Context context, String transOrderId, String title, String url) {
	hzCancelSend(context, transOrderId, title, url, null, null);
}

/**
 * 货运站外部货主取消发货
 */
public static void outHYZCancelSend(Context context, String transOrderId, String title, ICallBack callBack) {
	// The request goes to the outer station endpoint on OutHyzCommon.HOST instead of
	// GloableParams.HOST.
	hzCancelSend(context, transOrderId, title, OutHyzCommon.HOST + "/freightstation/app/outer/owner/transOrderWrite/cancelTransReqOrder.do", null, callBack);
}

/**
 * 拒绝垫资: 与取消发货同一接口, 多带 isRefuse
 */
public static void refuse(Context context, String transOrderId, String title, String isRefuse, String url) {
	// The refuse flow posts to whatever url is passed and adds isRefuse to the parameters, but it
	// has no callback to report the result.
	hzCancelSend(context, transOrderId, title, url, isRefuse, null);
}

/**
 * 确认后提交取消; 成功后发广播刷新列表, 并回调结果
 */
private static void hzCancelSend(final Context context, final String transOrderId, String title, final String url, final String isRefuse, final ICallBack callBack) {
	final DeleteDialog dialog = new DeleteDialog(context);
	dialog.show();
	// The title is set after show is called on the dialog.
	dialog.setTitle(title);
	dialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
		@Override
		public void onBtnClickListener() {
			// Nothing is posted until the confirm button's listener runs, so leaving the dialog
			// without confirming sends no request.
			AjaxParams params = new AjaxParams();
			params.put("transReqOrderId", transOrderId);
			// A null isRefuse leaves the parameter out of the request entirely, which is how the
			// plain cancel overloads differ from refuse.
			if (isRefuse != null) {
				params.put("isRefuse", isRefuse);
			}
			PromptManager.showProgressDialog1(context, "加载中");
			HuoyunzhanApp.getHttpManager().sessionPost(context, url, params, new ChildAfinalHttpCallBack() {
				@Override
				public void data(String t) {
					PromptManager.closeProgressDialog();
					Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
					// The broadcast action string is the contract with whatever receivers refresh
					// their lists after a cancel, so both sides must use the same string.
					context.sendBroadcast(new Intent("action.refresh.cancel.auction.succeed"));
					if (callBack != null) {
						callBack.success(true);
					}
				}

				@Override
				public void onFailure() {
					// On failure, the progress dialog is closed and the callback gets false, but
					// no toast is shown.
					PromptManager.closeProgressDialog();
					if (callBack != null) {
						callBack.success(false);
					}
				}
			});
		}
	});
}

/**
 * 输入的数字文字: 小数最多保留两位
 */
public static String inputToDoubleStr(String input) {
	// Null and empty input both return "".
	if (TextUtils.isEmpty(input)) {
		return "";
	}
	int dot = input.indexOf('.');
	// Extra decimals are cut off, not rounded: "3.14159" becomes "3.14". Text with two or fewer
	// decimals, or with no dot, is returned unchanged.
	if (dot >= 0 && input.length() - dot - 1 > 2) {
		return input.substring(0, dot + 3);
	}
	return input;
}
}
