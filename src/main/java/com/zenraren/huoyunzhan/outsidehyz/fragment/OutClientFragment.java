/*
 * Shows the outer-transfer client list as an alphabetised list with a letter side bar. Each load
 * posts customerType 1 to the server, parses the returned body into OutClientModel items, tags
 * each with a first letter from its pinyin, sorts them and builds a fresh adapter. Tapping a row
 * opens the client detail screen, and a long press asks for confirmation before posting a delete.
 * Four refresh broadcasts trigger a full reload. The list callbacks and the delete response share
 * mClientList, mAdapter and mPosition.
 */
package com.zenraren.huoyunzhan.outsidehyz.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.DeleteDialog;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.outsidehyz.OutHyzCommon;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutAddClientActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutClientInfoActivity;
import com.zenraren.huoyunzhan.outsidehyz.activity.OutContactsListActivity;
import com.zenraren.huoyunzhan.outsidehyz.adapter.OutClientManageAdapter;
import com.zenraren.huoyunzhan.outsidehyz.model.OutClientModel;
import com.zenraren.huoyunzhan.sortlistview.CharacterParser;
import com.zenraren.huoyunzhan.sortlistview.SideBar;
import com.zenraren.huoyunzhan.utils.PromptManager;
import com.zenraren.huoyunzhan.view.TitleView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class OutClientFragment extends Fragment {   //外转的客户Fragment

    private Context mContext;
    private TitleView mTitleView;

    private SideBar mSideBar;
    private TextView mDialog;
    private ListView mClientLV;
    private OutClientManageAdapter mAdapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private RelativeLayout mBackgroundLayout;
    private List<OutClientModel> mClientList;
    /**
     * The list endpoint. It is posted through the session-aware HTTP manager, so no query string
     * is appended here.
     */
    private String URL = OutHyzCommon.HOST+"/freightstation/app/outer/customer/query/getCustomerList.do";   //网络请求的URL
    private String DELETE_URL = OutHyzCommon.HOST+"/freightstation/app/outer/customer/write/deleteUserRelation.do?";  //删除的URL

    /**
     * This is written by both the tap and the long-press handlers. The delete response removes the
     * entry at whatever index this holds when the response arrives.
     */
    private int mPosition;  //记录点击的位置

    private static OutClientFragment outClientFragment;

    /**
     * The first call creates the fragment, and later calls hand back that same object.
     */
    public static OutClientFragment getInstance(){
        if(outClientFragment == null){
            outClientFragment =new OutClientFragment();
        }
        return outClientFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.out_fragment_client, container,false);
        // The hosting activity is captured here. It is used by every request, dialog and intent,
        // and by receiver registration, so initView must run after this assignment.
        mContext = getActivity();


        initView(view);
        return view;
    }

    private void initView(View view){
        mTitleView = (TitleView) view.findViewById(R.id.title_view);
        mTitleView.setTitle("客户");
        // The title bar has no back button; its right-hand text is turned into the "添加" action
        // below.
        mTitleView.hideBack();

        TextView rightTextView = mTitleView.getRightTextView();
        rightTextView.setText("添加");
        rightTextView.setTextColor(getResources().getColor(R.color.menu_color));
        rightTextView.setOnClickListener(new View.OnClickListener() {  //点击添加 跳转到添加界面
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext, OutAddClientActivity.class);
                                mContext.startActivity(intent);
            }
            });

        mBackgroundLayout = (RelativeLayout) view.findViewById(R.id.background_layout);

        RelativeLayout rlContacts = (RelativeLayout) view.findViewById(R.id.contacts_layout);  //通讯录
        rlContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OutContactsListActivity.class);
                // The "from_hyz" extra is passed to the contacts screen to identify the caller.
                intent.putExtra("from", "from_hyz");
                startActivity(intent);

            }
        });

        TextView tvContacts = (TextView) view.findViewById(R.id.contacts_text);

        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        mSideBar = (SideBar)view.findViewById(R.id.client_manage_sidebar);
        mDialog = (TextView)view.findViewById(R.id.client_manage_dialog);
        mSideBar.setTextView(mDialog);

        //设置右侧触摸监听
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if(mAdapter != null){
                    // The touched letter's first character is looked up. A result of -1 means no
                    // client is filed under that letter, so the list stays where it is.
                    int position = mAdapter.getPositionForSection(s.charAt(0));
                    if(position != -1){
                        mClientLV.setSelection(position);
                    }
                }

            }
        });



        mClientLV = (ListView) view.findViewById(R.id.client_manage_lv);

        mClientLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPosition = position;
                OutClientModel clientModel = mAdapter.getItem(position);
                Intent intent = new Intent(mContext, OutClientInfoActivity.class);
                // Tag 3 marks the caller as the outer-transfer client list.
                intent.putExtra("tag",3);  //由外转的客户管理传过去的 tag是3
                intent.putExtra("clientModel",clientModel);   //传过去
                mContext.startActivity(intent);
            }
        });

        mClientLV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {  //长按删除

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                mPosition = position;
                final OutClientModel clientModel = mAdapter.getItem(position);
                final DeleteDialog deleteDialog = new DeleteDialog(mContext);
                deleteDialog.show();
                // A non-empty, non-zero debt amount switches to the warning title. For example,
                // "12.5" gives the unsettled-advance warning, while "0" or "0.00" gives the plain
                // confirmation.
                if(!TextUtils.isEmpty(clientModel.getDebtAmount()) && Double.valueOf(clientModel.getDebtAmount()) != 0d){
                    deleteDialog.setTitle("垫资费用未结清，您确定要删除？");
                }else{
                    deleteDialog.setTitle("确定要删除该客户？");
                }

                deleteDialog.setOnTrueBtnClickListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onBtnClickListener() {
                        // The delete request is sent only when the confirm button is pressed.
                        // Cancelling leaves the list untouched.
                        deleteClient(clientModel.getCustomerId());
                    }
                });

                return true;
            }
        });

        //广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.refresh.delete.client");
        filter.addAction("action.refresh.add.client");
        filter.addAction("action.refresh.update.client");
        filter.addAction(OutHyzCommon.CREEDIT_CHANGE); //刷新客户界面
        // The receiver is registered on the activity context each time the view is built and
        // unregistered in onDestroy.
        mContext.registerReceiver(deleteItemReceiver, filter);

        // The initial load. Later reloads come only from the broadcasts.
        sendHttpRequest();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(deleteItemReceiver);
    }

    //刷新广播
    private BroadcastReceiver deleteItemReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each of the four actions triggers the same full reload. Any other action does
            // nothing.
            if(action.equals("action.refresh.delete.client")){
                sendHttpRequest();
            }
            if(action.equals("action.refresh.update.client")){
                sendHttpRequest();
            }
            if(action.equals("action.refresh.add.client")){
                sendHttpRequest();
            }
            if(action.equals(OutHyzCommon.CREEDIT_CHANGE)){
                sendHttpRequest();
            }
        }
    };

    /**
     * 为每个客户设置排序用的首字母
    */
    private List<OutClientModel> filledData(List<OutClientModel>date){
        // The list is modified in place and the same list is returned, so the caller's reference
        // stays valid.
        for(int i=0; i< date.size();i++){
            OutClientModel sortModel = date.get(i);
            //汉字转换成拼音，名称为空时用#
            String pinyin;
            String customerName=sortModel.getCustomerName();
            // A null or empty name skips pinyin conversion and is filed under "#".
            if(customerName==null||customerName.equals("")){
                 pinyin= "#";
            }else {
                pinyin = characterParser.getSelling(sortModel.getCustomerName());  //翻译成拼音
            }



            // Only the first character of the pinyin is kept, uppercased. For example, "zhang"
            // becomes "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();


            //正则表达式 判断首字母是否是英文字母
            if(sortString.matches("[A-Z]")){
                sortModel.setSortLetters(sortString.toUpperCase());
            }else{
                sortModel.setSortLetters("#");
            }
            // Removing and re-inserting at the same index keeps the size and positions unchanged,
            // so the loop index stays aligned.
            date.remove(i);
            date.add(i, sortModel);
        }
        return date;

    }

    /**
     * 发送HTTP请求
     */
    private void sendHttpRequest(){
        // The progress dialog opened here is closed in both the success and failure callbacks.
        PromptManager.showProgressDialog1(mContext,"加载中");
        final AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("customerType","1");
        Log.e("ClientList",URL);

        HuoyunzhanApp.getHttpManager().sessionPost(mContext, URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                PromptManager.closeProgressDialog();
                Log.e("ClientList",t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // The "body" field holds a JSON array string, which fastjson maps onto
                    // OutClientModel objects.
                    String body = jsonObject.getString("body");  //body中获取客户列表
                    mClientList = JSON.parseArray(body, OutClientModel.class);   //解析数据  存入List中
                    mClientList = filledData(mClientList);
                    //根据a-z进行排序源数据
                    Collections.sort(mClientList,pinyinComparator);
                    // A new adapter is built on every load rather than updating the old one. The
                    // side-bar listener uses whichever adapter is current.
                    mAdapter = new OutClientManageAdapter(mContext,mClientList);
                    mClientLV.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    // This runs even after a JSONException. In that case mClientList still holds
                    // the previous load's list, and the empty-state background follows that list.
                    if (mClientList == null || mClientList.size() == 0) {  //客户为空时
                        mBackgroundLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBackgroundLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure() {
                PromptManager.closeProgressDialog();
            }
        });
    }

    /**
     * 删除
     */
    private void deleteClient(String customerId) {
        PromptManager.showProgressDialog1(mContext, "加载中");
        final AjaxParams ajaxParams = new AjaxParams();
        // The client's customerId is sent under the parameter name hzUserId.
        ajaxParams.put("hzUserId", customerId);
        Log.e("ClientList", DELETE_URL);
        HuoyunzhanApp.getHttpManager().sessionPost(mContext, DELETE_URL, ajaxParams, new ChildAfinalHttpCallBack() {
            @Override  //t是返回的值
            public void data(String t) {
                PromptManager.closeProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // When success is false, nothing is removed and no message is shown.
                    if (jsonObject.getBoolean("success")) {
                        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                        // The row is removed locally instead of reloading. This relies on
                        // mPosition still pointing at the long-pressed row.
                        mClientList.remove(mPosition);  //根据位置来删除list中的数据
                        mAdapter.notifyDataSetChanged();  //刷新 adapter显示数据
                    }
                } catch (Exception e) {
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
     * Orders clients by sort letter, with "@" first, "#" last and A–Z between them.
     */
    class PinyinComparator implements Comparator<OutClientModel> {  //A-Z排序

        @Override
        public int compare(OutClientModel outClientModel, OutClientModel t1) {
            // Equal letters return 0, which keeps same-letter clients in their existing order.
            if (outClientModel.getSortLetters().equals(t1.getSortLetters())) {
                return 0;
            }
            // The equality check above runs first, so two "#" entries never reach this branch. For
            // example, "@" versus "#" returns -1, and "B" versus "#" returns -1, placing B ahead.
            if (outClientModel.getSortLetters().equals("@") || t1.getSortLetters().equals("#")) {  //第一个是@或第二个是#时第一个排前面
                return -1;
            }
            else if (outClientModel.getSortLetters().equals("#") || t1.getSortLetters().equals("@")) {  //第一个是#或第二个是@时第一个排后面
                return 1;
            } else {
                // For plain letters this is ordinary string comparison. For example, "A" versus
                // "C" returns a negative value.
                return outClientModel.getSortLetters().compareTo(t1.getSortLetters());
            }
        }
    }

}
