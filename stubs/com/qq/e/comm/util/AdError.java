// Stand-in for Tencent's ad SDK (not served by any registry): the error a failed load reports.
package com.qq.e.comm.util;

public class AdError {
}
