/*
 * Immutable description of one table: the constructor fixes name, seat count and id, and they are
 * only read afterwards; the seat count is a string, so callers must parse it before comparing.
 */
package com.jalvizo.single.domain.model;

public class RoomTableInfo {
    private String table_name;
    private String table_no_of_seats;
    private String table_id;

    public RoomTableInfo(String table_name, String table_no_of_seats, String table_id) {
        this.table_name = table_name;
        this.table_no_of_seats = table_no_of_seats;
        this.table_id = table_id;
    }

    public String getTable_name() {
        return table_name;
    }

    public String getTable_no_of_seats() {
        return table_no_of_seats;
    }

    public String getTable_id() {
        return table_id;
    }
}
