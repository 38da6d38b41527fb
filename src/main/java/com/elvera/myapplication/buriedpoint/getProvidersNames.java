/*
 * Copies device details and a date into fields when an instance is created, reading static values
 * from FavouriteBoolean and the result of ActivitypPixiaob.getdate(). Later reassignments of those
 * sources do not reach an existing instance. Its eight public methods take string arguments and
 * have empty bodies, so calling them has no effect.
 */
package com.elvera.myapplication.buriedpoint;

import com.elvera.myapplication.ui.mvp.view.activity.ActivitypPixiaob;
import com.elvera.myapplication.utils.FavouriteBoolean;

import java.util.Date;

public class getProvidersNames {
    /**
     * Evaluated once per instance, at construction, together with the field initializers below.
     */
    private Date date = ActivitypPixiaob.getdate();
    private String models = FavouriteBoolean.models;
    private String brand = FavouriteBoolean.brand;
    private String wifis = FavouriteBoolean.wifis;
    private int heightPixels = FavouriteBoolean.heightPixels;
    private int widthPixels = FavouriteBoolean.widthPixels;
    private String androidId = FavouriteBoolean.androidID;

    public void getCommonClick(String copywritingNames, String copywritingUUID) {
    }

    public void getsSearch(String name, String searchBox, String index) {
    }


    public void getSubjointwo(String subjointwoName, String subjointwoUUID, String names, String companyName) {
    }


    public void getSubjoinone(String subjoinoneName, String subjoinoneUUID, String id) {
    }


    public void getQuit(String quitNames) {
    }


    public void getStart(String startNames) {
    }


    public void getFeedback(String feedbackNames, String phones, String contents) {
    }

    public void getpages(String pages, String viewpageNames) {
    }
}
