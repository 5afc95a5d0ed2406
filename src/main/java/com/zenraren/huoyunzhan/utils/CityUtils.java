/*
 * Downloads the full area list of provinces, cities and districts, keeps the raw JSON response in
 * the private file huoyunzhan_city, and builds either a three-level ProvinceModel tree or an XML
 * string from it. Each download overwrites the file and sets "isDownLoad" in the config_huoyunzhan
 * preferences. The callback version then reads that file back and passes the rebuilt tree to the
 * caller. The static lists and mContext1 are shared between calls, so the latest call decides
 * which context and which tree earlier pending work sees.
 */
package com.zenraren.huoyunzhan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.CityDataCallBack;
import com.zenraren.huoyunzhan.model.AreaModel;
import com.zenraren.huoyunzhan.model.CityModel;
import com.zenraren.huoyunzhan.model.DistrictModel;
import com.zenraren.huoyunzhan.model.ProvinceModel;
import com.zenraren.huoyunzhan.params.GloableParams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class CityUtils {
	public static final String FILENAME = "huoyunzhan_city";
	public static final String XML_NAME = "huoyunzhan_city\\area.xml";
	private static String url = GloableParams.HOST
			+ "/commonservice/app/appAreaQuery/queryAllAreaListForAndroid.do";
	/**
	 * Holds the context from the latest sendHttpRequest call; callbacks read it only when the
	 * response arrives, so a later call changes the context that an earlier pending request writes
	 * with.
	 */
	public static Context mContext1;

	/**
	 * Rebuilt by parseAreaToProvinceList and kept between calls; if a parse yields no areas, the
	 * previous tree, or null, is returned again.
	 */
	private static List<ProvinceModel> provinceList = null;
	private static List<CityModel> cityList = null;
	private static List<DistrictModel> districtList = null;

	public static void sendHttpRequest(Context context) {
		AjaxParams params = new AjaxParams();
		mContext1 = context;

		String url = "";
		// The app variant chosen by Utils.isHyz selects one of two endpoints that return the same
		// list format.
		if (Utils.isHyz(context)) {
			url = GloableParams.HOST
					+ "/freightstation/app/owner/appAreaQuery/queryAllAreaListForAndroid.do";
		} else {
			url = GloableParams.HZ_BASE_HOSE
					+ "/gwhz/goodsowner/app/appAreaQuery/queryAllAreaListForAndroid.do";
		}
		HuoyunzhanApp.getHttpManager().sessionPost(context, url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						// The file is written before the flag is set, so "isDownLoad" is true only
						// after a write was attempted.
						writeFiles(t, mContext1);
						SharedPreferences sp = null;
						sp = mContext1.getSharedPreferences("config_huoyunzhan",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putBoolean("isDownLoad", true);
						editor.commit();
					}

					@Override
					public void onFailure() {

					}
				});
	}

	public static void sendHttpRequest(Context context,
			final CityDataCallBack cityDataCallBack) {
		AjaxParams params = new AjaxParams();
		mContext1 = context;
		String url = "";
		if (Utils.isHyz(context)) {
			url = GloableParams.HOST
					+ "/freightstation/app/owner/appAreaQuery/queryAllAreaListForAndroid.do";
		} else {
			url = GloableParams.HZ_BASE_HOSE
					+ "/gwhz/goodsowner/app/appAreaQuery/queryAllAreaListForAndroid.do";
		}
		HuoyunzhanApp.getHttpManager().sessionPost(context, url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						writeFiles(t, mContext1);
						SharedPreferences sp = null;
						sp = mContext1.getSharedPreferences("config_huoyunzhan",
								Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						editor.putBoolean("isDownLoad", true);
						editor.commit();

						// Parses the file that was just written rather than the string t, then
						// hands the caller the shared static tree.
						parseAreaToProvinceList(readFiles(mContext1));
						cityDataCallBack.cityData(provinceList);
					}

					@Override
					public void onFailure() {
						// On failure the progress dialog is closed and cityDataCallBack is never
						// called.
						PromptManager.closeProgressDialog();
					}
				});
	}

	public static void writeFiles(String projects, Context mContext) {
		try {
			FileOutputStream fileOutputStream = mContext.openFileOutput(
					FILENAME, Context.MODE_PRIVATE);
			// MODE_PRIVATE replaces any earlier contents, and getBytes uses the platform default
			// charset.
			fileOutputStream.write(projects.getBytes());
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 文件的读取
	 */
	public static String readFiles(Context mContext) {
		// Stays null when the file is missing or unreadable, and null is returned in that case.
		String line = null;

		try {

			FileInputStream fileInputStream = null;
			fileInputStream = mContext.openFileInput(FILENAME);

			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			byte[] buffer = new byte[1024];
			int len;
			while ((len = fileInputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, len);
			}
			// Decodes with the default charset, matching the getBytes call in writeFiles.
			line = outputStream.toString();
			fileInputStream.close();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return line;

	}

	public static void cityDeleteFile(Context mContext) {
		mContext.deleteFile(FILENAME);
	}

	/**
	 * Builds root/province/city/district XML by scanning the whole list once per province and once
	 * per matching city. A null or empty list returns an empty string.
	 */
	public static String parseAreaToXML(List<AreaModel> areaList) {
		StringBuilder sb = new StringBuilder();
		if (areaList != null && areaList.size() > 0) {
			sb.append("<root>");
			for (int pos = 0; pos < areaList.size(); pos++) {
				AreaModel areaModel = areaList.get(pos);
				if (areaModel.getLevel() == 1) {
					sb.append("<province name=\"" + areaModel.getName() + "\">");
					for (int pos3 = 0; pos3 < areaList.size(); pos3++) {
						AreaModel areaModel2 = areaList.get(pos3);
						if (areaModel2.getLevel() == 2
								&& areaModel2.getParentId().equals(
										areaModel.getId())) {
							sb.append("<city name=\"" + areaModel2.getName()
									+ "\">");
							for (int pos4 = 0; pos4 < areaList.size(); pos4++) {
								AreaModel areaModel3 = areaList.get(pos4);
								if (areaModel3.getLevel() == 3
										&& areaModel3.getParentId().equals(
												areaModel2.getId())) {
									sb.append("<district name=\""
											+ areaModel3.getName()
											+ "\" zipcode=\"" + pos3 + "\"/>");
								}
							}
							sb.append("</city>" + "\n");
						}
					}
					sb.append("</province>" + "\n");
				}
			}
			sb.append("</root>");
		}
		// The whole XML document is logged at error level on each call.
		Log.e("CityXML", sb.toString());
		return sb.toString();
	}

	public static void writeXMLFiles(Context context, String content) {
		try {
			FileOutputStream fileOutputStream = context.openFileOutput(
					XML_NAME, Context.MODE_PRIVATE);
			fileOutputStream.write(content.getBytes());
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static InputStream readXMLFiles(Context context) {
		FileInputStream fileInputStream = null;
		try {
			// Returns null if the file cannot be opened; on success the caller must close the
			// stream.
			fileInputStream = context.openFileInput(XML_NAME);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileInputStream;

	}

	public static List<ProvinceModel> parseAreaToProvinceList(String content) {
		List<AreaModel> areaList = null;
		try {
			// Expects an object whose "body" holds the area array; a null or malformed content
			// leaves areaList null, so the previous tree is returned.
			JSONObject jsonObject = new JSONObject(content);
			String list = jsonObject.getString("body");
			areaList = JSON.parseArray(list, AreaModel.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (areaList != null && areaList.size() > 0) {
			provinceList = new ArrayList<ProvinceModel>();
			for (int pos = 0; pos < areaList.size(); pos++) {
				AreaModel areaModel = areaList.get(pos);
				if (areaModel.getLevel() == 1) {
					// A new list for each province, and below it for each city, so parents never
					// share child lists.
					cityList = new ArrayList<CityModel>();
					for (int pos3 = 0; pos3 < areaList.size(); pos3++) {
						AreaModel areaModel2 = areaList.get(pos3);
						if (areaModel2.getLevel() == 2
								&& areaModel2.getParentId().equals(
										areaModel.getId())) {
							districtList = new ArrayList<DistrictModel>();
							for (int pos4 = 0; pos4 < areaList.size(); pos4++) {
								AreaModel areaModel3 = areaList.get(pos4);
								if (areaModel3.getLevel() == 3
										&& areaModel3.getParentId().equals(
												areaModel2.getId())) {
									DistrictModel districtModel = new DistrictModel(
											areaModel3.getName(), pos4 + "");
									districtList.add(districtModel);
								}
							}
							CityModel cityModel = new CityModel(
									areaModel2.getName(), districtList);
							cityList.add(cityModel);
						}
					}
					ProvinceModel provinceModel = new ProvinceModel(
							areaModel.getName(), cityList);
					provinceList.add(provinceModel);
				}
			}
		}
		return provinceList;
	}
}
