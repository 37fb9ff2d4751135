/*
 * Wraps a list of country or region entries in a BaseResp subclass. Each CountryOrRegionsBean is a
 * flat record of an id, two names, a threeCode and a logo path, with plain accessors and no
 * checks.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;

public class CorsResponse extends BaseResp {

    /**
     * Declared as ArrayList rather than List, so callers of the setter must pass an ArrayList; the
     * field is null until set.
     */
    public ArrayList<CountryOrRegionsBean> countryOrRegions;

    public ArrayList<CountryOrRegionsBean> getCountryOrRegions() {
        return countryOrRegions;
    }

    public void setCountryOrRegions(ArrayList<CountryOrRegionsBean> countryOrRegions) {
        this.countryOrRegions = countryOrRegions;
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from
     * the class structure, and any change to the fields changes that value.
     */
    public static class CountryOrRegionsBean implements Serializable {

        public String id;
        /**
         * Declared as Object, so its runtime type is whatever was assigned; check the type before
         * treating it as a String.
         */
        public Object logoPath;
        public String name;
        public String nameChn;
        public String threeCode;

        public String getId() {
            return id;
        }

        public Object getLogoPath() {
            return logoPath;
        }

        public String getName() {
            return name;
        }

        public String getNameChn() {
            return nameChn;
        }

        public String getThreeCode() {
            return threeCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogoPath(Object logoPath) {
            this.logoPath = logoPath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameChn(String nameChn) {
            this.nameChn = nameChn;
        }

        public void setThreeCode(String threeCode) {
            this.threeCode = threeCode;
        }
    }
}
