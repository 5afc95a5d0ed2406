// Stand-in for the com.hs.getpicture module's utils.PictureUtils (served by no registry). Takes a picture with
// the host's camera app (ACTION_IMAGE_CAPTURE into a file shared through FileProvider) or picks one from the
// host's album (ACTION_PICK), through a headless fragment that gets the result, and hands the local path of the
// picture to the callback.
package com.hs.getpicture.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hs.getpicture.impl.IGetPictureCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * start adds a PictureFragment that carries the request code and the callback, and the fragment
 * opens the camera or album once in onCreate. It keeps the camera file path across recreation. On
 * the result it calls displayImage only for a non-empty photo or a readable pick, then removes
 * itself.
 */
public class PictureUtils {

    private static final String TAG = "PictureUtils";
    static final int REQUEST_CAMERA = 0x501;
    static final int REQUEST_ALBUM = 0x502;

    public static void toCamera(Activity activity, IGetPictureCallBack callBack) {
        start(activity, REQUEST_CAMERA, callBack);
    }

    public static void toAlbum(Activity activity, IGetPictureCallBack callBack) {
        start(activity, REQUEST_ALBUM, callBack);
    }

    private static void start(Activity activity, int request, IGetPictureCallBack callBack) {
        if (!(activity instanceof FragmentActivity)) {
            Log.w(TAG, "needs a FragmentActivity to get the picture back: " + activity);
            return;
        }
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putInt("request", request);
        fragment.setArguments(args);
        fragment.callBack = callBack;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "getpicture").commitAllowingStateLoss();
    }

    /** the folder the camera writes into (shared by the FileProvider, see res/xml/getpicture_paths.xml) */
    static File pictureDir(android.content.Context context) {
        File dir = new File(context.getCacheDir(), "getpicture");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static class PictureFragment extends Fragment {

        IGetPictureCallBack callBack;
        private String mCameraPath;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                mCameraPath = savedInstanceState.getString("cameraPath");
                return;
            }
            int request = getArguments() == null ? 0 : getArguments().getInt("request");
            try {
                if (request == REQUEST_CAMERA) {
                    File file = new File(pictureDir(requireContext()), "IMG_" + System.currentTimeMillis() + ".jpg");
                    mCameraPath = file.getAbsolutePath();
                    Uri uri = FileProvider.getUriForFile(requireContext(),
                            requireContext().getPackageName() + ".getpicture.provider", file);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, REQUEST_CAMERA);
                } else if (request == REQUEST_ALBUM) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_ALBUM);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "cannot open the camera or album", e);
                remove();
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putString("cameraPath", mCameraPath);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            String path = null;
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CAMERA) {
                    if (mCameraPath != null && new File(mCameraPath).length() > 0) {
                        path = mCameraPath;
                    }
                } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
                    path = toLocalPath(data.getData());
                }
            }
            IGetPictureCallBack cb = callBack;
            callBack = null;
            remove();
            if (path != null && cb != null) {
                cb.displayImage(path);
            }
        }

        /** a file: uri is its path; a content: uri is copied into the picture folder */
        private String toLocalPath(Uri uri) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath();
            }
            File file = new File(pictureDir(requireContext()), "ALBUM_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return file.getAbsolutePath();
            } catch (IOException e) {
                Log.w(TAG, "cannot read the picked picture " + uri, e);
                return null;
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
