/*
 * Serializable contact entry with id, name and phone, plus select, enable and delete flags for
 * list screens. The filter getters normalise name and phone in place.
 */
package com.quasaria.lib.com.bean;

import java.io.Serializable;

/**
 * 联系人
 */
public class ContactsModel implements Serializable {

    public String _id;
    public String name;
    public String phone;
    /**
     * The three flags start false and change only through their setters.
     */
    private boolean isSelect;
    private boolean isEnable;
    private boolean isDelete;

    public ContactsModel(String _id, String name, String phone) {
        this._id = _id;
        this.name = name;
        this.phone = phone;
    }


    public String getName() {
        return name;
    }

    /**
     * Strips parentheses, hyphens and spaces and writes the result back to name, so getName
     * returns the stripped form afterwards. "(A) B-C" becomes "ABC".
     */
    public String getNameFilter() {
        if (name == null) {
            return "";
        }
        name = name.replaceAll("\\(", "");
        name = name.replaceAll("\\)", "");
        name = name.replaceAll("-", "");
        name = name.replaceAll(" ", "");
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Applies the same stripping to phone and also stores it back, so "(010) 123-45" becomes
     * "01012345". A null phone gives "" and stays null.
     */
    public String getPhoneFilter() {
        if (phone == null) {
            return "";
        }
        phone = phone.replaceAll("\\(", "");
        phone = phone.replaceAll("\\)", "");
        phone = phone.replaceAll("-", "");
        phone = phone.replaceAll(" ", "");
        return phone;
    }

    public String get_id() {
        return _id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
