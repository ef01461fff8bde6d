// Stand-in for ByteDance's ad SDK (not served by any registry): the scene a video is shown in.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes { CUSTOMIZE_SCENES }
}
