// Stand-in for the in-house framework (not the real one): an account with its currency and IDSmr.
package ru.dorrara.bicomp.util;

public class AccountId {
    private final String acc;
    private final String cur;
    private final String idsmr;

    public AccountId(String acc, String cur, String idsmr) {
        this.acc = acc;
        this.cur = cur;
        this.idsmr = idsmr;
    }

    public String getAcc() {
        return acc;
    }

    public String getCur() {
        return cur;
    }

    public String getIDSmr() {
        return idsmr;
    }

    @Override
    public String toString() {
        return acc + " " + cur;
    }
}
