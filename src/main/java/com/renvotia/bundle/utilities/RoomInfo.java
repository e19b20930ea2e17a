/*
 * Plain serializable holder for one room's name, image string, id and category, read and written
 * only through getters and setters.
 */
package com.renvotia.bundle.utilities;

import java.io.Serializable;

/**
 * Holds informations about a room
 */

public class RoomInfo implements Serializable{

    private String roomName;
    private String roomImg;
    private int roomId, roomCat;

    public RoomInfo() {
    }

    /**
     * Sets the image to an empty string, while the other two constructors leave it null.
     */
    public RoomInfo(int roomId, String roomName, int roomCat) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomCat = roomCat;
        roomImg = "";
    }

    /**
     * Leaves roomId at 0 and roomImg null until the setters are called.
     */
    public RoomInfo(String roomName, int roomCat) {
        this.roomName = roomName;
        this.roomCat = roomCat;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomCat() {
        return roomCat;
    }

    public void setRoomCat(int roomCat) {
        this.roomCat = roomCat;
    }

    public String getRoomImage() {
        return roomImg;
    }

    public void setRoomImage(String roomImg) {
        this.roomImg = roomImg;
    }
}
