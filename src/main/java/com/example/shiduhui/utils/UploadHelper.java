package com.example.shiduhui.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of a multipart request for a @PartMap. Retrofit writes each map key as
 * name="key", so a file carries its file name inside the key: key"; filename="name.jpg.
 * Shared through getInstance(); callers clear() it before each request.
 */
public class UploadHelper {
    private static final UploadHelper instance = new UploadHelper();
    private final Map<String, RequestBody> params = new LinkedHashMap<>();

    public static UploadHelper getInstance() {
        return instance;
    }

    public void clear() {
        params.clear();
    }

    public void addParameter(String key, String value) {
        params.put(key, RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value == null ? "" : value));
    }

    /**
     * A null file adds nothing.
     */
    public void addParameter(String key, File file) {
        if (file == null) {
            return;
        }
        String name = file.getName();
        // Each file needs its own map key; a repeated name gets the index in front.
        for (int i = 1; params.containsKey(key + "\"; filename=\"" + name); i++) {
            name = i + "_" + file.getName();
        }
        params.put(key + "\"; filename=\"" + name, RequestBody.create(MediaType.parse("image/*"), file));
    }

    public void addParameter(String key, List<File> files) {
        for (File file : files) {
            addParameter(key, file);
        }
    }

    public Map<String, RequestBody> builder() {
        return params;
    }

    public static List<MultipartBody.Part> filesToMultipartBodyParts(String key, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        return parts;
    }
}
