/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.elvera.myapplication.ddshare;

public class DingCallBack {
}
