// Stand-in for the in-house framework (not the real one): a transaction's number and sub-number.
package ru.dorrara.bicomp.util;

public class TrnId {
    private final Long num;
    private final Long aNum;

    public TrnId(Long num, Long aNum) {
        this.num = num;
        this.aNum = aNum;
    }

    public Long getNum() {
        return num;
    }

    public Long getANum() {
        return aNum;
    }
}
