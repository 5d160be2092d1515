/*
 * Declares only a callback interface with two item-click methods.
 */
package com.quasaria.health.widget;

public class RightPopWindow {


    public interface RightPopWindowCallBack {
        void item01Click();

        void item02Click();
    }
}
