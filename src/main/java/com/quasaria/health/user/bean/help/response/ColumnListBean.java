/*
 * Describes one column by id, key, name and colType; two colType constant values are defined here.
 */
package com.quasaria.health.user.bean.help.response;

public class ColumnListBean {
    public int id;
    public String colKey;
    public String colName;
    public String colType;

    public static final String COL_TYPE_0 = "0";
    public static final String COL_TYPE_1 = "1";
}
