/*
 * Helpers around the AMap SDK. They build HTML text, format distances and times, convert between
 * the two coordinate classes, and look up an address's coordinates asynchronously. The lookup
 * reports through a callback and closes PromptManager's shared progress dialog.
 */
package com.zenraren.huoyunzhan.utils;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.widget.EditText;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenraren.huoyunzhan.impl.GeocodeQueryCallBack;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AMapUtil {
	public static final String HtmlBlack = "#000000";
	public static final String HtmlGray = "#808080";

	/**
	 * 把EditText中的值转换成String
	 */
	public static String checkEditText(EditText editText) {
		// Returns the trimmed text, or an empty string for a null field, null text or
		// whitespace-only input.
		if (editText != null && editText.getText() != null
				&& !(editText.getText().toString().trim().equals(""))) {
			return editText.getText().toString().trim();
		} else {
			return "";
		}
	}

	/**
	 * 判断字符串是否为空
	 */
	public static boolean IsEmptyOrNullString(String str) {
		return (str == null) || (str.trim().length() == 0);
	}

	/**
	 * String转换成Span
	 */
	public static Spanned stringToSpan(String str) {
		if (str == null) {
			return null;
		}
		// Newlines are turned into HTML line breaks first, so the line structure survives HTML
		// parsing.
		return Html.fromHtml(str.replace("\n", "<br />"));
	}

	public static String colorFont(String content, String color) {
		StringBuffer strBuf = new StringBuffer();
		// The color goes in unquoted: colorFont("a", HtmlGray) yields <font
		// color=#808080>a</font>.
		strBuf.append("<font color=").append(color).append(">").append(content)
				.append("</font>");
		return strBuf.toString();
	}

	public static String makeHtmlNewLine() {
		return "<br />";
	}

	/**
	 * A zero or negative count gives an empty string.
	 */
	public static String makeHtmlSpace(int number) {
		final String space = "&nbsp;";
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < number; i++) {
			result.append(space);
		}
		return result.toString();
	}

	/**
	 * Formats a length in meters for display, and every boundary is a strict greater-than.
	 * Examples: 12345 gives 12公里 (truncated), 10000 gives 10.0公里, 2500 gives 2.5公里, and 1000 gives
	 * 1000米.
	 */
	public static String getFriendlyLength(int length) {
		if (length > 10000) {
			int dis = length / 1000;
			return dis + "公里";
		}
		if (length > 1000) {
			float dis = (float) length / 1000;
			DecimalFormat fnum = new DecimalFormat("##0.0");
			String dstr = fnum.format(dis);
			return dstr + "公里";
		}
		if (length > 100) {
			// Rounds down to a multiple of 50, so 237 gives 200米.
			int dis = length / 50 * 50;
			return dis + "米";
		}

		// Below 101 meters the value rounds down to tens, and anything under 10 shows as 10米: 57
		// gives 50米, and 5 gives 10米.
		int dis = length / 10 * 10;
		if (dis == 0) {
			dis = 10;
		}

		return dis + "米";
	}

	public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
		return new LatLonPoint(latlon.latitude, latlon.longitude);
	}

	/**
	 * long类型时间格式化
	 */
	public static String convertToTime(long time) {
		// The time is in epoch milliseconds and is formatted in the device's default time zone.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return df.format(new Date(time));
	}

	public static LatLng convertToLatLng(LatLonPoint point) {
		return new LatLng(point.getLatitude(), point.getLongitude());
	}

	public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
		ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
		for (LatLonPoint point : shapes) {
			LatLng latLngTemp = AMapUtil.convertToLatLng(point);
			lineShapes.add(latLngTemp);
		}
		return lineShapes;
	}

	public static void queryLatLng(final Activity activity, String start,
			String address, final GeocodeQueryCallBack mGeocodeQueryCallBack) {
		GeocodeSearch geocoderSearch = new GeocodeSearch(activity);
		geocoderSearch
				.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

					@Override
					public void onRegeocodeSearched(RegeocodeResult result,
							int rCode) {
					}

					@Override
					public void onGeocodeSearched(GeocodeResult result,
							int rCode) {
						// Only result code 0 counts as success, and only then is the progress
						// dialog closed. The first geocode match is delivered; an empty result or
						// a nonzero code calls fail instead.
						if (rCode == 0) {
							PromptManager.closeProgressDialog();
							if (result != null
									&& result.getGeocodeAddressList() != null
									&& result.getGeocodeAddressList().size() > 0) {
								GeocodeAddress address = result
										.getGeocodeAddressList().get(0);
								LatLonPoint point = address.getLatLonPoint();
								LatLng LL = new LatLng(point.getLatitude(),
										point.getLongitude());
								mGeocodeQueryCallBack.getLL(LL);
							} else {
								mGeocodeQueryCallBack.fail();
							}
						} else {
							mGeocodeQueryCallBack.fail();
						}
					}
				});
		// name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
		GeocodeQuery query = new GeocodeQuery(start, address);
		// The search runs asynchronously, so the listener fires after this method has returned.
		geocoderSearch.getFromLocationNameAsyn(query);
	}

}
