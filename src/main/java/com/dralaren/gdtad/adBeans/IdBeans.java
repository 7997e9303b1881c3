/*
 * Holds the GDT app ID and native ad position ID as fixed strings exposed through getters.
 */
package com.dralaren.gdtad.adBeans;

/**
 * GDT 应用ID和原生广告位ID，换成你自己的
 */
public class IdBeans {
    private String app_ID = "1000000000";
    private String native_ID = "1000000000000000";

    public String getApp_ID() {
        return app_ID;
    }

    public String getNative_ID() {
        return native_ID;
    }
}
