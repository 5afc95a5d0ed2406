/*
 * Loads the goods-owner message center and marks messages read. Three categories (shipping,
 * wallet, business) come from one list endpoint that differs only in the msgType parameter, and
 * each keeps its own page index, page count and observable list. A separate index endpoint fills
 * the header summary. Callers set a category's page index before calling its load method: shipping
 * and business replace their list with the returned page, while wallet clears on page 1 and
 * appends later pages. Marking messages read sends a PUT, then refreshMsg resets that category to
 * page 1, reloads it and posts an event.
 */
package com.zenraren.huoyunzhan.hzrestruct.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.zenraren.huoyunzhan.HuoyunzhanApp;
import com.zenraren.huoyunzhan.hzrestruct.base.BaseViewModel;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzHeadMsgItem;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgDataBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzMsgPageInfoBean;
import com.zenraren.huoyunzhan.hzrestruct.bean.RzOrderMsgDetailBean;
import com.zenraren.huoyunzhan.impl.ChildAfinalHttpCallBack;
import com.zenraren.huoyunzhan.params.GloableParams;
import com.zenraren.huoyunzhan.utils.GrayToast;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageViewModel extends BaseViewModel{

    /**
     * Header summary per message type, replaced whole each time getIndexPageMsg parses the index
     * response as a JSON array.
     */
    public ObservableField<List<RzHeadMsgItem>> headMsgObjObservable = new ObservableField<>();

    //消息管理公共
    public ObservableInt pageSizeInt = new ObservableInt(20);

    /**
     * Type keys sent as msgType in list and read requests; refreshMsg compares the incoming type
     * against these three values with equals to decide which category to reload.
     */
    public ObservableField<String> shipMsgTypeObservable = new ObservableField<>("shipping_note_message");
    public ObservableField<String> walletMsgTypeObservable = new ObservableField<>("goods_owner_wallet_message");
    public ObservableField<String> bizMsgTypeObservable = new ObservableField<>("goods_owner_biz_message");
    /**
     * One list endpoint serves all three categories; only the msgType parameter differs between
     * them.
     */
    private ObservableField<String> msgCheckUrlObsrvable = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/common-service/msgcenter/goodsowner/msgList");

    //货运消息
    public ObservableField<Integer>  currPageShipMsgIndex = new ObservableField<>(1);
    /**
     * Set from the response's pages string, so a pages value of "5" stores 5; a null or
     * non-numeric value makes Integer.parseInt throw inside the callback before the list is
     * touched.
     */
    public ObservableField<Integer>  totalPagesShipMsg = new ObservableField<>(1);
    public ObservableArrayList<RzMsgBean> shipMsgListObservable = new ObservableArrayList<>();

    //钱包消息
    public ObservableField<Integer>  currPageWalletMsgIndex = new ObservableField<>(1);
    public ObservableField<Integer>  totalPagesWalletMsg = new ObservableField<>(1);
    public ObservableArrayList<RzMsgBean> walletMsgListObservable = new ObservableArrayList<>();
    /**
     * Updated only when the response carries a non-empty unreadCount, so a missing count leaves
     * the previous number in place.
     */
    public ObservableField<Integer> unReadWalletMsgNumObservable = new ObservableField<>(0);

    //业务消息
    public ObservableField<Integer>  currPageBizMsgIndex = new ObservableField<>(1);
    public ObservableField<Integer>  totalPagesBizMsg = new ObservableField<>(1);
    public ObservableArrayList<RzMsgBean> bizMsgListObservable = new ObservableArrayList<>();
    public ObservableField<Integer> unReadBizMsgNumObservable = new ObservableField<>(0);

    //消息首页
    public ObservableField<String> indexPageMsgUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/common-service/msgcenter/goodsowner/msgTypeIndexList");
    /**
     * Single-message read endpoint, called with the message id; the allMsgRead endpoint below
     * takes a msgType instead, and readNumbersMsg sends an empty one when marking all types read.
     */
    private ObservableField<String> haveReadMsgUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/common-service/msgcenter/goodsowner/singleMsgRead");
    private ObservableField<String> numbersMsgReadUrlObservable = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/common-service/msgcenter/goodsowner/allMsgRead");
    /**
     * Order time-axis endpoint, queried with the order id in getOrderMsgDetailData.
     */
    private ObservableField<String> queryOrderMsgDetailUrl = new ObservableField<>(GloableParams.RZ_BASE_HOST+"/wl/bill/web/shipping/queryTimeAxisForApp");

    //记录当前所点击的消息的oderId
    public ObservableField<String> currMsgOrderIdObservable = new ObservableField<>();
    public ObservableField<String> currMsgIdObservable = new ObservableField<>();

    //当前消息订单的详情
    public ObservableField<RzOrderMsgDetailBean> mOrderMsgDetailBeanObservable = new ObservableField<>();


    /**
     * Passes an empty type, which readNumbersMsg sends as-is and refreshMsg treats as the index
     * case: header summary plus shipping page 1.
     */
    public void readAllMsgs() {
        readNumbersMsg("");
    }

    public void loadShipMsgs() {
        // A first-page load also refreshes the header summary, so resetting to page 1 updates both
        // the list and the header.
        if (currPageShipMsgIndex.get() == 1) {
            getIndexPageMsg();
        }

        HashMap<String,String> params = new HashMap<>();
        params.put("msgType",shipMsgTypeObservable.get());
        params.put("pageNum", String.valueOf(currPageShipMsgIndex.get()));
        params.put("pageSize",String.valueOf(pageSizeInt.get()));

        HuoyunzhanApp.getHttpManager().get(msgCheckUrlObsrvable.get(), params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                RzMsgDataBean rzMsgDataBean = JSON.parseObject(t, RzMsgDataBean.class);

                RzMsgPageInfoBean rzMsgPageInfoBean = rzMsgDataBean.getPageInfo();
                String pages = rzMsgPageInfoBean.getPages();
                // Integer.parseInt("3") stores 3 total pages.
                totalPagesShipMsg.set(Integer.parseInt(pages));
                List<RzMsgBean> list = rzMsgPageInfoBean.getList();
                // A null list returns early and keeps the items already shown; an empty non-null
                // list clears them below.
                if (list==null) {
                    return;
                }
                int size = list.size();
                if (size > 0) {
                    // Each response replaces the list rather than appending, so advancing
                    // currPageShipMsgIndex shows only that page's items.
                    shipMsgListObservable.clear();
                    shipMsgListObservable.addAll(list);
                } else {
                    shipMsgListObservable.clear();
                }

            }

            // Failures are ignored: the list, page count and header stay as they were, and no
            // empty flag is set.
            @Override
            public void onFailure() {

            }
        });
    }

    public void loadWalletMsgs() {

        // Page 1 starts a fresh list; later pages keep the earlier items because the response
        // branch appends.
        if (currPageWalletMsgIndex.get() == 1) {
            walletMsgListObservable.clear();
            showDialog("加载中...");
        }

        HashMap<String,String> params = new HashMap<>();
        params.put("msgType",walletMsgTypeObservable.get());
        params.put("pageNum", String.valueOf(currPageWalletMsgIndex.get()));
        params.put("pageSize",String.valueOf(pageSizeInt.get()));

        HuoyunzhanApp.getHttpManager().get(msgCheckUrlObsrvable.get(), params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                // Dismissed on every response, even though only page 1 showed the dialog.
                dismissDialog();

                RzMsgDataBean rzMsgDataBean = JSON.parseObject(t, RzMsgDataBean.class);

                RzMsgPageInfoBean rzMsgPageInfoBean = rzMsgDataBean.getPageInfo();
                String unreadCount = rzMsgDataBean.getUnreadCount();
                if (!TextUtils.isEmpty(unreadCount)) {
                    unReadWalletMsgNumObservable.set(Integer.parseInt(unreadCount));
                }
                String pages = rzMsgPageInfoBean.getPages();
                totalPagesWalletMsg.set(Integer.parseInt(pages));

                List<RzMsgBean> list = rzMsgPageInfoBean.getList();

                // A null list sets the empty-state flag inherited from BaseViewModel; an empty
                // non-null list adds nothing and leaves that flag unchanged.
                if (list==null) {
                    isCurrDataEmptyObservable.set(true);
                    return;
                }

                int size = list.size();
                if (size > 0) {
                    // Appending: with a page size of 20, loading full pages 1 and 2 leaves 40
                    // items in the list.
                    walletMsgListObservable.addAll(list);
                }
            }

            @Override
            public void onFailure() {
                dismissDialog();
                isCurrDataEmptyObservable.set(true);
            }
        });
    }

    public void loadBizMsgs() {
        // Unlike the wallet load, page 1 only shows the dialog here without clearing; the response
        // branch clears before adding.
        if (currPageBizMsgIndex.get() == 1) {
            showDialog("加载中...");
        }

        HashMap<String,String> params = new HashMap<>();
        params.put("msgType",bizMsgTypeObservable.get());
        params.put("pageNum", String.valueOf(currPageBizMsgIndex.get()));
        params.put("pageSize",String.valueOf(pageSizeInt.get()));

        HuoyunzhanApp.getHttpManager().get(msgCheckUrlObsrvable.get(), params, new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                dismissDialog();

                RzMsgDataBean rzMsgDataBean = JSON.parseObject(t, RzMsgDataBean.class);

                RzMsgPageInfoBean rzMsgPageInfoBean = rzMsgDataBean.getPageInfo();

                String unreadCount = rzMsgDataBean.getUnreadCount();
                if (!TextUtils.isEmpty(unreadCount)) {
                    unReadBizMsgNumObservable.set(Integer.parseInt(unreadCount));
                }
                String pages = rzMsgPageInfoBean.getPages();
                totalPagesBizMsg.set(Integer.parseInt(pages));

                List<RzMsgBean> list = rzMsgPageInfoBean.getList();

                // A null list only sets the empty flag and keeps the current items; a non-null
                // list always replaces the contents, so an empty page clears the list.
                if (list==null) {
                    isCurrDataEmptyObservable.set(true);
                } else {
                    int size = list.size();
                    if (size > 0) {
                        bizMsgListObservable.clear();
                        bizMsgListObservable.addAll(list);
                    } else {
                        bizMsgListObservable.clear();
                    }
                }
            }

            @Override
            public void onFailure() {
                isCurrDataEmptyObservable.set(true);
                dismissDialog();
            }
        });
    }

    public void getIndexPageMsg() {
        // Sent with no query parameters; the body must be a JSON array, and a failure leaves the
        // previous summary in place.
        HuoyunzhanApp.getHttpManager().get(indexPageMsgUrlObservable.get(), new HashMap<>(), new ChildAfinalHttpCallBack() {

            @Override
            public void data(String t) {
                List<RzHeadMsgItem> rzHeadMsgItem = JSON.parseArray(t, RzHeadMsgItem.class);
                headMsgObjObservable.set(rzHeadMsgItem);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * The dialog is shown before the id check, so the empty-id branch must dismiss it itself.
     * msgType is later compared with equals in refreshMsg, so it must not be null.
     */
    public void readOneMsg(String msgType, String msgId) {
        showDialog("读取...");
        if (TextUtils.isEmpty(msgId)) {
            dismissDialog();
            GrayToast.showShort("消息id为空");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id",msgId);
        // The PUT carries only the id; msgType is used only afterwards, to choose what to reload.
        HuoyunzhanApp.getHttpManager().put(haveReadMsgUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                dismissDialog();
                refreshMsg(msgType);
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }

    /**
     * Each known type resets its page index to 1 before loading, so wallet clears its list and the
     * others show their first page. It then posts RzMessageEventBean with 1 for wallet, 2 for
     * business or 3 for shipping, and -1 as the second value. An empty type reloads the header and
     * shipping page 1 without posting; any other value does nothing.
     */
    private void refreshMsg(String msgType) {
        if (msgType.equals(walletMsgTypeObservable.get())) {
            currPageWalletMsgIndex.set(1);
            loadWalletMsgs();
            EventBus.getDefault().post(new RzMessageEventBean(1,-1));
        } else if (msgType.equals(bizMsgTypeObservable.get())) {
            currPageBizMsgIndex.set(1);
            loadBizMsgs();
            EventBus.getDefault().post(new RzMessageEventBean(2,-1));
        } else if (msgType.equals(shipMsgTypeObservable.get())) {
            currPageShipMsgIndex.set(1);
            loadShipMsgs();
            EventBus.getDefault().post(new RzMessageEventBean(3,-1));
        } else if (TextUtils.isEmpty(msgType)) {
            //刷新首页
            getIndexPageMsg();
            currPageShipMsgIndex.set(1);
            loadShipMsgs();
        }
    }

    //读取消息（单个类型和所有类型）
    public void readNumbersMsg(String msgType) {
        showDialog("读取中...");
        HashMap<String,String> params = new HashMap<>();
        // Null becomes an empty string, so the msgType parameter is always sent and refreshMsg's
        // equals calls get a non-null value.
        if (TextUtils.isEmpty(msgType)) {
            msgType = "";
        }
        params.put("msgType",msgType);

        // A copy is needed because msgType is reassigned above, and the anonymous callback can
        // only capture an effectively final local.
        String finalType = msgType;
        HuoyunzhanApp.getHttpManager().put(numbersMsgReadUrlObservable.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                dismissDialog();
                // The same toast shows whether one type or every type was marked read.
                GrayToast.showShort("全部已读");
                //接口 更新数据
                refreshMsg(finalType);
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }

    //获取消息详情
    public void getOrderMsgDetailData(String orderId) {
        // The dialog is shown before validation, so the empty-id branch must dismiss it before
        // returning.
        showDialog("加载中...");

        if (TextUtils.isEmpty(orderId)) {
            GrayToast.showShort("委托单号为空");
            dismissDialog();
            return;
        }

        HashMap<String,String> params = new HashMap<>();
        params.put("id",orderId);

        HuoyunzhanApp.getHttpManager().get(queryOrderMsgDetailUrl.get(), params, new ChildAfinalHttpCallBack() {
            @Override
            public void data(String t) {
                dismissDialog();
                // The parsed bean replaces any previous detail; on failure the old detail stays
                // set.
                RzOrderMsgDetailBean bean = JSON.parseObject(t, RzOrderMsgDetailBean.class);
                mOrderMsgDetailBeanObservable.set(bean);
            }

            @Override
            public void onFailure() {
                dismissDialog();
            }
        });
    }

}
