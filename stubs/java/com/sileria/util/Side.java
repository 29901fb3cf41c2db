/*
 * Stand-in for com.sileria.util.Side of the sileria Android kit (not served): a side or edge of a
 * box, used to place a sliding tray's handle.
 */
package com.sileria.util;

public enum Side {
    TOP, BOTTOM, LEFT, RIGHT, CENTER
}
