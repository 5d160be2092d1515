/*
 * Empty class with no fields or behavior; only its type is meaningful.
 */
package com.quasaria.lib.com.event.sport;

public class OnSportUpLoadEvent {
}
