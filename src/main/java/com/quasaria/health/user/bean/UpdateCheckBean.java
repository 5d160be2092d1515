/*
 * Plain holder for a version string, download URL and change list.
 */
package com.quasaria.health.user.bean;

public class UpdateCheckBean {
    public String version;
    public String downloadUrl;
    public String changeList;
}
