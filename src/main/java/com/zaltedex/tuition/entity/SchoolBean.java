/*
 * Describes a school: names in two forms, category, nature, address, region, logo path, a single
 * schoolAccount and a list of accounts, a city, a country or region, and both id and schoolId. The
 * nested CityBean holds its own country bean, so location data can come from two paths. Every
 * class in the tree is Serializable, so the whole school serializes as one object. A member that
 * is not Serializable would make that fail with NotSerializableException.
 */
package com.zaltedex.tuition.entity;

import java.io.Serializable;
import java.util.List;

public class SchoolBean implements Serializable {

    /**
     * schoolAccount and accounts are held apart. Nothing here makes the single account one of the
     * list entries or fills one from the other.
     */
    public SchoolAccount schoolAccount;
    public CityBean city;
    public String category;
    public String address;
    public String nature;
    public String name;
    public String nameChn;
    /**
     * id and schoolId are two separate strings, and no link is kept between them.
     */
    public String id;

    public List<SchoolAccount> accounts;
    public String region;
    public String logoPath;
    /**
     * The nested CityBean.CountryOrRegionBean is out of scope at this level, so by Java's name
     * rules this field's type is not that nested class. A value taken from city.countryOrRegion
     * therefore cannot be assigned here directly.
     */
    public CountryOrRegionBean countryOrRegion;
    public String schoolId;

    public List<SchoolAccount> getAccounts() {
        return accounts;
    }

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public CityBean getCity() {
        return city;
    }

    public CountryOrRegionBean getCountryOrRegion() {
        return countryOrRegion;
    }

    public String getId() {
        return id;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public String getNameChn() {
        return nameChn;
    }

    public String getNature() {
        return nature;
    }

    public String getRegion() {
        return region;
    }

    public SchoolAccount getSchoolAccount() {
        return schoolAccount;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setAccounts(List<SchoolAccount> accounts) {
        this.accounts = accounts;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCity(CityBean city) {
        this.city = city;
    }

    public void setCountryOrRegion(CountryOrRegionBean countryOrRegion) {
        this.countryOrRegion = countryOrRegion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameChn(String nameChn) {
        this.nameChn = nameChn;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSchoolAccount(SchoolAccount schoolAccount) {
        this.schoolAccount = schoolAccount;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * Static nested, so serializing it carries no hidden reference to an enclosing SchoolBean.
     */
    public static class CityBean implements Serializable {

        public CountryOrRegionBean countryOrRegion;
        /**
         * Boxed Long, so it is null rather than 0 when absent, and unboxing a null into a long
         * throws NullPointerException.
         */
        public Long id;
        public String name;
        public String nameChn;

        public CountryOrRegionBean getCountryOrRegion() {
            return countryOrRegion;
        }

        public Long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameChn() {
            return nameChn;
        }

        public void setCountryOrRegion(CountryOrRegionBean countryOrRegion) {
            this.countryOrRegion = countryOrRegion;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameChn(String nameChn) {
            this.nameChn = nameChn;
        }

        /**
         * Nested inside CityBean, so within CityBean the simple name CountryOrRegionBean means
         * this class, as in its countryOrRegion field.
         */
        public static class CountryOrRegionBean implements Serializable {

            public Long id;
            public String logoPath;
            public String name;
            public String nameChn;

            public Long getId() {
                return id;
            }

            public String getLogoPath() {
                return logoPath;
            }

            public String getName() {
                return name;
            }

            public String getNameChn() {
                return nameChn;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setLogoPath(String logoPath) {
                this.logoPath = logoPath;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameChn(String nameChn) {
                this.nameChn = nameChn;
            }
        }
    }
}
