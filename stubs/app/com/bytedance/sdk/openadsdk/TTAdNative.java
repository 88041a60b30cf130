// Stand-in for the ad SDK's ad loader type, which can't be had here; the app only names it.
package com.bytedance.sdk.openadsdk;

public interface TTAdNative {
}
