/*
 * Lets the user drill down through up to five address layers, each loaded from the server, and
 * returns the chosen address text and id to the caller. Provinces load first (getProvice); tapping
 * an entry records its name and id in the matching one…five view and, below layer 5, loads its
 * children with getArea. The city_back_layout row reloads the list one layer up, using the ids
 * stored as view tags. Each request goes through sessionPost, which adds the saved session id and
 * sends failures to the callback's onFailure. The shared fields level, layer, last_id and
 * address_list tie these steps together.
 */
package com.zenraren.huoyunzhan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.adapter.HotAddressGridAdapter;
import com.zenraren.huoyunzhan.dialog.ErrorDialog;
import com.zenraren.huoyunzhan.impl.AfinalHttpCallBack;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.model.AddressModel;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.sortlistview.CharacterParser;
import com.zenraren.huoyunzhan.utils.ErrorCodeUtil;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAddressActivity extends BaseActivity implements View.OnClickListener {

	private TitleView mAddressTitle;
	private GridView mListview;
	private LinearLayout mAddressLayout;
	/**
	 * Selected name for layers 1 to 5; layers 1 to 4 also keep the chosen entry's id as their tag,
	 * which back navigation reuses.
	 */
	private TextView one, two, three, four, five;
	private LinearLayout mCityBack;
	private TextView p_text_tag;
	private RelativeLayout select_layout_tag;
	private TextView current_text;
	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private SharedPreferences sp;
	/**
	 * Id returned to the caller as the "id" extra; it follows the deepest chosen entry at layer 3
	 * or below.
	 */
	String last_id;
	private String province_url = GloableParams.HYZ_BASE_HOSE
			+ "/gwhyz/freightstation/app/owner/appAreaQuery/province.do";
	private String city_url = GloableParams.HYZ_BASE_HOSE
			+ "/gwhyz/freightstation/app/owner/appAreaQuery/city.do";
	private String address_url = GloableParams.HYZ_BASE_HOSE
			+ "/gwhyz/freightstation/app/owner/appAreaQuery/queryByName.do";
	HotAddressGridAdapter mAddressAdapter = null;
	/**
	 * Entries currently shown in the grid; it is replaced by each response and cleared on back
	 * navigation.
	 */
	List<AddressModel> address_list;
	/**
	 * Layer of the most recent selection; stays -1 until something is picked, and confirm needs it
	 * to be at least 3.
	 */
	int level = -1;
	String address = "";
	/**
	 * Layer of the first entry in the loaded list, taken to be the layer the grid is showing; back
	 * navigation decides from it.
	 */
	private int layer = -1;
	private ErrorDialog mErrorDialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_address);

		mAddressTitle = (TitleView) findViewById(R.id.address_title);
		mAddressTitle.setBack(this);
		mAddressTitle.setTitle("所在地区");
		try {
			address = getIntent().getStringExtra("address");
		} catch (Exception e) {
			address = "";
		}
		TextView mTitleRightTv = mAddressTitle.getRightTextView();
		mTitleRightTv.setText("确定");

		mListview = (GridView) findViewById(R.id.list);
		mAddressLayout = (LinearLayout) findViewById(R.id.address_layout);
		one = (TextView) findViewById(R.id.one_tx);
		two = (TextView) findViewById(R.id.two_tx);
		three = (TextView) findViewById(R.id.three_tx);
		four = (TextView) findViewById(R.id.four_tx);
		five = (TextView) findViewById(R.id.five_tx);
		p_text_tag = (TextView) findViewById(R.id.p_text_tag);
		select_layout_tag = (RelativeLayout) findViewById(R.id.select_layout_tag);
		current_text = (TextView) findViewById(R.id.current_text);
		mCityBack = (LinearLayout) findViewById(R.id.city_back_layout);
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		mTitleRightTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With level still -1, 1 or 2, the screen stays open and only shows a toast.
				if (level < 3) {
					Toast.makeText(NewAddressActivity.this, "请选择三级以上地址",
							Toast.LENGTH_SHORT).show();
				} else {
					// Layers 2 to 5 are stored with a leading space, so joining gives e.g. "A B C"
					// for three layers, and the replace below turns that into "A-B-C". Any space
					// inside a name becomes "-" too.
					String temp = one.getText().toString()
							+ two.getText().toString()
							+ three.getText().toString()
							+ four.getText().toString()
							+ five.getText().toString();
					temp = temp.replace(" ", "-");
					Intent it = new Intent();
					Log.i("appdebug", "lastId==" + last_id);
					it.putExtra("id", last_id);
					it.putExtra("address", temp);
					setResult(RESULT_OK, it);
					finish();
				}
			}
		});

		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Reads the tapped entry before getArea runs, because getArea's response replaces
				// address_list.
				level = address_list.get(position).getLayer();
				String name = address_list.get(position).getName();
				p_text_tag.setVisibility(View.GONE);
				select_layout_tag.setVisibility(View.VISIBLE);
				mAddressAdapter.setCheched(position);
				// Layer 5 has no children to fetch, so the tapped id becomes the result directly.
				if (level != 5) {
					getArea(address_list.get(position).getId());
				} else {
					last_id = address_list.get(position).getId();
				}
				switch (level) {
				case 1:
					one.setText(name);
					one.setTag(address_list.get(position).getId());
					break;
				case 2:

					two.setText(" " + name);
					two.setTag(address_list.get(position).getId());
					break;
				case 3:

					three.setText(" " + name);
					three.setTag(address_list.get(position).getId());
					// Layers 3 and 4 update last_id as well, so confirming before going deeper
					// returns the id of this layer.
					last_id = address_list.get(position).getId();
					break;
				case 4:
					four.setText(" " + name);
					four.setTag(address_list.get(position).getId());
					last_id = address_list.get(position).getId();
					break;
				case 5:
					five.setText(" " + name);
					break;
				default:
					break;
				}
				current_text.setText(name);

			}
		});
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
		mCityBack.setOnClickListener(this);
		// Starts the chain: provinces load first, and every later list depends on an id picked
		// from them.
		getProvice();

	}

	private void getProvice() {

		AjaxParams params = new AjaxParams();
		PromptManager.showProgressDialog1(this, "加载中");
		params.put("version", "2.2");
		// The "version" value is the only parameter sent with this request.
		sessionPost(this, province_url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject obj = new JSONObject(t);
							String p = obj.getJSONObject("body").optString(
									"restProvinces");
							obj.getJSONObject("body").optString("hotProvinces");
							address_list = JSON
									.parseArray(p, AddressModel.class);
							// filledData changes the list in place and returns that same list, so
							// the sort below sorts address_list itself.
							address_list = filledData(address_list);

							if (address_list.size() > 0) {
								layer = address_list.get(0).getLayer();
							}
							Collections
									.sort(filledData(address_list),
											pinyinComparator);
							mAddressAdapter = new HotAddressGridAdapter(
									NewAddressActivity.this, address_list);
							mListview.setAdapter(mAddressAdapter);
							// On the province layer, the entry whose name equals the text of one
							// is marked as selected.
							if (layer == 1) {
								for (int i = 0; i < address_list.size(); i++) {
									if (one.getText().toString()
											.equals(address_list.get(i)
													.getName())) {
										mAddressAdapter.setCheched(i);
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}
					@Override
					public void onFailure() {
						// On failure the dialog is closed and the grid keeps whatever it showed
						// before.
						PromptManager.closeProgressDialog();
					}
				});
	}

	private void getArea(String id) {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("parentId", id);
		sessionPost(this, city_url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							// The adapter may hold this same list, so it is emptied before the new
							// response replaces it.
							if (address_list != null && address_list.size() > 0) {
								address_list.clear();
							}
							JSONObject obj = new JSONObject(t);
							String p = obj.optString("body");
							address_list = JSON
									.parseArray(p, AddressModel.class);
							address_list = filledData(address_list);
							Collections
									.sort(filledData(address_list),
											pinyinComparator);
							// The adapter is created once and then refilled, so the grid keeps one
							// adapter across layers.
							if (mAddressAdapter != null) {
								mAddressAdapter.setData(address_list);
								mAddressAdapter.notifyDataSetChanged();
							} else {
								mAddressAdapter = new HotAddressGridAdapter(
										NewAddressActivity.this, address_list);
								mListview.setAdapter(mAddressAdapter);
							}
							if (address_list.size() > 0) {
								layer = address_list.get(0).getLayer();
							}
							// Takes the name stored for the loaded layer so the matching entry can
							// be marked as selected; layers 1 and 5 leave it empty.
							String current = "";
							if (layer == 4) {
								current = four.getText().toString();
							}
							if (layer == 3) {
								current = three.getText().toString();
							}
							if (layer == 2) {
								current = two.getText().toString();
							}
							for (int i = 0; i < address_list.size(); i++) {
								if (current.equals(address_list.get(i)
										.getName())) {
									mAddressAdapter.setCheched(i);
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
					}
				});

	}

	/**
	 * Gives each entry a sort letter: an empty or null name gets "#"; otherwise the first
	 * character of characterParser.getSelling(name) is upper-cased and kept when it is A–Z, else
	 * "#". E.g. a result starting with "b" gives "B", and one starting with a digit gives "#".
	 */
	private List<AddressModel> filledData(List<AddressModel> list) {
		for (int i = 0; i < list.size(); i++) {
			AddressModel m = list.get(i);
			String pinyin = m.getName();
			if (pinyin == null || pinyin.equals("")) {
				pinyin = "#";
			} else {
				pinyin = characterParser.getSelling(m.getName());
			}
			String sortString = pinyin.substring(0, 1).toUpperCase();
			Log.i("appdebug", "=====" + sortString);
			if (sortString.matches("[A-Z]")) {
				m.setSortLetters(sortString.toUpperCase());
			} else {
				m.setSortLetters("#");
			}
			// Removing and re-adding at the same index keeps the order and size of the list
			// unchanged.
			list.remove(i);
			list.add(i, m);
		}
		return list;
	}

	/**
	 * Orders "@" entries first and "#" entries last, and compares letters alphabetically, e.g. "B"
	 * against "#" returns -1, so B comes first.
	 */
	class PinyinComparator implements Comparator<AddressModel> {

		@Override
		public int compare(AddressModel o1, AddressModel o2) {
			if (o1.getSortLetters().equals("@")
					|| o2.getSortLetters().equals("#")) {
				return -1;
			} else if (o1.getSortLetters().equals("#")
					|| o2.getSortLetters().equals("@")) {
				return 1;
			} else {
				return o1.getSortLetters().compareTo(o2.getSortLetters());
			}
		}

	}

	/**
	 * Looks up a full address string and restores the selection state from the ids it returns,
	 * then loads the list for the returned layer, e.g. for layer 4 it sets tags on one to four and
	 * loads the children of the district id.
	 */
	private void getAreaByAddress(String address) {
		PromptManager.showProgressDialog1(this, "加载中");
		AjaxParams params = new AjaxParams();
		params.put("multilevelArea", address);
		sessionPost(this, address_url, params,
				new ChildAfinalHttpCallBack() {
					@Override
					public void data(String t) {
						PromptManager.closeProgressDialog();
						try {
							JSONObject obj = new JSONObject(t);
							AddressModel mAddressModel = JSON
									.parseObject(obj.optString("body"),
											AddressModel.class);
							level = mAddressModel.getLayer();
							 switch (level) {
							 case 3:
								 one.setTag(mAddressModel.getProvinceId());
								 two.setTag(mAddressModel.getCityId());
								 three.setTag(mAddressModel.getDistrictId());
								 getArea(mAddressModel.getCityId());
							 break;
							 case 4:
								 one.setTag(mAddressModel.getProvinceId());
								 two.setTag(mAddressModel.getCityId());
								 three.setTag(mAddressModel.getDistrictId());
								 four.setTag(mAddressModel.getStreetId());
								getArea(mAddressModel.getDistrictId());
							 break;
							 case 5:
								 one.setTag(mAddressModel.getProvinceId());
								 two.setTag(mAddressModel.getCityId());
								 three.setTag(mAddressModel.getDistrictId());
								 four.setTag(mAddressModel.getStreetId());
								 getArea(mAddressModel.getStreetId());
							 break;
							 default:
							 break;
							 }
							 // Set for every returned layer, including ones the switch does not
							 // handle.
							 last_id=mAddressModel.getId();

						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure() {
						PromptManager.closeProgressDialog();
						// If the lookup fails, all five names are cleared and selection starts
						// again from the provinces.
						one.setText("");
						two.setText("");
						three.setText("");
						four.setText("");
						five.setText("");
						getProvice();
					}
				});
	}

	/**
	 * Only calls the superclass.
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.city_back_layout:
			// Each branch reloads the list of the layer above the one shown by fetching the
			// children of the id two layers up, clears the deeper names, and moves last_id and
			// level back one step. E.g. at layer 4 it fetches the children of two's tag, so
			// layer-3 entries show again.
			if (layer == 5) {
				address_list.clear();
				getArea(three.getTag() + "");
				last_id = "" + four.getTag();
				five.setText("");
				level = 4;
				current_text.setText(three.getText().toString());
			} else if (layer == 4) {
				address_list.clear();
				getArea(two.getTag() + "");
				last_id = "" + three.getTag();
				four.setText("");
				five.setText("");
				level = 3;
				current_text.setText(two.getText().toString());
			} else if (layer == 3) {
				address_list.clear();
				getArea(one.getTag() + "");
				last_id = "" + two.getTag();
				three.setText("");
				four.setText("");
				five.setText("");
				level = 2;
				current_text.setText(one.getText().toString());
			} else if (layer == 2) {
				p_text_tag.setVisibility(View.VISIBLE);
				select_layout_tag.setVisibility(View.GONE);
				address_list.clear();
				getProvice();
				two.setText("");
				three.setText("");
				four.setText("");
				five.setText("");
				level = 1;
				current_text.setText(one.getText().toString());
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Posts to url with the "sessionId" header read from the "config_huoyunzhan" preferences
	 * (empty if none is saved), using UTF-8 and a 10-second timeout. Every failure path casts
	 * mCallBack to ChildAfinalHttpCallBack, so callers must pass that subtype.
	 */
	public void sessionPost(final Context mContext, String url,
			AjaxParams params, final AfinalHttpCallBack mCallBack) {

		FinalHttp fh = new FinalHttp();
		sp = mContext.getSharedPreferences("config_huoyunzhan",
				Context.MODE_PRIVATE);
		String session_id = sp.getString("session_id", "");

		fh.configCharset("UTF-8");
		fh.configTimeout(10 * 1000);
		fh.addHeader("sessionId", session_id);

		fh.post(url, params, new AjaxCallBack<String>() {

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				Log.i("appdebug", "t==" + t);
				try {

					JSONObject obj = new JSONObject(t);
					boolean success = obj.getBoolean("success");
					// Only a reply with "success" true reaches data(); the whole raw string is
					// passed on, so callers parse "body" themselves.
					if (success) {
						mCallBack.data(t);
					} else {
						String errMsg = obj.getString("errMsg");
						String errCode = obj.getString("errCode");
						// Serious errors show one shared dialog, built on the first such error
						// with its message and shown only if it is not already visible; other
						// errors go to ErrorCodeUtil by code.
						if(obj.getBoolean("errSerious")){
							if(mErrorDialog==null){
								mErrorDialog = new ErrorDialog(mContext, R.style.data_filling_dialog, errMsg);
							}
							if(!mErrorDialog.isShowing()){
								mErrorDialog.show();
							}
						}else{
							ErrorCodeUtil.errorCode(errCode, mContext, errMsg);
						}
						((ChildAfinalHttpCallBack) mCallBack).onFailure();
					}

				} catch (Exception e) {
					// Unparseable replies and any exception thrown from data() also end in
					// onFailure, which closes the progress dialog.
					e.printStackTrace();
					((ChildAfinalHttpCallBack) mCallBack).onFailure();
				}

			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Network failures show a toast with the library's message before calling
				// onFailure.
				Toast.makeText(mContext, "失败请求" + strMsg, Toast.LENGTH_SHORT)
						.show();
				((ChildAfinalHttpCallBack) mCallBack).onFailure();
			}
		});

	}

}
