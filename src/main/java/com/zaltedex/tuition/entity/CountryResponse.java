/*
 * A response whose only content is codeList, a list of CountryData that is read through the public
 * field because the class has no accessors.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

import java.util.List;

public class CountryResponse extends BaseResp {

    public List<CountryData> codeList;

}
