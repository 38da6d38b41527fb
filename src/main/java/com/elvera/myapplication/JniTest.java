/*
 * Declares an empty class with no fields or methods.
 */
package com.elvera.myapplication;

public class JniTest {
}
