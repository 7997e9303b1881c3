// Stand-in for the GDT ad SDK: not the real SDK; an app uses the real one instead.
package com.qq.e.ads.nativ;

public class ADSize {
    final int width, height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
