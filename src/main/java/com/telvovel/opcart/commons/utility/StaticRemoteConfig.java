/*
 * Holds three promotional label strings in static fields that start at built-in defaults; setters
 * replace them and getters return them. A setter given null or an empty string restores that
 * label's default instead of storing it. Because of this, the getters never return null or an
 * empty string.
 */
package com.telvovel.opcart.commons.utility;

public class StaticRemoteConfig {
    private static final String INSTANT_REBATE_DEFAULT = "Instant Rebate";
    private static final String SUBSCRIBERS_BONUS_DEFAULT = "$10 Off";
    private static final String KILLER_DEAL_DEFAULT = "Blazin' Deal";
    /**
     * Static fields hold one value per label for the whole process; a value set by one caller is
     * seen by all later callers.
     */
    private static String mInstantRebate = INSTANT_REBATE_DEFAULT;
    private static String mSubscribersBonus = SUBSCRIBERS_BONUS_DEFAULT;
    private static String mKillerDeal = KILLER_DEAL_DEFAULT;

    public static void setInstantRebateText(String newInstantRebate){
        mInstantRebate = newInstantRebate == null || newInstantRebate.isEmpty()
                ? INSTANT_REBATE_DEFAULT
                : newInstantRebate;
    }

    public static void setSubscribersBonus(String newSubscribersBonus){
        mSubscribersBonus = newSubscribersBonus == null || newSubscribersBonus.isEmpty()
                ? SUBSCRIBERS_BONUS_DEFAULT
                : newSubscribersBonus;
    }

    public static void setKillerDealText(String newKillerDeal){
        mKillerDeal = newKillerDeal == null || newKillerDeal.isEmpty()
                ? KILLER_DEAL_DEFAULT
                : newKillerDeal;
    }

    public static String getInstantRebateText(){
        return mInstantRebate;
    }

    public static String getKillerDealText(){
        return mKillerDeal;
    }

    public static String getSubscribersBonus(){
        return mSubscribersBonus;
    }
}
