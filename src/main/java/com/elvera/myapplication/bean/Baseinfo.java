package com.elvera.myapplication.bean;

/**
 * Reply of POST login. Sign-in issues nothing, so the reply's data is read into no field.
 */
public class Baseinfo {
}
