// Stand-in for the GDT ad SDK: not the real SDK; an app uses the real one instead.
package com.qq.e.comm.util;

public class AdError {
}
