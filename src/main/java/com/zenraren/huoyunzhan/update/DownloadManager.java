/*
 * Downloads a URL over HTTP GET into a file and reports progress on the dialog in kilobytes. It
 * returns the file, or null when the response is not 200 or any exception occurs. The call blocks
 * for the whole transfer.
 */
package com.zenraren.huoyunzhan.update;

import android.app.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
	public static File download(String path, String target,ProgressDialog pd) {
		try {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(5 * 1000);
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// The maximum is in whole kilobytes: 3,000,000 bytes gives 2929, and an unknown
				// length of -1 gives 0.
				pd.setMax(conn.getContentLength()/1024);
				InputStream is = conn.getInputStream();
				File file = new File(target);
				FileOutputStream fos = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int len = 0;
				int total = 0;
				while ((len = is.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					total += len;
					pd.setProgress(total/1024);
				}
				is.close();
				fos.close();
				return file;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
