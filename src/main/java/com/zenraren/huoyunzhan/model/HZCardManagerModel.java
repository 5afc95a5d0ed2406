/*
 * Holds a name, a note, an integer type and two long times for the start and end of use, and every
 * value passes through its setter unchecked.
 */
package com.zenraren.huoyunzhan.model;

public class HZCardManagerModel {
    private String name;
    private String note;
    /**
     * Starts as 0 when never set, as does endUseTime; nothing here checks that the start comes
     * before the end.
     */
    private long startUseTime;
    private long endUseTime;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getStartUseTime() {
        return startUseTime;
    }

    public void setStartUseTime(long startUseTime) {
        this.startUseTime = startUseTime;
    }

    public long getEndUseTime() {
        return endUseTime;
    }

    public void setEndUseTime(long endUseTime) {
        this.endUseTime = endUseTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
