// Stand-in for Matisse's CropSpec (com.zhihu.matisse), which no registry serves.
package com.zhihu.matisse.internal.entity;

import java.io.Serializable;

/** Crop of a picked image: a focusWidth x focusHeight area from its centre, written as outPutX x outPutY. */
public class CropSpec implements Serializable {
    public int focusWidth;
    public int focusHeight;
    public int outPutX;
    public int outPutY;
}
