/*
 * Holds the description of one file upload: the form field, the name to send and the local path.
 */
package com.zenraren.huoyunzhan.hzrestruct.bean;

/**
 * A file to upload: the form field name, the name to send (empty means the file's own name) and the
 * local path.
 */
public class FileBean {
    private String fileKey;
    private String fileName;
    private String fileLocalPath;

    /**
     * The arguments are stored without checks or defaults, so an empty name or a null path is kept
     * as given.
     */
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
