/*
 * Row model for the move timeline. Task rows take their values from the table constructor. Callers
 * can then place a task in time (user week, week of year, push date), change its text, and change
 * its locked, completed, deleted and expanded flags. Separator rows set only their flag. The class
 * and its NotificationAction list are both Serializable, so a whole row, actions included, can be
 * passed as a Serializable extra.
 */
package com.renvotia.bundle.components;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the move timeline: either a task from the notifs table or, when built with the
 * no-argument constructor, a separator heading a group of tasks.
 */
public class NotificationInfo implements Serializable {

    private int number;
    private String title;
    private String description;
    private int periodDays;
    private int periodWeeks;
    private int moveType;
    private int importance;
    private String icon;
    private int iconId;
    private String note;
    private boolean locked;
    private boolean completed;
    private boolean deleted;
    private long pushDate;
    private int userWeek;
    private int weekOfYear;
    private boolean expanded;
    private boolean separator;
    /**
     * Starts empty and is never null, so getActionsCount is 0 for separators and for tasks with no
     * actions. getActions hands out this same list, so changes made through it change the row.
     */
    private ArrayList<NotificationAction> actions = new ArrayList<>();

    /**
     * A separator row.
     */
    public NotificationInfo() {
        // Every other field keeps its default: null strings, 0 numbers and false flags. Callers
        // should therefore check isSeparator before reading task fields.
        separator = true;
    }

    /**
     * A task row. The flags come from the 0/1 columns of the notifs table.
     */
    public NotificationInfo(int number, String title, String description, int periodDays, int periodWeeks,
                            int moveType, int importance, String icon, String note, long locked,
                            long completed, long deleted, long pushDate) {
        this.number = number;
        this.title = title;
        this.description = description;
        this.periodDays = periodDays;
        this.periodWeeks = periodWeeks;
        this.moveType = moveType;
        this.importance = importance;
        this.icon = icon;
        this.note = note;
        // Any nonzero column value counts as true, not only 1; 0 gives false.
        this.locked = locked != 0;
        this.completed = completed != 0;
        this.deleted = deleted != 0;
        this.pushDate = pushDate;
        // Set even though false is already the default, so a task row is explicitly not a
        // separator.
        this.separator = false;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPeriodWeeks() {
        return periodWeeks;
    }

    public void setPeriodWeeks(int periodWeeks) {
        this.periodWeeks = periodWeeks;
    }

    /**
     * 0 until setUserWeek is called; neither constructor sets it.
     */
    public int getUserWeek() {
        return userWeek;
    }

    public void setUserWeek(int userWeek) {
        this.userWeek = userWeek;
    }

    public void setWeekOfYear(int weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    /**
     * Starts as the table value given to the constructor; setPushDate replaces it.
     */
    public long getPushDate() {
        return pushDate;
    }

    public void setPushDate(long pushDate) {
        this.pushDate = pushDate;
    }

    /**
     * The name of the task's drawable.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * A drawable id, set on rows that do not come from the table; 0 when none was set.
     */
    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Both constructors leave this false, so every row starts collapsed.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSeparator() {
        return separator;
    }

    public void addNotificationAction(NotificationAction action) {
        actions.add(action);
    }

    public ArrayList<NotificationAction> getActions() {
        return actions;
    }

    public int getActionsCount() {
        return actions.size();
    }
}
