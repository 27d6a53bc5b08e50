// Stand-in for the report engine (not rebuilt): a report run prints "report <typeID> <params...>"
// on standard output.
package ru.dorrara.bicomp.fxreport;

import java.util.Arrays;
import java.util.stream.Collectors;

public class ApReport {
    private long typeID;
    private String[] params = {};

    public void setTypeID(long typeID) {
        this.typeID = typeID;
    }

    public void setParam(String[] params) {
        this.params = params;
    }

    public void print() {
        System.out.println("report " + typeID + Arrays.stream(params).map(p -> " " + p).collect(Collectors.joining()));
    }
}
