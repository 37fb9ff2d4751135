/*
 * Mutable holder for one news item's icon, title, creation time, review count, detail URL and
 * flush time, with public fields and matching accessors. Times and review count stay strings
 * exactly as given; nothing here parses or validates them.
 */
package app.news.bean;

public class ForeignNews {

    public int newsIcon;
    public String newsTitle;
    public String createTime;
    public String reviewCount;
    public String detailUrl;
    public String flushTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getFlushTime() {
        return flushTime;
    }

    public void setTitle(String mTitle){
        this.newsTitle = mTitle;
    }
    public String getTitle(){
        return newsTitle;
    }

    public String getReviewCount(){
        return reviewCount;
    }

    public int getNewsIcon() {
        return newsIcon;
    }

    public void setReviewCount(String mReviewCount) {
        this.reviewCount = mReviewCount;
    }

    /**
     * The output starts with the label ForeignNewsRespone and lists every field, with string
     * values quoted.
     */
    @Override
    public String toString() {
        return "ForeignNewsRespone{" +
                "newsIcon=" + newsIcon +
                ", newsTitle='" + newsTitle + '\'' +
                ", createTime='" + createTime + '\'' +
                ", reviewCount='" + reviewCount + '\'' +
                ", flushTime='" + flushTime + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                '}';
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setFlushTime(String flushTime) {
        this.flushTime = flushTime;
    }

    public void setNewsIcon(int newsIcon) {
        this.newsIcon = newsIcon;
    }
}
