/*
 * Two static ways to share a link: share builds an ACTION_SEND plain-text intent and shows the
 * system chooser, while shareWX sends a webpage message to a WeChat chat through the WeChat
 * OpenSDK, registered with CommonRes.APP_ID.
 */
package com.zenraren.huoyunzhan.share;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.sdk.com.CommonRes;

/**
 * 分享链接: share 交给系统分享(选 QQ 等应用), shareWX 通过微信 SDK 分享网页给微信好友
 */
public class Share {

    public static void share(Context context, String url, String title, String desc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Title, description and url each go on their own line; title T, desc D and url U give
        // "T\nD\nU".
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareWX(Context context, String url, String title, String desc) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, CommonRes.APP_ID);
        api.registerApp(CommonRes.APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes the transaction tag differ from one request to the next.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat, not to moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
