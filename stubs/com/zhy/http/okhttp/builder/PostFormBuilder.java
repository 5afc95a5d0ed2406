// Stand-in for com.zhy:okhttputils 2.6.x, com.zhy.http.okhttp.builder.PostFormBuilder (served by no registry).
// A form POST, or multipart when a file was added.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private static class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    protected Map<String, String> params;
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    builder.add(e.getKey(), e.getValue());
                }
            }
            body = builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    builder.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            for (FileInput in : files) {
                String type = URLConnection.getFileNameMap().getContentTypeFor(in.filename);
                if (type == null) type = "application/octet-stream";
                // No upload progress reaches the callback here; okhttputils wraps this body so the
                // callback's inProgress sees the bytes sent.
                builder.addFormDataPart(in.key, in.filename, RequestBody.create(MediaType.parse(type), in.file));
            }
            body = builder.build();
        }
        return new RequestCall(baseRequest(url).post(body).build(), id);
    }
}
