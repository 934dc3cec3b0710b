/*
 * Holds one rank-list member. ranking and the two counts are shown in the row, while showbg and
 * position decide RankListDataView's medal.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * A member in a check-in circle's rank list. showbg and position are set by the list: the top three
 * are marked by their position.
 */
public class RankInfo {

    /**
     * Shown as the row's number whenever no medal is shown.
     */
    private int ranking;
    private String user_head;
    private String user_name;
    private String punch_card_num;
    private String gold_coins_num;
    /**
     * Defaults to false, so a row shows its number unless this is set.
     */
    private boolean showbg;
    /**
     * Defaults to 0, so with showbg true and position never set, the row gets the first medal.
     * Only 0, 1 and 2 pick a medal; higher values fall back to the number.
     */
    private int position;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPunch_card_num() {
        return punch_card_num;
    }

    public void setPunch_card_num(String punch_card_num) {
        this.punch_card_num = punch_card_num;
    }

    public String getGold_coins_num() {
        return gold_coins_num;
    }

    public void setGold_coins_num(String gold_coins_num) {
        this.gold_coins_num = gold_coins_num;
    }

    public boolean isShowbg() {
        return showbg;
    }

    public void setShowbg(boolean showbg) {
        this.showbg = showbg;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
