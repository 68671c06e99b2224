/*
 * Holds the task counts and state of one earnings period as ints. Nothing here checks that num1
 * equals num2 plus num3, or that type is 0 or 1.
 */
package cn.galnoza.jints.bean;

/**
 * One earnings period: total, done and open task counts, and its state (0 done, 1 open).
 */
public class Period {

    private int num1;// 总任务
    private int num2;// 已完成
    private int num3;// 未完成
    private int type;// 0 已完成 1 未完成

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getNum3() {
        return num3;
    }

    public void setNum3(int num3) {
        this.num3 = num3;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
