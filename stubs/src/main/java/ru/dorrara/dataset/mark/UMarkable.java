// Stand-in for the in-house framework (not the real one): a row the user can mark.
package ru.dorrara.dataset.mark;

public abstract class UMarkable {
    private boolean mark;

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    /** The id under which a marked row is stored. */
    public abstract String getMarkStringID();
}
