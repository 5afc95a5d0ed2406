/*
 * Shows a full-width dialog that lists the permissions not yet granted, with a cancel and a
 * go-to-settings button. showDialog only builds the fragment with the permission names as
 * arguments; the caller must show it and set the click listener. onCreateView turns the names into
 * list rows through PermissionImpl and wires both buttons to close the dialog and then notify the
 * listener. onStart sizes the window once the dialog exists.
 */
package com.zenraren.huoyunzhan.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.hzrestruct.adapter.PermissionAdapter;
import com.zenraren.huoyunzhan.rationale.PermissionImpl;

import java.util.ArrayList;

/**
 * 权限说明弹窗：列出未授予的权限，取消 / 去设置
 */
public class NormalDialogFragment extends BaseDialogFragment {

    private OnNormalDialogClickListener mOnDialogClickListener;

    /**
     * Only creates the fragment; the caller still has to show it.
     */
    public static NormalDialogFragment showDialog(ArrayList<String> permissionsNames) {
        NormalDialogFragment fragment = new NormalDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("permissions", permissionsNames);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnDialogClickListener(OnNormalDialogClickListener onDialogClickListener) {
        this.mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Not cancelable, so back and outside touches do not close it and only the two buttons do.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_permission_layout, container, false);
        // Missing arguments give an empty list.
        ArrayList<String> permissions = getArguments() == null ? new ArrayList<String>() : getArguments().getStringArrayList("permissions");
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PermissionAdapter(getContext(), PermissionImpl.transformList(getContext(), permissions)));

        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView okTv = view.findViewById(R.id.tv_ok);
        cancelTv.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, and the listener receives this
            // fragment; with no listener the button only closes the dialog.
            dismiss();
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onCancel(NormalDialogFragment.this);
            }
        });
        okTv.setOnClickListener(v -> {
            dismiss();
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onSubmit(NormalDialogFragment.this);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Run after super.onStart so the dialog's window exists; the transparent background lets
        // the layout's own background show, and the width is set to full screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * onCancel answers the cancel button and onSubmit the ok button.
     */
    public interface OnNormalDialogClickListener {
        void onCancel(DialogFragment dialog);

        void onSubmit(DialogFragment dialog);
    }
}
