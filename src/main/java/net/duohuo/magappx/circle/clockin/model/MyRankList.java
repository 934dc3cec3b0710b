/*
 * Holds six fields with plain accessors; rank_num is the only number, and the counts are text.
 * Unlike RankInfo, it carries group_ico_src and no list position.
 */
package net.duohuo.magappx.circle.clockin.model;

/**
 * The user's own line of the rank list (the whole response); rank_num 0 means not ranked.
 */
public class MyRankList {

    private String user_head;
    private String user_name;
    /**
     * Text, like gold_coins_num below, so any arithmetic on these values needs parsing.
     */
    private String punch_card_num;
    private String gold_coins_num;
    /**
     * As an int it reads 0 both when the value is 0 and when it was never set, so either case
     * counts as not ranked.
     */
    private int rank_num;
    private String group_ico_src;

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

    public int getRank_num() {
        return rank_num;
    }

    public void setRank_num(int rank_num) {
        this.rank_num = rank_num;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }
}
