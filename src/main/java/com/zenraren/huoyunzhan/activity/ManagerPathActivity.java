/*
 * Screen for picking a path and entering a password: onCreate binds the views and routes the
 * cancel icon, the path row and the confirm button to the single onClick switch. Choosing the path
 * row opens a SelectPathDialog, and the path chosen there is copied into mPathSelectText while the
 * id passed back is not kept.
 */
package com.zenraren.huoyunzhan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.dialog.SelectPathDialog;
import com.zenraren.huoyunzhan.impl.SelectPathCallBack;
import com.zenraren.huoyunzhan.utils.Utils;

public class ManagerPathActivity extends BaseActivity implements View.OnClickListener{
    private ImageView mCancelImge;
    private RelativeLayout mPathSelectLayout;
    private Button mSure;
    private EditText mPasswordEdit;
    /**
     * Shows the path last chosen in the dialog.
     */
    private TextView mPathSelectText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_path);
        
        mCancelImge = (ImageView) findViewById(R.id.cancel);
        mPathSelectLayout = (RelativeLayout) findViewById(R.id.path_select_layout);
        mSure = (Button) findViewById(R.id.manager_sure);
        mPasswordEdit = (EditText) findViewById(R.id.manager_password_edt);
        mPathSelectText = (TextView) findViewById(R.id.path_select_text);
        
        mCancelImge.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mPathSelectLayout.setOnClickListener(this);
        
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancel:
            finish();
            break;
        // A new dialog is built on every tap, so no selection state carries over between openings.
        case R.id.path_select_layout:
            SelectPathDialog dialog = new SelectPathDialog(this,
                    R.style.data_filling_dialog, new SelectPathCallBack() {
                        @Override
                        public void data(String path, int id) {
                            mPathSelectText.setText(path);
                        }
                    });
            dialog.show();
            // Called after show(), so the animation applies to a dialog that is already displayed.
            Utils.setAnimation(dialog, 0, true);
            break;
        case R.id.manager_sure:
            break;
    
        default:
            break;
        }
        
    }
}
