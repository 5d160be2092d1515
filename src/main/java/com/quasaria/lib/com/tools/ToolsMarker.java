/*
 * Declares an empty final class with no fields or methods.
 */
package com.quasaria.lib.com.tools;

public final class ToolsMarker {
}
