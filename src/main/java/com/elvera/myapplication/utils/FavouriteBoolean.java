/*
 * Holds shared state as public static fields with no locking, so any screen can read or write
 * them, and a value lasts until it is overwritten or the process ends. The lists are created once
 * and reused, so a writer must clear one before refilling it or the old entries remain.
 */
package com.elvera.myapplication.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * State that the screens hand to each other through static fields.
 */
public class FavouriteBoolean {

    /** Which tab the camera screen opens on: 1 detection, 2 skin type. */
    public static int page;
    /**
     * recordId and recordType stay 0 until a screen sets them.
     */
    public static int recordId;
    public static int recordType;
    /**
     * Screen size in pixels; both values stay 0 until set.
     */
    public static int heightPixels;
    public static int widthPixels;

    /** The picture file that ComActivity uploads. */
    public static String picturePath;
    /** The uploaded picture in Base64. */
    public static String pictureBase64;
    /** The stored upload's ossPath. */
    public static String ossUrl;
    public static String models;
    public static String brand;
    public static String wifis;
    public static String androidID;

    /** Priority labels of the result screen's rows, one list per record type. */
    public static ArrayList<String> healthySkinPriorities = new ArrayList<>();
    public static ArrayList<String> notSkinPriorities = new ArrayList<>();
    public static ArrayList<String> diseasePriorities = new ArrayList<>();
    public static ArrayList<String> presetDiseasePriorities = new ArrayList<>();

    /** Candidate names and scores handed from detection to the questions. */
    public static ArrayList<String> out_name = new ArrayList<>();
    public static ArrayList<Double> out_double = new ArrayList<>();
    /**
     * The ranked names and scores of a chosen box or of the whole picture; null while ComActivity
     * has set none.
     */
    public static ArrayList<String> rankedNames;
    public static ArrayList<Double> rankedScores;
    /**
     * One map per box; each LinkedHashMap keeps its names in insertion order.
     */
    public static ArrayList<LinkedHashMap<String, Double>> boxScores = new ArrayList<>();
}
