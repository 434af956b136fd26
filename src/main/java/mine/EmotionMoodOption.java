/*
 * Immutable value for one mood choice: an integer type code, a name and three resource ids.
 * Equality and hashing use all five fields, so two options with the same type but different ids
 * are distinct.
 */
package mine;

import kotlin.jvm.internal.Intrinsics;

public final class EmotionMoodOption {
    public final int type;
    public final String name;
    public final int iconRes;
    public final int dialogIconRes;
    public final int successIconRes;

    public EmotionMoodOption(int type, String name, int iconRes, int dialogIconRes, int successIconRes) {
        // Only name is null-checked. A null name throws before any field is assigned, which lets
        // hashCode call name.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(name, "name");
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
        this.dialogIconRes = dialogIconRes;
        this.successIconRes = successIconRes;
    }

    public final int getDialogIconRes() {
        return dialogIconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getName() {
        return name;
    }

    public final int getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof EmotionMoodOption) {
                EmotionMoodOption option = (EmotionMoodOption) other;
                // Fields are compared in declaration order, and the first difference returns
                // false.
                if (type != option.type) {
                    return false;
                } else if (!Intrinsics.areEqual(name, option.name)) {
                    return false;
                } else if (iconRes != option.iconRes) {
                    return false;
                } else if (dialogIconRes != option.dialogIconRes) {
                    return false;
                } else if (successIconRes != option.successIconRes) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is a base-31 fold of type, the
        // name's hash and the three ids, with int overflow wrapping.
        return (((Integer.hashCode(type) * 31 + name.hashCode()) * 31 + Integer.hashCode(iconRes)) * 31 + Integer.hashCode(dialogIconRes)) * 31 + Integer.hashCode(successIconRes);
    }

    @Override
    public String toString() {
        return "EmotionMoodOption(type=" + type + ", name=" + name + ", iconRes=" + iconRes + ", dialogIconRes=" + dialogIconRes + ", successIconRes=" + successIconRes + ")";
    }
}
