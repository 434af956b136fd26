/*
 * Immutable snapshot of one dynamic item's praise and collect flags and their counts, stored as
 * ints beside the item id. All five fields take part in equals, hashCode and toString. Two
 * snapshots are therefore equal only when the id, both flags and both counts all match.
 */
package com.ixtezo.huiying.ui.dynamic;

public final class DynamicActionState {
    public final int dynamicId;
    public final int isPraise;
    public final int praiseNum;
    public final int isCollect;
    public final int collectNum;

    public DynamicActionState(int dynamicId, int isPraise, int praiseNum, int isCollect, int collectNum) {
        this.dynamicId = dynamicId;
        this.isPraise = isPraise;
        this.praiseNum = praiseNum;
        this.isCollect = isCollect;
        this.collectNum = collectNum;
    }

    public final int getCollectNum() {
        return this.collectNum;
    }

    public final int getDynamicId() {
        return this.dynamicId;
    }

    public final int getPraiseNum() {
        return this.praiseNum;
    }

    public final int getIsCollect() {
        return this.isCollect;
    }

    public final int getIsPraise() {
        return this.isPraise;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicActionState)) {
            return false;
        }
        DynamicActionState dynamicActionState = (DynamicActionState) obj;
        if (this.dynamicId != dynamicActionState.dynamicId) {
            return false;
        }
        if (this.isPraise != dynamicActionState.isPraise) {
            return false;
        }
        if (this.praiseNum != dynamicActionState.praiseNum) {
            return false;
        }
        if (this.isCollect != dynamicActionState.isCollect) {
            return false;
        }
        return this.collectNum == dynamicActionState.collectNum;
    }

    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order. For example, (1, 0, 0, 0,
        // 0) gives 31^4 = 923521.
        return (((((((Integer.hashCode(this.dynamicId) * 31) + Integer.hashCode(this.isPraise)) * 31) + Integer.hashCode(this.praiseNum)) * 31) + Integer.hashCode(this.isCollect)) * 31) + Integer.hashCode(this.collectNum);
    }

    public String toString() {
        return "DynamicActionState(dynamicId=" + this.dynamicId + ", isPraise=" + this.isPraise + ", praiseNum=" + this.praiseNum + ", isCollect=" + this.isCollect + ", collectNum=" + this.collectNum + ")";
    }
}
