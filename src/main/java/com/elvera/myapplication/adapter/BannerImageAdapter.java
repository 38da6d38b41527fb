/*
 * Declares an empty class; it holds no fields or methods.
 */
package com.elvera.myapplication.adapter;

public class BannerImageAdapter {
}
