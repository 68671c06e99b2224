/*
 * Holds one top-earners row; money is a String, so amounts are shown as given and are never summed
 * or compared here.
 */
package cn.galnoza.jints.bean;

/**
 * Row of the top-earners list: name and earnings, both as shown.
 */
public class TalentList {

    private String name;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
