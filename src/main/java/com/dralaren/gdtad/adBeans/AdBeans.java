/*
 * Gives every AdBeans instance the one static Native_FK_Ad, created when the class loads.
 */
package com.dralaren.gdtad.adBeans;

import com.dralaren.gdtad.initAd.Native_FK_Ad;

/**
 * 所有 AdBeans 共用同一个广告对象
 */
public class AdBeans {
    private static Native_FK_Ad native_fk_ad = new Native_FK_Ad();

    public Native_FK_Ad getNative_fk_ad() {
        return native_fk_ad;
    }
}
