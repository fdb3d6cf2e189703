// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse.internal.entity;

/** Where camera shots would be stored; the stand-in offers no camera. */
public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
