// Stand-in for the UTE watch SDK (com.yc.utesdk, not served): part of a simulated S1 watch, only the members the app calls.
package com.yc.utesdk.bean;

public class ContactsInfo {
    public String name;
    public String number;

    public ContactsInfo(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
