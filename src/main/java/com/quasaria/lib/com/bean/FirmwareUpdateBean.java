/*
 * Describes a firmware release: file size, URL, publish date, notes, version.
 */
package com.quasaria.lib.com.bean;

public class FirmwareUpdateBean {
    public long fileSize;
    public String fileUrl;
    public String publishDate;
    public String versionDesc;
    public String versionNo;
}
