/*
 * Mutable holder for the picker's limit, shared statically through ImageSelectActivity; twelve
 * unless changed.
 */
package com.renvezo.scrapbook.dashboard;

/** How many images the picker lets the user choose. */
public class SelectionConfig {
    public int maxCount = 12;
}
