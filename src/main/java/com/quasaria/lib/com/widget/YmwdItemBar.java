/*
 * Declares an empty class in the widget package, with no fields, methods or constructors of its
 * own.
 */
package com.quasaria.lib.com.widget;

public class YmwdItemBar {
}
