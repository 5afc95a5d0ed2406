/*
 * Shows the agreement as an untitled dialog whose content is a web page loaded into a WebView. A
 * close button in the layout dismisses it.
 */
package com.zenraren.huoyunzhan.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenraren.huoyunzhan.R;

/**
 * 用户协议(货主协议)弹窗, 与 AboutActivity 的"货主协议"是同一页面
 */
public class UserProtocolFragment extends DialogFragment {

    private static final String PROTOCOL_URL = "http://cz.logistics.example/app/ownerProtocol.html";

    /**
     * The bundle is attached as fragment arguments, which the framework keeps when the fragment is
     * recreated.
     */
    public static UserProtocolFragment newInstance(Bundle bundle) {
        UserProtocolFragment fragment = new UserProtocolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-dialog light theme without a title bar is given to the dialog window.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rz_dialog_user_protocol, container, false);
        view.findViewById(R.id.id_tv_close).setOnClickListener(v -> dismiss());
        WebView webView = view.findViewById(R.id.about_webview);
        // JavaScript is enabled before the page loads, so scripts on the page run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PROTOCOL_URL);
        return view;
    }
}
