/*
 * Immutable value holding a user id, a relation code and a generation number; equals, hashCode and
 * toString all cover the three fields. PraiseStateManager stamps each posted change with a fresh
 * generation from its counter. Observers compare that number to skip states from before they
 * registered.
 */
package com.ixtezo.huiying.ui.dynamic;

public final class AppreciateState {
    public final int userId;
    public final int relation;
    public final int generation;

    public AppreciateState(int userId, int relation, int generation) {
        this.userId = userId;
        this.relation = relation;
        this.generation = generation;
    }

    public final int getGeneration() {
        return this.generation;
    }

    public final int getRelation() {
        return this.relation;
    }

    public final int getUserId() {
        return this.userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppreciateState)) {
            return false;
        }
        AppreciateState appreciateState = (AppreciateState) obj;
        if (this.userId != appreciateState.userId) {
            return false;
        }
        if (this.relation != appreciateState.relation) {
            return false;
        }
        return this.generation == appreciateState.generation;
    }

    public int hashCode() {
        // Folds the three fields with multiplier 31 in declaration order. For example, (1, 2, 3)
        // gives (1*31 + 2)*31 + 3 = 1026.
        return (((Integer.hashCode(this.userId) * 31) + Integer.hashCode(this.relation)) * 31) + Integer.hashCode(this.generation);
    }

    public String toString() {
        return "AppreciateState(userId=" + this.userId + ", relation=" + this.relation + ", generation=" + this.generation + ")";
    }
}
