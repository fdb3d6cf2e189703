// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse.internal.entity;

/** Where camera shots would be stored; the stand-in offers no camera. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
