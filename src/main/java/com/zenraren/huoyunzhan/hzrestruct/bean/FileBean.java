package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * 要上传的文件: 表单字段名, 上传时的文件名 (空则用本地文件名), 本地路径.
 */
public class FileBean {
    private String fileKey;
    private String fileName;
    private String fileLocalPath;

    public FileBean(String fileKey, String fileName, String fileLocalPath) {
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }
}
