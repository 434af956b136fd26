// Stand-in for AndroidAutoSize's CancelAdapt: marks an activity that is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
