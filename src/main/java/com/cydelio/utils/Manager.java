/*
 * Holds two global check-in and check-out flags in mutable static fields.
 */
package com.cydelio.utils;

public class Manager {

    public static boolean isCheckIn = false;
    public static boolean isCheckOut = false;
}
