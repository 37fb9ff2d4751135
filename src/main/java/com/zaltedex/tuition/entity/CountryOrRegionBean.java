/*
 * Plain public fields with getters for three of them; name has no getter and is read as a field.
 * Being Serializable lets a bean travel in an Intent extra.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;

/**
 * A school's country or region: its names, flag and three-letter code (USA, CAN, AUS, GBR…).
 */
public class CountryOrRegionBean implements Serializable {
    public String name;
    public String nameChn;
    public String logoPath;
    public String threeCode;

    public String getNameChn() {
        return nameChn;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getThreeCode() {
        return threeCode;
    }
}
