/*
 * BaseResp holding a question title, a detail URL and an int ivBgId, all stored and returned
 * exactly as set.
 */
package com.zaltedex.tuition.entity;

import com.zaltedex.tuition.common.BaseResp;

public class QuestionRespone extends BaseResp {
    public String questionTitle;
    public String detailURL;
    /**
     * A plain int, so it is 0 when unset, and nothing here checks its range.
     */
    public int ivBgId;

    /**
     * Quotes the two strings and prints a null one as null.
     */
    @Override
    public String toString() {
        return "QuestionRespone{" +
                "questionTitle='" + questionTitle + '\'' +
                ", detailURL='" + detailURL + '\'' +
                ", ivBgId=" + ivBgId +
                '}';
    }

    public String getDetailURL() {
        return detailURL;
    }

    public int getIvBgId() {
        return ivBgId;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setDetailURL(String detailURL) {
        this.detailURL = detailURL;
    }

    public void setIvBgId(int ivBgId) {
        this.ivBgId = ivBgId;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }
}
