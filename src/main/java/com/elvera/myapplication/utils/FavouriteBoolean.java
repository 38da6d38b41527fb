package com.elvera.myapplication.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * State that the screens hand to each other through static fields.
 */
public class FavouriteBoolean {

    /** Which tab the camera screen opens on: 1 detection, 2 skin type. */
    public static int page;
    public static int recordId;
    public static int recordType;
    public static int heightPixels;
    public static int widthPixels;

    /** The picture file that ComActivity uploads. */
    public static String pathtask;
    /** The uploaded picture in Base64. */
    public static String results;
    /** The stored upload's ossPath. */
    public static String urls;
    public static String models;
    public static String brand;
    public static String wifis;
    public static String androidID;

    /** Priority labels of the result screen's rows, one list per record type. */
    public static ArrayList<String> listzhiOne = new ArrayList<>();
    public static ArrayList<String> listzhiTwo = new ArrayList<>();
    public static ArrayList<String> listzhiThree = new ArrayList<>();
    public static ArrayList<String> listzhifour = new ArrayList<>();

    /** Candidate names and scores handed from detection to the questions. */
    public static ArrayList<String> out_name = new ArrayList<>();
    public static ArrayList<Double> out_double = new ArrayList<>();
    /** A chosen box's names and scores; null while ComActivity has set none. */
    public static ArrayList<String> strnext;
    public static ArrayList<Double> strdouble;
    public static ArrayList<LinkedHashMap<String, Double>> strnextstrduoble = new ArrayList<>();
}
