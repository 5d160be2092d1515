/* Stand-in for the NCalendar calendar widget (com.necer), which no registry serves: only the members the app calls. */
package com.necer.enumeration;

/** What changed the calendar: the first display, a click on a date or a page turn. */
public enum DateChangeBehavior { INITIALIZE, CLICK, PAGE }
